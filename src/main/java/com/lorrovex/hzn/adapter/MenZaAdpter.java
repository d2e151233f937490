/*
 * Shows a checklist of devices (MenZa), each with its name, a state label and a check box backed
 * by the item's ischeck flag. State codes map "" to 未知, "01" to 常开, "02" to 常闭 and "03" to 在线.
 * When the adapter's type is "260", devices in state 01 or 02 show the memo instead of the check
 * box, so only other states can be ticked. A tap flips the flag on the item and redraws the whole
 * list, so callers read the selection straight from the list they passed in.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.MenZa;

import java.util.List;

public class MenZaAdpter extends RecyclerView.Adapter<MenZaAdpter.MenZaHolder> {

    List<MenZa> list;
    Context context;
    String type;

    public MenZaAdpter(List<MenZa> list, Context context, String type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public MenZaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenZaHolder(LayoutInflater.from(context).inflate(R.layout.shebei_menza_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenZaHolder holder, int position) {
        MenZa menZa = list.get(position);
        holder.name.setText(menZa.getDeviceName());
        // The check state comes from the item, not the view, so a recycled row shows the flag of
        // the item it now holds.
        holder.checkBox.setChecked(menZa.getIscheck());
        // getDeviceState() must not be null; a code outside these four leaves the label text
        // unchanged.
        if (menZa.getDeviceState().equals("")) {
            holder.type.setText("未知");
        } else if (menZa.getDeviceState().equals("01")) {
            holder.type.setText("常开");
        } else if (menZa.getDeviceState().equals("02")) {
            holder.type.setText("常闭");
        } else if (menZa.getDeviceState().equals("03")) {
            holder.type.setText("在线");
        }
        // For any other type this block is skipped, so memo and check box visibility stay as the
        // layout sets them.
        if (type.equals("260")) {
            if (menZa.getDeviceState().equals("01") || menZa.getDeviceState().equals("02")) {
                holder.memo.setVisibility(View.VISIBLE);
                holder.checkBox.setVisibility(View.GONE);
            } else {
                holder.memo.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.VISIBLE);
            }
        }
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the shared item and then every row is rebound, so the
                // check box is redrawn from the new flag; e.g. ticking an unticked box sets
                // ischeck to true.
                menZa.setIscheck(!menZa.getIscheck());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MenZaHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView type;
        TextView memo;
        CheckBox checkBox;

        public MenZaHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.shebei_menza_item_name);
            type = itemView.findViewById(R.id.shebei_menza_item_type);
            memo = itemView.findViewById(R.id.shebei_menza_item_memo);
            checkBox = itemView.findViewById(R.id.shebei_menza_item_check);
        }
    }
}
