/*
 * Lists CodeInfor entries, showing the full name, memo and custom fields in three text views. The
 * modify and delete views pass the bound item to an ItemOnclickCallBack. Because the callback is
 * checked when a view is tapped rather than when a row is bound, it may be set through
 * setItemOnclickCallBack at any time, and taps before that do nothing.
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

public class NewStudentSignAdpter extends RecyclerView.Adapter<NewStudentSignAdpter.NewStudentSignHolder> {
    List<CodeInfor> list;
    Context context;
    public void setItemOnclickCallBack(ItemOnclickCallBack itemOnclickCallBack) {
        this.itemOnclickCallBack = itemOnclickCallBack;
    }

    /**
     * Null until setItemOnclickCallBack is called; the click handlers read it only when tapped.
     */
    ItemOnclickCallBack itemOnclickCallBack;
    public NewStudentSignAdpter(List<CodeInfor> list, Context context){
        this.list=list;
        this.context=context;
    }
    @NonNull
    @Override
    public NewStudentSignHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewStudentSignHolder(LayoutInflater.from(context).inflate(
                R.layout.item_newstudent_sign,parent,false
        ));
    }

    @Override
    public void onBindViewHolder(@NonNull NewStudentSignHolder holder, int position) {
         final CodeInfor data = list.get(position);
         holder.schoolName.setText(data.getCodeAllName());
         holder.studentCount.setText(data.getCodeMemo());
         holder.orgcount.setText(data.getCodeCustom());
        // Set on every bind so a recycled holder's action refers to the item it now shows.
        holder.modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a callback set after binding still receives taps.
                if (itemOnclickCallBack!=null){
                    itemOnclickCallBack.modifycallback(data);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnclickCallBack!=null){
                    itemOnclickCallBack.deletecallback(data);
                }
            }
        });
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

        public NewStudentSignHolder(@NonNull View itemView) {
            super(itemView);
            schoolName=itemView.findViewById(R.id.school_name);
            studentCount=itemView.findViewById(R.id.student_count);
            orgcount=itemView.findViewById(R.id.org_count);
            modify=itemView.findViewById(R.id.swirecy_move_modify);
            delete=itemView.findViewById(R.id.swirecy_move_delete);
        }
    }
    /**
     * deletecallback and modifycallback each receive the item bound to the tapped row.
     */
    public  interface  ItemOnclickCallBack{
        void  deletecallback(CodeInfor data);
        void   modifycallback(CodeInfor data);
    }
}
