/*
 * Shows CodeInfor entries as rows holding the code name and a delete button. Taps on the button go
 * to an optional Itemlistener with the row position and the entry.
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
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class YitiAdpter extends RecyclerView.Adapter<YitiAdpter.YitiHolder> {
    List<CodeInfor> list;
    Context context;
    /**
     * Must be set before binding; rows bound while it is null get no delete handler.
     */
    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    /**
     * Keeps the list by reference; getItemCount reads its current size.
     */
    public YitiAdpter(List<CodeInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public YitiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new YitiHolder(LayoutInflater.from(context).inflate(R.layout.yiti_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull YitiHolder holder, int position) {
        holder.title.setText(list.get(position).getCodeName());
        if (itemlistener != null) {
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time along with that list element; the
                    // adapter itself does not change the list.
                    itemlistener.deletelistener(position, list.get(position));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class YitiHolder extends RecyclerView.ViewHolder {
        TextView title, pushperson, delete;

        public YitiHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.yiti_list_item_content);
            pushperson = itemView.findViewById(R.id.yiti_list_item_person);
            delete = itemView.findViewById(R.id.yiti_list_item_delete);
        }
    }

    public interface Itemlistener {
        void deletelistener(int position,CodeInfor infor);
    }
}
