/*
 * Binds out-of-school records to item_student_outschool rows. Each row shows organisation,
 * teacher, device, camera and queue time. The state field picks one of two looks. State "02" shows
 * the grey label with the out time and takes no taps. Any other state shows the action label,
 * hides the out-time row and forwards a tap on the label to stateCallback. The caller must change
 * the record's state and notify the adapter for a row to switch looks.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.StudentOutSchoolRecodeInfor;

import java.util.List;

public class StudentOutSchoolRecordAdpter extends RecyclerView.Adapter<StudentOutSchoolRecordAdpter.StudentOutSchoolRecordHolder> {
    List<StudentOutSchoolRecodeInfor> list;
    Context context;

    /**
     * Gets the record whose action label was tapped. It is only reached for rows whose state is
     * not "02".
     */
    ItemOnclikCaaback itemOnclikCaaback;

    public StudentOutSchoolRecordAdpter(Context context, List<StudentOutSchoolRecodeInfor> list,  ItemOnclikCaaback itemOnclikCaaback) {
        this.list = list;
        this.context = context;
        this.itemOnclikCaaback = itemOnclikCaaback;
    }

    @Override
    public StudentOutSchoolRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StudentOutSchoolRecordHolder(LayoutInflater.from(context).inflate(R.layout.item_student_outschool, parent, false));
    }

    @Override
    public void onBindViewHolder(StudentOutSchoolRecordHolder holder, int position) {
        final StudentOutSchoolRecodeInfor infor = list.get(position);
        holder.org.setText(infor.getOrgName());
        holder.tea.setText(infor.getTeacherName());
        holder.device.setText(infor.getDeviceName());
        holder.cammer.setText(infor.getCameraName());
        holder.zhendui_time.setText(infor.getQueueTime());

        // getState() must not return null, since equals is called on it. The match is an exact
        // string, so any other value, such as "01", takes the action branch.
        if (infor.getState().equals("02")) {
            holder.state.setText("已出校");
            // Out time is written only in this branch. In the other branch its row is hidden, so
            // stale text left in a recycled holder is never seen.
            holder.out_time.setText(infor.getOutTime());
            holder.outtime_line.setVisibility(View.VISIBLE);
            holder.state.setBackgroundResource(R.drawable.question_huise_kuang);
            holder.state.setTextColor(context.getResources().getColor(R.color.white));
            // a recycled holder may still carry the listener of another row
            holder.state.setOnClickListener(null);
        } else {
            holder.state.setText("出校");
            holder.outtime_line.setVisibility(View.GONE);
            holder.state.setBackgroundResource(R.drawable.bulueyuan_biankuang);
            holder.state.setTextColor(context.getResources().getColor(R.color.white));
            // The listener captures this position's record, so each bind replaces what a recycled
            // holder carried.
            holder.state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemOnclikCaaback.stateCallback(infor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class StudentOutSchoolRecordHolder extends RecyclerView.ViewHolder {
        TextView org, tea, device, cammer, state, out_time, zhendui_time;
        LinearLayout outtime_line;

        public StudentOutSchoolRecordHolder(View itemView) {
            super(itemView);
            org = itemView.findViewById(R.id.item_oushcool_org);
            tea = itemView.findViewById(R.id.item_oushcool_tea);
            device = itemView.findViewById(R.id.item_oushcool_device);
            cammer = itemView.findViewById(R.id.item_oushcool_cammer);
            state = itemView.findViewById(R.id.item_oushcool_state);
            outtime_line = itemView.findViewById(R.id.item_oushcool_outtime_line);
            zhendui_time = itemView.findViewById(R.id.item_oushcool_zhendui_time);
            out_time = itemView.findViewById(R.id.item_oushcool_outtime);
        }

    }

    /**
     * The one hook the adapter exposes. It fires only from the action label of rows not yet in
     * state "02".
     */
    public interface ItemOnclikCaaback{
        void stateCallback(StudentOutSchoolRecodeInfor schoolRecodeInfor);
    }
}
