/*
 * Binds each OrderManageInfor to an order row showing creation time, enterprise, person name,
 * organisation, amount in 元, order id, service period, payment state and payment method.
 * Timestamps are cut down from a "dateTtime.fraction" form to "date time", and the period shows
 * only the date parts of start and end. The payment state label comes from a state code. The
 * payment method label comes from markers embedded in the order id.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.OrderManageInfor;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;

public class OrderManageListAdpter extends RecyclerView.Adapter<OrderManageListAdpter.OrderManageListHolder> {
    Context context;
    List<OrderManageInfor> list;

    public OrderManageListAdpter(Context context, List<OrderManageInfor> closingInfors) {
        this.context = context;
        this.list = closingInfors;
    }

    @Override
    public OrderManageListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_manage, parent, false);
        return new OrderManageListHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderManageListHolder holder, int position) {
        OrderManageInfor info = list.get(position);
        if(info.getTime()!=null){
            // Example: "YYYY-MM-DDThh:mm:ss.fff" becomes "YYYY-MM-DD hh:mm:ss.fff" here, and the
            // cut at the first '.' then gives "YYYY-MM-DD hh:mm:ss". If there is no '.', the whole
            // replaced string is shown.
            String time=info.getTime().replace("T"," ");
            int i = time.indexOf(".");
            if(i!=-1){
                String substring = time.substring(0, i);
                holder.itemOrderDate.setText(substring);
            }else {
                holder.itemOrderDate.setText(time);
            }
        }
        holder.itemOrderschool.setText(info.getEnterpriseName());
        holder.itemOrderPersonname.setText(info.getName());
        holder.itemOrderPersonclass.setText(info.getOrgName());
        holder.itemOrderMoney.setText(info.getMoney()+"元");
        // The raw order id is shown, and it is also scanned below to choose the payment method
        // label.
        holder.itemOrderNumber.setText(info.getId());
        // When either start or end is null the period view is cleared.
        if(info.getStart()!=null&&info.getEnd()!=null){
            String qixian = "";
                // 解析开始日期和结束日期
            String[] startDateTimeParts = info.getStart().split("T");
            String[] endDateTimeParts = info.getEnd().split("T");
            // split never yields an empty array for a normal value; for example,
            // "YYYY-MM-DDThh:mm:ss" gives "YYYY-MM-DD" as element 0. The raw string is used only
            // when split removes everything, as it does for a value made only of 'T' characters.
            String startDate = startDateTimeParts.length > 0 ? startDateTimeParts[0] : info.getStart();
            String endDate = endDateTimeParts.length > 0 ? endDateTimeParts[0] : info.getEnd();
            // The two dates are joined with " 至 ", giving "YYYY-MM-DD 至 YYYY-MM-DD".
            qixian = startDate + " 至 " + endDate;
            holder.itemOrderQixian.setText(qixian);
        }else {
            holder.itemOrderQixian.setText("");
        }
        // State "2" shows the paid label in grey and "3" shows the refunded label in jx_red. Any
        // other value, including null, shows the unpaid label in red_feng. The null checks come
        // before equals, so a null state reaches the last branch instead of throwing.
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
        // The method is found by substring: "-XJ-" gives cash in blue and "-WX-" gives WeChat in
        // green. Because they are tested in that order, an id containing both markers shows cash.
        // A null id or one with neither marker gets the generic label, and only its text is set.
        if(info.getId()!=null&&info.getId().indexOf("-XJ-")!=-1){
            holder.itemOrderType.setTextColor(context.getResources().getColor(R.color.bulue));
            holder.itemOrderType.setText("现金支付");
        } else if (info.getId()!=null&&info.getId().indexOf("-WX-")!=-1) {
            holder.itemOrderType.setTextColor(context.getResources().getColor(R.color.lise_green));
            holder.itemOrderType.setText("微信支付");
        }else {
            holder.itemOrderType.setText("其他支付");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views, looked up once per inflated item_order_manage layout.
     */
    class OrderManageListHolder extends RecyclerView.ViewHolder {
        TextView itemOrderDate;
        HCImageView itemOrderPersonimage;
        TextView itemOrderPersonname;
        TextView itemOrderPersonclass;
        TextView itemOrderMoney;
        TextView itemOrderState;
        TextView itemOrderNumber;
        TextView itemOrderQixian;
        TextView itemOrderType;
        TextView itemOrderschool;

        public OrderManageListHolder(View itemView) {
            super(itemView);
            itemOrderDate=itemView.findViewById(R.id.item_order_date);
            itemOrderPersonimage=itemView.findViewById(R.id.item_order_personimage);
            itemOrderPersonname=itemView.findViewById(R.id.item_order_personname);
            itemOrderPersonclass=itemView.findViewById(R.id.item_order_personclass);
            itemOrderMoney=itemView.findViewById(R.id.item_order_money);
            itemOrderState=itemView.findViewById(R.id.item_order_state);
            itemOrderNumber=itemView.findViewById(R.id.item_order_number);
            itemOrderQixian=itemView.findViewById(R.id.item_order_qixian);
            itemOrderType=itemView.findViewById(R.id.item_order_type);
            itemOrderschool=itemView.findViewById(R.id.item_order_school);
        }
    }
}
