/*
 * Callback pair: onmove gets a RecyclerView move from viewHolder to target and returns a Boolean;
 * up takes no arguments.
 */
package com.lorrovex.hzn.utils;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemTouchcallbackListener {
    Boolean onmove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

    void up();
}
