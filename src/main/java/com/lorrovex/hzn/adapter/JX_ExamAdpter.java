/*
 * Lists exam entries with a time, subject text and a count with a suffix. A row tap sends the
 * bound position and its entry to a listener set by the owner. That listener must be in place
 * before binding, because a click handler is attached only when it exists.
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
import com.lorrovex.hzn.bean.JX_ExamInfor;

import java.util.List;

public class JX_ExamAdpter extends RecyclerView.Adapter<JX_ExamAdpter.JX_ExamHolder> {
    Context context;
    List<JX_ExamInfor> list;
    /**
     * Read at bind time, not at click time, so a listener set later reaches only rows bound after
     * that.
     */
    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public JX_ExamAdpter(Context context, List<JX_ExamInfor> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public JX_ExamHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new JX_ExamHolder(LayoutInflater.from(context).inflate(R.layout.jx_exam_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull JX_ExamHolder holder, final int position) {
        final JX_ExamInfor infor = list.get(position);
        // The time comes from A03002 and the subject text from A03001Text.
        holder.time.setText(infor.getA03002());
        holder.km.setText(infor.getA03001Text());
        // Concatenating getTotal() with the suffix turns a number or a null into text, so setText
        // never treats it as a resource id.
        holder.personcount.setText(infor.getTotal()+"人");
        if (itemlistener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position captured at bind time, not the row's current adapter
                    // position.
                    itemlistener.setitemlistener(position,infor);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class JX_ExamHolder extends RecyclerView.ViewHolder{
        TextView km,personcount,time;
        public JX_ExamHolder(@NonNull View itemView) {
            super(itemView);
            km = itemView.findViewById(R.id.jx_exam_item_km);
            personcount = itemView.findViewById(R.id.jx_exam_personcount);
            time = itemView.findViewById(R.id.jx_exam_item_time);
        }
    }

    /**
     * Implemented by the owner to handle a tapped exam with its position and its entry.
     */
    public interface Itemlistener{
        void setitemlistener(int pos,JX_ExamInfor inf);
    }
}
