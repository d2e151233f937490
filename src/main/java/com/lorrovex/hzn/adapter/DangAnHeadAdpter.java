/*
 * Shows each CodeInfor as a single row holding its short code name. If a DanganHeadOnitemlistener
 * is set, tapping a row reports its bind-time position and bean to it.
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
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class DangAnHeadAdpter extends RecyclerView.Adapter<DangAnHeadAdpter.DanganheadHolder> {
    Context context;
    List<CodeInfor> list;
/**
 * This field may be null; rows bound while it is null get no click handler.
 */
DanganHeadOnitemlistener itemlistener;

    /**
     * The listener must be set before rows bind, because binding attaches the click handler only
     * when it is present. Rows already on screen stay unclickable until they are bound again.
     */
    public void setOnitemlistener(DanganHeadOnitemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public DangAnHeadAdpter(List<CodeInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public DanganheadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DanganheadHolder(LayoutInflater.from(context).inflate(R.layout.dangan_headlist_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DanganheadHolder holder, final int position) {
        final CodeInfor codeInfor = list.get(position);
        // getCodeName is shown here, not the full name that other lists use.
        holder.name.setText(codeInfor.getCodeName());
        if (itemlistener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time, together with the bean read at
                    // that moment.
                    itemlistener.itemlistener(position,codeInfor);
                    
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class DanganheadHolder extends RecyclerView.ViewHolder{
        TextView name;
        public DanganheadHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.dangan_headlist_item_name);

        }
    }
    /**
     * Receives the tapped row's position and its CodeInfor.
     */
    public interface DanganHeadOnitemlistener{
        void itemlistener(int position, CodeInfor codeInfor);
    }
}
