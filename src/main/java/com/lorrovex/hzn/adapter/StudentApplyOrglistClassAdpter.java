/*
 * Lists classes from CodeInfor records, showing each one's full name and its head count with "人"
 * added. An empty count is shown as zero. An optional Itemlistener gets the tapped position and
 * record, and it must be set before rows are bound for the click handler to be attached.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class StudentApplyOrglistClassAdpter extends RecyclerView.Adapter<StudentApplyOrglistClassAdpter.StudentApplyOrglistClassHolder> {
    Context context;
    List<CodeInfor> list;
    public StudentApplyOrglistClassAdpter(Context context,List<CodeInfor> list) {
        this.context=context;
        this.list=list;
    }
    Itemlistener itemlistener;
    public void setItemlistener(Itemlistener itemlistener){
        this.itemlistener=itemlistener;
    }
    @Override
    public StudentApplyOrglistClassHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StudentApplyOrglistClassHolder(LayoutInflater.from(context).inflate(R.layout.student_apply_orglist_classitem,parent,false));
    }

    @Override
    public void onBindViewHolder(StudentApplyOrglistClassHolder holder, final int position) {
        final CodeInfor codeInfor=list.get(position);
        holder.classname.setText(codeInfor.getCodeAllName());
        // An empty count string is shown as "0人" rather than a bare "人". For example, "" shows
        // "0人" and "12" shows "12人".
        if (codeInfor.getPersoncount().equals("")){
            holder.personcount.setText("0人");
        }else {
            holder.personcount.setText(codeInfor.getPersoncount()+"人");
        }
        // The click handler captures the position and record as they were when bound.
        if (itemlistener!=null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setitemlistener(position,codeInfor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class StudentApplyOrglistClassHolder extends RecyclerView.ViewHolder{
        TextView classname,personcount;
        public StudentApplyOrglistClassHolder(View itemView) {
            super(itemView);
            classname=itemView.findViewById(R.id.classname);
            personcount=itemView.findViewById(R.id.personcount);
        }
    }

    /**
     * Sends the tapped position and its CodeInfor so the caller can act on the chosen class.
     */
    public interface Itemlistener{
        void setitemlistener(int poition,CodeInfor codeInfor);
    }
}
