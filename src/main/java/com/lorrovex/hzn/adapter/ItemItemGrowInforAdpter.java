/*
 * Lists growth record entries with a date, a result and an optional memo, and tells the caller
 * when any row is tapped. Each bind reads one entry and shows or hides the memo line depending on
 * whether it has text. It then attaches a tap handler that calls the constructor-supplied callback
 * with no arguments. The caller therefore learns only that a tap happened, not which row.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.StudentGrowItemInfor;

import java.util.List;

public class ItemItemGrowInforAdpter extends RecyclerView.Adapter<ItemItemGrowInforAdpter.ItemItemGrowInforHolder> {
    Context context;
    List<StudentGrowItemInfor.InfoBean.ListBeanX> list;
    /**
     * Supplied by the constructor and called without a null check, so it must not be null.
     */
    ItemOnclickCallback itemOnclickCallback;

    public ItemItemGrowInforAdpter(Context context, List<StudentGrowItemInfor.InfoBean.ListBeanX> list, ItemOnclickCallback itemOnclickCallback) {
        this.context = context;
        this.list = list;
        this.itemOnclickCallback = itemOnclickCallback;
    }

    @Override
    public ItemItemGrowInforHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemItemGrowInforHolder(LayoutInflater.from(context).inflate(R.layout.item_item_grow_infors, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemItemGrowInforHolder holder, int i) {
        StudentGrowItemInfor.InfoBean.ListBeanX bean = list.get(i);

        holder.time.setText(bean.getDate());
        holder.result.setText(bean.getResult());

        // TextUtils.isEmpty treats null and "" alike, so both hide the memo. Visibility is set in
        // both branches because a recycled row may still carry the previous entry's state.
        if (TextUtils.isEmpty(bean.getMemo())) {
            holder.memo.setVisibility(View.GONE);
        } else {
            holder.memo.setVisibility(View.VISIBLE);

            holder.memo.setText(bean.getMemo());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnclickCallback.callback();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Takes no arguments, so every row's tap looks the same to the caller.
     */
    public interface ItemOnclickCallback {
        void callback();
    }

    class ItemItemGrowInforHolder extends RecyclerView.ViewHolder {
        TextView time, memo, result;

        public ItemItemGrowInforHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            memo = itemView.findViewById(R.id.memo);
            result = itemView.findViewById(R.id.result);
        }
    }
}
