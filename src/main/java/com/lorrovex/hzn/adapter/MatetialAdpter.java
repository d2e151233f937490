/*
 * Binds MaterialItemInfor records into rows inflated from item_material_layout, copying name,
 * number, organisation, required time, memo, state and time into text views. The commit view
 * appears only when getBuy() is non-null and true. Row taps and commit taps both go to the one
 * ItemOnClickCallBack given to the constructor. A row tap passes the item and its position, and a
 * commit tap passes the item and -1, so the callback tells them apart by the second argument. The
 * adapter stores the caller's list reference, so the owner must notify the adapter after changing
 * that list.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.MaterialItemInfor;
import com.lorrovex.hzn.utils.ItemOnClickCallBack;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;

public class MatetialAdpter extends RecyclerView.Adapter<MatetialAdpter.MatetialHGolder> {
    Context context;
    /**
     * Shared with the caller and read on every bind and click; getItemCount reports its current
     * size.
     */
    List<MaterialItemInfor> list;
    ItemOnClickCallBack itemOnClickCallBack;

    public MatetialAdpter(Context context, List<MaterialItemInfor> list, ItemOnClickCallBack itemOnClickCallBack) {
        this.context = context;
        this.list = list;
        this.itemOnClickCallBack = itemOnClickCallBack;
    }

    @Override
    public MatetialHGolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MatetialHGolder(LayoutInflater.from(context).inflate(R.layout.item_material_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MatetialHGolder holder, int position) {
        MaterialItemInfor infor = list.get(position);
        holder.personName.setText(infor.getName());
        holder.contentT1.setText(infor.getNo());
        holder.contentT2.setText(infor.getOrg());
        holder.contentT3.setText(infor.getRequireTime());
        holder.contentT4.setText(infor.getMemo());
        holder.state.setText(infor.getState());
        holder.time.setText(infor.getTime());
        // getBuy() can return null, which is treated like false; the null test comes first so the
        // Boolean is never unboxed while null.
        if (infor.getBuy()!=null&&infor.getBuy()) {
            // Both branches set visibility because holders are recycled, so a row that once showed
            // commit must be hidden again when rebound to an item that may not buy.
            holder.commit.setVisibility(View.VISIBLE);
        } else {
            holder.commit.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on every bind; it keeps the position passed to this
        // bind and reads list.get(position) only when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickCallBack.callback(list.get(position), position);
            }
        });
        holder.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 in place of a position marks a tap on commit rather than on the row.
                itemOnClickCallBack.callback(list.get(position), -1);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up each child view once when the row is inflated, so binds reuse the fields instead of
     * searching the view tree.
     */
    class MatetialHGolder extends RecyclerView.ViewHolder {
        HCImageView personImage;
        TextView personName;
        TextView state;
        TextView time;
        TextView contentT1;
        TextView contentT2;
        TextView contentT3;
        TextView contentT4;
        TextView commit;

        public MatetialHGolder(View itemView) {
            super(itemView);
            personImage = itemView.findViewById(R.id.person_image);
            personName = itemView.findViewById(R.id.person_name);
            state = itemView.findViewById(R.id.state);
            time = itemView.findViewById(R.id.time);
            contentT1 = itemView.findViewById(R.id.content_t1);
            contentT2 = itemView.findViewById(R.id.content_t2);
            contentT3 = itemView.findViewById(R.id.content_t3);
            contentT4 = itemView.findViewById(R.id.content_t4);
            commit = itemView.findViewById(R.id.commit);
        }
    }
}
