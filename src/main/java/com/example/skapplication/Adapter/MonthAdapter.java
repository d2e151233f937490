/*
 * Same single-selection cell adapter as the calendar one, but over plain strings. Each cell shows
 * the string at its position, and the cell at currentSelect gets a blue background with white
 * text.
 */
package com.example.skapplication.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.skapplication.R;

import java.util.List;

public class MonthAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    /**
     * 100 is the starting value and means no cell is highlighted; setCurrentSelect does not
     * redraw, so callers must refresh the view afterwards.
     */
    private int currentSelect;

    public MonthAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        this.currentSelect = 100;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on each call rather than reusing convertView, which keeps old
        // highlight colours from leaking onto other cells.
        LinearLayout v = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_adapter_calendarday, null);
        TextView tv_day = v.findViewById(R.id.tv_adp_day);
        tv_day.setText(list.get(position));
        //设置当前道选中的
        if (currentSelect != 100) {
            if (currentSelect == position) {
                v.setBackgroundColor(Color.parseColor("#087DE9"));
                tv_day.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
        return v;
    }

    /**
     * @param currentSelect 设置当前选中的
     */
    public void setCurrentSelect(int currentSelect) {
        this.currentSelect = currentSelect;
    }
}
