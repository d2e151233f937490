/*
 * Shows a list of time entries, each with a nested three-column grid of term entries that is
 * visible only while the time entry is checked. Every bind builds a new grid adapter over the one
 * shared term list. The grid's clicks are re-reported through Itemlistener with the enclosing
 * row's position and time entry attached, so the caller learns both levels of the choice at once.
 * Row header clicks go to setonitemlistener, which the caller can use to change the check flag and
 * refresh.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class CJFenxiChoiceTimeAdpter extends RecyclerView.Adapter<CJFenxiChoiceTimeAdpter.CJFenxiChoiceTimeHolder> {

    Itemlistener itemlistener;

    Context context;
    List<CodeInfor> timelist;
    /**
     * Shared by every row, so all time entries offer the same term list.
     */
    List<CodeInfor> tremlist;

    public CJFenxiChoiceTimeAdpter(List<CodeInfor> timelist, List<CodeInfor> tremlist, Context context) {
        this.timelist = timelist;
        this.tremlist = tremlist;
        this.context = context;
    }

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @NonNull
    @Override
    public CJFenxiChoiceTimeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CJFenxiChoiceTimeHolder(LayoutInflater.from(context).inflate(R.layout.cj_fenxi_choicetiem_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CJFenxiChoiceTimeHolder holder, final int position) {

        final CodeInfor codeInfor = timelist.get(position);
        holder.name.setText(codeInfor.getCodeAllName());

        // A fresh layout manager and adapter are set on each bind, so a recycled row never keeps
        // the grid of the entry it showed before.
        holder.recy.setLayoutManager(new GridLayoutManager(context, 3));
        holder.recy.setAdapter(new CjFenxiChoiceTremAdpter(tremlist, context));
        ((CjFenxiChoiceTremAdpter) holder.recy.getAdapter()).setItemlistener(new CjFenxiChoiceTremAdpter.Itemlistener() {
            @Override
            public void setitemlistener(int postion, CodeInfor tremInfor) {
                // This is checked when a term is clicked, not when the row is bound, so a listener
                // set after binding still receives grid clicks. The header click below is wired
                // only if the listener exists at bind time.
                if (itemlistener != null) {
                    itemlistener.setontremlistener(position, codeInfor, tremInfor);
                }
            }
        });

        // Unchecked entries collapse the grid with GONE, so it takes no space in the row.
        if (codeInfor.getIscheck()) {
            holder.recy.setVisibility(View.VISIBLE);
        } else {
            holder.recy.setVisibility(View.GONE);
        }

        if (itemlistener != null) {
            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setonitemlistener(position, codeInfor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return timelist.size();
    }

    class CJFenxiChoiceTimeHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView image;
        RecyclerView recy;
        RelativeLayout relativeLayout;

        public CJFenxiChoiceTimeHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cj_fenxi_choicetime_item_name);
            image = itemView.findViewById(R.id.cj_fenxi_choicetime_item_image);
            recy = itemView.findViewById(R.id.cj_fenxi_choicetime_item_recy);
            relativeLayout = itemView.findViewById(R.id.cj_fenxi_choicetime_item_relative);
        }
    }

    public interface Itemlistener {
        void setontremlistener(int postion, CodeInfor timeInfor, CodeInfor tremInfor);

        void setonitemlistener(int postion, CodeInfor timeInfor);
    }

}
