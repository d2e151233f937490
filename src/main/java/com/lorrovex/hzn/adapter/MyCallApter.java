/*
 * Shows a call log where each row has a direction icon, the number, a name, the hyxname text, a
 * date, a duration and a button that offers to dial the number. The button opens a MyAlertDialog
 * confirmation. On confirm, the CALL_PHONE permission is checked through DataUtil against the
 * Activity, and then either a permission request is made or the dialer opens with the number
 * filled in. Both a Context and an Activity are held because inflating and styling use the former,
 * while the permission request and startActivity use the latter.
 */
package com.lorrovex.hzn.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.MyCallInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;

import java.util.List;

public class MyCallApter extends RecyclerView.Adapter<MyCallApter.MycallHolder> {

    List<MyCallInfor> list;
    Context context;
    /**
     * Used only for requestPermissions and startActivity; context serves inflation, colors and the
     * dialog.
     */
    Activity activity;
    public MyCallApter(List<MyCallInfor> list,Context context,Activity activity){
        this.list=list;
        this.context=context;
        this.activity=activity;
    }

    @Override
    public MycallHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MycallHolder(LayoutInflater.from(context).inflate(R.layout.my_call_record_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(MycallHolder mycallHolder, int i) {
        final MyCallInfor myCallInfor=list.get(i);
        // "in" and "out" each get their own icon with text in the title color, and "" gets the
        // no-type icon with red number and name. Any other value sets none of these, so a recycled
        // holder keeps the previous row's icon and colors.
        if(myCallInfor.getType().equals("in")){
            mycallHolder.typeimage.setImageResource(R.mipmap.mycall_jin);
            mycallHolder.number.setTextColor(context.getResources().getColor(R.color.biaoticolor));
            mycallHolder.name.setTextColor(context.getResources().getColor(R.color.biaoticolor));
        }else  if(myCallInfor.getType().equals("out")){
            mycallHolder.typeimage.setImageResource(R.mipmap.mycall_chu);
            mycallHolder.number.setTextColor(context.getResources().getColor(R.color.biaoticolor));
            mycallHolder.name.setTextColor(context.getResources().getColor(R.color.biaoticolor));
        }else  if(myCallInfor.getType().equals("")){
            mycallHolder.typeimage.setImageResource(R.mipmap.mycall_no);
            mycallHolder.number.setTextColor(Color.RED);
            mycallHolder.name.setTextColor(Color.RED);
        }
        mycallHolder.number.setText(myCallInfor.getNumber());
        // An empty name shows "(未知)"; otherwise the name is wrapped in parentheses, so "abc"
        // becomes "(abc)".
        if(myCallInfor.getName().equals("")){
            mycallHolder.name.setText("(未知)");
        }else {
            mycallHolder.name.setText("("+myCallInfor.getName()+")");
        }
        mycallHolder.hyxname.setText(myCallInfor.getHyxname());
        mycallHolder.date.setText(myCallInfor.getDate());
        mycallHolder.time.setText(myCallInfor.getDuration());
        mycallHolder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog has an empty title and a message asking whether to dial the number;
                // recall gets true only on confirm.
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否拨打" + myCallInfor.getNumber() + "号码", "确定拨打", "取消", new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean isture) {
                        if (isture) {
                            // Without the permission, only the request with code 121 is made and
                            // nothing is dialed on this tap; the result goes to the Activity's
                            // onRequestPermissionsResult.
                            if (!DataUtil.checkPermission(Manifest.permission.CALL_PHONE, activity)) {
                                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 121);
                            } else {
                                // ACTION_DIAL opens the dialer with "tel:" plus the number filled
                                // in; it does not place the call itself.
                                Intent dialintent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + myCallInfor.getNumber()));
                                activity.startActivity(dialintent);
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MycallHolder extends RecyclerView.ViewHolder{

        ImageView typeimage;
        TextView number;
        TextView name;
        TextView hyxname;
        TextView date;
        TextView time;
        ImageView call;

        public MycallHolder(View itemView) {
            super(itemView);
            typeimage=itemView.findViewById(R.id.my_call_type);
            number=itemView.findViewById(R.id.my_call_number);
            name=itemView.findViewById(R.id.my_call_name);
            hyxname=itemView.findViewById(R.id.my_call_hyxname);
            date=itemView.findViewById(R.id.my_call_date);
            time=itemView.findViewById(R.id.my_call_time);
            call=itemView.findViewById(R.id.my_call_call);
        }
    }
}
