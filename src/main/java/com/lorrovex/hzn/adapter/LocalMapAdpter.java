/*
 * Lists LocalMapInfor places as rows with a name, an address and a check mark shown only for
 * entries whose check flag is true. Tapping a row hands its record to the OnitemOnclik given in
 * the constructor; the adapter changes no flags itself, so the caller updates them and notifies
 * the adapter.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.LocalMapInfor;

import java.util.List;

public class LocalMapAdpter extends  RecyclerView.Adapter<LocalMapAdpter.LocalMapHolder>{
    List<LocalMapInfor> list;
    Context context;
    /**
     * Required: the click handler set in onBindViewHolder calls it without a null check.
     */
    OnitemOnclik onitemOnclik;

    public LocalMapAdpter(Context context, List<LocalMapInfor> list, OnitemOnclik onitemOnclik) {
        this.context = context;
        this.list = list;
        this.onitemOnclik = onitemOnclik;
    }

    @Override
    public LocalMapHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LocalMapHolder(LayoutInflater.from(context).inflate(R.layout.item_local_map , parent , false));
    }

    @Override
    public void onBindViewHolder(LocalMapHolder holder, int position) {
        final LocalMapInfor infor = list.get(position);
        holder.name.setText(infor.getName());
        holder.address.setText(infor.getAdress());
        // getCheck returns a Boolean that may be null, and null is treated like false. INVISIBLE
        // rather than GONE keeps the mark's space in the layout for unchecked rows.
        if (infor.getCheck() != null && infor.getCheck()) {
            holder.imageView.setVisibility(View.VISIBLE);
        }else {
            holder.imageView.setVisibility(View.INVISIBLE);
        }
        // Captures the record bound now; rebinding a recycled holder replaces the listener with
        // one for the new record.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onitemOnclik.itemOnclick(infor);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class LocalMapHolder extends RecyclerView.ViewHolder{
        TextView name;
        TextView address ;
        ImageView imageView;
        public LocalMapHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            address = (TextView) view.findViewById(R.id.adress);
            imageView = (ImageView) view.findViewById(R.id.image);
        }
    }

    public interface OnitemOnclik{
        void itemOnclick(LocalMapInfor localMapInfor);
    }
}
