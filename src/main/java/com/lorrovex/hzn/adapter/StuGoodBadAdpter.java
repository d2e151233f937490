/*
 * Lists student good or bad conduct notes, showing the publisher, publish time, content and
 * student name with a label in brackets. A delete marker appears only for records flagged with
 * "1". An optional Itemlistener receives the tapped position and record. It must be set before
 * rows are bound, because the click handler is attached while binding.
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
import com.lorrovex.hzn.bean.StuGoodBad;

import java.util.List;

public class StuGoodBadAdpter extends RecyclerView.Adapter<StuGoodBadAdpter.StuGoodBadHolder> {
    List<StuGoodBad> list;
    Context context;
    public StuGoodBadAdpter(List<StuGoodBad> list,Context context) {
        this.list=list;
        this.context=context;
    }
    Itemlistener itemlistener;
    public void setItemlistener(Itemlistener itemlistener){
        this.itemlistener=itemlistener;
    }

    @Override
    public StuGoodBadHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StuGoodBadHolder(LayoutInflater.from(context).inflate(R.layout.stu_good_bad_item,parent,false));
    }

    @Override
    public void onBindViewHolder(StuGoodBadHolder holder, final int position) {
        final StuGoodBad stuGoodBad=list.get(position);
        holder.pushtime.setText(stuGoodBad.getA02005());
        // The label text "发布人:" is put in front of the publisher name.
        holder.pushname.setText("发布人:  "+stuGoodBad.getteaname());
        holder.content.setText(stuGoodBad.getA02001());
        holder.personAndclass.setText(stuGoodBad.getstuname()+"("+stuGoodBad.getA01001Text()+")");
        // Visibility is set in both branches because recycled holders keep the state of the row
        // they showed before.
        if(stuGoodBad.getA02006().equals("1")){
            holder.delete.setVisibility(View.VISIBLE);
        }else {
            holder.delete.setVisibility(View.GONE);
        }
        // Rows bound while no listener is set get no click handler.
        if (itemlistener!=null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setitmelistener(position,stuGoodBad);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Passes back both the position and the record, so the receiver does not need to index the
     * list again.
     */
    public interface Itemlistener{
        void setitmelistener(int position, StuGoodBad stuGoodBad);
    }

    class StuGoodBadHolder extends RecyclerView.ViewHolder{
        TextView personAndclass,content,pushname,pushtime,delete;
        public StuGoodBadHolder(View itemView) {
            super(itemView);
            personAndclass=itemView.findViewById(R.id.stu_good_bad_item_title);
            content=itemView.findViewById(R.id.stu_good_bad_item_content);
            pushname=itemView.findViewById(R.id.stu_good_bad_item_person);
            pushtime=itemView.findViewById(R.id.stu_good_bad_item_time);
            delete=itemView.findViewById(R.id.stu_good_bad_item_delete);
        }
    }
}
