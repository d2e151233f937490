/*
 * Shows CodeInfor entries read-only, using the same item_newstudent_sign layout and the same three
 * fields as NewStudentSignAdpter. No click listeners are set, and each holder turns swiping off on
 * its row when created.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeItemLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class NewStudentTongjiAdpter extends RecyclerView.Adapter<NewStudentTongjiAdpter.NewStudentSignHolder> {
    Context context;
    List<CodeInfor> list;
    /**
     * Keeps the caller's list, not a copy; getItemCount and onBindViewHolder read it directly.
     */
    public NewStudentTongjiAdpter(List<CodeInfor> list, Context context){
        this.context=context;
        this.list=list;
    }
    @NonNull
    @Override
    public NewStudentSignHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewStudentSignHolder(LayoutInflater.from(context).inflate(R.layout.item_newstudent_sign,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewStudentSignHolder holder, int position) {
       // Fills the full name, memo and custom fields, the same mapping as NewStudentSignAdpter.
       CodeInfor infor= list.get(position);
        holder.schoolName.setText(infor.getCodeAllName());
        holder.studentCount.setText(infor.getCodeMemo());
        holder.orgcount.setText(infor.getCodeCustom());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class NewStudentSignHolder extends RecyclerView.ViewHolder{
        TextView schoolName;
        TextView studentCount;
        TextView orgcount;
        TextView modify;
        TextView delete;
        SwipeItemLayout swipeItemLayout;
        public NewStudentSignHolder(@NonNull View itemView) {
            super(itemView);
            schoolName=itemView.findViewById(R.id.school_name);
            studentCount=itemView.findViewById(R.id.student_count);
            orgcount=itemView.findViewById(R.id.org_count);
            modify=itemView.findViewById(R.id.swirecy_move_modify);
            delete=itemView.findViewById(R.id.swirecy_move_delete);
            swipeItemLayout=itemView.findViewById(R.id.swirecy_menu);
            // Swiping is turned off for every row, since no action view in this adapter gets a
            // click handler.
            swipeItemLayout.setSwipeEnable(false);
        }
    }
}
