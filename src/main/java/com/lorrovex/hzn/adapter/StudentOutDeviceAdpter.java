/*
 * Shows the device list of the same bean type as tappable labels, using only the item_device text
 * of the shared item_so_device layout. A device with a true check flag gets the selected
 * background and text colour, and any other device gets the plain one. A tap hands the bean to the
 * callback. The caller changes the flag and refreshes the list.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.StudentOutSchoolDeviceInfor;

import java.util.List;

public class StudentOutDeviceAdpter extends RecyclerView.Adapter<StudentOutDeviceAdpter.StudentOutDeviceHolder> {
    List<StudentOutSchoolDeviceInfor> list;
    Context context;
    ItemCallBack itemCallBack;

    public StudentOutDeviceAdpter(Context context, List<StudentOutSchoolDeviceInfor> list, ItemCallBack itemCallBack) {
        this.list = list;
        this.context = context;
        this.itemCallBack = itemCallBack;
    }

    @Override
    public StudentOutDeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StudentOutDeviceHolder(LayoutInflater.from(context).inflate(R.layout.item_so_device, parent, false));
    }

    @Override
    public void onBindViewHolder(StudentOutDeviceHolder holder, int position) {
        final StudentOutSchoolDeviceInfor schoolDeviceInfor = list.get(position);
        holder.deviceName.setText(schoolDeviceInfor.getName());
        // A null check flag is treated as unselected. The order of the test keeps a null Boolean
        // from being unboxed.
        if (schoolDeviceInfor.getCheck()!=null&&schoolDeviceInfor.getCheck()) {
            holder.deviceName.setBackgroundResource(R.drawable.bulue2_bulue_biankuang);
            holder.deviceName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.deviceName.setBackgroundResource(R.drawable.huise_biankuang);
            holder.deviceName.setTextColor(context.getResources().getColor(R.color.ziticlocr_huise66));
        }
        // This is set again on each bind so a recycled label reports the bean it now shows.
        holder.deviceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCallBack.itemcallback(schoolDeviceInfor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only the device label is looked up. The camera row keeps whatever visibility the layout
     * gives it when it is inflated.
     */
    class StudentOutDeviceHolder extends RecyclerView.ViewHolder {
        TextView deviceName;

        public StudentOutDeviceHolder(View itemView) {
            super(itemView);
            deviceName = itemView.findViewById(R.id.item_device);
        }
    }

    public interface ItemCallBack {
        void itemcallback(StudentOutSchoolDeviceInfor schoolDeviceInfor);
    }
}
