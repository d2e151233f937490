/*
 * Shows one row per EnterpriseInfor with its name and its offline, online and total device counts,
 * each count placed after a fixed label. A row tap passes the position and the record to the
 * SheBeihcoolItemlistener registered through setItemlistener.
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
import com.lorrovex.hzn.genBean.EnterpriseInfor;

import java.util.List;

public class SheBeiShcoolAdpter extends RecyclerView.Adapter<SheBeiShcoolAdpter.SheBeiShcoolHolder> {
    List<EnterpriseInfor> list;
    Context context;
    /**
     * Null until setItemlistener runs.
     */
    SheBeihcoolItemlistener itemlistener;

    public void setItemlistener(SheBeihcoolItemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public SheBeiShcoolAdpter(List<EnterpriseInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public SheBeiShcoolHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SheBeiShcoolHolder(LayoutInflater.from(context).inflate(R.layout.shebei_shcool_item,parent,false));
    }

    @Override
    public void onBindViewHolder( SheBeiShcoolHolder holder, int position) {
        EnterpriseInfor enterpriseInfor=list.get(position);
        holder.shcoolname.setText(enterpriseInfor.getEnterpriseName());

        // Each count is joined to its label by string concatenation, so a count of 3 shows as the
        // label, the spaces, then 3.
        holder.nolinecount.setText("离线:    "+enterpriseInfor.getOffLineCount());
        holder.onlinecount.setText("在线:    "+enterpriseInfor.getOnLineCount());
        holder.shebeicount.setText("设备数量:  "+enterpriseInfor.getTotalCount());
        // The listener is checked at bind time, not at click time. A listener set after rows are
        // bound only reaches rows bound later.
        if (itemlistener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.itemlistener(position,enterpriseInfor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class SheBeiShcoolHolder extends RecyclerView.ViewHolder{
        TextView shcoolname;
        TextView shebeicount, onlinecount, nolinecount;
        public SheBeiShcoolHolder( View itemView) {
            super(itemView);
            shcoolname=itemView.findViewById(R.id.shebei_shcool_item_shcoolname);
            shebeicount=itemView.findViewById(R.id.shebei_shcool_item_shebeicount);
            onlinecount=itemView.findViewById(R.id.shebei_shcool_item_onlinecount);
            nolinecount=itemView.findViewById(R.id.shebei_shcool_item_nolinecount);
        }
    }
    /**
     * Receives the adapter position captured at bind time and the record shown in that row.
     */
    public  interface  SheBeihcoolItemlistener{
        void itemlistener(int pos, EnterpriseInfor enterpriseInfor);
    }
}
