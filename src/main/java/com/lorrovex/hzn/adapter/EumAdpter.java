/*
 * Shows a list of FieldsBean.Euminfor entries as single-text rows, each displaying getText(). A
 * tapped row is reported to Itemlistener together with its entry and position.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FieldsBean;

import java.util.List;

public class EumAdpter extends RecyclerView.Adapter<EumAdpter.CodeHolder> {
    List<FieldsBean.Euminfor> list;
    Context context;
    Itemlistener itemlistener;

    /**
     * A row gets a click handler only if this listener was set before the row was bound.
     */
    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public EumAdpter(List<FieldsBean.Euminfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public CodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent without attaching it, so type_code_item keeps
        // its own layout parameters.
        return new CodeHolder(LayoutInflater.from(context).inflate(R.layout.type_code_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CodeHolder holder, final int position) {
        final FieldsBean.Euminfor infor = list.get(position);
        holder.name.setText(infor.getText());
        if (itemlistener != null) {
            // The handler captures the entry and position at bind time, so the callback gets that
            // entry until the row is bound again.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.getitemlistener(infor, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CodeHolder extends RecyclerView.ViewHolder {
        TextView name;

        public CodeHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.type_code_name);
        }
    }

    /**
     * Receives the tapped entry itself, so the caller does not have to look it up by position.
     */
    public interface Itemlistener {
        void getitemlistener(FieldsBean.Euminfor infor, int position);
    }
}
