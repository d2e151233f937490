/*
 * Shows a list of CodeInfor entries as dangan_headlist_item rows that hold only the code name, and
 * reports a row tap to an OnClickItemListener with the row's position and entry.
 * SetOnClickItemListener lets a caller implement a single result method, which the default
 * onClickItem forwards to.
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

public class HeaderOrgAdapter extends RecyclerView.Adapter<HeaderOrgAdapter.Holder> {
    private final List<CodeInfor> list;
    private final Context context;
    private OnClickItemListener onClickItemListener;

    public HeaderOrgAdapter(List<CodeInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.dangan_headlist_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The position comes from the holder's binding adapter position, and that same value both
        // picks the entry and is passed to the click callback.
        int itemPosition = holder.getBindingAdapterPosition();
        CodeInfor infor = list.get(itemPosition);
        holder.name.setText(infor.getCodeName());
        // The listener is checked at bind time, so one set after rows are bound takes effect only
        // once those rows are rebound.
        if (onClickItemListener != null) {
            holder.itemView.setOnClickListener(view -> onClickItemListener.onClickItem(itemPosition, infor));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.dangan_headlist_item_name);
        }
    }

    public interface OnClickItemListener {
        void onClickItem(int position, CodeInfor infor);
    }

    /** An OnClickItemListener that receives the click as result(position, item). */
    public interface SetOnClickItemListener extends OnClickItemListener {
        void result(int pos, CodeInfor toporginfor);

        /**
         * Bridges the two method names, so a lambda or class that implements only result still
         * works as an OnClickItemListener.
         */
        @Override
        default void onClickItem(int position, CodeInfor infor) {
            result(position, infor);
        }
    }
}
