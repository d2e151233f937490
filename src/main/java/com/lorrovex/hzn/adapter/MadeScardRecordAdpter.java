/*
 * Binds a list of MadeScardRecordInfor records to rows of the madescard_record_item layout, one
 * row per entry and with no click handling. onCreateViewHolder inflates a row and caches its five
 * TextViews in the holder, and onBindViewHolder copies the record's fields into them by position.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.MadeScardRecordInfor;

import java.util.List;

public class MadeScardRecordAdpter extends RecyclerView.Adapter<MadeScardRecordAdpter.MadeScardRecordHolder> {
    /**
     * The caller's list is kept by reference, so getItemCount reads its current size and it must
     * not be null.
     */
    List<MadeScardRecordInfor> list;
    Context context;

    public MadeScardRecordAdpter(List<MadeScardRecordInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MadeScardRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView without adding it; RecyclerView attaches the row itself.
        return new MadeScardRecordHolder(LayoutInflater.from(context).inflate(R.layout.madescard_record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MadeScardRecordHolder holder, int position) {
        MadeScardRecordInfor infor = list.get(position);
        holder.name.setText(infor.getname());
        holder.bkr.setText(infor.getbkr());
        // The getter order does not follow the view order: A06001 fills the time view, A06003
        // fills nowscard and A06002 fills oldscard.
        holder.time.setText(infor.getA06001());
        holder.nowscard.setText(infor.getA06003());
        holder.oldscard.setText(infor.getA06002());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MadeScardRecordHolder extends RecyclerView.ViewHolder {
        TextView time, name, bkr, oldscard, nowscard;

        public MadeScardRecordHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.madescard_recode_item_name);
            oldscard = itemView.findViewById(R.id.madescard_recode_item_oldscard);
            nowscard = itemView.findViewById(R.id.madescard_recode_item_nowscard);
            bkr = itemView.findViewById(R.id.madescard_recode_item_bkr);
            time = itemView.findViewById(R.id.madescard_recode_item_time);
        }
    }
}
