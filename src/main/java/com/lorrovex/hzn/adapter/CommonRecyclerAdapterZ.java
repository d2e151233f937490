/*
 * Multi-layout variant of the id-array adapter. The subclass's getItemType returns an index for
 * each position, and that index selects both the layout resource and the id array used to build
 * the holder. The type must be a valid index into both arrays. For example, type 1 inflates
 * layout[1] and looks up ids[1], while a type equal to layout.length throws
 * ArrayIndexOutOfBoundsException.
 */
package com.lorrovex.hzn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonRecyclerAdapterZ<T> extends RecyclerView.Adapter<CommonRecyclerAdapterZ.ViewHolder>{

    private int[][] ids;
    private int[] layout;
    private List<T> list;

    public CommonRecyclerAdapterZ(List<T> list, int[] layout, int[][] ids){
        this.list=list;
        this.layout = layout;
        this.ids=ids;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView= LayoutInflater.from(parent.getContext()).inflate(layout[viewType],parent,false);
        ViewHolder holder=new ViewHolder(convertView,ids[viewType],viewType);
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
     * Delegates to getItemType, so RecyclerView only reuses a holder for positions that share the
     * same index.
     */
    @Override
    public int getItemViewType(int position) {
       return getItemType(position);
    }

    protected abstract int getCount(List<T> list);
    protected abstract void initItemView(ViewHolder holder, int position);
    protected abstract int getItemType(int position);

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public View[] views;
        /**
         * Kept on the holder so initItemView can tell which id array, and therefore which meaning
         * of each views slot, this row was built with.
         */
        public int viewType;

        public ViewHolder(@NonNull View itemView, int[] ids, int type) {
            super(itemView);
            this.views=new View[ids.length];
             viewType=type;
            for (int i=0;i<views.length;i++){
                View view=itemView.findViewById(ids[i]);
                views[i]=view;
            }
        }
    }
}
