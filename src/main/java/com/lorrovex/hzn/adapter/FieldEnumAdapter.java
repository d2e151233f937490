/*
 * Renders a list of FieldsBean.FieldEnum options, one text per row, and reports a tapped option
 * with its position through OnItemClickListener.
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
import com.lorrovex.hzn.bean.FieldsBean;

import java.util.List;

public class FieldEnumAdapter extends RecyclerView.Adapter<FieldEnumAdapter.FieldEnumHolder> {
    private final List<FieldsBean.FieldEnum> data;
    private final Context context;

    /**
     * Read at bind time, so it must be set before rows are bound; rows bound while it is null get
     * no click handler from this adapter.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(FieldsBean.FieldEnum data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public FieldEnumAdapter(List<FieldsBean.FieldEnum> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public FieldEnumHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FieldEnumHolder(LayoutInflater.from(context).inflate(R.layout.type_code_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FieldEnumHolder holder, int position) {
        FieldsBean.FieldEnum fieldEnum = data.get(position);
        holder.name.setText(fieldEnum.getText());
        if (onItemClickListener != null) {
            // The lambda captures the fieldEnum and position of this particular bind.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(fieldEnum, position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Being static, holders keep no reference to the adapter.
     */
    final static class FieldEnumHolder extends RecyclerView.ViewHolder {
        TextView name;

        public FieldEnumHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.type_code_name);
        }
    }
}
