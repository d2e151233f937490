/*
 * Binds each OrderPersonInfor to the same item_order_manage row layout used for order management.
 * Here the school slot shows the organisation name, the class slot is always blank, and the period
 * slot falls back to a "service not opened" label. Timestamps and periods are trimmed to date and
 * time text in the same way as in the order list. The state is derived from the state code. The
 * payment method is derived from id markers, and an id without a known marker reads as not
 * ordered.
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
import com.lorrovex.hzn.bean.OrderPersonInfor;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;

public class OrderTongjiAdpter extends RecyclerView.Adapter<OrderTongjiAdpter.OrderTongjiHolder> {
    Context context;
    List<OrderPersonInfor> list;

    public OrderTongjiAdpter(Context context, List<OrderPersonInfor> closingInfors) {
        this.context = context;
        this.list = closingInfors;
    }

    @Override
    public OrderTongjiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This adapter reuses the order-management row layout, so the holder looks up the same
        // view ids as that adapter.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_manage, parent, false);
        return new OrderTongjiHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderTongjiHolder holder, int position) {
        OrderPersonInfor info = list.get(position);
        if(info.getTime()!=null){
            // Example: "YYYY-MM-DDThh:mm:ss.fff" is shown as "YYYY-MM-DD hh:mm:ss". When there is
            // no '.', the text is shown with only the 'T' replaced.
            String time=info.getTime().replace("T"," ");
            int i = time.indexOf(".");
            if(i!=-1){
                String substring = time.substring(0, i);
                holder.itemOrderDate.setText(substring);
            }else {
                holder.itemOrderDate.setText(time);
            }
        }
        // The organisation name goes into the school slot, and the class slot on the next line is
        // always cleared.
        holder.itemOrderschool.setText(info.getOrgName());
        holder.itemOrderPersonname.setText(info.getName());
        holder.itemOrderPersonclass.setText("");
        holder.itemOrderMoney.setText(info.getMoney()+"元");
        holder.itemOrderNumber.setText(info.getId());
        // The non-short-circuit & always evaluates both checks. Because TextUtils.isEmpty returns
        // true for null, the dates are split only when both start and end have content; otherwise
        // the row shows the "service not opened" text.
        if(!TextUtils.isEmpty(info.getStart())&!TextUtils.isEmpty(info.getEnd())){
            String qixian = "";
                // 解析开始日期和结束日期
                String[] startDateTimeParts = info.getStart().split("T");
                String[] endDateTimeParts = info.getEnd().split("T");
                // Keeps only the part before the first 'T'; the raw string is used only if split
                // returns no elements.
                String startDate = startDateTimeParts.length > 0 ? startDateTimeParts[0] : info.getStart();
                String endDate = endDateTimeParts.length > 0 ? endDateTimeParts[0] : info.getEnd();
                qixian = startDate + " 至 " + endDate;
            holder.itemOrderQixian.setText(qixian);
        }else {
            holder.itemOrderQixian.setText("服务未开通");
        }
        // "2" means paid in grey and "3" means refunded in jx_red. Every other value, null
        // included, shows unpaid in red_feng.
        if(info.getState()!=null&&info.getState().equals("2")){
            holder.itemOrderState.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
            holder.itemOrderState.setText("已支付");
        } else if (info.getState()!=null&&info.getState().equals("3")) {
            holder.itemOrderState.setTextColor(context.getResources().getColor(R.color.jx_red));
            holder.itemOrderState.setText("已退款");
        }else {
            holder.itemOrderState.setTextColor(context.getResources().getColor(R.color.red_feng));
            holder.itemOrderState.setText("未支付");
        }
        // "-XJ-" in the id means cash and "-WX-" means WeChat, checked in that order. A null id or
        // one with no marker shows "未订购" in red_feng, so in this list a missing method reads as
        // not ordered rather than as another method.
        if(info.getId()!=null&&info.getId().indexOf("-XJ-")!=-1){
            holder.itemOrderType.setTextColor(context.getResources().getColor(R.color.bulue));
            holder.itemOrderType.setText("现金支付");
        } else if (info.getId()!=null&&info.getId().indexOf("-WX-")!=-1) {
            holder.itemOrderType.setTextColor(context.getResources().getColor(R.color.lise_green));
            holder.itemOrderType.setText("微信支付");
        }else {
            holder.itemOrderType.setTextColor(context.getResources().getColor(R.color.red_feng));
            holder.itemOrderType.setText("未订购");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the views of the shared order row layout once per inflated item.
     */
    class OrderTongjiHolder extends RecyclerView.ViewHolder {
        TextView itemOrderDate;
        TextView itemOrderState;
        HCImageView itemOrderPersonimage;
        TextView itemOrderPersonname;
        TextView itemOrderPersonclass;
        TextView itemOrderMoney;
        TextView itemOrderType;
        TextView itemOrderNumber;
        TextView itemOrderQixian;
        TextView itemOrderschool;

        public OrderTongjiHolder(View itemView) {
            super(itemView);
            itemOrderDate=itemView.findViewById(R.id.item_order_date);
            itemOrderState=itemView.findViewById(R.id.item_order_state);
            itemOrderPersonimage=itemView.findViewById(R.id.item_order_personimage);
            itemOrderPersonname=itemView.findViewById(R.id.item_order_personname);
            itemOrderPersonclass=itemView.findViewById(R.id.item_order_personclass);
            itemOrderMoney=itemView.findViewById(R.id.item_order_money);
            itemOrderType=itemView.findViewById(R.id.item_order_type);
            itemOrderNumber=itemView.findViewById(R.id.item_order_number);
            itemOrderQixian=itemView.findViewById(R.id.item_order_qixian);
            itemOrderschool=itemView.findViewById(R.id.item_order_school);
        }
    }
}
