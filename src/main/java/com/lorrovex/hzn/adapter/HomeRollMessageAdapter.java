/*
 * Feeds rows to a vertical scrolling banner; each row shows five text fields of one staff record:
 * name, type, address, date and time. There is no click handling; the adapter only maps entries to
 * an inflated row layout.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.StaffInfor;

import java.util.List;

//主页 滚动播报 中的适配器adapter
public class HomeRollMessageAdapter extends RecyclerView.Adapter<HomeRollMessageAdapter.ViewHolder> {

    /**
     * Held by reference, so the caller owns the list. The caller must notify the adapter after
     * changing it, since getItemCount reads its size directly.
     */
    List<StaffInfor> list;
    Context context;

    public HomeRollMessageAdapter(List<StaffInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.vertical_banner_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // All five fields are overwritten on every bind, so a recycled row never shows a previous
        // record's text.
        viewHolder.name.setText(list.get(i).getName());
        viewHolder.type.setText(list.get(i).getType());
        viewHolder.address.setText(list.get(i).getAddress());
        viewHolder.date.setText(list.get(i).getDate());
        viewHolder.time.setText(list.get(i).getTime());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A static nested holder: it needs no adapter state, only the row view. It caches the five
     * text views, found once per inflated row.
     */
    final static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, type, address, date, time;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.vertical_banner_item_name);
            type = itemView.findViewById(R.id.vertical_banner_item_type);
            address = itemView.findViewById(R.id.vertical_banner_item_adress);
            date = itemView.findViewById(R.id.vertical_banner_item_date);
            time = itemView.findViewById(R.id.vertical_banner_item_time);
        }
    }
}
