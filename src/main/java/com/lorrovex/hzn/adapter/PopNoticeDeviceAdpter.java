/*
 * Shows CodeInfor entries as an indented, tree-like list, each row with a check box and one of
 * three looks chosen from its fields. Rows with a non-empty codeBS get a plain look with no arrow
 * and no count. Other rows show a count on the check box and an arrow whose images and name colour
 * depend on whether nowCount is "T". Row taps and check box taps go to separate ItemOnclik
 * methods, which are set through setItemOnclik after construction.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class PopNoticeDeviceAdpter extends RecyclerView.Adapter<PopNoticeDeviceAdpter.PopNoticeDeviceHolder> {

    Context context;
    List<CodeInfor> list;
    ItemOnclik itemOnclik;


    /**
     * Optional: until a callback is set, both click listeners check for null and do nothing.
     */
    public void setItemOnclik(ItemOnclik itemOnclik) {
        this.itemOnclik = itemOnclik;
    }

    public PopNoticeDeviceAdpter(Context context, List<CodeInfor> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public PopNoticeDeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PopNoticeDeviceHolder(LayoutInflater.from(context).inflate(R.layout.item_notice_device,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PopNoticeDeviceHolder holder, int position) {
        CodeInfor infor = list.get(position);
        // The cast needs the line view's layout params to be LinearLayout ones. The left margin is
        // in pixels and grows with the depth index: index 0 gives 50, and index 2 gives 2 * 50 +
        // 50 = 150.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.line.getLayoutParams();
        lp.leftMargin = infor.getIndex() * 50 + 50;
        holder.line.setLayoutParams(lp);
        holder.name.setText(infor.getCodeAllName());

        // The background is reset to white first because only one branch below turns it grey, and
        // a reused holder would otherwise keep that grey.
        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        if (infor.getIscheck() != null && infor.getIscheck()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // Each branch sets the check box text, arrow visibility, book image and name colour, so
        // nothing from a reused holder's earlier row carries over.
        if (!TextUtils.isEmpty(infor.getCodeBS())) {//人员
            holder.checkBox.setText("");
            holder.image1.setVisibility(View.INVISIBLE);
            holder.image2.setImageResource(R.mipmap.fenzu_book_write);
            holder.name.setTextColor(context.getResources().getColor(R.color.ziticolor_black));
        } else {//分组
            holder.checkBox.setText(infor.getPersoncount());
            holder.image1.setVisibility(View.VISIBLE);
            if (infor.getNowCount() != null && infor.getNowCount().equals("T")) {
                // The grey background is added only when nowCount is "T" and codeALLID also equals
                // prtCode.
                if (infor.getCodeALLID().equals(infor.getPrtCode())) {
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
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnclik != null) {
                    itemOnclik.itemonclik(infor,position);
                }
            }
        });

        // Android toggles the check box by itself when it is tapped. This listener only hands the
        // entry to itemcheck, so changing getIscheck is left to the callback.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnclik != null) {
                    itemOnclik.itemcheck(infor);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PopNoticeDeviceHolder extends RecyclerView.ViewHolder {

        LinearLayout line;
        ImageView image1,image2;
        TextView name;
        CheckBox checkBox;
        public PopNoticeDeviceHolder(@NonNull View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.item_notice_device_line);
            image1 = itemView.findViewById(R.id.item_notice_device_image1);
            image2 = itemView.findViewById(R.id.item_notice_device_image2);
            name = itemView.findViewById(R.id.item_notice_device_name);
            checkBox = itemView.findViewById(R.id.item_notice_device_check);
        }
    }

    /**
     * itemonclik gets the entry and the position it had at bind time; itemcheck gets only the
     * entry.
     */
    public interface ItemOnclik {

        void itemonclik(CodeInfor infor, int pisition);

        void itemcheck(CodeInfor infor);
    }
}
