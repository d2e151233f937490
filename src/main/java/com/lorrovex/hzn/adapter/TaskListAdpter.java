/*
 * Lists task summaries in a RecyclerView, highlights the current search query inside each title
 * and description, and opens TaskPerosnListActivity for a tapped task with the whole TaskInfor as
 * the "infor" extra. The query is kept in the field no and set through setquery. It affects only
 * rows bound after that call, so the host must notify the adapter before visible rows show the new
 * highlighting.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.TaskPerosnListActivity;
import com.lorrovex.hzn.bean.TaskInfor;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaskListAdpter extends RecyclerView.Adapter<TaskListAdpter.TaskListHolder> {
    List<TaskInfor> list;
    Context context;
    /**
     * The empty string means no search. The check uses "".equals, so a null query would take the
     * highlight branch and reach Pattern.quote, which needs a non-null string.
     */
    String no="";

    public TaskListAdpter(Context context, List<TaskInfor> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Only the field changes here, and nothing is redrawn until the adapter is notified.
     */
    public void setquery(String str) {
        no=str;
    }

    @Override
    public TaskListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskListHolder(LayoutInflater.from(context).inflate(R.layout.item_task_list, parent, false));
    }

    @Override
    public void onBindViewHolder(TaskListHolder holder, int position) {
        final TaskInfor infor = list.get(position);
        // String.replace swaps every "T" in the time text for a space, so a date-time written with
        // a T separator reads with a space between date and time.
        holder.pushtime.setText(infor.getTime().replace("T", " "));
        holder.org.setText(infor.getOrg());
        if (!"".equals(no)) {
            // highlight every occurrence of the query text
            SpannableStringBuilder textNum = new SpannableStringBuilder(infor.getTitle());
            // Pattern.quote makes the query match literally, so "a.b" matches only that exact text
            // and not "a" followed by any character. find() returns matches that do not overlap,
            // so the query "aa" in "aaa" highlights only the first two characters.
            Matcher m = Pattern.compile(Pattern.quote(no)).matcher(textNum);
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                // Each match gets a red_f3 background and white text. The builder is not edited
                // after this, so the different span flags only mark ranges and never grow them.
                textNum.setSpan(new BackgroundColorSpan(context.getResources().getColor(R.color.red_f3)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textNum.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            holder.title.setText(textNum);
            // The description goes through the same match-and-span loop as the title, so both
            // fields highlight the same query.
            SpannableStringBuilder textNum1 = new SpannableStringBuilder(infor.getDesc());
            Matcher m1 = Pattern.compile(Pattern.quote(no)).matcher(textNum1);
            while (m1.find()) {
                int start = m1.start();
                int end = m1.end();
                textNum1.setSpan(new BackgroundColorSpan(context.getResources().getColor(R.color.red_f3)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textNum1.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            holder.content.setText(textNum1);
        }else {
            holder.title.setText(infor.getTitle());
            holder.content.setText(infor.getDesc());
        }
        // The fixed labels are joined to the values by string concatenation, so a null value shows
        // as the text "null".
        holder.competeTime.setText("完成时间: " + infor.getComplete());
        holder.yes_answer.setText("已答人数: " + infor.getYes());
        holder.no_answer.setText("未答人数: " + infor.getNo());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The TaskInfor travels whole inside the Intent, so the receiving activity reads
                // it back under the key "infor".
                context.startActivity(new Intent(context, TaskPerosnListActivity.class).putExtra("infor", infor));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class TaskListHolder extends RecyclerView.ViewHolder {
        TextView title, competeTime, yes_answer, no_answer, content, pushtime, org;
        ImageView state;

        public TaskListHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.itemtask_title);
            competeTime = (TextView) itemView.findViewById(R.id.itemtask_complete_time);
            yes_answer = (TextView) itemView.findViewById(R.id.itemtask_yes);
            no_answer = (TextView) itemView.findViewById(R.id.itemtask_no);
            content = (TextView) itemView.findViewById(R.id.itemtask_content);
            state = (ImageView) itemView.findViewById(R.id.itemtask_state);
            pushtime = (TextView) itemView.findViewById(R.id.itemtask_time);
            org = (TextView) itemView.findViewById(R.id.itemtask_org);
        }
    }
}
