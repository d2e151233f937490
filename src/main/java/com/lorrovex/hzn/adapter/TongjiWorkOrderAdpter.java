/*
 * Shows work orders as rows with sender, content, receiver, handler, enterprise name, a preview of
 * the latest reply, time and state text, and reports row taps to an optional ItemOclik. Empty or
 * missing names fall back to "未知", and a missing reply falls back to "暂无消息". So each of the eight
 * text views is written on every bind, and recycled rows never keep another order's text.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.WorkOrderInfor;
import com.lorrovex.hzn.genBean.UserInfor;

import java.util.List;

public class TongjiWorkOrderAdpter extends RecyclerView.Adapter<TongjiWorkOrderAdpter.WorkOrderHolder> {
    List<WorkOrderInfor> list;
    Context context;
    UserInfor userInfor;
    ItemOclik itemOclik;

    /**
     * The click handler reads this field at tap time, so a listener set after binding still takes
     * effect without a rebind.
     */
    public void setItemOclik(ItemOclik itemOclik) {
        this.itemOclik = itemOclik;
    }

    public TongjiWorkOrderAdpter(Context context, List<WorkOrderInfor> list, UserInfor userInfor) {
        this.context = context;
        this.list = list;
        this.userInfor = userInfor;
    }

    @Override
    public WorkOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WorkOrderHolder(LayoutInflater.from(context).inflate(R.layout.item_tongji_work_order, parent, false));
    }

    @Override
    public void onBindViewHolder(WorkOrderHolder holder, int position) {
        final WorkOrderInfor workOrderInfor = list.get(position);
        holder.personname.setText(workOrderInfor.getFromUserName());
        holder.work_content.setText(workOrderInfor.getContent());
        // TextUtils.isEmpty treats null and "" the same way, so both show the "未知" fallback.
        if (!TextUtils.isEmpty(workOrderInfor.getToUserName())) {
            holder.name1.setText("接收:  " + workOrderInfor.getToUserName());
        } else {
            holder.name1.setText("接收:  " + "未知");
        }

        if (!TextUtils.isEmpty(workOrderInfor.getDealUserName())) {
            holder.name2.setText("处理:  " + workOrderInfor.getDealUserName());
        } else {
            holder.name2.setText("处理:  " + "未知");
        }
        if (!TextUtils.isEmpty(workOrderInfor.getEnterpiseName())) {
            holder.enterprisename.setText(workOrderInfor.getEnterpiseName());
        } else {
            holder.enterprisename.setText("未知");
        }
        // The preview shows the reply text when it is non-empty. Otherwise it shows "图片" when the
        // reply has at least one image, and "暂无消息" when it has none. For example, a reply with
        // empty content and two images shows "图片", and a null reply shows "暂无消息".
        if (workOrderInfor.getLatestReplay() != null) {
            if (TextUtils.isEmpty(workOrderInfor.getLatestReplay().getContent())) {
                if (workOrderInfor.getLatestReplay().getImage() != null && workOrderInfor.getLatestReplay().getImage().size() > 0) {
                    holder.work_message.setText("图片");
                }else {
                    holder.work_message.setText("暂无消息");
                }
            } else {
                holder.work_message.setText(workOrderInfor.getLatestReplay().getContent());
            }
        }else {
            holder.work_message.setText("暂无消息");
        }

        holder.work_date.setText(workOrderInfor.getTime());
        holder.work_state.setText(workOrderInfor.getStateText());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setItemOclik is called, or after it is given null, do nothing.
                if (itemOclik != null) {
                    itemOclik.result(workOrderInfor);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class WorkOrderHolder extends RecyclerView.ViewHolder {
        TextView personname, work_state, work_date, work_content, work_message, enterprisename, name1, name2;
        ImageView work_state_image;

        public WorkOrderHolder(View itemView) {
            super(itemView);
            personname = (TextView) itemView.findViewById(R.id.work_order_name);
            work_state = (TextView) itemView.findViewById(R.id.work_order_type);
            work_date = (TextView) itemView.findViewById(R.id.work_order_date);
            work_content = (TextView) itemView.findViewById(R.id.work_order_content);
            work_state_image = (ImageView) itemView.findViewById(R.id.work_order_type_image);
            work_message = (TextView) itemView.findViewById(R.id.work_order_message);
            enterprisename = (TextView) itemView.findViewById(R.id.work_order_enterprisename);
            name1 = (TextView) itemView.findViewById(R.id.work_order_name1);
            name2 = (TextView) itemView.findViewById(R.id.work_order_name2);
        }
    }

    /**
     * result receives the tapped work order from the row click handler.
     */
    public interface ItemOclik {
        void result(WorkOrderInfor infor);

        void pinjia(WorkOrderInfor infor);
    }
}
