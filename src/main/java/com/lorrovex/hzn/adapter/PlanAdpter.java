/*
 * Lists plan entries in a RecyclerView and reports a tapped row's PlanInfor to the ItemOnclick
 * given in the constructor. Each row shows the plan name and a checked or unchecked mark image.
 * The adapter reads the caller's list directly, so the row count and contents follow that list.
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

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.PlanInfor;

import java.util.List;

public class PlanAdpter extends RecyclerView.Adapter<PlanAdpter.PlanHolder> {

    Context context;
    List<PlanInfor> list;
    ItemOnclick itemOnclick;

    public interface ItemOnclick {
        void result(PlanInfor infor);
    }

    /**
     * Row taps call this callback without a null check, so a non-null ItemOnclick must be passed
     * here.
     */
    public PlanAdpter(Context context, List<PlanInfor> list, ItemOnclick itemOnclick) {
        this.context = context;
        this.list = list;
        this.itemOnclick = itemOnclick;
    }

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(context).inflate(R.layout.item_qiehuan_pop,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
        PlanInfor infor = list.get(position);
        // getCheck returns a Boolean that may be null; null is drawn the same as false, with the
        // unchecked image.
        if (infor.getCheck() != null && infor.getCheck()) {
            holder.imageView.setImageResource(R.mipmap.qiehuan_gougou);
        } else {
            holder.imageView.setImageResource(R.mipmap.qiehuan_nogougou);
        }
        holder.name.setText(infor.getAttdPlanName());

        // The listener is set again on every bind so a recycled row reports the entry it shows
        // now, not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnclick.result(infor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PlanHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView name;
        public PlanHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
        }
    }
}
