/*
 * Lists user entries with a photo, the TeaName, and the UserID and UserName under fixed labels, in
 * one of two modes chosen at construction. With ischeck true each row shows a check box line that
 * mirrors and edits the item's RelStatus as the strings "true" or "false". Otherwise it shows the
 * agreen/unagreen line, whose clicks go to the StudentApprocalItemlistener. The check box writes
 * straight into the UserInfor objects of the shared list, so whoever holds that list reads the
 * choices from RelStatus afterwards.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class StudentAppprovalAdpter extends RecyclerView.Adapter<StudentAppprovalAdpter.StudentAppprovalHolder> {

    List<UserInfor> list;
    Context context;
    /**
     * Fixed for the adapter's life; it decides which of the two row lines is visible for every
     * row.
     */
    Boolean ischeck=false;

    public StudentAppprovalAdpter(List<UserInfor> list, Context context,Boolean ischeck) {
        this.list = list;
        this.context = context;
        this.ischeck=ischeck;
    }

    StudentApprocalItemlistener itemlistener;

    public void setItemlistener(StudentApprocalItemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @NonNull
    @Override
    public StudentAppprovalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StudentAppprovalHolder holder=new StudentAppprovalHolder(LayoutInflater.from(context).inflate(R.layout.student_appproval_item,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull StudentAppprovalHolder holder, int position) {
        final UserInfor infor=list.get(position);
        // The photo URL is a fixed DataImages path plus the item's TeaKey and ".jpg".
        final String urlstr="https://image.campus-portal.example/DataImages/"+infor.getTeaKey()+".jpg";
        GlideUtil.GetInstans().LoadPic_person(urlstr,context,holder.image);
        holder.name.setText(infor.getTeaName());
        holder.jiazhangUseriD.setText("家长号码："+infor.getUserID());
        holder.jiazhangname.setText("家长姓名："+infor.getUserName());
        if(ischeck){
            holder.checkLine.setVisibility(View.VISIBLE);
            holder.agreenLine.setVisibility(View.GONE);
            // Only the exact string "true" checks the box; any other value, e.g. "false" or "1",
            // leaves it unchecked. equals is called on getRelStatus, so check mode needs a
            // non-null RelStatus.
            if(infor.getRelStatus().equals("true")){
                holder.check.setChecked(true);
            }else {
                holder.check.setChecked(false);

            }
        }else if(!ischeck){
            holder.checkLine.setVisibility(View.GONE);
            holder.agreenLine.setVisibility(View.VISIBLE);
        }
        // isChecked is read after the click has already toggled the box, so RelStatus stores the
        // box's new state; no rebind is needed because only this row changes.
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if(holder.check.isChecked()){
                  infor.setRelStatus("true");

              }else {
                  infor.setRelStatus("false");
              }
            }
        });
        // Button handlers are attached only if a listener was set before binding; they report the
        // bound position and the same UserInfor instance that the list holds.
        if(itemlistener!=null){
            holder.agreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.agreenlistener(position,infor);
                }
            });
            holder.unagreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.unagreenlistener(position,infor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class StudentAppprovalHolder extends RecyclerView.ViewHolder{
        CircleImageView image;
        TextView name;
        TextView jiazhangname;
        TextView jiazhangUseriD;
        CheckBox check;
        TextView agreen;
        TextView unagreen;
        LinearLayout agreenLine;
        LinearLayout checkLine;
        public StudentAppprovalHolder(@NonNull View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.student_appproval_item_personimage);
            name=itemView.findViewById(R.id.student_appproval_item_personname);
            jiazhangname=itemView.findViewById(R.id.student_appproval_item_jiazhang);
            jiazhangUseriD=itemView.findViewById(R.id.student_appproval_item_jiazhangtel);
            check=itemView.findViewById(R.id.student_appproval_item_check);
            agreen=itemView.findViewById(R.id.student_appproval_item_degreen);
            unagreen=itemView.findViewById(R.id.student_appproval_item_undegreen);
            agreenLine=itemView.findViewById(R.id.student_appproval_item_degreenline);
            checkLine=itemView.findViewById(R.id.student_appproval_item_checkLine);
        }
    }

    public interface StudentApprocalItemlistener{
        void agreenlistener(int pos,UserInfor infor);
        void unagreenlistener(int pos,UserInfor infor);
    }
}
