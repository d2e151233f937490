/*
 * Supplies calendar day cells from a list of CalendarComponent.CalendarBean. Each cell shows its
 * bean's day number. At most one cell, the one at currentSelect, is painted with a blue background
 * and white text. setCurrentSelect does not redraw, so callers refresh the view after changing the
 * selection.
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
import com.example.skapplication.Weight.CalendarComponent;

import java.util.List;

public class CalendarAdapter extends BaseAdapter {

    private Context context;
    private List<CalendarComponent.CalendarBean> list;
    /**
     * Index of the highlighted cell; 100 is the starting value and means no cell is selected.
     */
    private int currentSelect;

    public CalendarAdapter(Context context, List<CalendarComponent.CalendarBean> list) {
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

        // A fresh row is inflated on every call instead of reusing convertView, so a cell
        // highlighted earlier never keeps its colours after the selection moves.
        LinearLayout v = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_adapter_calendarday, null);
        TextView tv_day = v.findViewById(R.id.tv_adp_day);
        tv_day.setText(String.valueOf(list.get(position).getDay()));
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
