/*
 * Shows one record per row. Each record arrives as a list of ZiZhuRecordInfor id/value pairs
 * rather than as a typed object. onBindViewHolder scans the pairs and picks values by fixed ids
 * into local strings. It then fills the text views, hands the photo value to GlideUtil and sets up
 * the signature label. Clicks on the row, and on the signature label when a signature is present,
 * go to the ItemOnclick passed to the constructor, together with the record's whole pair list.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ZiZhuRecordInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class ZizhuRecordAdpter extends RecyclerView.Adapter<ZizhuRecordAdpter.ZizhuRecordHolder> {
    Context context;
    /**
     * The outer list holds the rows; each inner list holds one record's pairs, in any order.
     */
    List<List<ZiZhuRecordInfor>> list;
    ItemOnclick itemOnclick;

    /**
     * itemonclick receives the row's pairs; signImage receives the signature value and the same
     * pairs.
     */
    public interface ItemOnclick {
        void itemonclick(List<ZiZhuRecordInfor>s);
        void signImage(String signuri,List<ZiZhuRecordInfor>s);

    }

    public ZizhuRecordAdpter(Context context, List<List<ZiZhuRecordInfor>> list, ItemOnclick itemOnclick) {
        this.context = context;
        this.list = list;
        this.itemOnclick = itemOnclick;
    }

    @NonNull
    @Override
    public ZizhuRecordAdpter.ZizhuRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ZizhuRecordHolder(LayoutInflater.from(context).inflate(R.layout.item_zizhu_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ZizhuRecordAdpter.ZizhuRecordHolder holder, int position) {
        List<ZiZhuRecordInfor> iteminfor = list.get(position);
        // For a null record no views are updated, but the row click below is still set and passes
        // null.
        if (iteminfor != null) {
            // Every field starts empty, so a record that lacks an id shows blank text for that
            // field.
            String stu_image = "";
            String stu_name = "";
            String stu_sfz = "";
            String stu_sign = "";
            String stu_card = "";
            String stu_org = "";
            String commit_time = "";
            String commit_person = "";
            // Ids not matched below are ignored, and if an id occurs twice the later value wins.
            // For example, pairs ("A06001", "X") and ("sign", "") set stu_name to X and leave
            // stu_sign empty, which takes the unsigned branch.
            for (int i = 0; i < iteminfor.size(); i++) {
                ZiZhuRecordInfor infor = iteminfor.get(i);
                if (infor.getId().equals("time")) {
                    commit_time = infor.getValue();
                } else if (infor.getId().equals("image")) {
                    stu_image = infor.getValue();
                } else if (infor.getId().equals("user")) {
                    commit_person = infor.getValue();
                } else if (infor.getId().equals("sign")) {
                    stu_sign = infor.getValue();
                } else if (infor.getId().equals("A06001")) {
                    stu_name = infor.getValue();
                } else if (infor.getId().equals("A06002")) {
                    stu_sfz = infor.getValue();
                } else if (infor.getId().equals("A06003Text")) {
                    stu_org = infor.getValue();
                } else if (infor.getId().equals("A06006")) {
                    stu_card = infor.getValue();
                }
            }
            holder.commit_time.setText(commit_time);
            holder.commit_person.setText(commit_person);
            holder.stu_card.setText(stu_card);
            holder.stu_sfz.setText(stu_sfz);
            holder.stu_org.setText(stu_org);
            holder.stu_name.setText(stu_name);
            GlideUtil.GetInstans().LoadPic_person(stu_image, context, holder.stu_image);
            // TextUtils.isEmpty treats null and "" alike, so both count as unsigned.
            if (!TextUtils.isEmpty(stu_sign)) {
                holder.stu_sign.setText("查看签名");
                holder.stu_sign.setTextColor(context.getResources().getColor(R.color.green_color));
                // stu_sign is reassigned in the loop, so it is not effectively final and cannot be
                // captured by the anonymous listener; this copy can.
                String finalConfirm_image = stu_sign;
                holder.stu_sign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemOnclick.signImage(finalConfirm_image,iteminfor);
                    }
                });
            } else {
                holder.stu_sign.setText("未签名");
                // The branch above sets a listener, so this one clears it for a recycled holder.
                holder.stu_sign.setOnClickListener(null);
                holder.stu_sign.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
            }

        }
        // Set on every bind, replacing the recycled holder's old listener, so it always reports
        // this row's record.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnclick.itemonclick(iteminfor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner class that holds the eight views one record fills.
     */
    class ZizhuRecordHolder extends RecyclerView.ViewHolder {
        CircleImageView stu_image;
        TextView stu_name;
        TextView stu_org;
        TextView stu_sign;
        TextView stu_sfz;
        TextView stu_card;
        TextView commit_person;
        TextView commit_time;

        public ZizhuRecordHolder(@NonNull View itemView) {
            super(itemView);
            stu_image = itemView.findViewById(R.id.stu_personimage);
            stu_name = itemView.findViewById(R.id.stu_name);
            stu_org = itemView.findViewById(R.id.stu_org);
            stu_sign = itemView.findViewById(R.id.stu_sign);
            stu_sfz = itemView.findViewById(R.id.stu_sfz);
            stu_card = itemView.findViewById(R.id.stu_card);
            commit_person = itemView.findViewById(R.id.commit_person);
            commit_time = itemView.findViewById(R.id.commit_time);

        }
    }
}
