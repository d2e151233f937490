/*
 * ItemTouchHelper callback for swap-style rearranging. While a row is dragged the list does not
 * reorder; the callback only remembers the row under the finger, and on release it reports a
 * single move from the start position to that target. State lives in fromPos and toPos: set when
 * the drag starts, updated in onMove and onChildDraw, and consumed and reset when the state
 * returns to idle. Allowed directions come from helper.onItemMoveFlag, and swiping is off.
 */
package com.lorrovex.hzn.adapter.DragAdapter;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 交换条目
 */
public class ItemSwapTouchHelperCallback extends ItemTouchHelper.Callback {
    private final ItemDragTouchHelper helper;
    /**
     * -1 means unset. It equals RecyclerView.NO_POSITION, which getBindingAdapterPosition returns
     * for a row with no position, so such a row is ignored the same way.
     */
    private int fromPos = -1;
    private int toPos = -1;

    public ItemSwapTouchHelperCallback(ItemDragTouchHelper helper) {
        this.helper = helper;
    }

    //获取当前条目的动作标识（上下左右拖曳，或者向左向右滑动）
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

        // The adapter decides the directions; for example ItemTouchHelper.UP |
        // ItemTouchHelper.DOWN limits the drag to vertical.
        int dragFlags = helper.onItemMoveFlag();
        return makeMovementFlags(dragFlags, 0);
    }

    //当用户拖曳item的时候调用

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        //目标位置
        toPos = target.getBindingAdapterPosition();
        // Returning false leaves the rows in place, so ItemTouchHelper keeps calling onMove as the
        // drag hovers over rows, and toPos ends up as the last one.
        return false;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Back within its own slot (closer than the move threshold): no target, so a release there
        // leaves the item where it started.
        if (isCurrentlyActive && Math.abs(dX) < viewHolder.itemView.getWidth() * getMoveThreshold(viewHolder)
                && Math.abs(dY) < viewHolder.itemView.getHeight() * getMoveThreshold(viewHolder)) {
            // With the default move threshold of 0.5, a 200 px tall row dragged 80 px straight
            // down counts as still in its own slot, but at 120 px it does not.
            toPos = -1;
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (!recyclerView.isComputingLayout()) {
            //条目停止拖曳
            helper.onItemClear(viewHolder);
        }
    }

    /**
     * Unlike the drag callback, this never calls helper.onItemSelect, so rows are not scaled up in
     * swap mode; clearView still resets the scale.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        //滑动或者拖放选中时
        // actionState:ItemTouchHelper.ACTION_STATE_SWIPE==1
        // ItemTouchHelper.ACTION_STATE_DRAG==2
        switch (actionState) {
            // Drag start: record where the row came from. toPos stays -1 until onMove sees a
            // target.
            case ItemTouchHelper.ACTION_STATE_DRAG:
                //开始拖曳：记录拖曳起始下标
                fromPos = viewHolder.getBindingAdapterPosition();
                break;
            case ItemTouchHelper.ACTION_STATE_IDLE:
                //拖曳结束
                if (fromPos != -1 && toPos != -1 && fromPos != toPos) {
                    helper.onItemMove(fromPos, toPos);
                }
                // Reset both so the next drag starts from a clean state.
                fromPos = -1;
                toPos = -1;
                break;
            default:
                break;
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
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
