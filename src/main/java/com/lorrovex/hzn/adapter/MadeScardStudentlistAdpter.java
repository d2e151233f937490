/*
 * Lists TeaInfor entries with two text fields, and highlights the row background when getIscheck()
 * is true. Each row has two tap targets. Tapping the whole row is reported through
 * setitemlistener, and tapping a separate modify icon is reported through setmodifylistener, both
 * with the bind-time position and entry. Selection state lives in the entries, and the adapter
 * only reads it while binding.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.TeaInfor;

import java.util.List;

public class MadeScardStudentlistAdpter extends RecyclerView.Adapter<MadeScardStudentlistAdpter.MadeScardStudengListHolder> {


    List<TeaInfor> list;
    Context context;

    public MadeScardStudentlistAdpter(List<TeaInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @Override
    public MadeScardStudengListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MadeScardStudengListHolder(LayoutInflater.from(context).inflate(R.layout.madescard_studenglist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MadeScardStudengListHolder holder, int position) {
        TeaInfor teaInfor = list.get(position);
        holder.name.setText(teaInfor.getA01001());
        holder.number.setText(teaInfor.getA01002());
        // Both branches set a colour, so a recycled row never keeps the previous entry's
        // highlight.
        if (teaInfor.getIscheck()) {
            holder.line.setBackgroundColor(context.getResources().getColor(R.color.white_huise));
        } else {
            holder.line.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // Both handlers are attached only when a listener exists at bind time. The modify icon has
        // its own click listener, so a tap on it goes to setmodifylistener and not to the row
        // handler.
        if (itemlistener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setitemlistener(position, teaInfor);
                }
            });
            holder.modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setmodifylistener(position, teaInfor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the background layout, the two texts and the modify icon for one inflated row.
     */
    class MadeScardStudengListHolder extends RecyclerView.ViewHolder {
        LinearLayout line;
        TextView name, number;
        ImageView modify;

        public MadeScardStudengListHolder(View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.madescard_studentlist_item_line);
            name = itemView.findViewById(R.id.madescard_studentlist_item_name);
            number = itemView.findViewById(R.id.madescard_studentlist_item_number);
            modify = itemView.findViewById(R.id.madescard_studentlist_item_modify);

        }
    }

    /**
     * One callback for selecting a row and another for its modify icon, both given the same
     * position and entry.
     */
    public interface Itemlistener {
        void setitemlistener(int position, TeaInfor object);

        void setmodifylistener(int position, TeaInfor object);
    }
}
