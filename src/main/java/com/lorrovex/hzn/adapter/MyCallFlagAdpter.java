/*
 * Shows flagged call entries (CallFlageInfor) in a RecyclerView and lets the user dial the number
 * on an entry. Rows are inflated in onCreateViewHolder, and MyCallFlagHolder looks up their views
 * once. onBindViewHolder fills those views from the entry at the position, sets the flag badge and
 * attaches a call handler. The call path matches the call-record adapter: a confirmation dialog,
 * then a permission check, then either the dialer or a permission request. The entry list is held
 * by reference and read on each count and each bind.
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
import com.lorrovex.hzn.genBean.CallFlageInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;

import java.util.List;

public class MyCallFlagAdpter extends RecyclerView.Adapter<MyCallFlagAdpter.MyCallFlagHolder> {
    // 展示数据的集合
    List<CallFlageInfor> list;
    /**
     * Used to inflate rows.
     */
    Context context;

    /**
     * Needed for the permission check, for the permission request and for starting the dialer.
     */
    Activity activity;

    public MyCallFlagAdpter(List<CallFlageInfor> list, Context context, Activity activity) {
        this.list = list;
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyCallFlagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mycall_flagitem, parent, false);
        MyCallFlagHolder myCallFlagHolder = new MyCallFlagHolder(view);
        return myCallFlagHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyCallFlagHolder holder, @SuppressLint("RecyclerView") int position) {

        CallFlageInfor callFlageInfor = list.get(position);

        holder.name.setText(callFlageInfor.getName());
        holder.time.setText(callFlageInfor.getDate());
        // The memo follows the remark label. Because of Java string concatenation, a null memo
        // would appear as the text "null".
        holder.memo.setText("备注:  " + callFlageInfor.getMemo());
        holder.number.setText(callFlageInfor.getNumber());
        holder.hyx.setText(callFlageInfor.getOrther());

        // The getOrther text is shown only when it is not empty. Visibility is set in both
        // branches because holders are recycled, and a row hidden for one entry has to reappear
        // for the next.
        if(callFlageInfor.getOrther().equals(""))
        {
            holder.hyx.setVisibility(View.GONE);
        }
        else
        {
            holder.hyx.setVisibility(View.VISIBLE);
        }


        // A flag of "1" gets the blue-bordered background and the "awaiting reply" label. Any
        // other value, including an empty string, gets the red background and the "important"
        // label.
        if(callFlageInfor.getFlag().equals("1"))
        {
            holder.myflag.setBackgroundResource(R.drawable.bulue2_bulue_biankuang);
            holder.myflag.setText("待回复");
        }
        else
        {
            holder.myflag.setBackgroundResource(R.drawable.mycall_red);
            holder.myflag.setText("重要");
        }

        // The listener is replaced on every bind, so a recycled row dials the number of its
        // current entry.
        holder.call.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(View v) {

                // Only a true value in the dialog callback goes on to dialing.
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否拨打"+callFlageInfor.getNumber()+"号码", "确定拨打", "取消", new MyAlertDialog.RecallChoice() {

                    @Override
                    public void recall(Boolean bool) {

                        if(bool){
                            // If the permission is held, the dialer opens with the number filled
                            // in. If not, the permission is requested with code 121 and no dialing
                            // happens until the user taps again.
                            if (DataUtil.checkPermission( Manifest.permission.CALL_PHONE, activity)) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+callFlageInfor.getNumber()));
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
        // Follows the live size of the shared list.
        return list.size();
    }


    /**
     * Holds the row's views, found once when the row is created.
     */
    public class MyCallFlagHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView number;
        TextView myflag;
        TextView hyx;
        TextView memo;
        TextView time;

        ImageView call;
        public MyCallFlagHolder(@NonNull View itemView) {
            super(itemView);

            name=(TextView)itemView.findViewById(R.id.mycall_flagitem_name);
            number=(TextView)itemView.findViewById(R.id.mycall_flagitem_number);

            myflag=(TextView)itemView.findViewById(R.id.mycall_flagitem_flag);
            hyx=(TextView)itemView.findViewById(R.id.mycall_flagitem_hyx);
            memo=(TextView)itemView.findViewById(R.id.mycall_flagitem_memo);
            time=(TextView)itemView.findViewById(R.id.mycall_flagitem_time);
            call=(ImageView)itemView.findViewById(R.id.mycall_flagitem_call_image);
        }
    }
}
