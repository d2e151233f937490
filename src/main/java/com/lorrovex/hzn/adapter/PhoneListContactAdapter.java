/*
 * Lists contacts as a phone number plus "name(relation)" and gives each row two icons: one opens
 * the system dialer and one opens an SMS compose screen, both addressed to that row's number.
 * Nothing is reported back to the caller. Both actions start an activity through the context
 * passed to the constructor with no FLAG_ACTIVITY_NEW_TASK added, so that context needs to be an
 * Activity.
 */
package com.lorrovex.hzn.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Bean.PhoneContactBean;
import com.lorrovex.hzn.R;

import java.util.List;

public class PhoneListContactAdapter extends RecyclerView.Adapter<PhoneListContactAdapter.ViewHolder> {

    /**
     * 通话记录页(通话联系人)
     */

    private Context context;

    private List<PhoneContactBean.Data.List> list;

    public PhoneListContactAdapter(Context context, List<PhoneContactBean.Data.List> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_phonelist_contact, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // The person text joins name and relation, e.g. name "A" and relation "B" give "A(B)"; a
        // null part prints as "null" through Java string concatenation.
        PhoneContactBean.Data.List bean = list.get(position);
        // 联系人电话号码
        holder.tv_plc_number.setText(bean.getTelephone());
        // 联系人与角色
        holder.tv_plc_person.setText(bean.getName() + "(" + bean.getRelation() + ")");

        // 呼出点击监听
        holder.iv_plc_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read at tap time from the bean captured when the row was bound.
                String phoneNumber = bean.getTelephone();
                // ACTION_DIAL only pre-fills the dialer, so the user still confirms the call and
                // no CALL_PHONE permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                context.startActivity(intent);
            }
        });

        // 信息点击监听
        holder.iv_plc_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = bean.getTelephone();
                // ACTION_SENDTO with the smsto: scheme targets messaging apps and pre-addresses
                // the message to this number.
                Intent intentmsg = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
                context.startActivity(intentmsg);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static holder caching the two texts and two action icons of item_phonelist_contact.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        // 联系人角色与联系人
        TextView tv_plc_person;
        // 联系人电话
        TextView tv_plc_number;
        // 联系人呼出
        ImageView iv_plc_voice;
        // 联系人信息
        ImageView iv_plc_info;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_plc_number = itemView.findViewById(R.id.tv_plc_number);
            tv_plc_person = itemView.findViewById(R.id.tv_plc_person);
            iv_plc_voice = itemView.findViewById(R.id.iv_plc_voice);
            iv_plc_info = itemView.findViewById(R.id.iv_plc_info);
        }
    }
}
