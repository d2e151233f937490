/*
 * Lists PunimentInfor records one row each, showing time, reason, execution text and a student
 * count. Each row also holds two horizontal nested lists: the students, through a new
 * PunimentPersonAdpter, and status chips, through a StateAdpter built from the comma-separated
 * state text. Tapping a row passes that row's record to the ItemCallBack supplied at construction.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.PunimentInfor;

import java.util.ArrayList;
import java.util.List;

public class PunishmentListAdpter extends RecyclerView.Adapter<PunishmentListAdpter.PunishmentListHolder> {
    Context context;
    List<PunimentInfor> list;
    ItemCallBack itemCallBack;

    public PunishmentListAdpter(Context context, List<PunimentInfor> list,ItemCallBack itemCallBack) {
        this.context = context;
        this.list = list;
        this.itemCallBack=itemCallBack;
    }

    @NonNull
    @Override
    public PunishmentListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PunishmentListHolder(LayoutInflater.from(context).inflate(R.layout.punishment_list_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PunishmentListHolder holder, int position) {
        PunimentInfor infor = this.list.get(position);
        holder.dateTime.setText(infor.getTime());
        holder.reason.setText(infor.getReson());
        // Shows the student count inside a fixed template, so four students give "共(4)人".
        // getStudents() must be non-null here, because size() and the nested adapter both use it
        // unguarded.
        holder.punimentPersoncount.setText("共("+infor.getStudents().size()+")人");
        holder.punimentInfor.setText(infor.getExecute());
        // A fresh student adapter is created on each bind, so a recycled row never keeps the
        // previous record's students.
        holder.punimentRecy.setAdapter(new PunimentPersonAdpter(context,infor.getStudents()));
        // The state text is split on commas into chips, so "a,b" gives two chips. Split always
        // returns at least one element, so the length check always passes. With a null state text,
        // the row shows no chips.
        if (infor.getStateText()!=null){
            String[] string = infor.getStateText().split(",");
            if (string.length>0){
                List<String> list =new ArrayList<>();
                for (int i=0;i<string.length;i++){
                    list.add(string[i]);
                }
                holder.stateRecy.setAdapter(new StateAdpter(context,list));
            }
        } else {
            // Clearing the adapter stops a recycled row from showing the chips of the record it
            // held before.
            holder.stateRecy.setAdapter(null);
        }
        // The listener is replaced on every bind so that it captures this position's record rather
        // than a recycled row's earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCallBack.itemcallback(infor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Implemented by the screen that owns the list, and called with the tapped row's record.
     */
    public interface  ItemCallBack{
        public  void itemcallback(PunimentInfor infor);
    }

    class PunishmentListHolder extends RecyclerView.ViewHolder {

        TextView dateTime;
        TextView reason;
        TextView punimentInfor;
        RecyclerView punimentRecy;
        TextView punimentPersoncount;
        RecyclerView stateRecy;
        public PunishmentListHolder(@NonNull View itemView) {
            super(itemView);
            dateTime=itemView.findViewById(R.id.date_time);
            reason=itemView.findViewById(R.id.reason);
            punimentInfor=itemView.findViewById(R.id.puniment_infor);
            punimentRecy=itemView.findViewById(R.id.puniment_recy);
            punimentPersoncount=itemView.findViewById(R.id.puniment_personcount);
            stateRecy = itemView.findViewById(R.id.state_recy);
            // Both nested lists scroll horizontally, using the outer adapter's context.
            punimentRecy.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
            stateRecy.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        }
    }
}
