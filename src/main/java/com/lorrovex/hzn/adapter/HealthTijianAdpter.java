/*
 * Shows examination groups, each row a titled section with an icon and a nested grid of field
 * values served by ItemHealthTijiaAdpter. The mode string datatype, "add" by default, is passed to
 * each nested adapter. It also decides whether icons show and whether field taps reach the
 * ItemOnclick callback given at construction.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.HealthFiedValue;
import com.lorrovex.hzn.bean.HealthGroupInfor;

import java.util.List;

public class HealthTijianAdpter extends RecyclerView.Adapter<HealthTijianAdpter.HealthTijianHolder> {

    Context context;
    List<HealthGroupInfor> list;

    /**
     * Read at bind time and again at tap time: "look" hides icons, and only "add" forwards taps.
     */
    String datatype = "add";

    ItemOnclick itemOnclick;

    public HealthTijianAdpter(Context context, List<HealthGroupInfor> list, ItemOnclick itemOnclick) {
        this.context = context;
        this.list = list;
        this.itemOnclick = itemOnclick;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public interface ItemOnclick {
        void itemResult(HealthFiedValue result);
    }

    @NonNull
    @Override
    public HealthTijianHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HealthTijianHolder(LayoutInflater.from(context).inflate(R.layout.item_tijian, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HealthTijianHolder holder, int position) {

        HealthGroupInfor groupInfor = list.get(position);
        holder.name.setText(groupInfor.getGroupname());

        // INVISIBLE rather than GONE keeps the icon's space in the layout in both modes.
        if (datatype.equals("look")) {
            holder.image.setVisibility(View.INVISIBLE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
        }
        // Icons are picked by exact match against eight group names; a name matching none sets no
        // image, leaving whatever the recycled holder showed.
        if (groupInfor.getGroupname().equals("形体指标")) {
            holder.image.setImageResource(R.mipmap.item_h_xtzb);
        } else if (groupInfor.getGroupname().equals("机能指标")) {
            holder.image.setImageResource(R.mipmap.item_h_jnzb);
        } else if (groupInfor.getGroupname().equals("眼科")) {
            holder.image.setImageResource(R.mipmap.item_h_yk);
        } else if (groupInfor.getGroupname().equals("耳鼻喉科")) {
            holder.image.setImageResource(R.mipmap.item_h_ebh);
        } else if (groupInfor.getGroupname().equals("口腔")) {
            holder.image.setImageResource(R.mipmap.item_h_kq);
        } else if (groupInfor.getGroupname().equals("内科")) {
            holder.image.setImageResource(R.mipmap.item_h_lk);
        } else if (groupInfor.getGroupname().equals("外科")) {
            holder.image.setImageResource(R.mipmap.item_h_wk);
        } else if (groupInfor.getGroupname().equals("实验室")) {
            holder.image.setImageResource(R.mipmap.item_h_syz);
        }

        // A null field list skips the nested setup, so the row keeps any nested adapter a previous
        // bind gave the holder.
        if (groupInfor.getFiedValueList() != null) {


            // Two columns when there are at least two fields, so 3 fields fill two rows with the
            // second half full; a single field gets one column.
            if (groupInfor.getFiedValueList().size() > 1) {
                holder.recy.setLayoutManager(new GridLayoutManager(context, 2));
            } else {
                holder.recy.setLayoutManager(new GridLayoutManager(context, 1));

            }
            // A new nested adapter is made on every bind. Its tap handler reads the outer datatype
            // at tap time, so a later setDatatype call changes forwarding without a rebind, while
            // the value handed to the nested adapter stays as it was at bind time.
            holder.recy.setAdapter(new ItemHealthTijiaAdpter(context, datatype, groupInfor.getFiedValueList(), new ItemHealthTijiaAdpter.ItemOnclik() {
                @Override
                public void itemResult(HealthFiedValue result) {

                    if (datatype.equals("add")) {
                        itemOnclick.itemResult(result);
                    }
                }
            }));
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class HealthTijianHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView jiantou;
        ImageView image;
        RecyclerView recy;

        public HealthTijianHolder(@NonNull View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_tijian_name);
            jiantou = (ImageView) itemView.findViewById(R.id.item_tijian_jiantou);
            image = (ImageView) itemView.findViewById(R.id.item_tijian_image);
            recy = (RecyclerView) itemView.findViewById(R.id.item_tijian_recy);
            // Default two-column grid, replaced at bind whenever the group has a field list.
            recy.setLayoutManager(new GridLayoutManager(context, 2));
        }
    }


}
