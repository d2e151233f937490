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

/**
 * Month grid of days: each CodeInfor has the day number as name and its yyyy-MM-dd date as id;
 * blank cells (empty id) fill the first week. The day equal to nowdateDay is highlighted and a
 * tap on a day reports it.
 */
public class DateWeekAdpter extends RecyclerView.Adapter<DateWeekAdpter.DateWeekHolder> {
    List<CodeInfor> list;
    Context context;
    /**
     * The selected date in the same form as the cells' ids. It is set at construction and changed
     * only by a tap, so the highlight follows the last tapped day.
     */
    String nowdateDay;
    ItemOnclick itemOnclick;

    public interface ItemOnclick {
        void CallBack(CodeInfor codeInfor);
    }

    public DateWeekAdpter(List<CodeInfor> list, Context context, String nowdateDay, ItemOnclick itemOnclick) {
        this.list = list;
        this.context = context;
        this.nowdateDay = nowdateDay;
        this.itemOnclick = itemOnclick;
    }

    @NonNull
    @Override
    public DateWeekHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DateWeekHolder(LayoutInflater.from(context).inflate(R.layout.item_day_week, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DateWeekHolder holder, int position) {
        final CodeInfor codeInfor = list.get(position);
        holder.text.setText(codeInfor.getCodeAllName());
        // A null or empty id marks a padding cell. Such a cell is never highlighted and gets no
        // click listener.
        boolean blank = codeInfor.getCodeALLID() == null || codeInfor.getCodeALLID().equals("");
        if (!blank && codeInfor.getCodeALLID().equals(nowdateDay)) {
            // Both branches set the background and the text colour because holders are recycled.
            // Without the else, a cell reused from the highlighted day would stay blue.
            holder.text.setBackgroundResource(R.drawable.bulue_orval);
            holder.text.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.text.setBackgroundResource(0);
            holder.text.setTextColor(context.getResources().getColor(R.color.black));
        }
        // A blank cell gets a null listener so that a recycled holder does not keep the click
        // handler of the day it showed before.
        holder.itemView.setOnClickListener(blank ? null : v -> {
            // The selection is moved before the redraw. notifyDataSetChanged then rebinds every
            // cell, which clears the old highlight and draws the new one; for example, tapping day
            // 15 moves the blue oval from the previous day to 15.
            nowdateDay = codeInfor.getCodeALLID();
            notifyDataSetChanged();
            if (itemOnclick != null) {
                itemOnclick.CallBack(codeInfor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class DateWeekHolder extends RecyclerView.ViewHolder {
        TextView text;

        DateWeekHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }
}
