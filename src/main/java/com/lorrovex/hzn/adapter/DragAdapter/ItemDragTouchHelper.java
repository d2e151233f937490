/*
 * Contract between the two ItemTouchHelper callbacks and the adapter: allowed drag directions, a
 * position change, and a row being picked up and released.
 */
package com.lorrovex.hzn.adapter.DragAdapter;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDragTouchHelper {
    int onItemMoveFlag();
    //条目移动的方法
    void onItemMove(int fromPosition, int toPosition);

    //条目开始移动开始拖曳的方法
    void onItemSelect(RecyclerView.ViewHolder holder);

    //条目停止移动的方法
    void onItemClear(RecyclerView.ViewHolder holder);
}
