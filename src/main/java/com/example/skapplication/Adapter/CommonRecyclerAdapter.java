/*
 * Generic RecyclerView adapter that inflates one item layout and looks up the views named by ids
 * once per holder. Each bound holder is passed to the subclass's initItemView, which fills it from
 * the list. The item count comes from getCount, which subclasses may override in place of the list
 * size.
 */
package com.example.skapplication.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<CommonRecyclerAdapter.ViewHolder> {
    private final int layout;
    /**
     * View ids whose views are stored in ViewHolder.views at the same index, so views[i] always
     * corresponds to ids[i].
     */
    private final int[] ids;
    private final List<T> list;

    public CommonRecyclerAdapter(List<T> list, int layout, int[] ids) {
        this.list = list;
        this.layout = layout;
        this.ids = ids;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(v, ids);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stores the adapter position on the item view so listeners attached to that view can read
        // which row they belong to.
        holder.itemView.setTag(position);
        initItemView(holder, position);
    }

    @Override
    public int getItemCount() {
        return getCount(list);
    }

    protected int getCount(List<T> list) {
        return list.size();
    }

    /**
     * 初始化控件
     *
     * @param holder   holder
     * @param position position
     */
    protected abstract void initItemView(ViewHolder holder, int position);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View[] views;

        public ViewHolder(@NonNull View v, int[] ids) {
            super(v);
            views = new View[ids.length];
            for (int i = 0; i < views.length; i++) {
                // findViewById gives null for an id the layout lacks, leaving a null slot at that
                // index.
                views[i] = v.findViewById(ids[i]);
            }
        }
    }
}
