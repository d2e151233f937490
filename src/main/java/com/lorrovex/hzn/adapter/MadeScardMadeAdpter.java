/*
 * Lists TeaInfor entries with the two texts getA01001() and getA01002(), plus a mark that is
 * visible only when getIscheck() is true. Row taps go to Itemlistener with the position and the
 * entry. The adapter never changes the check flag itself, so the mark moves only after the
 * listener updates the entry and the row is bound again.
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
import com.lorrovex.hzn.bean.TeaInfor;

import java.util.List;

public class MadeScardMadeAdpter extends RecyclerView.Adapter<MadeScardMadeAdpter.MadeScardMadeHolder> {


    List<TeaInfor> list;
    Context context;

    public MadeScardMadeAdpter(List<TeaInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @Override
    public MadeScardMadeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MadeScardMadeHolder(LayoutInflater.from(context).inflate(R.layout.madescard_made_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MadeScardMadeHolder holder, int position) {
        TeaInfor teaInfor = list.get(position);
        holder.name.setText(teaInfor.getA01001());
        holder.number.setText(teaInfor.getA01002());
        // INVISIBLE keeps the mark's space, so the texts stay in place whether or not the entry is
        // checked.
        if (teaInfor.getIscheck()) {
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.INVISIBLE);
        }

        // Only rows bound after setItemlistener get a click handler.
        if (itemlistener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position and teaInfor are the values captured when this row was bound.
                    itemlistener.itemlistener(position, teaInfor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the two text views and the mark for one inflated row.
     */
    class MadeScardMadeHolder extends RecyclerView.ViewHolder {
        TextView name, number;
        ImageView imageView;

        public MadeScardMadeHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.madescard_made_item_image);
            name = itemView.findViewById(R.id.madescard_made_item_name);
            number = itemView.findViewById(R.id.madescard_made_item_number);
        }
    }

    /**
     * Row-tap callback that receives the position and its TeaInfor entry.
     */
    public interface Itemlistener {
        void itemlistener(int position, TeaInfor object);
    }
}
