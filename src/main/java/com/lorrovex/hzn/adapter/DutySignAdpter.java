/*
 * Shows duty sign-in groups as numbered rows with the group name, its first member as leader, its
 * member count and a background colour that depends on state. Every tap, every long press and, in
 * drag mode, every touch on the row's background view is forwarded to the OnItemCallback given at
 * construction, which the handlers call without a null check. setISDrag switches that view between
 * a touch handler that marks the item checked and no touch handler at all. The switch does not
 * notify the adapter, so it reaches a row only when that row is next bound.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.DutySignInfor;

import java.util.List;

public class DutySignAdpter extends RecyclerView.Adapter<DutySignAdpter.DutySignHolder>{

    List<DutySignInfor> list;
    Context context;
    OnItemCallback onItemCallback;

    /**
     * Off by default; only read in onBindViewHolder.
     */
    Boolean ISDrag = false;
    public void setISDrag(Boolean ISDrag) {
        this.ISDrag = ISDrag;
    }

    public interface  OnItemCallback{
        void onlongCallBack(RecyclerView.ViewHolder holder, DutySignInfor infor, int position);
        void onitemCallback(DutySignInfor infor);
        void ontoucallback(RecyclerView.ViewHolder holder, DutySignInfor infor, int position);
    }
    public DutySignAdpter(Context context, List<DutySignInfor> list, OnItemCallback onItemCallback) {
        this.list = list;
        this.context = context;
        this.onItemCallback = onItemCallback;
    }

    @Override
    public DutySignHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dutylist,parent,false);
        return new DutySignHolder(view);
    }

    @Override
    public void onBindViewHolder(final DutySignHolder holder, final int position) {

        DutySignInfor signInfor = list.get(position);

        // The displayed number is one-based: position 0 shows "1", position 4 shows "5".
        holder.sort.setText(position+1+"");
        holder.name.setText(signInfor.getName());
        // The first entry of the group's data list is shown as the leader, and the size of that
        // list as the member count.
        holder.zuzhang.setText(signInfor.getDatas().get(0).getName());
        holder.chengyuan.setText(signInfor.getDatas().size()+"人");
        if (ISDrag)
        {
            // In drag mode any touch marks the item checked, paints it with the check colour and
            // passes the holder and position to the callback. Returning true consumes the event,
            // so these touches do not also trigger the view's own click or long-click handling.
            holder.checkbg.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    list.get(position).setCheck(true);
                    holder.checkbg.setBackgroundColor(context.getResources().getColor(R.color.check_color));
                    onItemCallback.ontoucallback(holder, list.get(position),position);
                    return true;
                }
            });
        }
        else
        {
            // Cleared explicitly because holders are recycled, and a touch handler left over from
            // drag mode would otherwise stay on the reused view.
            holder.checkbg.setOnTouchListener(null);
        }
        // State is compared with the exact string "True"; any other value gives the grey
        // background and hides the state label.
        if (signInfor.getState().equals("True"))
        {
            holder.checkbg.setBackgroundColor(context.getResources().getColor(R.color.grow_bulue));
            holder.state.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.checkbg.setBackgroundColor(context.getResources().getColor(R.color.huise_xian));
            holder.state.setVisibility(View.GONE);
        }
        // Applied after the state colour so a checked item's colour overrides it; a null check
        // flag counts as unchecked.
        if (list.get(position).getCheck()!=null && list.get(position).getCheck())
        {
            holder.checkbg.setBackgroundColor(context.getResources().getColor(R.color.check_color));
        }
        holder.checkbg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemCallback.onlongCallBack(holder, signInfor,position);
                return true;
            }
        });
        holder.checkbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemCallback.onitemCallback(signInfor);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class DutySignHolder extends RecyclerView.ViewHolder{

        TextView sort;
        TextView name;
        TextView zuzhang;
        TextView chengyuan;
        TextView state;
        TextView checkbg;

        public DutySignHolder(View itemView) {
            super(itemView);
            checkbg = itemView.findViewById(R.id.check_bg);
            sort = itemView.findViewById(R.id.sort);
            name = itemView.findViewById(R.id.name);
            zuzhang = itemView.findViewById(R.id.zuzhang);
            chengyuan = itemView.findViewById(R.id.chengyuan);
            state = itemView.findViewById(R.id.state);
        }
    }


}
