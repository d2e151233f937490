/*
 * Lists CodeInfor entries as selectable temperature labels. A checked entry gets a blue oval
 * background with white text. An unchecked entry keeps a white background, and its text colour
 * comes from parsing getCodeALLID as a number and placing it in a temperature band. Tapping a row
 * hands its entry to the optional SetOnitemOclick listener.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class HeadlthWenduAdpter extends RecyclerView.Adapter<HeadlthWenduAdpter.HeadlthWenduHolde> {


    List<CodeInfor> list;
    Context context;
    /**
     * Optional; the row click checks it for null before calling setResult.
     */
    SetOnitemOclick setOnitemOclick;
    public void setOclick(SetOnitemOclick setOnitemOclick){
        this.setOnitemOclick = setOnitemOclick;
    }
    public HeadlthWenduAdpter(List<CodeInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public HeadlthWenduHolde onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HeadlthWenduHolde(LayoutInflater.from(context).inflate(R.layout.item_wendu,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HeadlthWenduHolde holder, int position) {
        CodeInfor codeInfor = list.get(position);
        holder.name.setText(codeInfor.getCodeName());
        // getIscheck is a Boolean, and null is treated the same as unchecked.
        if(codeInfor.getIscheck() != null && codeInfor.getIscheck()){
            holder.name.setBackgroundResource(R.drawable.bulue_orval);
            holder.name.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            // The bands are below 36.8 green, 36.8 up to 37.5 yellow, 37.5 up to 38.0
            // health_red_04, and 38.0 up to 40.0 health_red_05. For example, "37.2" gives
            // health_yellow_02. Each band also sets a white background, which replaces the oval a
            // recycled holder may still show from a checked entry. For 40.0 or above no branch
            // runs.
            if(Double.parseDouble(codeInfor.getCodeALLID()) < 36.8 ){
                holder.name.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.name.setTextColor(context.getResources().getColor(R.color.health_green_01));
            }else if(Double.parseDouble(codeInfor.getCodeALLID()) >= 36.8 && Double.parseDouble(codeInfor.getCodeALLID()) < 37.5){
                holder.name.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.name.setTextColor(context.getResources().getColor(R.color.health_yellow_02));
            }else if(Double.parseDouble(codeInfor.getCodeALLID()) >= 37.5&& Double.parseDouble(codeInfor.getCodeALLID()) < 38.0){
                holder.name.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.name.setTextColor(context.getResources().getColor(R.color.health_red_04));
            }else if(Double.parseDouble(codeInfor.getCodeALLID()) >= 38.0&& Double.parseDouble(codeInfor.getCodeALLID()) < 40.0 ){
                holder.name.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.name.setTextColor(context.getResources().getColor(R.color.health_red_05));
            }
        }
        // The listener captures this bind's entry, so the callback receives the entry shown in the
        // tapped row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(setOnitemOclick != null){
                    setOnitemOclick.setResult(codeInfor);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class  HeadlthWenduHolde extends RecyclerView.ViewHolder{
        TextView name;
        public HeadlthWenduHolde(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }

    public interface  SetOnitemOclick{
        public void setResult(CodeInfor codeInfor);
    }
}
