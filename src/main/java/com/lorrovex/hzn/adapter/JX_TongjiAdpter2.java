/*
 * Wraps another RecyclerView adapter in the library's StickyAnyAdapter and reports a position as a
 * header exactly when its element is a JX_Group. isHeader indexes this list directly, so the list
 * must match the wrapped adapter's data position for position.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.bean.JX_Group;
import com.wenld.multitypeadapter.sticky.StickyAnyAdapter;

import java.util.List;

public class JX_TongjiAdpter2 extends StickyAnyAdapter {
    List<Object> list;
    Context context;

    public JX_TongjiAdpter2(Context context, List<Object> list, RecyclerView.Adapter mDataAdapter) {
        super(context, mDataAdapter);
        this.list = list;
        this.context = context;
    }

    @Override
    public boolean isHeader(int itemPosition) {
        if (list.get(itemPosition) instanceof JX_Group)
            return true;
        else
            return false;
    }
}
