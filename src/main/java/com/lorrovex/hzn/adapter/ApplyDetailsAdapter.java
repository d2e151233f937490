/*
 * Shows an approval flow as one list: position 0 is a header titled "流程", then one row per
 * StudentApplyFlow, and last a footer titled "详情" that lists every FieldInfor as a name/value
 * line. The constructor stores the overall status and finds the run step of the first node flagged
 * running. onBindViewHolder combines each node's running flag, result code and flow marker with
 * that step and the overall status, then picks a label and a green or grey style through
 * refreshStepsUI. getItemCount and getItemViewType both derive from flows.size(), so the footer
 * always sits at flows.size() + 1.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.RegexUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.bean.StudentApplyFlow;
import com.lorrovex.hzn.ui.extension.GlideExtensionKt;

import java.util.List;

public class ApplyDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER_TYPE = 1;   // 头部类型
    private static final int ITEM_TYPE = 2;     // 列表类型
    private static final int FOOTER_TYPE = 3;   // 尾部类型

    private final Context context;
    private final List<FieldInfor> data;
    private final List<StudentApplyFlow> flows;

    /**
     * Defaults to an empty string so flowIsComplete can compare without a null check. A null
     * constructor argument keeps this default.
     */
    private String applyFlowStatus = "";

    /**
     * Holds the parsed run step of the first running node. It stays 0 when no node is running or
     * no running node's step parses. It is later compared against adapter positions for fork
     * nodes.
     */
    private int runningStep = 0;

    public ApplyDetailsAdapter(Context context, List<FieldInfor> data, List<StudentApplyFlow> flows, String applyFlowStatus) {
        this.context = context;
        this.data = data;
        this.flows = flows;
        if(applyFlowStatus != null){
            this.applyFlowStatus = applyFlowStatus;
        }

        // flows must be non-null here. The loop stops at the first running node whose step parses;
        // a running node with an unparsable step is skipped and the search goes on.
        for (StudentApplyFlow flow : flows) {
            try {
                if ("true".equals(flow.getFlowNodeRunning())) {
                    runningStep = Integer.parseInt(flow.getFlowNodeRunStep());
                    break;
                }
            } catch (Exception ignored) {
                // unparsable step: keep looking at the next node
            }
        }
    }
    @Override
    public int getItemViewType(int position) {
        // With 3 flows, position 0 is the header, positions 1 to 3 are items and position 4 is the
        // footer, which matches getItemCount returning 5.
        if (position == 0) {
            return HEADER_TYPE;    // 头部类型
        } else if (position == flows.size() + 1) {
            return FOOTER_TYPE;    // 尾部类型
        } else {
            return ITEM_TYPE;      // 列表类型
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.apply_approval_xiangqing_footorheadview, parent, false);
            return new HeadHolder(view);
        } else if (viewType == ITEM_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.apply_approval_xiangqing_item, parent, false);
            return new ItemHolder(view);
        } else if (viewType == FOOTER_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.apply_approval_xiangqing_footorheadview, parent, false);
            return new FootHolder(view);
        }
        // getItemViewType only returns the three declared types, so any other value is rejected
        // here.
        throw new IllegalArgumentException("Unknown viewType: " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadHolder) {
            HeadHolder headHolder = (HeadHolder) holder;
            // The header reuses the footer layout but hides its field container and shows only the
            // title.
            headHolder.vLinear.setVisibility(View.GONE);
            headHolder.tvTitle.setText("流程");
        } else if (holder instanceof ItemHolder) {
            // Item positions run from 1 to flows.size() and map to flows index position - 1; this
            // guard keeps the header and footer positions out.
            if(position == 0 || position == getItemCount() - 1){
                return;
            }
            StudentApplyFlow flow = flows.get(position - 1);
            final ItemHolder itemHolder = (ItemHolder) holder;
            // With no sign, the opinion block is hidden and only the node name is shown. With a
            // sign, the memo is shown; a URL sign is loaded as an image, and any other sign is
            // appended in brackets, for example name "A" and sign "B" give "A(B)".
            if (flow.getFlowNodeRunSign() == null || flow.getFlowNodeRunSign().equals("")) {
                itemHolder.vLinear.setVisibility(View.GONE);
                itemHolder.tvName.setText(flow.getFlowNodeName());
            } else {
                itemHolder.vLinear.setVisibility(View.VISIBLE);
                itemHolder.tvMessage.setText(flow.getFlowNodeRunMemo());
                if (RegexUtils.isURL(flow.getFlowNodeRunSign())) {
                    itemHolder.tvName.setText(flow.getFlowNodeName());
                    itemHolder.ivSign.setVisibility(View.VISIBLE);
                    GlideExtensionKt.loadImage(itemHolder.ivSign, flow.getFlowNodeRunSign(), null, null, null, null, null, null, null, null, true, null, false);
                } else {
                    itemHolder.tvName.setText(flow.getFlowNodeName() + "(" + flow.getFlowNodeRunSign() + ")");
                    itemHolder.ivSign.setVisibility(View.GONE);
                }
            }
            // For a running node with an empty result, the label is "已经完成" when the overall status
            // is complete, otherwise "正在审批"; both are green. The running flag and the result must
            // be non-null, or equals throws.
            if (flow.getFlowNodeRunning().equals("true") && flow.getFlowNodeRunResult().equals("")) {
                // 已经结束
                if(flowIsComplete()) {
                    refreshStepsUI(itemHolder, "已经完成", true);
                    return;
                }
                refreshStepsUI(itemHolder, "正在审批", true);
            } else{
                // Result "02" or "03" marks the node green. The end marker "e" shows "已经完成"; any
                // other node shows "已经通过".
                if (flow.getFlowNodeRunResult().equals("02") || flow.getFlowNodeRunResult().equals("03")) {
                    if(flow.getFlowNodeFlow().equals("e")) {
                        refreshStepsUI(itemHolder, "已经完成", true);
                    }else {
                        refreshStepsUI(itemHolder, "已经通过", true);
                    }
                } else if(flow.getFlowNodeFlow().equals("s")){
                    refreshStepsUI(itemHolder, "已经提交", true);
                } else {
                    // A fork node counts as passed when runningStep is at least its adapter
                    // position (flow index + 1). For example, runningStep 3 marks fork nodes at
                    // positions 1 to 3.
                    if ("fork".equals(flow.getFlowNodeType()) && runningStep >= position) {
                        refreshStepsUI(itemHolder, "已经通过", true);
                     } else if(flowIsComplete()){
                        refreshStepsUI(itemHolder, "无需审批", false);
                     }else if(flow.getFlowNodeFlow().equals("e")) {
                        refreshStepsUI(itemHolder, "待完成", false);
                    } else {
                        refreshStepsUI(itemHolder, "待审批", false);
                    }
                }
            }
        } else if (holder instanceof FootHolder) {
            FootHolder footHolder = (FootHolder) holder;
            footHolder.tvTitle.setText("详情");
            footHolder.vLinear.setVisibility(View.VISIBLE);
            // The footer's lines are rebuilt from scratch on every bind, so a recycled footer
            // never keeps lines from earlier data.
            footHolder.vLinear.removeAllViews();
            for (int i = 0; i < data.size(); i++) {
                // Each line is inflated with no parent; LinearLayout.addView then gives it default
                // layout params.
                View view1 = LayoutInflater.from(context).inflate(R.layout.xinagqing_item, null);
                TextView name = (TextView) view1.findViewById(R.id.xiangqing_name);
                TextView value = (TextView) view1.findViewById(R.id.xiangqing_value);
                name.setText(data.get(i).getfieldName());
                // An empty flag shows the raw value, and any other flag shows the query text.
                // getfieldFlag must be non-null.
                if (data.get(i).getfieldFlag().equals("")) {
                    value.setText(data.get(i).getfieldValue());  //fieldValue()传值
                } else {
                    value.setText(data.get(i).getfieldQuery());  //fieldQuery()传名字
                }
                footHolder.vLinear.addView(view1);
            }
        }
    }

    /**
     * Overall status "03" means the whole flow is complete. It overrides the running and pending
     * labels above.
     */
    private boolean flowIsComplete(){
        return "03".equals(applyFlowStatus);
    }

    /**
     * Sets the text, colour and check icon together, so a recycled row never mixes a green label
     * with a grey icon. isGreen is unboxed, so it must be non-null.
     */
    private void refreshStepsUI(ItemHolder holder, String stepText, Boolean isGreen) {
        holder.tvType.setText(stepText);
        if (isGreen) {
            holder.tvType.setTextColor(ContextCompat.getColor(context, R.color.qian_green));
            holder.ivImage.setImageResource(R.drawable.gougou_green2);
        } else {
            holder.tvType.setTextColor(ContextCompat.getColor(context, R.color.ziticolor));
            holder.ivImage.setImageResource(R.drawable.gougou_huise2);
        }
    }

    @Override
    public int getItemCount() {
        // Adds two rows to the flow count: one for the header and one for the footer.
        return flows.size() + 2;
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView ivImage, ivSign;
        TextView tvName, tvType, tvMessage;
        LinearLayout vLinear;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.apply_approval_xiangqing_item_image);
            tvName = (TextView) itemView.findViewById(R.id.apply_approval_xiangqing_item_personorg);
            tvType = (TextView) itemView.findViewById(R.id.apply_approval_xiangqing_item_type);
            tvMessage = (TextView) itemView.findViewById(R.id.apply_approval_xiangqing_item_yijian);
            vLinear = (LinearLayout) itemView.findViewById(R.id.apply_approval_xiangqing_item_yijianLine);
            ivSign = itemView.findViewById(R.id.iv_sign);
        }
    }

    private static class FootHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        LinearLayout vLinear;

        public FootHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.apply_approval_xiangqing_footorheadview_text);
            vLinear = (LinearLayout) itemView.findViewById(R.id.apply_approval_xiangqing_footorheadview_line);
        }
    }

    private static class HeadHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        LinearLayout vLinear;

        public HeadHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.apply_approval_xiangqing_footorheadview_text);
            vLinear = (LinearLayout) itemView.findViewById(R.id.apply_approval_xiangqing_footorheadview_line);
        }
    }
}
