/*
 * Fills a grid with pictures from a list of image address strings, loading each one through
 * GlideUtil into the HCImageView of the puniment_deails_item_pic layout. A tap passes the address
 * and the row's current position to ItemCallBack.itemcallabck. PunimentDeaiszhixingAdpter uses
 * that position to open a viewer on the same list.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;

/**
 * Picture grid of image addresses; a tap reports the address and its position.
 */
public class PunimentPicAdpter extends RecyclerView.Adapter<PunimentPicAdpter.PicHolder> {
    Context context;
    List<String> list;
    ItemCallBack itemCallBack;

    public interface ItemCallBack {
        /**
         * position is the adapter position at tap time and can be RecyclerView.NO_POSITION (-1)
         * while a change is pending.
         */
        void itemcallabck(String str, int position);
    }

    public PunimentPicAdpter(Context context, List<String> list, ItemCallBack itemCallBack) {
        this.context = context;
        this.list = list;
        this.itemCallBack = itemCallBack;
    }

    @NonNull
    @Override
    public PicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PicHolder(LayoutInflater.from(context).inflate(R.layout.puniment_deails_item_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PicHolder holder, int position) {
        // Captured on each bind, so a tap reports the address this holder currently shows.
        final String url = list.get(position);
        GlideUtil.GetInstans().LoadPic(url, context, holder.image);
        holder.image.setOnClickListener(v -> {
            // With a null callback the pictures are display-only.
            if (itemCallBack != null) {
                itemCallBack.itemcallabck(url, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no pictures instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class PicHolder extends RecyclerView.ViewHolder {
        HCImageView image;

        PicHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
