/*
 * Connects ItemTouchHelper to a listener. The helper calls onMove at each step of a long-press
 * drag, and this forwards the step to onmove. clearView fires up() when the dragged item is
 * released. Swiping is disabled, so only dragging changes the list.
 */
package com.lorrovex.hzn.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder of a list: long press starts the drag, each move asks the listener (onmove), the end of the
 * drag calls up().
 */
public class TouchCallBack extends ItemTouchHelper.Callback {

    private final OnItemTouchcallbackListener listener;

    public TouchCallBack(OnItemTouchcallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Grid layouts allow drags in all four directions, other layout managers only up and down.
        // The swipe flags are 0.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        Boolean moved = listener.onmove(recyclerView, viewHolder, target);
        // A null answer from the listener counts as no move, which avoids an unboxing
        // NullPointerException. Returning false tells the helper the item kept its position.
        return moved != null && moved;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs once per finished gesture, after super has reset the item view, so up() sees the
        // list in its final order.
        listener.up();
    }
}
