/*
 * Lists added notice recipients by name, each with a delete icon whose tap reports the row's
 * position and item to an optional Itemlistener.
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
import com.lorrovex.hzn.bean.HeYunInfor;

import java.util.List;

public class HeyunAddNoticeAdpter extends RecyclerView.Adapter<HeyunAddNoticeAdpter.HeyunAddNoticeHolder> {

    Context context;
    List<HeYunInfor> list;
    Itemlistener itemlistener;

    /**
     * Only rows bound after this call get a delete handler, since binding attaches one only when a
     * listener is already set.
     */
    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public HeyunAddNoticeAdpter(Context context, List<HeYunInfor> list) {
        this.context = context;
        this.list = list;
    }

    public interface Itemlistener {

        void setdeletelistener(int postion, HeYunInfor infor);

    }

    @Override
    public HeyunAddNoticeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeyunAddNoticeHolder(LayoutInflater.from(context).inflate(R.layout.heyun_addnotice_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HeyunAddNoticeHolder holder, int position) {
        HeYunInfor heYunInfor = list.get(position);
        holder.name.setText(heYunInfor.getName());

        if (itemlistener != null) {
            // Passes the position captured when the row was bound; the adapter itself removes
            // nothing and leaves the list change to the listener.
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setdeletelistener(position, heYunInfor);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Both view ids must exist in heyun_addnotice_item, since binding uses the views without null
     * checks.
     */
    class HeyunAddNoticeHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView delete;

        public HeyunAddNoticeHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.heyun_addnotice_item_name);
            delete = (ImageView) itemView.findViewById(R.id.heyun_addnotice_item_delete);

        }
    }
}
