/*
 * Lists subjects, each a record of DataConstructor fields, showing the value of the field whose id
 * is "A01004".
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.DataConstructor;

import java.util.List;

/**
 * Subjects to choose from; each row is a record of fields and shows its "A01004" value.
 */
public class ChoiceKMAdapter extends BaseAdapter {
    List<List<DataConstructor>> list;
    Context context;

    public ChoiceKMAdapter(List<List<DataConstructor>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list reads as empty.
        return list == null ? 0 : list.size();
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
        View view = convertView != null ? convertView : View.inflate(context, R.layout.list_items, null);
        TextView title = view.findViewById(R.id.title);
        String name = "";
        // Scans every field. If "A01004" appears twice, the last value wins; if it is absent, the
        // row shows empty text, clearing a reused view.
        for (DataConstructor data : list.get(position)) {
            if ("A01004".equals(data.getId())) {
                name = data.getValue();
            }
        }
        title.setText(name);
        return view;
    }
}
