/*
 * Binds a list of summary entries to rows that each show a value, a title and a slash-prefixed
 * unit, and tint a line container to mark entries flagged as checked. The list is held by
 * reference, so the row count always follows the caller's list. A tap on any row hands that row's
 * entry to an optional callback.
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
import com.lorrovex.hzn.bean.StudentGrowItemInfor;

import java.util.List;

public class ItemItemInforTongjiAdpter extends RecyclerView.Adapter<ItemItemInforTongjiAdpter.ItemItemInforTongjiHolder> {
    /**
     * Shared with the caller, not copied, so the caller must notify the adapter after changing it.
     */
    List<StudentGrowItemInfor.InfoBean.SummaryBean> list;
    Context context;
    ItemCallback itemCallback;

    /**
     * The click handler reads this field when the tap happens, so a callback set after binding
     * still gets clicks. While it is null, taps do nothing.
     */
    public void setItemCallback(ItemCallback itemCallback) {
        this.itemCallback = itemCallback;
    }

    public ItemItemInforTongjiAdpter(Context context, List<StudentGrowItemInfor.InfoBean.SummaryBean> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ItemItemInforTongjiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemItemInforTongjiHolder(LayoutInflater.from(context).inflate(R.layout.item_item_infor_tongji,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemItemInforTongjiHolder holder, int position) {
        StudentGrowItemInfor.InfoBean.SummaryBean infor = list.get(position);
        holder.count.setText(infor.getValue());
        holder.name.setText(infor.getTitle());
        // Built by string concatenation, so a null unit shows as "/null".
        holder.unit.setText("/"+infor.getUnit());
        // getCheck() returns a Boolean object, so it is null-checked before unboxing, and null
        // counts as unchecked. Both branches set a colour so that a recycled row never keeps the
        // previous entry's highlight.
        if (infor.getCheck() != null && infor.getCheck()){
            holder.line.setBackgroundColor(context.getResources().getColor(R.color.huise_xian));
        }else holder.line.setBackgroundColor(context.getResources().getColor(R.color.white));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the entry captured when this row was bound.
                if (itemCallback != null)itemCallback.callback(infor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ItemItemInforTongjiHolder extends RecyclerView.ViewHolder{
        TextView count,name,unit;
        LinearLayout line;
        public ItemItemInforTongjiHolder(@NonNull View itemView) {
            super(itemView);
            count = itemView.findViewById(R.id.count);
            name = itemView.findViewById(R.id.name);
            unit = itemView.findViewById(R.id.unni);
            line = itemView.findViewById(R.id.line);
        }
    }

    /**
     * Implemented by the screen that owns the adapter to react to a tapped summary entry.
     */
    public interface ItemCallback{
        void callback(StudentGrowItemInfor.InfoBean.SummaryBean callback);
    }
}
