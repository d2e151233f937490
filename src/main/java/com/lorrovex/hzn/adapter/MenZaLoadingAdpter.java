/*
 * Shows each MenZa device name with a result icon: gougou_4 when getIscheck() is true and chacha
 * otherwise. It has no click handling and only reflects flags set elsewhere, so after changing
 * them the caller must notify the adapter.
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
import com.lorrovex.hzn.bean.MenZa;

import java.util.List;

public class MenZaLoadingAdpter extends RecyclerView.Adapter<MenZaLoadingAdpter.MenZaLoadingHolder> {

    List<MenZa> list;
    Context context;

    public MenZaLoadingAdpter(List<MenZa> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MenZaLoadingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenZaLoadingHolder(LayoutInflater.from(context).inflate(R.layout.menza_loading_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenZaLoadingHolder holder, int position) {
        MenZa menZa = list.get(position);
        holder.name.setText(menZa.getDeviceName());
        // Both branches set an icon, so a recycled row never keeps the previous item's result.
        if (menZa.getIscheck()) {
            holder.image.setImageResource(R.mipmap.gougou_4);
        } else {
            holder.image.setImageResource(R.mipmap.chacha);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the name text and result icon views of one row.
     */
    class MenZaLoadingHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView image;

        public MenZaLoadingHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.menza_loading_item_name);
            image = itemView.findViewById(R.id.menza_loading_item_image);
        }
    }
}
