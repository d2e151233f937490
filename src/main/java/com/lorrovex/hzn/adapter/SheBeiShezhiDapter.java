/*
 * Renders one flat, mixed list as group headers and child rows. ShebeiShezhi entries use the group
 * layout and SheBeishizhiChlid entries use the child layout. getItemViewType tags each entry,
 * onCreateViewHolder picks the layout from that tag, and onBindViewHolder checks the entry's class
 * again before casting the holder. Only child rows are clickable; they report position and entry
 * to the ShezhiItemlistener set through SetItemlistener.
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
import com.lorrovex.hzn.bean.SheBeishizhiChlid;
import com.lorrovex.hzn.bean.ShebeiShezhi;

import java.util.List;

public class SheBeiShezhiDapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A raw list, so that groups and children can share it. Entries are told apart only with
     * instanceof.
     */
    List list;
    Context context;

    public SheBeiShezhiDapter(List<Object> list, Context context) {
        this.list = list;
        this.context = context;
    }

    ShezhiItemlistener itemlistener;

    public void SetItemlistener(ShezhiItemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    /**
     * Group gives 1 and child gives 2. Any other class gives 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position)instanceof ShebeiShezhi){
            return 1;
        }else if (list.get(position)instanceof SheBeishizhiChlid){
            return 2;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type other than 1, including 0, gets the child layout. onBindViewHolder casts
        // every non-group entry to SheBeishizhiChlid, so the list must hold only these two
        // classes.
        if (viewType==1){
            return new SheBeiShezhiGroupHolder(LayoutInflater.from(context).inflate(R.layout.shebei_shezhi_group,parent,false));
        }else {
            return new SheBeiSheZhiItemHolder(LayoutInflater.from(context).inflate(R.layout.shebei_shezhi_child,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (list.get(position)instanceof ShebeiShezhi){
            ShebeiShezhi shebeiShezhi= (ShebeiShezhi) list.get(position);
            ((SheBeiShezhiGroupHolder)holder).name.setText(shebeiShezhi.getName());
        }else {
            SheBeishizhiChlid chlid= (SheBeishizhiChlid) list.get(position);
            ((SheBeiSheZhiItemHolder)holder).name.setText(chlid.getName());
            // The xian divider is hidden when the next entry starts a new group and shown when
            // another child follows. The position+1 check keeps the lookup inside the list. For
            // [group, child, child, group, child], the first child shows its divider and the
            // second hides it.
            if (position+1!=list.size()){
                if (list.get(position+1)instanceof ShebeiShezhi){
                    ((SheBeiSheZhiItemHolder)holder).xian.setVisibility(View.GONE);
                }else {
                    ((SheBeiSheZhiItemHolder)holder).xian.setVisibility(View.VISIBLE);
                }
            }

            // The listener is attached only if one exists at bind time. The click passes the entry
            // found at the position captured when the row was bound.
            if (itemlistener!=null){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemlistener.itemlistener(position,list.get(position));
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SheBeiSheZhiItemHolder extends RecyclerView.ViewHolder{
        TextView name,xian;
        public SheBeiSheZhiItemHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.shebei_sheshi_chlid_name);
            xian=itemView.findViewById(R.id.shebei_sheshi_chlid_xian);
        }
    }

    class SheBeiShezhiGroupHolder extends RecyclerView.ViewHolder{
        TextView name;
        public SheBeiShezhiGroupHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.shebei_shezhi_group_name);
        }
    }
    /**
     * pos is the adapter index, and object is the child entry at that index, passed as Object.
     */
    public interface ShezhiItemlistener{
        void itemlistener(int pos ,Object object);
    }

}
