/*
 * Lists the available order packages and reports user actions to the owner through the
 * ItemOnclickCallback passed at construction. Each row shows the month count with "个月", the
 * current and old prices prefixed with ￥, the update time as received, and the add time trimmed to
 * "date time". Tapping the modify view sends the package to modifyCallback. A long press on the
 * row sends it to onlongcickCallback.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.OrderTypeInfor;

import java.util.List;

public class OrderTypeAdpter extends RecyclerView.Adapter<OrderTypeAdpter.OrderTypeHolder> {
    Context context;
    List<OrderTypeInfor> list;
    /**
     * Must be non-null, because both listeners call it without a null check.
     */
    ItemOnclickCallback itemOnclickCallback;

    public OrderTypeAdpter(List<OrderTypeInfor> list, Context context, ItemOnclickCallback itemOnclickCallback) {
        this.list = list;
        this.context = context;
        this.itemOnclickCallback = itemOnclickCallback;
    }

    @Override
    public OrderTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_type, parent, false);
        return new OrderTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderTypeHolder holder, int position) {
        OrderTypeInfor orderTypeInfor = list.get(position);
        // The month value is concatenated with "个月"; for example, 3 gives "3个月".
        holder.itemOrderTypeName.setText(orderTypeInfor.getMonth() + "个月");
        holder.itemOrderTypeXianmoney.setText("￥" + orderTypeInfor.getMoney());
        // The update time is shown as received; unlike the add time below, it is not trimmed.
        holder.itemOrderTypeDate.setText(orderTypeInfor.getAllow_update_time());
        holder.itemOrderTypeYuanmoney.setText("￥" + orderTypeInfor.getOldMoney());
        // "YYYY-MM-DDThh:mm:ss.fff" becomes "YYYY-MM-DD hh:mm:ss". When the time is null, the view
        // is not touched.
        if (orderTypeInfor.getTime() != null) {
            String time = orderTypeInfor.getTime().replace("T", " ");
            int i = time.indexOf(".");
            if (i != -1) {
                String substring = time.substring(0, i);
                holder.itemOrderTypeAdddate.setText(substring);
            } else {
                holder.itemOrderTypeAdddate.setText(time);
            }
        }
        // Only the modify view reacts to a normal tap; the row itself has no click listener.
        holder.itemOrderTypeModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnclickCallback.modifyCallback(orderTypeInfor);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                itemOnclickCallback.onlongcickCallback(orderTypeInfor);
                // Returning true consumes the long press.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class OrderTypeHolder extends RecyclerView.ViewHolder {
        TextView itemOrderTypeXianmoney;
        TextView itemOrderTypeName;
        TextView itemOrderTypeModify;
        TextView itemOrderTypeDate;
        TextView itemOrderTypeYuanmoney;
        TextView itemOrderTypeAdddate;

        public OrderTypeHolder(View itemView) {
            super(itemView);
            itemOrderTypeXianmoney = itemView.findViewById(R.id.item_order_type_xianmoney);
            itemOrderTypeName = itemView.findViewById(R.id.item_order_type_name);
            itemOrderTypeModify = itemView.findViewById(R.id.item_order_type_modify);
            itemOrderTypeDate = itemView.findViewById(R.id.item_order_type_date);
            itemOrderTypeYuanmoney = itemView.findViewById(R.id.item_order_type_yuanmoney);
            itemOrderTypeAdddate = itemView.findViewById(R.id.item_order_type_adddate);
        }
    }

    /**
     * Implemented by the owner to receive the package behind a modify tap or a row long press.
     */
    public interface ItemOnclickCallback {
        void modifyCallback(OrderTypeInfor orderTypeInfor);

        void onlongcickCallback(OrderTypeInfor orderTypeInfor);
    }
}
