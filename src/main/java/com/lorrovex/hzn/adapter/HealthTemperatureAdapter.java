/*
 * Shows CodeInfor temperature choices as item_wendu rows, where the code name is the label and
 * codeALLID holds the numeric reading. A selected entry gets a blue oval background with white
 * text. An unselected entry gets a white background and a text color set by the band its reading
 * falls in. A row tap hands the entry to the OnItemClickListener, and the adapter itself neither
 * changes the selection nor refreshes rows.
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
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class HealthTemperatureAdapter extends RecyclerView.Adapter<HealthTemperatureAdapter.Holder> {
    Context context;
    List<CodeInfor> list;
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HealthTemperatureAdapter(List<CodeInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_wendu, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CodeInfor infor = list.get(position);
        holder.name.setText(infor.getCodeName());
        // A null ischeck counts as unselected, and only unselected rows parse codeALLID, so a
        // selected entry's reading is never read here.
        if (infor.getIscheck() != null && infor.getIscheck()) {
            holder.name.setBackgroundResource(R.drawable.bulue_orval);
            holder.name.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            // Bands are half-open: below 36.8 is health_green_01, 36.8 up to 37.5 is
            // health_yellow_02, 37.5 up to 38 is health_red_04, and 38 up to 40 is health_red_05;
            // e.g. "37.5" fails the second test and lands in the third. A reading of 40 or more
            // matches no band and keeps the previous colors, and a non-numeric string makes
            // parseDouble throw NumberFormatException.
            if (Double.parseDouble(infor.getCodeALLID()) < 36.8) {
                holder.name.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.name.setTextColor(context.getResources().getColor(R.color.health_green_01));
            } else if (Double.parseDouble(infor.getCodeALLID()) >= 36.8 && Double.parseDouble(infor.getCodeALLID()) < 37.5) {
                holder.name.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.name.setTextColor(context.getResources().getColor(R.color.health_yellow_02));
            } else if (Double.parseDouble(infor.getCodeALLID()) >= 37.5 && Double.parseDouble(infor.getCodeALLID()) < 38) {
                holder.name.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.name.setTextColor(context.getResources().getColor(R.color.health_red_04));
            } else if (Double.parseDouble(infor.getCodeALLID()) >= 38 && Double.parseDouble(infor.getCodeALLID()) < 40) {
                holder.name.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.name.setTextColor(context.getResources().getColor(R.color.health_red_05));
            }

        }


        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.setResult(infor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void setResult(CodeInfor infor);
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }
}
