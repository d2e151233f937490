/*
 * Shows answer-rule beans as RecyclerView rows with the cycle name, title, begin time, end time
 * and question quantity. Row clicks are not handled here. The adapter passes the bound position to
 * the AdpToActListener given at construction, and the caller looks the item up in its own list.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Bean.AnswerRuleBean;
import com.lorrovex.hzn.R;

import java.util.List;

public class AnswerRuleAdapter extends RecyclerView.Adapter<AnswerRuleAdapter.ViewHolder> {

    private List<AnswerRuleBean.Data.List> list;
    private Context context;
    /**
     * Must be non-null, since every row click calls it without a check.
     */
    private AdpToActListener listener;

    /**
     * Callback to the hosting screen; it receives the adapter position the row had when it was
     * bound.
     */
    public interface AdpToActListener{
        void clickItem(int position);

    }

    public AnswerRuleAdapter(Context context, List<AnswerRuleBean.Data.List> list, AdpToActListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root gets default layout params from the
        // RecyclerView.
        View view = View.inflate(context, R.layout.item_answer_rule, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        AnswerRuleBean.Data.List list1 = list.get(position);
        holder.tv_ar_cycle.setText(list1.getTaskCycleName());
        holder.tv_ar_title.setText(list1.getTitle());
        holder.tv_ar_startTime.setText(list1.getBeginTime());
        holder.tv_ar_endTime.setText(list1.getEndTime());
        // Quantity is numeric, so it is turned into a String first; an int passed to setText would
        // be read as a string resource id.
        holder.tv_ar_topicNum.setText(String.valueOf(list1.getQuantity()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, so the list must be rebound after it
                // changes for the index to match the caller's list.
                listener.clickItem(position);
            }
        });
    }



    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list directly; an empty list shows no rows.
        return list.size();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_ar_cycle;
        TextView tv_ar_title;
        TextView tv_ar_startTime;
        TextView tv_ar_endTime;
        TextView tv_ar_topicNum;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_ar_cycle = (TextView) itemView.findViewById(R.id.tv_ar_cycle);
            tv_ar_title = (TextView) itemView.findViewById(R.id.tv_ar_title);
            tv_ar_startTime = (TextView) itemView.findViewById(R.id.tv_ar_startTime);
            tv_ar_endTime = (TextView) itemView.findViewById(R.id.tv_ar_endTime);
            tv_ar_topicNum = (TextView) itemView.findViewById(R.id.tv_ar_topicNum);
        }
    }
}
