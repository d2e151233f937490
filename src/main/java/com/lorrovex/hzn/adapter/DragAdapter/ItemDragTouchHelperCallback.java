/*
 * ItemTouchHelper callback for live reordering. A long press starts a drag in any of the four
 * directions, and each time the row passes over another row, both binding-adapter positions go
 * straight to helper.onItemMove. Swiping is turned off. The helper is also told when a row is
 * picked up and when it is released, so the adapter can highlight the row and restore it.
 */
package com.lorrovex.hzn.adapter.DragAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDragTouchHelperCallback extends ItemTouchHelper.Callback {
    private ItemDragTouchHelper helper;

    public ItemDragTouchHelperCallback(ItemDragTouchHelper helper) {
        this.helper = helper;
    }

    /**
     * Never reached, since swipe flags are 0 and isItemViewSwipeEnabled returns false.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    //获取当前条目的动作标识（上下左右拖曳，或者向左向右滑动）
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        //允许上下左右拖曳，不允许侧滑
        int dragFlags = ItemTouchHelper.UP
                | ItemTouchHelper.LEFT
                | ItemTouchHelper.DOWN
                | ItemTouchHelper.RIGHT;
        // No swipe directions: the second argument is 0.
        return makeMovementFlags(dragFlags, 0);
    }

    //当用户拖曳item的时候调用

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {

        //起始位置
        int fromPosition = viewHolder.getBindingAdapterPosition();
        int toPosition = target.getBindingAdapterPosition();
        // Returning true tells ItemTouchHelper the row now sits at the target position, so the
        // drag continues from there; any reordering of data happens in helper.onItemMove.
        helper.onItemMove(fromPosition, toPosition);
        return true;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // While the RecyclerView is computing layout, the release notice to the helper is skipped.
        if (!recyclerView.isComputingLayout()) {
            //条目停止拖曳
            helper.onItemClear(viewHolder);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        //滑动或者拖放选中时
        // actionState:ItemTouchHelper.ACTION_STATE_SWIPE==1
        // ItemTouchHelper.ACTION_STATE_DRAG==2
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {

            // Any non-idle state counts as picked up; with swiping off, in practice this is the
            // start of a drag.
            helper.onItemSelect(viewHolder);

        }

    }

    //不允许侧滑
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    //允许长按拖曳
    @Override
    public boolean isLongPressDragEnabled() {
        // A long press starts the drag without the app calling startDrag.
        return true;
    }
}
