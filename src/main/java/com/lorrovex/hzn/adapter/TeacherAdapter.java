/*
 * Backs an AdapterView with LocalInformation entries for teachers, one list_items row per entry
 * titled with getName(). The caller's list is used directly, so edits to it show after
 * notifyDataSetChanged.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.LocalInformation;

import java.util.List;

/**
 * Teachers of the school, one LocalInformation per row, by name.
 */
public class TeacherAdapter extends BaseAdapter {
    List<LocalInformation> list;
    Context context;

    public TeacherAdapter(List<LocalInformation> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem and getView are not reached.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not stable across insertions or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its view and only gets a new title.
        View view = convertView != null ? convertView : View.inflate(context, R.layout.list_items, null);
        TextView title = view.findViewById(R.id.title);
        title.setText(list.get(position).getName());
        return view;
    }
}
