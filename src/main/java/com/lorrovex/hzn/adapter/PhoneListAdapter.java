/*
 * Binds call records into RecyclerView rows showing an avatar, student name, the other party's
 * number and name, outgoing call duration, device name and call date, and hands a tapped row's
 * record to the AdpToActListener given at construction. The constructor keeps the caller's list
 * reference rather than copying it, and both getItemCount and onBindViewHolder read from it, so
 * changes the caller makes to that list appear once the adapter is notified. ViewHolder looks up
 * each row view once per inflated row, so a bind only sets content.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.skapplication.Bean.PhoneRecordBean;
import com.example.skapplication.Utils.TimeUnitConvert;
import com.lorrovex.hzn.R;

import java.util.List;

public class PhoneListAdapter extends RecyclerView.Adapter<PhoneListAdapter.ViewHolder> {

    /**
     * 通话记录app首页
     */


    private Context context;

    /**
     * Holds the caller's list itself, so its size and order decide what rows exist.
     */
    private List<PhoneRecordBean.Data.List> list;

    public interface AdpToActListener {
        void setOnItem(PhoneRecordBean.Data.List bean);
    }

    private AdpToActListener listener;

    public PhoneListAdapter(Context context, List<PhoneRecordBean.Data.List> list,AdpToActListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PhoneListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_phonelist, null);
        PhoneListAdapter.ViewHolder holder = new PhoneListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PhoneListAdapter.ViewHolder holder, int position) {
        // The position tag is rewritten on every bind because holders are recycled across
        // positions.
        holder.itemView.setTag(position);
        // The duration text is the fixed 呼出 label followed by TimeUnitConvert.secondToMinute of
        // the boxed seconds narrowed to int with intValue.
        PhoneRecordBean.Data.List bean = list.get(position);
        // 头像
        RequestOptions myOptions = RequestOptions.circleCropTransform();
        // Glide crops the loaded avatar to a circle and shows the personimage drawable if the load
        // fails.
        Glide.with(context)
                .load(bean.getImgUrl()) //请求头像
                .error(R.drawable.personimage)
                .apply(myOptions)
                .into(holder.iv_pl_header);
        // 名字
        holder.tv_pl_name.setText(bean.getStudentName());
        // 呼出与名字
        holder.tv_pl_NumberAndName.setText(bean.getOtherPhone() + "  " + bean.getOtherName());
        // 呼出时长
        holder.tv_pl_durationTime.setText("呼出" + TimeUnitConvert.secondToMinute(bean.getCallSeconds().intValue()));
        // 通话设备
        holder.tv_pl_address.setText(bean.getFacilityName());
        // Keeps only the text before the first "T", so a value shaped like yyyy-MM-ddTHH:mm:ss
        // shows as yyyy-MM-dd, and a value without "T" is shown whole.
        holder.tv_pl_time.setText(bean.getBeginTime().split("T")[0]);

        // 条目点击监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bean captured for this bind; listener is called without a null check,
                // so the constructor's listener must not be null.
                listener.setOnItem(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static holder that caches the six row views found in item_phonelist.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        // 头像
        ImageView iv_pl_header;
        // 名字
        TextView tv_pl_name;
        // 呼出号码与名字
        TextView tv_pl_NumberAndName;
        // 呼出时长
        TextView tv_pl_durationTime;
        // 呼出地址
        TextView tv_pl_address;
        // 呼出时间
        TextView tv_pl_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pl_header = itemView.findViewById(R.id.iv_pl_header);
            tv_pl_name = itemView.findViewById(R.id.tv_pl_name);
            tv_pl_NumberAndName = itemView.findViewById(R.id.tv_pl_NumberAndName);
            tv_pl_durationTime = itemView.findViewById(R.id.tv_pl_durationTime);
            tv_pl_address = itemView.findViewById(R.id.tv_pl_address);
            tv_pl_time = itemView.findViewById(R.id.tv_pl_time);
        }
    }
}
