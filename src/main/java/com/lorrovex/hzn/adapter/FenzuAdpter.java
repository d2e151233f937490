/*
 * Shows a tree of CodeInfor entries as a flat, indented list: getIndex sets the depth, and the
 * row's look depends on whether the entry is checked and whether it matches its current or parent
 * code. Clicks and long clicks go to the single ItemOnclik listener set through setItemOnclik,
 * together with the entry and its position. While no listener is set, taps do nothing. The adapter
 * only reads the CodeInfor objects, so the caller must update them and rebind to change what is
 * shown.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

/**
 * Takes its items and optional callback from the caller and leaves all expand and check state
 * inside the CodeInfor objects.
 */
public class FenzuAdpter extends RecyclerView.Adapter<FenzuAdpter.FenzuHolder> {
    Context context;
    List<CodeInfor> list;

    public interface ItemOnclik {
        void itemonclik(CodeInfor codeInfor, int index);

        void itemOnLongclik(CodeInfor codeInfor, int index);
    }

    /**
     * Null-checked at each tap rather than at bind time, so it can be set before or after rows are
     * bound.
     */
    ItemOnclik itemOnclik;

    public void setItemOnclik(ItemOnclik itemOnclik) {
        this.itemOnclik = itemOnclik;
    }

    public FenzuAdpter(Context context, List<CodeInfor> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public FenzuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FenzuHolder(LayoutInflater.from(context).inflate(R.layout.item_fenzu_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FenzuHolder holder, int position) {
        CodeInfor codeInfor = list.get(position);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.line.getLayoutParams();
        // The indent grows by 50 pixels per level from a base of 50: index 0 gives 50, and index 2
        // gives 150.
        params.leftMargin = 50 * (codeInfor.getIndex()) + 50;
        holder.line.setLayoutParams(params);
        holder.name.setText(codeInfor.getCodeName());
        // Reset to white first so a recycled row loses the grey highlight unless the check below
        // applies it again.
        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        // getIscheck is a Boolean that may be null, and null is treated the same as unchecked.
        if (codeInfor.getIscheck() != null && codeInfor.getIscheck()) {
            // Only a checked entry whose getCodeALLID equals its getPrtCode gets the grey
            // background.
            if (codeInfor.getCodeALLID().equals(codeInfor.getPrtCode()))
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.huise_xian));
            holder.image1.setImageResource(R.mipmap.fenzu_xia2);
            holder.image2.setImageResource(R.mipmap.fenzu_book_blue);
            holder.name.setTextColor(context.getResources().getColor(R.color.bulue_qian));
        } else {
            holder.image1.setImageResource(R.mipmap.fenzu_right_2);
            holder.image2.setImageResource(R.mipmap.fenzu_book_write);
            holder.name.setTextColor(context.getResources().getColor(R.color.ziticolor_black));
        }

        // When getCodeALLID equals getCrtCode, image3 takes image1's place. INVISIBLE rather than
        // GONE keeps the space both icons occupy.
        if (codeInfor.getCodeALLID().equals(codeInfor.getCrtCode())) {
            holder.image1.setVisibility(View.INVISIBLE);
            holder.image3.setVisibility(View.VISIBLE);
        } else {
            holder.image1.setVisibility(View.VISIBLE);
            holder.image3.setVisibility(View.INVISIBLE);
        }

        // Listeners are replaced on every bind, so the captured codeInfor and position belong to
        // the row as last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnclik != null)
                    itemOnclik.itemonclik(codeInfor, position);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemOnclik != null)
                    itemOnclik.itemOnLongclik(codeInfor, position);
                // Returning false leaves the long press unconsumed by this listener.
                return false;
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class FenzuHolder extends RecyclerView.ViewHolder {
        LinearLayout line;
        ImageView image1;
        ImageView image2;
        ImageView image3;
        TextView name;

        public FenzuHolder(@NonNull View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.fenzu_line);
            image1 = itemView.findViewById(R.id.fenzu_image1);
            image2 = itemView.findViewById(R.id.fenzu_image2);
            image3 = itemView.findViewById(R.id.fenzu_image3);
            name = itemView.findViewById(R.id.fenzu_name);
        }
    }
}
