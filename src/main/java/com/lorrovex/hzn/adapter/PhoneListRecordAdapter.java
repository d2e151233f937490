/*
 * Lists recent call records as read-only rows showing the outgoing duration, a reformatted start
 * date and time, the device name and the other party's number. No click handling is attached to
 * any row.
 */
package com.lorrovex.hzn.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Bean.PhoneRecordBean;
import com.example.skapplication.Utils.TimeUnitConvert;
import com.lorrovex.hzn.R;

import java.util.List;

public class PhoneListRecordAdapter extends RecyclerView.Adapter<PhoneListRecordAdapter.ViewHolder> {

    /**
     * 通话记录页(最近通话记录)
     */

    private Context context;

    private List<PhoneRecordBean.Data.List> list;

    public PhoneListRecordAdapter(Context context, List<PhoneRecordBean.Data.List> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_phonelist_record, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // The duration text is the 呼出 label followed by TimeUnitConvert.secondToMinute of the
        // seconds narrowed to int.
        PhoneRecordBean.Data.List bean = list.get(position);
        // 通话时长
        holder.tv_plr_durationTime.setText("呼出" +
                TimeUnitConvert.secondToMinute(bean.getCallSeconds().intValue()));
        // 通话时间
        String beginTime = bean.getBeginTime();
        // Takes the date part before "T"; the next line turns its dashes into slashes.
        String callTime = beginTime.split("T")[0];
        callTime = callTime.replace("-", "/");
        // Requires a "T" in beginTime and at least one ":" after it, otherwise the array index
        // throws ArrayIndexOutOfBoundsException.
        String beginTime2 = beginTime.split("T")[1];
        // Keeps hours and minutes only, so yyyy-MM-ddTHH:mm:ss becomes yyyy/MM/dd HH:mm.
        holder.tv_plr_time.setText(callTime + " " + beginTime2.split(":")[0] + ":" + beginTime2.split(":")[1]);
        // 通话设备
        holder.tv_plr_device.setText(bean.getFacilityName());
        // 通话电话号码
        holder.tv_plr_phoneNumber.setText(bean.getOtherPhone());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static holder caching the four TextViews of item_phonelist_record.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        // 通话时长
        TextView tv_plr_durationTime;
        // 通话时间
        TextView tv_plr_time;
        // 通话设备
        TextView tv_plr_device;
        // 通话电话号码
        TextView tv_plr_phoneNumber;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_plr_durationTime = itemView.findViewById(R.id.tv_plr_durationTime);
            tv_plr_time = itemView.findViewById(R.id.tv_plr_time);
            tv_plr_device = itemView.findViewById(R.id.tv_plr_device);
            tv_plr_phoneNumber = itemView.findViewById(R.id.tv_plr_phoneNumber);
        }
    }
}
