/*
 * Binds CodeInfor entries into item_choice_person_org rows that show a name and a check icon. A
 * row is styled green with white text when the entry's ischeck is true, and gray with black text
 * otherwise. The show_type string given at construction hides the check icon when it is "P". A row
 * tap goes to SetOnItemClick.result and a tap on the icon goes to SetOnItemClick.check. The
 * adapter never changes an entry or refreshes rows itself, so a new selection look appears only
 * after the data is updated and rebound.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class HealthChoicePersonOrgAadpter extends RecyclerView.Adapter<HealthChoicePersonOrgAadpter.HealthChoicePersonOrgHolder> {
    Context context;
    List<CodeInfor> list;
    String show_type;
    SetOnItemClick setOnItemClick;

    public void setSetOnItemClick(SetOnItemClick setOnItemClick) {
        this.setOnItemClick = setOnItemClick;
    }

    public HealthChoicePersonOrgAadpter(Context context, List<CodeInfor> list, String show_type) {
        this.context = context;
        this.list = list;
        this.show_type = show_type;
    }

    @Override
    public HealthChoicePersonOrgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HealthChoicePersonOrgHolder(LayoutInflater.from(context).inflate(R.layout.item_choice_person_org, parent, false));
    }

    @Override
    public void onBindViewHolder(HealthChoicePersonOrgHolder holder, int position) {
        CodeInfor codeInfor = list.get(position);
        holder.name.setText(codeInfor.getCodeName());

        // Any show_type other than "P" keeps the check icon visible.
        if (show_type.equals("P")) {
            holder.checkBox.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
        }


        // A null ischeck is styled as unchecked, and each branch sets the background, the text
        // color and the icon, so a recycled row keeps nothing from its last entry.
        if (codeInfor.getIscheck() != null && codeInfor.getIscheck()) {
            holder.itemView.setBackgroundResource(R.drawable.bg_round_green_light_8);
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.checkBox.setImageResource(R.drawable.check_allcheck3);
        } else {
            holder.checkBox.setImageResource(R.drawable.check_allnocheck3);
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            holder.itemView.setBackgroundResource(R.drawable.bg_round_graylight_8);
        }

        holder.itemView.setOnClickListener(view -> {
            if (setOnItemClick != null) {
                setOnItemClick.result(codeInfor);
            }
        });

        // Icon taps reach check instead of result, because the icon's own click listener consumes
        // the tap before the row's listener sees it.
        holder.checkBox.setOnClickListener(view -> {
            if (setOnItemClick != null) {
                setOnItemClick.check(codeInfor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface SetOnItemClick {
        void result(CodeInfor infor);
        void check(CodeInfor infor);
    }

    static class HealthChoicePersonOrgHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView checkBox;

        public HealthChoicePersonOrgHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            checkBox = (ImageView) itemView.findViewById(R.id.check);
        }
    }
}
