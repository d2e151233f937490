/*
 * Lists devices, each row showing a name, an online/offline label and a collapsible nested grid.
 * The expanded state is kept on each MenZalistInfor through getIsshow and setIsshow, so a recycled
 * row shows the right state when it is rebound. Clicking the arrow flips that state and plays
 * animations. Three text buttons per row report clicks to an optional Itemlistener with the
 * position, a type string and the item.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.MenZalistInfor;
import com.lorrovex.hzn.views.GridDivider;

import java.util.List;

public class ZanPingAdpter extends RecyclerView.Adapter<ZanPingAdpter.ZanPingHolder> {

    /**
     * Used for inflating rows, loading animations, reading colors and building the nested grid's
     * layout manager.
     */
    Context context;
    List<MenZalistInfor> list;

    public ZanPingAdpter(List<MenZalistInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Receives clicks on the t1, t2 and t3 buttons.
     */
    public interface Itemlistener {
        void setitemlistener(int post, String type, MenZalistInfor infor);
    }

    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @NonNull
    @Override
    public ZanPingAdpter.ZanPingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ZanPingAdpter.ZanPingHolder(LayoutInflater.from(context).inflate(R.layout.zan_ping_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ZanPingHolder holder, int position) {
        MenZalistInfor menZalistInfor = list.get(position);
        holder.name.setText(menZalistInfor.getDeviceName());
        // Only the exact string "1" shows online; any other value shows offline.
        if (menZalistInfor.getDeviceStatus().equals("1")) {
            //在线
            holder.type.setText("在线");
            holder.type.setTextColor(context.getResources().getColor(R.color.online));

        } else {
            holder.type.setText("离线");
            holder.type.setTextColor(context.getResources().getColor(R.color.outline));
        }
        // Visibility follows the stored flag rather than the holder's last state, because holders
        // are reused across rows.
        if (menZalistInfor.getIsshow()) {
            holder.recy.setVisibility(View.VISIBLE);
        } else {
            holder.recy.setVisibility(View.GONE);
        }
        holder.show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = null;
                // The branch uses the flag before it is flipped below. If shown: hide the grid and
                // play zan_ping2 on the arrow. If hidden: show the grid, play zan_ping1 on the
                // arrow and zan_ping_tantiao on the grid.
                if (menZalistInfor.getIsshow()) {
                    animation = AnimationUtils.loadAnimation(context, R.anim.zan_ping2);
                    //设置图片的动画
                    holder.show.startAnimation(animation);
                    holder.recy.setVisibility(View.GONE);
                } else {
                    // The grid is made visible before its animation starts, so that the animation
                    // can be seen.
                    holder.recy.setVisibility(View.VISIBLE);
                    animation = AnimationUtils.loadAnimation(context, R.anim.zan_ping1);
                    //设置图片的动画
                    holder.show.startAnimation(animation);
                    Animation animation1=AnimationUtils.loadAnimation(context,R.anim.zan_ping_tantiao);
                    holder.recy.startAnimation(animation1);
                }
                // Flipped last, after the branch above has read the old value.
                menZalistInfor.setIsshow(!menZalistInfor.getIsshow());
            }
        });
        // Button listeners are attached only if a listener was set before this bind; setting one
        // later affects only rows bound after that.
        if (itemlistener != null) {
            holder.t1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // t1 and t2 send the same type string; t3 sends a different one.
                    itemlistener.setitemlistener(position, "230", menZalistInfor);
                }
            });
            holder.t2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemlistener.setitemlistener(position, "230", menZalistInfor);
                }
            });
            holder.t3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemlistener.setitemlistener(position, "210", menZalistInfor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner (non-static) class so that it can use the adapter's context.
     */
    class ZanPingHolder extends RecyclerView.ViewHolder {
        ImageView show;
        TextView name;
        TextView type;
        RecyclerView recy;
        TextView t1;
        TextView t2;
        TextView t3;

        public ZanPingHolder(@NonNull View itemView) {
            super(itemView);
            show = itemView.findViewById(R.id.zan_ping_item_show);
            name = itemView.findViewById(R.id.zan_ping_item_name);
            type = itemView.findViewById(R.id.zan_ping_item_type);
            t1 = itemView.findViewById(R.id.zan_ping_item_t1);
            t2 = itemView.findViewById(R.id.zan_ping_item_t2);
            t3 = itemView.findViewById(R.id.zan_ping_item_t3);
            recy = itemView.findViewById(R.id.zan_ping_item_recy);
            // The layout manager and divider are set once per holder rather than on every bind, so
            // decorations do not pile up when a holder is rebound; the grid has three columns.
            recy.setLayoutManager(new GridLayoutManager(context, 3));
            recy.addItemDecoration(new GridDivider(context));
        }
    }
}
