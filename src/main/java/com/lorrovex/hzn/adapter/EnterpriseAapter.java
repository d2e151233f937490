/*
 * Lists enterprises by name and reports taps on a row. Rows are bound from the EnterpriseInfor
 * list given to the constructor. A tap calls the Itemlistener set through setItemlistener, passing
 * that row's object and position.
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
import com.lorrovex.hzn.genBean.EnterpriseInfor;

import java.util.List;

public class EnterpriseAapter extends RecyclerView.Adapter<EnterpriseAapter.EnterpriseHolder> {
    Context context;
    List<EnterpriseInfor> list;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    /**
     * Optional; rows bound while this is null get no click listener, so it should be set before
     * the list is bound.
     */
    Itemlistener itemlistener;

    public EnterpriseAapter(List<EnterpriseInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public EnterpriseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EnterpriseHolder(LayoutInflater.from(context).inflate(R.layout.type_code_item, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull EnterpriseHolder holder, int position) {
        EnterpriseInfor infor = list.get(position);
        holder.name.setText(infor.getEnterpriseName());
        if (itemlistener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the object and position captured when the row was bound.
                    itemlistener.getitemlistener(infor, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class EnterpriseHolder extends RecyclerView.ViewHolder {
        TextView name;

        public EnterpriseHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.type_code_name);
        }
    }

    public interface Itemlistener {
        void getitemlistener(EnterpriseInfor infor, int position);
    }
}
