/*
 * Renders the approval steps of a material record. Each row shows the step name with a fixed
 * suffix, its result and memo, a status label chosen by whether the result is empty, and an
 * optional signature image. Tapping the signature starts BigPicActivity with the signature URL and
 * a "sign" type extra. The list is the caller's own instance, held by reference.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BigPicActivity;
import com.lorrovex.hzn.bean.MaterialItemInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class MaterialShenpiAdpter extends RecyclerView.Adapter<MaterialShenpiAdpter.MaterialShenpiHolder> {

    Context context;
    List<MaterialItemInfor.FlowsBean> list;

    public MaterialShenpiAdpter(Context context, List<MaterialItemInfor.FlowsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MaterialShenpiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MaterialShenpiHolder(LayoutInflater.from(context).inflate(R.layout.item_shenpi_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MaterialShenpiHolder holder, int position) {
        MaterialItemInfor.FlowsBean flowsBean = list.get(position);
        // The title is the step name with the suffix appended, so a name "X" shows as "X审批".
        holder.title.setText(flowsBean.getName()+"审批");
        holder.state.setText(flowsBean.getResult());
        holder.memo.setText(flowsBean.getMemo());
        // TextUtils.isEmpty treats null like "". A missing or empty result gives the pending label
        // in black. Any non-empty result gives the completed label in the blue colour.
        if (TextUtils.isEmpty(flowsBean.getResult())){
            holder.type.setText("待审批");
            holder.type.setTextColor(context.getResources().getColor(R.color.ziticolor_black));
        } else {
            holder.type.setTextColor(context.getResources().getColor(R.color.bulue));
            holder.type.setText("已完成");
        }
        // Visibility is set in both branches because holders are recycled; otherwise a hidden row
        // could keep a previous row's signature. INVISIBLE rather than GONE keeps the space the
        // image takes in the layout.
        if (!TextUtils.isEmpty(flowsBean.getSign())){
            holder.sign.setVisibility(View.VISIBLE);
            GlideUtil.GetInstans().LoadPic(flowsBean.getSign(),context,holder.sign);
        } else {
            holder.sign.setVisibility(View.INVISIBLE);
        }
        // The listener is set on every bind, so it captures this row's flowsBean rather than one
        // from an earlier binding of the recycled holder.
        holder.sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The signature URL goes under the key "uri" and the literal "sign" under "type".
                context.startActivity(new Intent(context, BigPicActivity.class).putExtra("uri",flowsBean.getSign())
                    .putExtra("type","sign"));
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MaterialShenpiHolder extends RecyclerView.ViewHolder {
        TextView type,title,state,memo;
        ImageView sign;
        public MaterialShenpiHolder(@NonNull View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.type);
            title = itemView.findViewById(R.id.title);
            state = itemView.findViewById(R.id.state);
            memo = itemView.findViewById(R.id.memo);
            sign = itemView.findViewById(R.id.sign);
        }
    }
}
