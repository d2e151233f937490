/*
 * Lists UsersBean entries in the item_notice_device row layout, and every row gets the same flat
 * look: empty check box text, a hidden arrow, the plain book image and a black name. The check box
 * here flips the entry's own check flag, redraws the whole list and then calls itemcheck. The
 * callbacks are set through setItemOnclik and are optional; while unset, taps still flip the flag
 * but report nothing.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.TuisongSetingInfor;

import java.util.List;

public class PopTuisongPersonAdpter extends RecyclerView.Adapter<PopTuisongPersonAdpter.PopNoticeDeviceHolder> {

    Context context;
    List<TuisongSetingInfor.UsersBean> list;
    ItemOnclik itemOnclik;


    public void setItemOnclik(ItemOnclik itemOnclik) {
        this.itemOnclik = itemOnclik;
    }

    public PopTuisongPersonAdpter(Context context, List<TuisongSetingInfor.UsersBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public PopNoticeDeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PopNoticeDeviceHolder(LayoutInflater.from(context).inflate(R.layout.item_notice_device,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PopNoticeDeviceHolder holder, int position) {
        TuisongSetingInfor.UsersBean infor = list.get(position);
        holder.name.setText(infor.getText());

        // The background and check box text are set on every bind, so a reused holder always
        // starts from the same look.
        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        holder.checkBox.setText("");
        if (infor.isCheck()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        holder.image1.setVisibility(View.INVISIBLE);
        holder.image2.setImageResource(R.mipmap.fenzu_book_write);
        holder.name.setTextColor(context.getResources().getColor(R.color.ziticolor_black));
        // A row tap only reports the entry and its bind-time position; it leaves the check flag
        // unchanged.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnclik != null) {
                    itemOnclik.itemonclik(infor,position);
                }
            }
        });

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is flipped on the entry object, so the change stays in the caller's
                // list. notifyDataSetChanged then rebinds every row on screen so each box matches
                // isCheck, and only after that does itemcheck receive the already updated entry.
                if (infor.isCheck()) {
                    infor.setCheck(false);
                }else {
                    infor.setCheck(true);
                }
                notifyDataSetChanged();
                if (itemOnclik != null) {
                    itemOnclik.itemcheck(infor);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PopNoticeDeviceHolder extends RecyclerView.ViewHolder {

        LinearLayout line;
        ImageView image1,image2;
        TextView name;
        CheckBox checkBox;
        public PopNoticeDeviceHolder(@NonNull View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.item_notice_device_line);
            image1 = itemView.findViewById(R.id.item_notice_device_image1);
            image2 = itemView.findViewById(R.id.item_notice_device_image2);
            name = itemView.findViewById(R.id.item_notice_device_name);
            checkBox = itemView.findViewById(R.id.item_notice_device_check);
        }
    }

    /**
     * itemonclik gets the entry and the position it had at bind time; itemcheck is called after
     * the entry's flag has been flipped.
     */
    public interface ItemOnclik {

        void itemonclik(TuisongSetingInfor.UsersBean infor, int pisition);

        void itemcheck(TuisongSetingInfor.UsersBean infor);
    }
}
