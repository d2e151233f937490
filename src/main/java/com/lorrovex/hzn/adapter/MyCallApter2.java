/*
 * Shows a list of call records in a RecyclerView, one row per MyCallInfor, and lets the user dial
 * the number on a row. onCreateViewHolder inflates the row layout, and MycallHolder looks up the
 * row's views once. onBindViewHolder fills those views from the record at the given position and
 * attaches a click handler to the call icon. That handler opens a confirmation dialog, and only a
 * positive answer moves on to the permission check and then the dialer. The list is kept by
 * reference, so the item count and the bound data follow whatever it holds when RecyclerView asks.
 */
package com.lorrovex.hzn.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.MyCallInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;

import java.util.List;

public class MyCallApter2 extends RecyclerView.Adapter<MyCallApter2.MycallHolder> {
    // 展示数据的集合
    List<MyCallInfor> list;
    /**
     * Used to inflate rows and to read color resources.
     */
    Context context;

    /**
     * Needed for the permission check, for the permission request and for starting the dialer
     * activity.
     */
    Activity activity;

    public MyCallApter2(List<MyCallInfor> list, Context context, Activity activity) {
        this.list = list;
        this.context = context;
        this.activity = activity;
    }


    @NonNull
    @Override
    public MycallHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching the row to RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.my_call_record_item2, parent, false);
        MycallHolder mycallHolder = new MycallHolder(view);
        return mycallHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MycallHolder holder, @SuppressLint("RecyclerView") int position) {
        MyCallInfor myCallInfor = list.get(position);

        // Maps the record type to a label, an icon and a text color. "in" is an incoming call,
        // "out" is an outgoing call and an empty string is a missed call.
        if (myCallInfor.getType().equals("in")) { // 呼入
            holder.typetext.setText("呼入");
            holder.typeimage.setImageResource(R.mipmap.mycall_newcallin);
            holder.typetext.setTextColor(context.getResources().getColor(R.color.mycall_in));
        }
        else if (myCallInfor.getType().equals("out")) { // 呼出
            holder.typetext.setText("呼出");
            holder.typeimage.setImageResource(R.mipmap.mycall_newcallout);
            holder.typetext.setTextColor(context.getResources().getColor(R.color.mycall_out));
        }
        else if (myCallInfor.getType().equals("")) { // 未接
            holder.typetext.setText("未接电话");
            holder.typeimage.setImageResource(R.mipmap.mycall_newcallno);
            holder.typetext.setTextColor(context.getResources().getColor(R.color.mycall_no));
        }
        holder.number.setText(myCallInfor.getNumber());
        // An empty name is shown as the "unknown" label instead of a blank field.
        if (myCallInfor.getName().equals(""))
        {
            holder.name.setText("未知");
        }
        else
        {
            holder.name.setText(myCallInfor.getName());
        }

        holder.hyxname.setText(myCallInfor.getHyxname());
        holder.date.setText(myCallInfor.getDate());

        holder.time.setText(myCallInfor.getDuration());

        // A new listener is set on every bind and replaces the one left from the holder's previous
        // row, so a recycled row dials the number of the record it now shows.
        holder.call.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(View v) {

                // The dialog asks whether to dial this number. Only a true value in the callback
                // goes on to dialing; false does nothing.
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否拨打"+myCallInfor.getNumber()+"号码", "确定拨打", "取消", new MyAlertDialog.RecallChoice() {

                    @Override
                    public void recall(Boolean bool) {

                        if(bool){
                            // If the permission is held, ACTION_DIAL opens the dialer with the
                            // number filled in, and the user still places the call from there. If
                            // it is not held, the permission is requested with code 121 and
                            // nothing is dialed in this pass, so the user has to tap again after
                            // granting it.
                            if (DataUtil.checkPermission( Manifest.permission.CALL_PHONE, activity)) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+myCallInfor.getNumber()));
                                activity.startActivity(intent);
                            } else {
                                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 121);
                            }

                        }
                    }
                });

            }
        });

    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so changes to that list only reach the view after a
        // notify call on this adapter.
        return list.size();
    }

    /**
     * Caches the row's views when the row is created, so binding does no view lookups.
     */
    class MycallHolder extends RecyclerView.ViewHolder {

        ImageView typeimage;
        TextView typetext;
        TextView number;
        TextView name;
        TextView hyxname;
        TextView date;
        TextView time;

        ImageView call;

        public MycallHolder(@NonNull View itemView) {
            super(itemView);
            typeimage=(ImageView) itemView.findViewById(R.id.mycall_record_item2_type_image);
            typetext=(TextView) itemView.findViewById(R.id.mycall_record_item2_type_text);
            number=(TextView) itemView.findViewById(R.id.mycall_record_item2_number);
            name=(TextView) itemView.findViewById(R.id.mycall_record_item2_name);
            hyxname=(TextView) itemView.findViewById(R.id.mycall_record_item2_hyx);
            // The record's date goes into the view whose id ends in time, and its duration goes
            // into the view whose id ends in duation. Keep this pairing in step with
            // onBindViewHolder.
            date=(TextView) itemView.findViewById(R.id.mycall_record_item2_time);
            time=(TextView) itemView.findViewById(R.id.mycall_record_item2_duation);
            call=(ImageView) itemView.findViewById(R.id.mycall_record_item2_call_image);
        }
    }

}
