/*
 * Lists CodeInfor entries as item_health_dangan rows, with the full code name as the title, the
 * short code name as the memo line, and an icon chosen by matching the full name. A row tap hands
 * the entry to the ItemOnclick given at construction.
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
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class HealthDanganAdpter extends RecyclerView.Adapter<HealthDanganAdpter.HealthDanganHolder> {
    Context context;
    List<CodeInfor> list;
    ItemOnclick itemOnclick;

    /**
     * The callback is required, because the click handler calls it without a null check, so a null
     * here would throw on the first tap.
     */
    public HealthDanganAdpter(Context context, List<CodeInfor> list, ItemOnclick itemOnclick) {
        this.list = list;
        this.context = context;
        this.itemOnclick = itemOnclick;
    }

    public interface ItemOnclick {
        void itemResultcallBack(CodeInfor codeInfor);
    }

    @NonNull
    @Override
    public HealthDanganHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HealthDanganHolder(LayoutInflater.from(context).inflate(R.layout.item_health_dangan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HealthDanganHolder holder, int position) {
        CodeInfor codeInfor = list.get(position);
        holder.name.setText(codeInfor.getCodeAllName());
        holder.memo.setText(codeInfor.getCodeName());
        // Three exact full-name values each get their own icon, and any other name gets
        // health_func_icon; the comparison is exact, so a name with extra spaces falls through to
        // the default.
        if (codeInfor.getCodeAllName().equals("体温检测")) {
            holder.image.setImageResource(R.mipmap.health_func_tiwen);
        } else if (codeInfor.getCodeAllName().equals("体检记录")) {
            holder.image.setImageResource(R.mipmap.headlth_func_tiqian);
        } else if (codeInfor.getCodeAllName().equals("校医记录")) {
            holder.image.setImageResource(R.mipmap.health_func_xiaoyi);
        } else {
            holder.image.setImageResource(R.mipmap.health_func_icon);
        }

        // The listener is replaced on every bind, so a recycled row always reports the entry it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnclick.itemResultcallBack(codeInfor);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class HealthDanganHolder extends RecyclerView.ViewHolder {
        TextView name, memo;
        ImageView image;

        public HealthDanganHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_health_dangan_name);
            memo = (TextView) itemView.findViewById(R.id.item_health_dangan_memo);
            image = (ImageView) itemView.findViewById(R.id.item_health_dangan_image);
        }
    }
}
