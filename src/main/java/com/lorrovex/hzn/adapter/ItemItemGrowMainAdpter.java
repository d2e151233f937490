/*
 * Lists title and value pairs from a growth record's main section, one row per entry. Bind reads
 * the entry at the index and puts its title and value into the row's two text views. There is no
 * click handling.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.StudentGrowItemInfor;

import java.util.List;

public class ItemItemGrowMainAdpter extends RecyclerView.Adapter<ItemItemGrowMainAdpter.ItemItemGrowMainHolder> {
    Context context;
    List<StudentGrowItemInfor.MainBean.ListBean> list;

    public ItemItemGrowMainAdpter(Context context, List<StudentGrowItemInfor.MainBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ItemItemGrowMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemItemGrowMainHolder(LayoutInflater.from(context).inflate(R.layout.item_item_grow_main, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemItemGrowMainHolder holder, int i) {
        // The list is read by index with no copy, so any change the caller makes must be followed
        // by a notify call for the rows to match.
        StudentGrowItemInfor.MainBean.ListBean bean = list.get(i);

        holder.name.setText(bean.getTitle());
        holder.value.setText(bean.getValue());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the two text views, found once per inflated row, so bind avoids repeated lookups.
     */
    class ItemItemGrowMainHolder extends RecyclerView.ViewHolder {
        TextView name, value;

        public ItemItemGrowMainHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            value = itemView.findViewById(R.id.value);
        }
    }
}
