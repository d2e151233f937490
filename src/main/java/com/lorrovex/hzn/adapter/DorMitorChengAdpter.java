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
import com.lorrovex.hzn.bean.DormitoryChengInfor;
import com.lorrovex.hzn.bean.DormitoryFloorInfor;

import java.util.List;

/**
 * Floors of a dormitory building with their admins; a tap opens the floor, a long press asks to
 * delete it.
 */
public class DorMitorChengAdpter extends RecyclerView.Adapter<DorMitorChengAdpter.ChengHolder> {
    List<DormitoryChengInfor> list;
    Context context;
    /**
     * Optional; when it is null, taps and long presses do nothing, though the long press is still
     * consumed.
     */
    Itmelistener itmelistener;

    public interface Itmelistener {
        void setitemlistener(int pos, DormitoryChengInfor infor);

        void setlonglistener(int pos, DormitoryChengInfor infor);
    }

    public DorMitorChengAdpter(List<DormitoryChengInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setItmelistener(Itmelistener itmelistener) {
        this.itmelistener = itmelistener;
    }

    @NonNull
    @Override
    public ChengHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChengHolder(LayoutInflater.from(context).inflate(R.layout.dormitory_cheng_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChengHolder holder, int position) {
        final DormitoryChengInfor infor = list.get(position);
        holder.room.setText(infor.getFloorName());
        StringBuilder names = new StringBuilder();
        int count = 0;
        // With no admins list the names stay empty and the count stays 0.
        if (infor.getAdmins() != null) {
            for (Object admin : infor.getAdmins()) {
                // The admins list holds plain objects. Entries that are not AdminsBean are left
                // out of the names but are still counted below.
                if (!(admin instanceof DormitoryFloorInfor.AdminsBean)) {
                    continue;
                }
                // Commas go only between names, so one admin gives just the name and two give
                // "A,B".
                if (names.length() > 0) {
                    names.append(",");
                }
                names.append(((DormitoryFloorInfor.AdminsBean) admin).getName());
            }
            // Taken from the whole list, not from the names joined above. For example, two
            // AdminsBean entries plus one other entry give "A,B" with a count of 3.
            count = infor.getAdmins().size();
        }
        holder.persons.setText(names.toString());
        holder.num.setText(String.valueOf(count));
        // Reset on every bind so nothing from a recycled holder shows through.
        holder.status.setVisibility(View.GONE);
        holder.man.setVisibility(View.GONE);
        holder.woman.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (itmelistener != null) {
                itmelistener.setitemlistener(holder.getAdapterPosition(), infor);
            }
        });
        // Returning true consumes the long press, so no ordinary click follows it.
        holder.itemView.setOnLongClickListener(v -> {
            if (itmelistener != null) {
                itmelistener.setlonglistener(holder.getAdapterPosition(), infor);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ChengHolder extends RecyclerView.ViewHolder {
        TextView room, persons, num, status;
        ImageView man, woman;

        ChengHolder(@NonNull View itemView) {
            super(itemView);
            room = itemView.findViewById(R.id.tv_dc_room);
            persons = itemView.findViewById(R.id.tv_dc_persons);
            num = itemView.findViewById(R.id.tv_dc_num);
            status = itemView.findViewById(R.id.tv_dc_status);
            man = itemView.findViewById(R.id.iv_dc_man);
            woman = itemView.findViewById(R.id.iv_dc_woman);
        }
    }
}
