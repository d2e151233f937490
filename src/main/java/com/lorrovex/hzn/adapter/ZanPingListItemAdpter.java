/*
 * Shows a list of CodeInfor entries as one text row each, labelled with getCodeAllName. Tapping
 * the label reports the row position and its entry to an optional Itemlistener. If no listener is
 * set at bind time, the row is not made clickable.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class ZanPingListItemAdpter extends RecyclerView.Adapter<ZanPingListItemAdpter.ZanPingListItemHolder> {
    Context context;
    List<CodeInfor> list;

    public interface Itemlistener {
        void setitemlistener(int post, CodeInfor infor);
    }

    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public ZanPingListItemAdpter(List<CodeInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ZanPingListItemAdpter.ZanPingListItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ZanPingListItemAdpter.ZanPingListItemHolder(LayoutInflater.from(context).inflate(R.layout.zanping_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ZanPingListItemAdpter.ZanPingListItemHolder holder, int position) {
        holder.name.setText(list.get(position).getCodeAllName());
        // Checked on each bind, so a listener set after rows are bound only applies once those
        // rows rebind.
        if (itemlistener != null) {
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The entry is looked up again by the position captured at bind time.
                    itemlistener.setitemlistener(position, list.get(position));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner class that holds only the label view.
     */
    class ZanPingListItemHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ZanPingListItemHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.zanping_list_item_name);
        }
    }
}
