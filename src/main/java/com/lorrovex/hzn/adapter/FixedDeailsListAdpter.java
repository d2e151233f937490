/*
 * Lists FixedDeailsInfor records, with each row showing the result text, device name, a labelled
 * user name and the time. Tapping a row opens FixedDeailsActivity with the whole record passed as
 * the infor extra. The record's result code picks the colour of the status text.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.FixedDeailsActivity;
import com.lorrovex.hzn.bean.FixedDeailsInfor;

import java.util.List;

public class FixedDeailsListAdpter extends RecyclerView.Adapter<FixedDeailsListAdpter.FixedDeailsListHolder> {
    List<FixedDeailsInfor> list;
    Context context;

    public FixedDeailsListAdpter(List<FixedDeailsInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public FixedDeailsListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FixedDeailsListHolder(LayoutInflater.from(context).inflate(R.layout.item_deails_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FixedDeailsListHolder holder, int position) {
        FixedDeailsInfor infor = list.get(position);
        // getImageList must be non-null here, because size is called on it for this log line.
        Log.i("hcc", "imahge  list==" + infor.getImageList().size());
        holder.state_message.setText(infor.getResultText());
        holder.device_name.setText(infor.getSetName());
        // Only a result of exactly 02 is shown in red; every other code, for example 01, uses the
        // blue colour.
        if (infor.getResult().equals("02")) {
            holder.state_message.setTextColor(context.getResources().getColor(R.color.jx_red));
        } else {
            holder.state_message.setTextColor(context.getResources().getColor(R.color.like_bulue));
        }
        // A fixed label prefix goes before the user name.
        holder.name.setText("巡检人:  " + infor.getUserName());
        holder.time.setText(infor.getTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record object itself travels in the intent, so the activity does not depend
                // on this list or on the row's position.
                context.startActivity(new Intent(context, FixedDeailsActivity.class).putExtra("infor", infor));
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class FixedDeailsListHolder extends RecyclerView.ViewHolder {
        TextView state_message;
        TextView name;
        TextView time;
        TextView device_name;

        public FixedDeailsListHolder(@NonNull View itemView) {
            super(itemView);
            state_message = itemView.findViewById(R.id.state_message);
            name = itemView.findViewById(R.id.person);
            time = itemView.findViewById(R.id.time);
            device_name = itemView.findViewById(R.id.device_name);
        }
    }
}
