/*
 * Shows one row per project time entry with its name, date, begin time and end time. Taps on the
 * date, begin and end fields are forwarded to the setOnclickListener registered through
 * setListener, together with the tapped TextView and the row position. The adapter itself never
 * writes to the list; what happens to the view and the entry is up to the caller. setListener has
 * to be called before any of those fields is tapped, because each onClick uses the listener
 * without a null check.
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
import com.lorrovex.hzn.bean.ProjectTimeBean;

import java.util.ArrayList;

public class ProjectTimeAdapter extends RecyclerView.Adapter<ProjectTimeAdapter.ViewHolder> {

    /**
     * 填充项目时间(页面内嵌可滑动列表适配器)
     */

    private Context context;

    private ArrayList<ProjectTimeBean> list;

    // 自定义监听接口对象
    private setOnclickListener listener;

    /**
     * 自定义监听接口
     */
    public interface setOnclickListener {
        // 日期监听
        void setOnDateClick(TextView tv_date, int position);

        // 开始时间监听
        void setBeginTimeClick(TextView tv_beginTime, int position);

        // 结束时间监听
        void setEndTimeClick(TextView tv_endTime, int position);
    }

    /**
     * Leaves listener null; it is only set by setListener.
     */
    public ProjectTimeAdapter(Context context, ArrayList<ProjectTimeBean> list) {
        this.context = context;
        this.list = list;
    }

    // 传递自定义监听接口对象
    public void setListener(setOnclickListener listener) {
        // Replacing the listener takes effect at once, since each onClick reads this field when it
        // fires.
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_projecttime, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ProjectTimeBean bean = list.get(position);
        // Null or empty fields clear the view, so a recycled holder does not keep the
        // previous row's text for that field.
        if (bean.getProjectName() != null && !bean.getProjectName().equals("")) {
            // A non-empty name gets a colon and two spaces appended, so "X" shows as "X:  ".
            holder.tv_pt_projectName.setText(bean.getProjectName() + ":  ");
        } else {
            holder.tv_pt_projectName.setText("");
        }
        if (bean.getDate() != null && !bean.getDate().equals("")) {
            holder.tv_pt_date.setText(bean.getDate());
        } else {
            holder.tv_pt_date.setText("");
        }
        if (bean.getBeginTime() != null && !bean.getBeginTime().equals("")) {
            holder.tv_pt_beginTime.setText(bean.getBeginTime());
        } else {
            holder.tv_pt_beginTime.setText("");
        }
        if (bean.getEndTime() != null && !bean.getEndTime().equals("")) {
            holder.tv_pt_endTime.setText(bean.getEndTime());
        } else {
            holder.tv_pt_endTime.setText("");
        }


        // 日期选择监听
        holder.tv_pt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this holder's own TextView and the position captured at this bind, so the
                // caller receives the exact view that was tapped.
                listener.setOnDateClick(holder.tv_pt_date, position);

            }
        });

        // 开始时间选择监听
        holder.tv_pt_beginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setBeginTimeClick(holder.tv_pt_beginTime, position);
            }
        });

        // 结束时间选择监听
        holder.tv_pt_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setEndTimeClick(holder.tv_pt_endTime, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Declared as a non-static inner class, so each holder keeps a reference to its adapter; it
     * caches the four row TextViews.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        // 项目名称
        TextView tv_pt_projectName;
        // 项目日期选择
        TextView tv_pt_date;
        // 开始时间
        TextView tv_pt_beginTime;
        // 结束时间
        TextView tv_pt_endTime;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_pt_projectName = view.findViewById(R.id.tv_pt_projectName);
            tv_pt_date = view.findViewById(R.id.tv_pt_date);
            tv_pt_beginTime = view.findViewById(R.id.tv_pt_beginTime);
            tv_pt_endTime = view.findViewById(R.id.tv_pt_endTime);
        }
    }
}
