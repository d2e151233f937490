/*
 * Multi-layout RecyclerView adapter. The subclass's getItemType picks a type for each position,
 * and that type indexes both the layout array and the matching row of ids. The holder is therefore
 * inflated from layout[type] and gets its views from ids[type]. Types must lie between 0 and
 * layout.length - 1, and ids needs at least as many rows as layout.
 */
package com.example.skapplication.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonRecyclerAdapterZ<T> extends RecyclerView.Adapter<CommonRecyclerAdapterZ.ViewHolder> {
    private int[] layout;
    private int[][] ids;
    private List<T> list;

    public CommonRecyclerAdapterZ(List<T> list, int[] layout, int[][] ids) {
        this.list = list;
        this.layout = layout;
        this.ids = ids;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layout[viewType], parent, false);
        // For example, with layout {A, B} and ids {{a1, a2}, {b1}}, type 1 inflates B and yields a
        // holder whose views array has one entry, found by b1.
        return new ViewHolder(v, ids[viewType], viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        initItemView(holder, position);
    }

    @Override
    public int getItemCount() {
        return getCount(list);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    /**
     * 获取列表总数量
     *
     * @param list list
     * @return int i
     */
    protected abstract int getCount(List<T> list);

    /**
     * 设置viewType 来确定条目布局
     *
     * @param position position
     * @return int
     */
    protected abstract int getItemType(int position);

    /**
     * 初始化控件
     *
     * @param holder   holder
     * @param position position
     */
    protected abstract void initItemView(ViewHolder holder, int position);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View[] views;
        /**
         * Kept so initItemView can tell which layout, and so which ordering of views, this holder
         * carries.
         */
        public int viewType;

        public ViewHolder(@NonNull View v, int[] ids, int viewType) {
            super(v);
            views = new View[ids.length];
            this.viewType = viewType;
            for (int i = 0; i < views.length; i++) {
                views[i] = v.findViewById(ids[i]);
            }
        }
    }
}
