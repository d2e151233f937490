/*
 * Shows a list of CodeInfor entries as flags, each with its name and an icon picked by position.
 * Clicking a row hands its CodeInfor to the ItemOncilck given at construction, which is called
 * without a null check and so must be supplied.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class AssesssmentFlagAdpter extends RecyclerView.Adapter<AssesssmentFlagAdpter.AssesssmentFlagHolder> {
    Context context;
    List<CodeInfor> list;
    ItemOncilck itemOncilck;
    /**
     * The list reference is kept as given, so changes made to it appear once the adapter is
     * notified.
     */
    public AssesssmentFlagAdpter(Context context, List<CodeInfor> list, ItemOncilck itemOncilck) {
       this.context=context;
       this.list=list;
       this.itemOncilck=itemOncilck;
    }

    @Override
    public AssesssmentFlagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new   AssesssmentFlagHolder(LayoutInflater.from(context).inflate(R.layout.item_assessment_flag,parent,false));
    }

    @Override
    public void onBindViewHolder(AssesssmentFlagHolder holder, int position) {
        CodeInfor  codeInfor=list.get(position);
        holder.text.setText(codeInfor.getCodeAllName());
        // Positions 0 to 5 map to icons 1 to 6, and position 6 and beyond reuse icon 1, so a
        // seventh flag looks like the first.
        if (position==0){
            holder.image.setImageResource(R.mipmap.assessment_table_1);
        }else if (position==1){
            holder.image.setImageResource(R.mipmap.assessment_table_2);
        } else if (position==2){
            holder.image.setImageResource(R.mipmap.assessment_table_3);
        } else if (position==3){
            holder.image.setImageResource(R.mipmap.assessment_table_4);
        } else if (position==4){
            holder.image.setImageResource(R.mipmap.assessment_table_5);
        } else if (position==5){
            holder.image.setImageResource(R.mipmap.assessment_table_6);
        } else {
            holder.image.setImageResource(R.mipmap.assessment_table_1);
        }
        // The listener captures the entry bound here, so a recycled holder reports the entry it
        // was last bound to rather than an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOncilck.itemcallback(codeInfor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class    AssesssmentFlagHolder extends RecyclerView.ViewHolder{
        TextView  text;
        ImageView  image;
        public AssesssmentFlagHolder(View itemView) {
            super(itemView);
            text=itemView.findViewById(R.id.item_assessment_flag_text);
            image=itemView.findViewById(R.id.item_assessment_flag_image);
        }
    }
    public  interface ItemOncilck{
        void   itemcallback(CodeInfor codeInfor);
    }
}
