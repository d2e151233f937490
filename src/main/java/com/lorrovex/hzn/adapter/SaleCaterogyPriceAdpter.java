/*
 * Shows ArtCategoryInfor entries as picture cards with name and price. Checked entries get the
 * sale_yescheck icon and a visible itemPersonBg overlay. A tap only forwards the entry to the
 * ItemCallBack given at construction. The adapter never changes check flags itself, so the caller
 * decides the selection, updates the flags in the shared list and notifies the adapter to redraw.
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
import com.lorrovex.hzn.bean.ArtCategoryInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;

public class SaleCaterogyPriceAdpter extends RecyclerView.Adapter<SaleCaterogyPriceAdpter.SaleCaterogyPriceHolder> {
    Context context;
    List<ArtCategoryInfor> list;

    public SaleCaterogyPriceAdpter(Context context, List<ArtCategoryInfor> list, ItemCallBack itemCallBack) {
        this.list = list;
        this.context = context;
        // itemCallBack must be non-null, since the click listener calls it without a check.
        this.itemCallBack = itemCallBack;
    }

    public interface ItemCallBack {
        void itemcallback(ArtCategoryInfor artCategoryInfor);
    }

    /**
     * Set only by the constructor, even though it is declared after the interface.
     */
    ItemCallBack itemCallBack;

    @NonNull
    @Override
    public SaleCaterogyPriceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SaleCaterogyPriceHolder(LayoutInflater.from(context).inflate(R.layout.item_caterory_price, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SaleCaterogyPriceHolder holder, int position) {
        ArtCategoryInfor infor = list.get(position);
        holder.itemPersonName.setText(infor.getName());
        // The picture is loaded into the HCImageView through the shared GlideUtil instance with
        // this adapter's context.
        GlideUtil.GetInstans().LoadPic(infor.getPageImage(), context, holder.itemPersonImage);
        // The price is shown exactly as returned, with no formatting added here.
        holder.itemPersonPrice.setText(infor.getPrice());
        // A null check flag counts as unchecked. Both branches set the icon and the overlay, so a
        // reused card never keeps the previous entry's selection look.
        if (infor.getCheck() != null && infor.getCheck()) {
            holder.itemPersonCheck.setImageResource(R.mipmap.sale_yescheck);
            holder.itemPersonBg.setVisibility(View.VISIBLE);
        } else {
            holder.itemPersonCheck.setImageResource(R.mipmap.sale_nocheck);
            holder.itemPersonBg.setVisibility(View.GONE);
        }
        // The listener captures this bind's infor, so the callback gets the entry object, not its
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCallBack.itemcallback(infor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the five card views by their item_caterory_price ids so binding does not look them up
     * again.
     */
    class SaleCaterogyPriceHolder extends RecyclerView.ViewHolder {
        HCImageView itemPersonImage;
        TextView itemPersonBg;
        ImageView itemPersonCheck;
        TextView itemPersonName;
        TextView itemPersonPrice;

        public SaleCaterogyPriceHolder(@NonNull View itemView) {
            super(itemView);
            itemPersonImage = itemView.findViewById(R.id.item_person_image);
            itemPersonBg = itemView.findViewById(R.id.item_person_bg);
            itemPersonCheck = itemView.findViewById(R.id.item_person_check);
            itemPersonName = itemView.findViewById(R.id.item_person_name);
            itemPersonPrice = itemView.findViewById(R.id.item_person_price);
        }
    }
}
