/*
 * Lists growth-record categories from CodeInfor entries. Each row shows the full name, a memo, and
 * an icon picked by searching the name for fixed substrings. Every tap sends the whole CodeInfor
 * to the ItemOnclickCallback given to the constructor. Nothing else in the adapter reacts to taps.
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
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class AddStudentGrowAdpter extends RecyclerView.Adapter<AddStudentGrowAdpter.AddStudentGrowHolder> {

    Context context;
    List<CodeInfor> list;
    String stukey;
    /**
     * Called without a null check on every tap, so it has to be non-null.
     */
    AddStudentGrowAdpter.ItemOnclickCallback itemOnclickCallback;

    public AddStudentGrowAdpter(Context context, List<CodeInfor> list, String stukey, AddStudentGrowAdpter.ItemOnclickCallback itemOnclickCallback) {
        this.context = context;
        this.list = list;
        this.stukey = stukey;
        this.itemOnclickCallback = itemOnclickCallback;
    }

    @NonNull
    @Override
    public AddStudentGrowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddStudentGrowHolder(LayoutInflater.from(context).inflate(R.layout.item_add_student_frow_choice,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddStudentGrowHolder holder, int position) {
        CodeInfor codeInfor = list.get(position);
        holder.name.setText(codeInfor.getCodeAllName());

        // The first match wins, in this order: "违", then "荣", then "实践". So a name containing both
        // "违" and "荣" gets hyx_growth_wrong, and a name matching none gets hyx_growth_score.
        // getCodeAllName() is read for every check, so it must not be null.
        if (codeInfor.getCodeAllName().indexOf("违")!=-1){
            holder.image.setImageResource(R.mipmap.hyx_growth_wrong);
        }else if (codeInfor.getCodeAllName().indexOf("荣")!=-1){
            holder.image.setImageResource(R.mipmap.hyx_growth_global);
        }else if (codeInfor.getCodeAllName().indexOf("实践")!=-1){
            holder.image.setImageResource(R.mipmap.hyx_growth_action);
        }else {
            holder.image.setImageResource(R.mipmap.hyx_growth_score);
        }

        holder.memo.setText(codeInfor.getCodeMemo());

        // The callback gets the item captured at bind time, not a position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnclickCallback.callback(codeInfor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class AddStudentGrowHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView name;
        TextView memo;
        public AddStudentGrowHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            memo = itemView.findViewById(R.id.memo);
        }
    }

    public interface ItemOnclickCallback{
        void callback(CodeInfor codeInfor);
    }
}
