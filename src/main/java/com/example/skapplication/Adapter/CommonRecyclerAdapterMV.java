/*
 * Uses the same ids-to-views adapter pattern but requires subclasses to supply getCount. Each
 * holder also has a MusicPlayHelper slot tied to its time on screen: attaching to the window calls
 * initPlayMusic and detaching calls release. The helper stays null unless a subclass assigns it,
 * and the null checks let holders without one pass through untouched.
 */
package com.example.skapplication.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Utils.MusicPlayHelper;

import java.util.List;

public abstract class CommonRecyclerAdapterMV<T> extends RecyclerView.Adapter<CommonRecyclerAdapterMV.ViewHolder> {
    private int layout;
    private int[] ids;
    private List<T> list;

    public CommonRecyclerAdapterMV(List<T> list, int layout, int[] ids) {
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
        holder.itemView.setTag(position);
        initItemView(holder, position);
    }

    @Override
    public int getItemCount() {
        return getCount(list);
    }

    /**
     * 获取列表总数量
     *
     * @param list list
     * @return int i
     */
    protected abstract int getCount(List<T> list);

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
         * Public and never set by this class; only holders whose helper a subclass has set take
         * part in the attach and detach handling.
         */
        public MusicPlayHelper helper;

        public ViewHolder(@NonNull View v, int[] ids) {
            super(v);
            views = new View[ids.length];
            for (int i = 0; i < views.length; i++) {
                views[i] = v.findViewById(ids[i]);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.helper != null) {
            // Runs on every attach, so playback setup repeats each time the holder comes back
            // after a detach released it.
            holder.helper.initPlayMusic();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.helper != null) {
            // Frees the helper when the row leaves the window; the same helper object stays on the
            // holder and is initialised again on the next attach.
            holder.helper.release();
        }
    }
}
