/*
 * Base RecyclerView adapter that lets rows be rearranged by a long-press drag. It inflates one
 * layout per row and looks up a fixed set of child views into the holder. Counting, binding and
 * the actual data change are left to subclasses. getTouchHelper builds an ItemTouchHelper whose
 * callback (drag-and-move or drag-and-swap) calls back into this adapter through
 * ItemDragTouchHelper: onItemMove forwards to the subclass's itemMove, and onItemSelect and
 * onItemClear scale the held row up and back. The returned helper does nothing until the caller
 * attaches it with attachToRecyclerView.
 */
package com.lorrovex.hzn.adapter.DragAdapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView.Adapter 基类，提供简便实现拖动移动或交换条目功能
 */
public abstract class DragRecyclerAdapter<T> extends RecyclerView.Adapter<DragRecyclerAdapter.ViewHolder> implements ItemDragTouchHelper {
    /**
     * Held by reference and only passed to getCount; the adapter never reads or reorders its
     * items, so any reordering after a move happens in itemMove.
     */
    private List<T> list;
    private int layout;
    /**
     * View ids looked up in every inflated row; ViewHolder.views keeps the same index order as
     * this array.
     */
    private int[] ids;
    /**
     * Action codes passed to the constructor to choose the callback in getTouchHelper; they are
     * static but not final.
     */
    public static int MOVE = 1;
    public static int SWAP = 2;

    private int action;

    public DragRecyclerAdapter(List<T> list, int layout, int[] ids, int action) {
        this.list = list;
        this.layout = layout;
        this.ids = ids;
        this.action = action;
    }

    /**
     * Each call builds a new ItemTouchHelper. SWAP picks the swap callback; MOVE and any other
     * value get the drag callback, so action 0 behaves like MOVE.
     */
    public ItemTouchHelper getTouchHelper() {
        if (action == MOVE) {
            return new ItemTouchHelper(new ItemDragTouchHelperCallback(this));
        } else if (action == SWAP) {
            return new ItemTouchHelper(new ItemSwapTouchHelperCallback(this));
        }
        return new ItemTouchHelper(new ItemDragTouchHelperCallback(this));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view, ids);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The row's current adapter position is refreshed as its view tag on every bind, so child
        // views can read it back from the tag.
        holder.itemView.setTag(position);
        initItemView(holder, position);
    }

    @Override
    public int getItemCount() {
        // The count is whatever the subclass derives from the list, not necessarily list.size().
        return getCount(list);
    }

    /**
     * 移动/交换后的调用方法
     *
     * @param fromPosition 起始下标
     * @param toPosition   目标下标
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The drag callback calls this on each step over a new row; the swap callback calls it
        // once, on release, with the start and final positions.
        itemMove(fromPosition, toPosition);
    }

    /**
     * Enlarges the picked-up row to 120% on both axes while it is held, and onItemClear sets it
     * back to 1. Only the drag callback calls this method.
     */
    @Override
    public void onItemSelect(RecyclerView.ViewHolder holder) {
        //滑动或者拖放选中时
        //ItemTouchHelper.ACTION_STATE_SWIPE ItemTouchHelper.ACTION_STATE_DRAG
        holder.itemView.setScaleX(1.2f);
        holder.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder holder) {
        //拖拽放下选中时
        holder.itemView.setScaleX(1f);
        holder.itemView.setScaleY(1f);
    }

    @Override
    public int onItemMoveFlag() {
        // Only the swap callback asks for this; the drag callback always allows all four
        // directions.
        return itemMoveFlag();
    }

    protected abstract int getCount(List<T> list);

    /**
     * Subclasses fill holder.views for the row at position; the position tag is already set when
     * this runs.
     */
    protected abstract void initItemView(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position);

    /**
     * @param fromPosition 起始下标
     * @param toPosition   目标下标
     */
    protected abstract void itemMove(int fromPosition, int toPosition);

    /**
     * @return 交换模式下允许的拖曳方向标识
     */
    protected abstract int itemMoveFlag();

    /**
     * Holds the row's child views, found by id once at creation so that binding does no lookups;
     * an entry is null if the layout has no view with that id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View[] views;

        public ViewHolder(@NonNull View itemView, int[] ids) {
            super(itemView);
            // One slot per id, in the same order as ids.
            views = new View[ids.length];
            for (int i = 0; i < views.length; i++) {
                views[i] = itemView.findViewById(ids[i]);
            }
        }
    }
}
