/*
 * Generic adapter base that inflates one layout for every row and looks up a caller-supplied array
 * of view ids once per row. Subclasses fill each row in initItemView. The view for ids[i] is
 * stored in holder.views[i], so subclasses index views in the same order as the ids array passed
 * to the constructor.
 */
package com.lorrovex.hzn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<CommonRecyclerAdapter.ViewHolder>{

    private final int[] ids;
    private final int layout;
    private final List<T> list;

    public CommonRecyclerAdapter(List<T> list, int layout, int[] ids){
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
        // Stores the bind position as the item view's tag, so click handlers can read it back with
        // getTag.
        holder.itemView.setTag(position);
        initItemView(holder, position);
    }

    @Override
    public int getItemCount() {
        return getCount(list);
    }

    /**
     * The default count is the list size. Subclasses can override this to report a different
     * number of rows.
     */
    protected int getCount(List<T> list) {
        return list.size();
    }

    protected abstract void initItemView(ViewHolder holder, int position);


    public static class ViewHolder extends RecyclerView.ViewHolder{

        public View[] views;

        public ViewHolder(@NonNull View itemView, int[] ids) {
            super(itemView);
            // A slot stays null when its id is not found in the inflated layout, because
            // findViewById returns null when nothing matches.
            this.views=new View[ids.length];
            for (int i=0;i<views.length;i++){
                View view=itemView.findViewById(ids[i]);
                views[i]=view;
            }
        }
    }
}
