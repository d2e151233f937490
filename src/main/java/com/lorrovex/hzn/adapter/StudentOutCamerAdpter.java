/*
 * Shows the camera entries of a device as a list of selectable tiles. It reuses the item_so_device
 * layout, hiding the device label and showing the camera row. Each bind styles the tile as
 * selected or unselected from its check flag and passes the tapped bean to the caller's callback.
 * Nothing here changes the check flag, so the caller must update it and notify the adapter before
 * the new styling appears.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.StudentOutSchoolDeviceInfor;

import java.util.List;

public class StudentOutCamerAdpter extends RecyclerView.Adapter<StudentOutCamerAdpter.StudentOutCamerHolder> {
    /**
     * The list is held by reference and must not be null, since getItemCount calls size() on it.
     * Caller changes show after a notify.
     */
    List<StudentOutSchoolDeviceInfor.CamerasBean> list;
    Context context;
    StudentOutCamerAdpter.ItemCallBack itemCallBack;

    public StudentOutCamerAdpter(Context context, List<StudentOutSchoolDeviceInfor.CamerasBean> list, StudentOutCamerAdpter.ItemCallBack itemCallBack) {
        this.list = list;
        this.context = context;
        this.itemCallBack = itemCallBack;
    }

    @Override
    public StudentOutCamerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StudentOutCamerHolder(LayoutInflater.from(context).inflate(R.layout.item_so_device, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(StudentOutCamerHolder holder, int position) {
        final StudentOutSchoolDeviceInfor.CamerasBean camerasBean = list.get(position);
        holder.cammerText.setText(camerasBean.getName());
        // getCheck() can be null, and null counts as unselected. Checking for null first avoids an
        // unboxing exception when the Boolean is read.
        if (camerasBean.getCheck()!=null&&camerasBean.getCheck()) {
            holder.camemerLine.setBackgroundResource(R.drawable.bulue_biankuang);
            holder.cammerImage.setImageResource(R.mipmap.so_bulue_cammer);
            holder.cammerText.setTextColor(context.getResources().getColor(R.color.bulue_2));
        } else {
            holder.camemerLine.setBackgroundResource(R.drawable.so_huise_biankuang);
            holder.cammerImage.setImageResource(R.mipmap.so_huise_cammer);
            holder.cammerText.setTextColor(context.getResources().getColor(R.color.ziticlocr_huise66));
        }
        // The listener is replaced on every bind, so a recycled holder never reports the bean of
        // the row it showed before. The captured bean is the one for this position at bind time.
        holder.camemerLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCallBack.itemcallback(camerasBean);
            }
        });
    }


    class StudentOutCamerHolder extends RecyclerView.ViewHolder {
        TextView deviceName, cammerText;
        LinearLayout camemerLine;
        ImageView cammerImage;

        public StudentOutCamerHolder(View itemView) {
            super(itemView);
            deviceName = itemView.findViewById(R.id.item_device);
            camemerLine = itemView.findViewById(R.id.item_cammer_line);
            cammerImage = itemView.findViewById(R.id.item_cammer_image);
            cammerText = itemView.findViewById(R.id.item_cammer_name);

            // These two visibility calls turn the shared device layout into a camera tile.
            deviceName.setVisibility(View.GONE);
            camemerLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gets the bean of the tapped tile, and so decides what selection means.
     */
    public interface ItemCallBack {
        void itemcallback(StudentOutSchoolDeviceInfor.CamerasBean camerasBean);
    }
}
