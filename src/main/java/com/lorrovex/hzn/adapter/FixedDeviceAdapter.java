/*
 * Turns a flat list that mixes plain strings and FixedFuncInfor.ItemsBean objects into
 * RecyclerView rows, all inflated from one item layout. A string row shows only the title view; an
 * ItemsBean row hides the title and shows its content and caption in the check line. The list is
 * stored as passed and read again by position on every bind, so the caller must notify the adapter
 * after changing it.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FixedFuncInfor;

import java.util.List;

public class FixedDeviceAdapter extends RecyclerView.Adapter<FixedDeviceAdapter.FixedDeviceHolder>{
    Context context;
    /**
     * Stored as passed. Elements are told apart with instanceof at bind time, so each row's look
     * comes from the runtime class of its element.
     */
    List<Object> list;
    public FixedDeviceAdapter(List<Object> list, Context context){
        this.list =list;
        this.context = context;
    }
    @Override
    public FixedDeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params and
        // leaves attaching the view to RecyclerView.
        return new FixedDeviceHolder(LayoutInflater.from(context).inflate(R.layout.item_fixed_devices,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull FixedDeviceAdapter.FixedDeviceHolder holder, int position) {
        // Both branches set the visibility of all three sections, because a recycled holder may
        // still be showing the other kind of row.
        if(list.get(position) instanceof String){
            holder.title.setVisibility(View.VISIBLE);
            holder.fixed_check_line.setVisibility(View.GONE);
            holder.fixed_device_line.setVisibility(View.GONE);
            String title = (String) list.get(position);
            holder.title.setText(title);
        }
        else if(list.get(position) instanceof FixedFuncInfor.ItemsBean){
            // The device line is hidden here as well. Only the content and caption are filled in.
            FixedFuncInfor.ItemsBean itemsBean = (FixedFuncInfor.ItemsBean) list.get(position);
            holder.title.setVisibility(View.GONE);
            holder.fixed_device_line.setVisibility(View.GONE);
            holder.fixed_check_line.setVisibility(View.VISIBLE);
            holder.fixed_check_t1.setText(itemsBean.getContent());
            holder.fixed_check_t2.setText(itemsBean.getCaption());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class FixedDeviceHolder extends RecyclerView.ViewHolder{
        TextView title;
        LinearLayout fixed_check_line;
        TextView fixed_check_t1;
        TextView fixed_check_t2;
        LinearLayout fixed_device_line;
        TextView fixed_device_t1;
        TextView fixed_device_t2;
        public FixedDeviceHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.fixed_title);
            fixed_check_line = itemView.findViewById(R.id.fixed_check_line);
            fixed_check_t1 = itemView.findViewById(R.id.fixed_check_t1);
            fixed_check_t2 = itemView.findViewById(R.id.fixed_check_t2);
            fixed_device_line = itemView.findViewById(R.id.fixed_device_line);
            fixed_device_t1 = itemView.findViewById(R.id.fixed_device_t1);
            fixed_device_t2 = itemView.findViewById(R.id.fixed_device_t2);
        }
    }
}
