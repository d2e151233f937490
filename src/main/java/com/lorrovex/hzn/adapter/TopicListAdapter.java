/*
 * Shows a selectable list of questions, each with its name, a type label taken from a two-digit
 * code, and a checkbox. The checkbox state is written back to the AnswerBean select flag, so the
 * list itself records which questions were picked.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.AnswerBean;

import java.util.List;

public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.ViewHolder> {

    private Context context;
    private List<AnswerBean> list;

    public TopicListAdapter(Context context, List<AnswerBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_baseadapter_topic, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        AnswerBean bean = list.get(position);
        holder.tv_bat_typeName.setText(bean.getName());
        // Codes 01 to 04 map to single choice, multiple choice, true/false and short answer. Any
        // other code leaves the label the recycled view last showed, and a null type throws here.
        if (bean.getType().equals("01")) {
            holder.tv_bat_type.setText("单选题");
        } else if (bean.getType().equals("02")) {
            holder.tv_bat_type.setText("多选题");
        } else if (bean.getType().equals("03")) {
            holder.tv_bat_type.setText("判断题");
        } else if (bean.getType().equals("04")) {
            holder.tv_bat_type.setText("问答题");
        }
        // 勾选状态同步到题目的选中标记
        holder.cb_bat_select.setOnCheckedChangeListener(null);
        holder.cb_bat_select.setChecked(bean.getSelect());
        holder.cb_bat_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Writes through the bind-time position into the shared list, which the
                    // adapter's owner can read after selection.
                    list.get(position).setSelect(true);
                } else {
                    list.get(position).setSelect(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the name, type label and checkbox once per inflated row.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_bat_typeName, tv_bat_type;
        CheckBox cb_bat_select;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_bat_typeName = (TextView) itemView.findViewById(R.id.tv_bat_typeName);
            tv_bat_type = (TextView) itemView.findViewById(R.id.tv_bat_type);
            cb_bat_select = (CheckBox) itemView.findViewById(R.id.cb_bat_select);
        }
    }
}
