/*
 * Uses the same id-array row building as CommonRecyclerAdapter, but every subclass must supply the
 * row count. It also adds a per-row MusicPlayHelper hook that follows the row's attachment to the
 * window. On attach the row's helper, if one is assigned, gets initPlayMusic; on detach it gets
 * release. The adapter never creates a helper itself, so a subclass must store one in
 * holder.helper, such as during initItemView, for these hooks to have any effect.
 */
package com.lorrovex.hzn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Utils.MusicPlayHelper;

import java.util.List;

public abstract class CommonRecyclerAdapterMV<T> extends RecyclerView.Adapter<CommonRecyclerAdapterMV.ViewHolder>{

    private int[] ids;
    private int layout;
    private List<T> list;

    public CommonRecyclerAdapterMV(List<T> list, int layout, int[] ids){
        this.list=list;
        this.layout = layout;
        this.ids=ids;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView= LayoutInflater.from(parent.getContext()).inflate(layout,parent,false);
        ViewHolder holder=new ViewHolder(convertView,ids);
        return holder;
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
     * Abstract here, unlike CommonRecyclerAdapter, so each subclass decides how many rows the list
     * yields.
     */
    protected abstract int getCount(List<T> list);
    protected abstract void initItemView(ViewHolder holder, int position);

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Rows whose holder has no helper skip the music hook entirely.
        if(holder.helper!=null) {
            holder.helper.initPlayMusic();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The same helper instance is released on detach and initialised again on the next attach,
        // unless the subclass has replaced it in between.
        if(holder.helper!=null) {
            holder.helper.release();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public View[] views;
        /**
         * Left null by the constructor; only a subclass assigns it.
         */
        public MusicPlayHelper helper;

        public ViewHolder(@NonNull View itemView, int[] ids) {
            super(itemView);
            this.views=new View[ids.length];
            for (int i=0;i<views.length;i++){
                View view=itemView.findViewById(ids[i]);
                views[i]=view;
            }
        }
    }
}
