/*
 * Lists evaluation records, each row showing type name, user name, date and memo. The type text is
 * coloured by the record's type id. A long press on a row hands its record to the
 * ExcelentRecordCallback passed to the constructor.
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
import com.lorrovex.hzn.bean.ExcelentRecordinfor;

import java.util.List;

public class ExcelentRecordAdpter extends RecyclerView.Adapter<ExcelentRecordAdpter.ExcelentRecordHolder> {

    Context context;
    List<ExcelentRecordinfor> list;
    /**
     * Required at construction: the long-press handler calls it without a null check.
     */
    ExcelentRecordCallback callback;

    public ExcelentRecordAdpter(Context context, List<ExcelentRecordinfor> list, ExcelentRecordCallback callback) {
        this.context = context;
        this.list = list;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ExcelentRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExcelentRecordHolder(LayoutInflater.from(context).inflate(R.layout.item_excelent_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExcelentRecordHolder holder, int position) {
        ExcelentRecordinfor excelentRecordinfor = list.get(position);
        holder.itemExcelentState.setText(excelentRecordinfor.getTypeName());
        holder.itemExcelentName.setText(excelentRecordinfor.getUserName());
        holder.itemExcelentTime.setText(excelentRecordinfor.getDate());
        holder.itemExcelentMemo.setText(excelentRecordinfor.getMemo());
        // Type id "01" and "02" each get their own colour, and any other id falls through to a
        // third colour.
        if (excelentRecordinfor.getTypeId().equals("01")){
            holder.itemExcelentState.setTextColor(context.getResources().getColor(R.color.bulue_2));
        }else if (excelentRecordinfor.getTypeId().equals("02")){
            holder.itemExcelentState.setTextColor(context.getResources().getColor(R.color.ziticlocr_huise66));
        }else {
            holder.itemExcelentState.setTextColor(context.getResources().getColor(R.color.red_feng));
        }
        // Returning true marks the long press as handled, so no ordinary click follows it.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                callback.longcallback(excelentRecordinfor);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ExcelentRecordHolder extends RecyclerView.ViewHolder {
        TextView itemExcelentState;
        TextView itemExcelentName;
        TextView itemExcelentTime;
        TextView itemExcelentMemo;

        public ExcelentRecordHolder(@NonNull View itemView) {
            super(itemView);
            itemExcelentState = itemView.findViewById(R.id.item_excelent_state);
            itemExcelentName = itemView.findViewById(R.id.item_excelent_name);
            itemExcelentTime = itemView.findViewById(R.id.item_excelent_time);
            itemExcelentMemo = itemView.findViewById(R.id.item_excelent_memo);

        }
    }

    /**
     * Receives the record whose row was long-pressed.
     */
    public interface ExcelentRecordCallback {
        void longcallback(ExcelentRecordinfor infor);
    }


}
