package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.DormitoryFloorInfor;

import java.util.List;

/**
 * Admin labels of a floor or room: each AdminsBean shows its name with a delete icon; a String
 * entry is the total count and opens the full list (morecallback).
 */
public class DorMitorTextDeleteAdpter extends RecyclerView.Adapter<DorMitorTextDeleteAdpter.TextHolder> {
    Context context;
    /**
     * Anything that is not an AdminsBean is shown through its string form, so for example an
     * Integer 12 shows as the prefix followed by "(12)".
     */
    List<Object> list;
    ItemCallabck itemCallabck;

    public interface ItemCallabck {
        void deletecallabck(DormitoryFloorInfor.AdminsBean bean);

        void morecallback();
    }

    public DorMitorTextDeleteAdpter(Context context, List<Object> list, ItemCallabck itemCallabck) {
        this.context = context;
        this.list = list;
        this.itemCallabck = itemCallabck;
    }

    @NonNull
    @Override
    public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextHolder(LayoutInflater.from(context).inflate(R.layout.text_huise_delete, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TextHolder holder, int position) {
        Object item = list.get(position);
        if (item instanceof DormitoryFloorInfor.AdminsBean) {
            final DormitoryFloorInfor.AdminsBean bean = (DormitoryFloorInfor.AdminsBean) item;
            holder.name.setText(bean.getName());
            // Shown again on every bind because a holder recycled from a "more" label would still
            // have it hidden.
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(v -> itemCallabck.deletecallabck(bean));
            // Cleared because a holder recycled from a "more" label would otherwise still open the
            // full list.
            holder.itemView.setOnClickListener(null);
        } else {
            holder.name.setText("更多(" + item + ")");
            // The "more" label has no delete action, so its icon is hidden and the whole row takes
            // the tap instead.
            holder.delete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> itemCallabck.morecallback());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class TextHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView delete;

        TextHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
