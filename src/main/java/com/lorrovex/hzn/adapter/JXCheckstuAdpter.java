/*
 * Lists CodeInfor entries by full name, each with a delete icon. A tap on the icon reports the
 * row's bound position and its entry to a listener the owner sets. The adapter only reports the
 * tap; it never removes anything itself.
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

public class JXCheckstuAdpter extends RecyclerView.Adapter<JXCheckstuAdpter.JXCheckstuHolder> {
    List<CodeInfor> list;
    Context context;
    /**
     * Must be set before rows are bound, because the click handler is attached only when this
     * field is non-null at bind time.
     */
    Itemlistener itemlistener;
    public void setItemlistener(Itemlistener itemlistener){
        this.itemlistener = itemlistener;
    }
    public JXCheckstuAdpter(List<CodeInfor> list, Context context){
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public JXCheckstuAdpter.JXCheckstuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the layout parameters declared on the item's root
        // are not applied. The RecyclerView gives the row its default layout parameters instead.
        return new JXCheckstuHolder(LayoutInflater.from(context).inflate(R.layout.jx_checkstu,null));
    }

    @Override
    public void onBindViewHolder(@NonNull JXCheckstuAdpter.JXCheckstuHolder holder, final int position) {
        final CodeInfor codeInfor = list.get(position);
        holder.name.setText(codeInfor.getCodeAllName());
        if (itemlistener != null){
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when this row was bound, not the row's current
                    // adapter position.
                    itemlistener.setitemlistener(position,codeInfor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class JXCheckstuHolder extends RecyclerView.ViewHolder{
        TextView name;
        ImageView delete;
        public JXCheckstuHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.jx_checkstu_name);
            delete = itemView.findViewById(R.id.jx_checkstu_delete);
        }
    }

    /**
     * Implemented by the owner to handle a delete tap with the row's position and its entry.
     */
    public interface Itemlistener{
        void setitemlistener(int pos,CodeInfor codeInfor);
    }
}
