/*
 * Shows a mixed list in which String items render as the line2 layout and MyLiveRoomInfor items as
 * the line1 layout with a title and a cover picture. Any item's tap goes to ItemOnclik.itemonclik
 * with the raw object, leaving the caller to tell the kinds apart. A long press is offered only on
 * rooms.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.MyLiveRoomInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class ChoiceLiveAdpter extends RecyclerView.Adapter<ChoiceLiveAdpter.ChoiceLiveHolder> {
    Context context;
    List<Object> list;
    ItemOnclik itemOnclik;

    public void setItemOnclik(ItemOnclik itemOnclik) {
        this.itemOnclik = itemOnclik;
    }

    public ChoiceLiveAdpter(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ChoiceLiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChoiceLiveHolder(LayoutInflater.from(context).inflate(R.layout.item_choice_liveroom_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceLiveHolder holder, final int position) {
        // Only String and MyLiveRoomInfor are matched. The two branches set line1 and line2
        // opposite to each other, so one layout shows per row.
        if (list.get(position) instanceof String){
            holder.line1.setVisibility(View.GONE);
            holder.line2.setVisibility(View.VISIBLE);
        }else if (list.get(position) instanceof MyLiveRoomInfor){
            holder.line1.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.GONE);
            final MyLiveRoomInfor roomInfor = (MyLiveRoomInfor) list.get(position);
            holder.title.setText(roomInfor.getLiveTitle());
            GlideUtil.GetInstans().LoadPic(roomInfor.getLiveImage(), context, holder.image);

            // Returns true even with no listener, so the long press is consumed and no ordinary
            // click follows it.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemOnclik != null){
                        itemOnclik.itemonlongClick(roomInfor);
                    }
                    return true;
                }
            });
        }

        // Set for every item kind, and the listener is checked on tap, so a listener set later
        // still works for rows already bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnclik != null){
                    // The item is read from the list at tap time, using the position captured at
                    // bind time.
                    itemOnclik.itemonclik(list.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ChoiceLiveHolder extends RecyclerView.ViewHolder{
        LinearLayout line1;
        LinearLayout line2;
        TextView title;
        ImageView image;
        public ChoiceLiveHolder(@NonNull View itemView) {
            super(itemView);
            line1 = itemView.findViewById(R.id.line1);
            line2 = itemView.findViewById(R.id.line2);
            title = itemView.findViewById(R.id.text);
            image = itemView.findViewById(R.id.image);
        }
    }

    public interface ItemOnclik{
        void itemonclik(Object object);
        void itemonlongClick(MyLiveRoomInfor roomInfor);
    }
}
