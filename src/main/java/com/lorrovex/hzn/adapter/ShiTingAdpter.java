/*
 * Lists ShiTingInfor records. Each row shows school, sign time, name, listen time, course teacher
 * and a gender icon on a coloured background. Taps and long presses are reported separately,
 * through Onitemlistener and OnLonglistener. Each has its own setter and is attached to a row only
 * if it was set before that row was bound.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ShiTingInfor;

import java.util.List;

public class ShiTingAdpter extends RecyclerView.Adapter<ShiTingAdpter.ShitingHolder> {

    Context context;
    List<ShiTingInfor> list;
    /**
     * Both listeners are optional and stay null until their setters run.
     */
    Onitemlistener onitemlistener;
    OnLonglistener onLonglistener;

    public void setonitemlistener(Onitemlistener onitemlistener) {
        this.onitemlistener = onitemlistener;
    }

    public void setonlonglistener(OnLonglistener onLonglistener) {
        this.onLonglistener = onLonglistener;
    }

    public ShiTingAdpter(List<ShiTingInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ShitingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShitingHolder(LayoutInflater.from(context).inflate(R.layout.shiting_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShitingHolder holder, int position) {
        ShiTingInfor shiTingInfor = list.get(position);
        // Getters and views don't pair by name: school goes to classname, sign time to time,
        // listen time to yuyuetime, and course teacher to dengjiperson.
        holder.classname.setText(shiTingInfor.getschool());
        holder.time.setText(shiTingInfor.getsigntime());
        holder.name.setText(shiTingInfor.getname());
        holder.yuyuetime.setText(shiTingInfor.getlistentime());
        holder.dengjiperson.setText(shiTingInfor.getcourseteacher());

        // Only the exact string 男 selects the male icon and colour. Any other value, including an
        // empty one, takes the female branch. getsex must not return null.
        if (shiTingInfor.getsex().equals("男")) {
            holder.sex.setImageResource(R.mipmap.newman);
            holder.sex.setBackgroundColor(context.getResources().getColor(R.color.man));
        } else {
            holder.sex.setImageResource(R.mipmap.newwoman);
            holder.sex.setBackgroundColor(context.getResources().getColor(R.color.woman));
        }

        // Attached only when a listener exists at bind time. It passes the position captured at
        // binding together with that row's record.
        if (onitemlistener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onitemlistener.onitemlistener(position, shiTingInfor);
                }
            });
        }

        if (onLonglistener!=null){
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onLonglistener.onlongListener(position,shiTingInfor);
                    // Returning true consumes the long press, so a plain click is not also
                    // delivered when the finger lifts.
                    return true;
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ShitingHolder extends RecyclerView.ViewHolder {
        TextView name, time, yuyuetime, classname, dengjiperson;
        ImageView sex;

        public ShitingHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.shiting_item_name);
            time = itemView.findViewById(R.id.shiting_item_time);
            yuyuetime = itemView.findViewById(R.id.singting_item_yuyue_time);
            classname = itemView.findViewById(R.id.shiting_item_classname);
            dengjiperson = itemView.findViewById(R.id.singting_item_personname);
            sex = itemView.findViewById(R.id.shiting_item_sex_imageview);
        }
    }

    /**
     * Receives the bound position and record on a normal tap.
     */
    public interface Onitemlistener {
        void onitemlistener(int position, ShiTingInfor shiTingInfor);
    }

    /**
     * Receives the bound position and record on a long press.
     */
    public interface OnLonglistener {
        void onlongListener(int position, ShiTingInfor shiTingInfor);
    }
}
