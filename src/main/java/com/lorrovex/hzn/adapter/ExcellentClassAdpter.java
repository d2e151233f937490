/*
 * Lists code entries in two row styles, decided per row by comparing the entry's CodeALLID with
 * its CrtCode. A matching entry is shown as a detail row with a memo, a coloured status label and
 * three labelled counts. Any other entry is shown as a group row with a bare three-number tally
 * and an arrow icon. Selection state from getIscheck switches the icons and the name colour. Taps
 * and long presses go to an ItemOnclik callback set through setItemOnclik, which may be set after
 * binding.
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

public class ExcellentClassAdpter extends RecyclerView.Adapter<ExcellentClassAdpter.FenzuHolder> {
    Context context;
    List<CodeInfor> list;

    public void setItemOnclik(ItemOnclik itemOnclik) {
        this.itemOnclik = itemOnclik;
    }

    /**
     * Read when a click happens rather than when the row is bound, so the callbacks work even if
     * it is set after the list is shown.
     */
    ItemOnclik itemOnclik;

    public ExcellentClassAdpter(Context context, List<CodeInfor> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public FenzuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FenzuHolder(LayoutInflater.from(context).inflate(R.layout.item_excellent_class, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FenzuHolder holder, int position) {
        CodeInfor codeInfor = list.get(position);
        holder.name.setText(codeInfor.getCodeName());
        // Resets to white on every bind so a recycled row never keeps the grey selected
        // background.
        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        // getIscheck returns a Boolean that may be null; null gets the same unselected icons and
        // colours as false.
        if (codeInfor.getIscheck() != null) {
            if (codeInfor.getIscheck()) {
                // The grey background is applied only to a selected entry whose CodeALLID also
                // equals its PrtCode; other selected entries keep the white background but switch
                // icons and text colour.
                if (codeInfor.getCodeALLID().equals(codeInfor.getPrtCode())) {
                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.huise_xian));
                }
                holder.image1.setImageResource(R.mipmap.fenzu_xia2);
                holder.image2.setImageResource(R.mipmap.fenzu_book_blue);
                holder.name.setTextColor(context.getResources().getColor(R.color.bulue_qian));
            } else {
                holder.image1.setImageResource(R.mipmap.fenzu_right_2);
                holder.image2.setImageResource(R.mipmap.fenzu_book_write);
                holder.name.setTextColor(context.getResources().getColor(R.color.ziticolor_black));
            }
        } else {
            holder.image1.setImageResource(R.mipmap.fenzu_right_2);
            holder.image2.setImageResource(R.mipmap.fenzu_book_write);
            holder.name.setTextColor(context.getResources().getColor(R.color.ziticolor_black));
        }

        // Matching CodeALLID to CrtCode selects the detail layout: memo, status and counts are
        // shown, the group tally is hidden, and image1 turns INVISIBLE so it still takes up its
        // space.
        if (codeInfor.getCodeALLID().equals(codeInfor.getCrtCode())) {
            holder.excell_content.setVisibility(View.VISIBLE);
            // Cleared up front so a recycled row does not show an older memo when the entry has no
            // GoodObj.
            holder.excell_content.setText("");
            holder.fenzu_class_tongji.setVisibility(View.VISIBLE);
            holder.fenzu_tongji_line.setVisibility(View.GONE);
            holder.image1.setVisibility(View.INVISIBLE);
            if (codeInfor.getGoodObj() != null) {
                if (codeInfor.getGoodObj().getMemo() != null) {
                    holder.excell_content.setText(codeInfor.getGoodObj().getMemo());
                } else {
                    holder.excell_content.setText("");
                }
                if (codeInfor.getGoodObj().getTypeName() != null) {
                    holder.class_state.setText(codeInfor.getGoodObj().getTypeName());
                    // Status colour follows the type id: "01" and "02" each have their own colour
                    // and anything else uses a third; a status with a name but a null id would
                    // throw here.
                    if (codeInfor.getGoodObj().getTypeId().equals("01")) {
                        holder.class_state.setTextColor(context.getResources().getColor(R.color.bulue_2));
                    } else if (codeInfor.getGoodObj().getTypeId().equals("02")) {
                        holder.class_state.setTextColor(context.getResources().getColor(R.color.ziticlocr_huise66));
                    } else {
                        holder.class_state.setTextColor(context.getResources().getColor(R.color.red_feng));
                    }
                } else {
                    // With no type name, a fixed placeholder label in the grey colour marks the
                    // status as unset.
                    holder.class_state.setText("未设置");
                    holder.class_state.setTextColor(context.getResources().getColor(R.color.huise_xian));
                }

            } else {
                holder.class_state.setText("未设置");
                holder.class_state.setTextColor(context.getResources().getColor(R.color.huise_xian));
            }
            if (codeInfor.getGoodSummary() != null) {
                // Each count is wrapped in parentheses after its label, so a good count of 3 shows
                // the good label followed by "(3)".
                holder.class_num1.setText("优秀(" + codeInfor.getGoodSummary().getGoodCount() + ")");
                holder.class_num2.setText("有待提升(" + codeInfor.getGoodSummary().getNomarlCount() + ")");
                holder.class_num3.setText("差评(" + codeInfor.getGoodSummary().getBadCount() + ")");

            } else {
                // Without a summary all three labels are blanked rather than left from a recycled
                // row.
                holder.class_num1.setText("");
                holder.class_num2.setText("");
                holder.class_num3.setText("");
            }
        } else {
            // Group rows show the three summary counts alone without labels, or blank them when
            // there is no summary.
            if (codeInfor.getGoodSummary() != null) {
                holder.fenzu_tongji_num1.setText(codeInfor.getGoodSummary().getGoodCount());
                holder.fenzu_tongji_num2.setText(codeInfor.getGoodSummary().getNomarlCount());
                holder.fenzu_tongji_num3.setText(codeInfor.getGoodSummary().getBadCount());
            } else {
                holder.fenzu_tongji_num1.setText("");
                holder.fenzu_tongji_num2.setText("");
                holder.fenzu_tongji_num3.setText("");
            }
            holder.excell_content.setVisibility(View.GONE);
            holder.fenzu_tongji_line.setVisibility(View.VISIBLE);
            holder.fenzu_class_tongji.setVisibility(View.GONE);
            // The arrow icon is made visible again because a recycled holder may have come from a
            // detail row that hid it.
            holder.image1.setVisibility(View.VISIBLE);

        }
        // The listener is checked at click time, so a tap before setItemOnclik is called does
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnclik != null) {
                    itemOnclik.itemonclik(codeInfor, position);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemOnclik != null) {
                    itemOnclik.itemOnLongclik(codeInfor, position);
                }
                // A long press handed to the listener is consumed, so the normal click does not fire after it.
                return itemOnclik != null;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds both row styles' views at once; onBindViewHolder shows one set and hides the other.
     */
    class FenzuHolder extends RecyclerView.ViewHolder {
        LinearLayout line;
        ImageView image1, image2;
        TextView name, excell_content;
        LinearLayout fenzu_tongji_line, fenzu_class_tongji;
        TextView fenzu_tongji_num1, fenzu_tongji_num2, fenzu_tongji_num3;
        TextView class_num1, class_num2, class_num3, class_state;

        public FenzuHolder(@NonNull View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.fenzu_line);
            image1 = itemView.findViewById(R.id.fenzu_image1);
            image2 = itemView.findViewById(R.id.fenzu_image2);
            name = itemView.findViewById(R.id.fenzu_name);
            excell_content = itemView.findViewById(R.id.content);
            fenzu_tongji_line = itemView.findViewById(R.id.fenzu_tongji_line);
            fenzu_class_tongji = itemView.findViewById(R.id.fenzu_class_tongji);
            fenzu_tongji_num1 = itemView.findViewById(R.id.fenzu_numnber1);
            fenzu_tongji_num2 = itemView.findViewById(R.id.fenzu_numnber2);
            fenzu_tongji_num3 = itemView.findViewById(R.id.fenzu_numnber3);
            class_num1 = itemView.findViewById(R.id.class_numnber1);
            class_num2 = itemView.findViewById(R.id.class_numnber2);
            class_num3 = itemView.findViewById(R.id.class_numnber3);
            class_state = itemView.findViewById(R.id.class_state);

        }
    }

    /**
     * Receives the tapped or long-pressed entry and its position at bind time.
     */
    public interface ItemOnclik {
        void itemonclik(CodeInfor infor, int position);

        void itemOnLongclik(CodeInfor infor, int position);
    }
}
