/*
 * Binds CodeInfor entries to check-box rows and writes every check change back into the entry's
 * Ischeck flag, so the caller reads the choices from its own list.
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
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

/**
 * Multiple choice list: each CodeInfor by name with a check box that writes its Ischeck flag.
 */
public class CodeCheckAdpter extends RecyclerView.Adapter<CodeCheckAdpter.CodeCheckHolder> {
    Context context;
    List<CodeInfor> list;

    public CodeCheckAdpter(Context context, List<CodeInfor> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public CodeCheckHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CodeCheckHolder(LayoutInflater.from(context).inflate(R.layout.item_pop_check, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CodeCheckHolder holder, int position) {
        final CodeInfor infor = list.get(position);
        holder.text.setText(infor.getCodeAllName());
        // The listener is removed before setChecked; otherwise a recycled holder's old listener
        // would write this state into the previous entry.
        holder.check.setOnCheckedChangeListener(null);
        // A null Ischeck shows as unchecked.
        holder.check.setChecked(infor.getIscheck() != null && infor.getIscheck());
        holder.check.setOnCheckedChangeListener((buttonView, isChecked) -> infor.setIscheck(isChecked));
        // A tap anywhere in the row toggles the box, which goes through the listener and updates
        // the flag.
        holder.itemView.setOnClickListener(v -> holder.check.toggle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class CodeCheckHolder extends RecyclerView.ViewHolder {
        CheckBox check;
        TextView text;

        CodeCheckHolder(@NonNull View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.check);
            text = itemView.findViewById(R.id.text);
        }
    }
}
