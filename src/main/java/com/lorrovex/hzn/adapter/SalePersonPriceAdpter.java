/*
 * Lists priced persons, each with a picture, name, price and a check mark showing whether the item
 * is selected. Selection is read from the item on bind and never changed here: a tap anywhere on
 * the row sends the item to ItemCallBack, and the owner must update it and notify the adapter for
 * the look to change.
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
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.PersonPriceInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;

public class SalePersonPriceAdpter extends RecyclerView.Adapter<SalePersonPriceAdpter.SalePersonPriceHGolder> {

    Context context;
    List<PersonPriceInfor> list;
    ItemCallBack itemCallBack;


    /**
     * The callback is used on every tap with no null check, so a non-null one must be passed.
     */
    public SalePersonPriceAdpter(Context context, List<PersonPriceInfor> list, ItemCallBack itemCallBack) {
        this.context = context;
        this.list = list;
        this.itemCallBack = itemCallBack;
    }

    @Override
    public SalePersonPriceHGolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SalePersonPriceHGolder person = new SalePersonPriceHGolder(LayoutInflater.from(context).inflate(R.layout.item_person_price, parent, false));
        return person;
    }

    @Override
    public void onBindViewHolder(SalePersonPriceHGolder golder, int position) {
        // Final so the row listener can capture it; the listener is replaced on each bind, so a
        // recycled row reports its current item.
        final PersonPriceInfor priceInfor = list.get(position);
        golder.itemPersonName.setText(priceInfor.getName());
        GlideUtil.GetInstans().LoadPic(priceInfor.getImage(), context, golder.itemPersonImage);
        golder.itemPersonPrice.setText(priceInfor.getPrice());
        // A null check value counts as unchecked; both branches set the icon and the highlight, so
        // a recycled row loses the previous item's selection look.
        if (priceInfor.getCheck() != null && priceInfor.getCheck()) {
            golder.itemPersonCheck.setImageResource(R.mipmap.sale_yescheck);
            golder.itemPersonBg.setVisibility(View.VISIBLE);
        } else {
            golder.itemPersonCheck.setImageResource(R.mipmap.sale_nocheck);
            golder.itemPersonBg.setVisibility(View.GONE);
        }
        // The check icon gets no listener of its own here, so selection is reported only through
        // itemcallback.
        golder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCallBack.itemcallback(priceInfor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SalePersonPriceHGolder extends RecyclerView.ViewHolder {

        HCImageView itemPersonImage;
        TextView itemPersonBg;
        ImageView itemPersonCheck;
        TextView itemPersonName;
        TextView itemPersonPrice;

        public SalePersonPriceHGolder(View itemView) {
            super(itemView);
            itemPersonImage = itemView.findViewById(R.id.item_person_image);
            itemPersonBg = itemView.findViewById(R.id.item_person_bg);
            itemPersonCheck = itemView.findViewById(R.id.item_person_check);
            itemPersonName = itemView.findViewById(R.id.item_person_name);
            itemPersonPrice = itemView.findViewById(R.id.item_person_price);
        }
    }

    /**
     * Receives the item itself, not its position.
     */
    public interface ItemCallBack {
        void itemcallback(PersonPriceInfor infor);
    }
}
