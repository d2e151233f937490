/*
 * Lists support applications, one row per Supportinfor, showing applicant name, class, request
 * type, poverty and support types, time and state. It also loads the applicant's photo through
 * GlideUtil from an address built from the request user key. The state text colour and the
 * visibility of the two type lines depend on fixed strings in the item. A listener given to
 * setItemlistener receives the position and item of a tapped row; it is attached during binding,
 * so it has to be set before rows are bound to reach them.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.Supportinfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class SupportAdpter extends RecyclerView.Adapter<SupportAdpter.SupportHolder> {
    List<Supportinfor> list;
    Context context;

    public SupportAdpter(List<Supportinfor> list, Context context) {
        this.list = list;
        this.context = context;

    }

    /**
     * Optional click callback, read in onBindViewHolder.
     */
    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @NonNull
    @Override
    public SupportHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SupportHolder(LayoutInflater.from(context).inflate(R.layout.student_support_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SupportHolder holder, int position) {
        Supportinfor supportinfor = list.get(position);
        holder.personname.setText(supportinfor.getRequestName());
        holder.personclass.setText(supportinfor.getRequestGrade());
        holder.applytype.setText(supportinfor.getRequestType());
        // One fixed request type hides the poverty and support lines with INVISIBLE, so they keep
        // their space; every other type makes them visible again, which a reused holder needs.
        if (supportinfor.getRequestType().equals("民间资助申请")){
            holder.pingkun_line.setVisibility(View.INVISIBLE);
            holder.zizu_line.setVisibility(View.INVISIBLE);
        }else {
            holder.pingkun_line.setVisibility(View.VISIBLE);
            holder.zizu_line.setVisibility(View.VISIBLE);
        }
        holder.pingkuntype.setText(supportinfor.getRequestPoorType());
        holder.zizutype.setText(supportinfor.getRequestSupportType());
        holder.time.setText(supportinfor.getRequestTime());
        // Three fixed state strings each pick a colour; any other state sets no colour, so the
        // text keeps whatever colour the view already had.
        if (supportinfor.getRequestState().equals("未审核")){
            holder.type.setTextColor(context.getResources().getColor(R.color.bulue));
        }else if (supportinfor.getRequestState().equals("未通过")){
            holder.type.setTextColor(context.getResources().getColor(R.color.red_feng));
        }else if (supportinfor.getRequestState().equals("已通过")){
            holder.type.setTextColor(context.getResources().getColor(R.color.green_color));
        }
        holder.type.setText(supportinfor.getRequestState());
        // The photo address is a fixed prefix, then the request user key, then ".jpg".
        GlideUtil.GetInstans().LoadPic_person("https://image.example/DataImages/" + supportinfor.getRequestUserKey() + ".jpg", context, holder.personimage);
        // A listener is attached only if one is set when the row is bound; the position and item
        // are captured then, so the callback reports the values from that bind.
        if (itemlistener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemlistener.itemlistener(position, supportinfor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views; pingkun_line and zizu_line are the containers that request type
     * shows or hides.
     */
    class SupportHolder extends RecyclerView.ViewHolder {
        CircleImageView personimage;
        TextView personname;
        TextView personclass;
        TextView applytype;
        TextView pingkuntype;
        TextView zizutype;
        TextView time;
        TextView type;
        LinearLayout pingkun_line;
        LinearLayout zizu_line;

        public SupportHolder(@NonNull View itemView) {
            super(itemView);
            personimage = itemView.findViewById(R.id.support_person_image);
            personname = itemView.findViewById(R.id.support_person_name);
            personclass = itemView.findViewById(R.id.support_person_class);
            applytype = itemView.findViewById(R.id.support_applytype);
            pingkuntype = itemView.findViewById(R.id.support_pingkuntype);
            zizutype = itemView.findViewById(R.id.support_zizutype);
            time = itemView.findViewById(R.id.support_time);
            type = itemView.findViewById(R.id.support_zhuangtai);
            pingkun_line=itemView.findViewById(R.id.support_pingkun_line);
            zizu_line=itemView.findViewById(R.id.support_zizu_line);
        }
    }

    /**
     * Callback that gets the bound position and the Supportinfor of the clicked row.
     */
    public interface Itemlistener {
        public void itemlistener(int possition, Supportinfor supportinfor);
    }
}
