/*
 * Shows chosen CodeInfor entries as grey labels with their getCodeName(), using the same
 * text_huise_delete row as the other label adapters. Pressing a label's delete icon removes that
 * entry from the list passed in. The caller still holds that list, so its selection shrinks
 * without any callback.
 */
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
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

/**
 * Grey labels of the chosen entries (by name); the delete icon removes one from the list.
 */
public class TextDeleteAdpter extends RecyclerView.Adapter<TextDeleteAdpter.TextDeleteHolder> {
    Context context;
    List<CodeInfor> list;

    public TextDeleteAdpter(Context context, List<CodeInfor> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public TextDeleteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextDeleteHolder(LayoutInflater.from(context).inflate(R.layout.text_huise_delete, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TextDeleteHolder holder, int position) {
        final CodeInfor infor = list.get(position);
        holder.name.setText(infor.getCodeName());
        // Set visible on every bind, because the shared row layout is also used with the icon
        // hidden.
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(v -> {
            // Removes the first element equal to infor, so duplicate entries need one press each.
            list.remove(infor);
            // A full rebind keeps every row's text and listener matched to the shortened list.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class TextDeleteHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView delete;

        TextDeleteHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
