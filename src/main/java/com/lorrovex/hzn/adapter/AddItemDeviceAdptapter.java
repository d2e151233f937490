/*
 * Shows a list of text items, each with a tick image and a cross image, so the user can mark each
 * item as passed, failed or left open. The mark lives in each item's Boolean check field, with
 * null meaning no mark. The list is held by reference, so taps change the caller's objects
 * directly. Binding turns each of the three states into a pair of images. Each tap moves the item
 * to a new state and redraws every row.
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
import com.lorrovex.hzn.bean.FixedFuncInfor;

import java.util.List;

public class AddItemDeviceAdptapter extends RecyclerView.Adapter<AddItemDeviceAdptapter.AddItemDeviceHolder> {

    /**
     * Held by reference, not copied: the click handlers change these items in place, and the row
     * count is read from the list's current size.
     */
    List<FixedFuncInfor.ItemsBean> list;

    Context context;

    public AddItemDeviceAdptapter(Context context, List<FixedFuncInfor.ItemsBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public AddItemDeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_item_add_fixed, parent, false);

        return new AddItemDeviceHolder(view);
    }

    @Override
    public void onBindViewHolder(AddItemDeviceHolder holder, int position) {
        // Final so the two click handlers below can capture this exact item and change its state.
        final FixedFuncInfor.ItemsBean itemsBean = list.get(position);

        holder.textView.setText(itemsBean.getContent());


        // Three states map to image pairs: true gives a green tick and a grey cross, false gives a
        // grey tick and a red cross, and null leaves both grey. The null check must come first,
        // because unboxing a null Boolean would throw.
        if (itemsBean.getCheck() != null&&itemsBean.getCheck()) {//选中 √


            holder.check_image.setImageResource(R.mipmap.green_gougou);

            holder.check_image2.setImageResource(R.mipmap.huise_chacha2);

        }else if (itemsBean.getCheck() != null&&!itemsBean.getCheck()){// 选中  ×

            holder.check_image.setImageResource(R.mipmap.huise_gougou);

            holder.check_image2.setImageResource(R.mipmap.red_chacha);

        }else {//没选中

            holder.check_image.setImageResource(R.mipmap.huise_gougou);

            holder.check_image2.setImageResource(R.mipmap.huise_chacha2);

        }


        // A tick tap clears a true mark back to null and sets true from any other state. For
        // example null → true → null, or false → true.
        holder.check_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemsBean.getCheck() != null&& itemsBean.getCheck()){

                    itemsBean.setCheck(null);
                }else {
                    itemsBean.setCheck(true);
                }

                // Rebinds all rows so the images are read again from the changed state.
                notifyDataSetChanged();
            }
        });


        // A cross tap mirrors the tick: a false mark goes back to null, and null or true becomes
        // false. So a row can move from passed to failed in one tap.
        holder.check_image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemsBean.getCheck() != null&&!itemsBean.getCheck()){

                    itemsBean.setCheck(null);
                }else {
                    itemsBean.setCheck(false);
                }

                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the message text and the two state images, found once when the row view is inflated.
     */
    class AddItemDeviceHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView check_image;
        ImageView check_image2;

        public AddItemDeviceHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.check_message);

            check_image = (ImageView) itemView.findViewById(R.id.check_state_image);

            check_image2 = (ImageView) itemView.findViewById(R.id.check_state_image2);

        }
    }
}
