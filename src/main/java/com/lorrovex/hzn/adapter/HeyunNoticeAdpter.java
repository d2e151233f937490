/*
 * Shows a list of notice records, one row per entry, and reports row taps and delete-icon taps to
 * a listener set from outside. The holder looks up the row's four text views and the delete icon
 * once, when the row is created. Each bind fills those views from the entry at that index. If a
 * listener is present, the bind also attaches two click handlers that hand back the index and the
 * entry.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.HeyunNoticeInfor;

import java.util.List;

public class HeyunNoticeAdpter extends RecyclerView.Adapter<HeyunNoticeAdpter.HeyunNoticeHolder> {
    Context context;
    List<HeyunNoticeInfor> list;
    /**
     * Optional, and set through setItemlistener before rows are bound. Handlers are attached only
     * during binding, so a row bound while this is null gets none until it is bound again.
     */
    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public HeyunNoticeAdpter(Context context, List<HeyunNoticeInfor> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public HeyunNoticeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeyunNoticeHolder(LayoutInflater.from(context).inflate(R.layout.heyun_notice_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HeyunNoticeHolder holder, int p) {
        int position = p;
        // The list is read by index, so it must hold at least getItemCount() entries whenever the
        // view binds.
        HeyunNoticeInfor infor = list.get(position);
        holder.title.setText(infor.getMessageTitle());
        holder.content.setText(infor.getMessageContent());
        holder.time.setText(infor.getMessageCreateOn());
        holder.showdivice.setText(infor.getDevCount());

        // Both handlers capture the position and entry as of this bind. If the list changes
        // without a matching notify call, a tap still reports the old index.
        if (itemlistener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.itemlistener(position, infor);
                }
            });
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.deletelistener(position, infor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class HeyunNoticeHolder extends RecyclerView.ViewHolder {
        TextView title, content, time, showdivice;
        ImageView delete;

        public HeyunNoticeHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.heyun_notice_list_item_title);
            content = itemView.findViewById(R.id.heyun_notice_list_item_content);
            time = itemView.findViewById(R.id.heyun_notice_list_item_time);
            showdivice = itemView.findViewById(R.id.heyun_notice_list_item_divicecount);
            delete = itemView.findViewById(R.id.heyun_notice_list_item_delete);
        }
    }

    /**
     * Callbacks for a whole-row tap and for the delete icon; both receive the bound index and
     * entry.
     */
    public interface Itemlistener {
        void itemlistener(int position, HeyunNoticeInfor infor);

        void deletelistener(int position, HeyunNoticeInfor infor);
    }
}
