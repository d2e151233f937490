/*
 * Shows FunctionInfor entries as rows whose look depends on the mode string isbianji, and forwards
 * taps to three optional listeners. onBindViewHolder resolves the icon, picks the background and
 * corner badge from the mode, and shows an unread count only in the plain mode. It then wires
 * click, long-click, touch and badge-click handlers for each listener that is set. setIsbianji
 * switches the mode and redraws every row. The listeners are attached only while a row binds, so a
 * listener set later reaches only rows bound after that.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.genBean.FunctionInfor;

import java.util.List;

public class MoreFunctionAdpter extends RecyclerView.Adapter<MoreFunctionAdpter.recyview> {
    Context context;
    List<FunctionInfor> list;
    /**
     * Mode compared in onBindViewHolder: "" is plain, "index" shows the delete badge, "bottm"
     * shows the add badge, and any other value shows the badge with no image set. It must not be
     * null, because equals is called on it.
     */
    String isbianji;
    onitemcheck onclik;
    ontouch ontouchlistener;
    onclickitemview clicitemview;

    /**
     * A mode change affects every row, so the whole data set is redrawn rather than single items.
     */
    public void setIsbianji(String isbianji) {
        this.isbianji = isbianji;
        notifyDataSetChanged();
    }

    public MoreFunctionAdpter(Context context, List<FunctionInfor> list, String isbianji) {
        this.context = context;
        this.list = list;
        this.isbianji = isbianji;
    }

    public void setonitemcheck(onitemcheck onclik) {
        this.onclik = onclik;
    }

    public void setontopuchen(ontouch l) {
        this.ontouchlistener = l;
    }

    public void setonclickitemview(onclickitemview l) {
        this.clicitemview = l;
    }

    public interface onclickitemview {
        void onclikitemview(RecyclerView.ViewHolder v, int pos, FunctionInfor fun);
    }

    public interface onitemcheck {
        void onitemclik(RecyclerView.ViewHolder v, int pos);

        void onlongitemclik(RecyclerView.ViewHolder v, int pos);
    }

    public interface ontouch {
        void ontouch(RecyclerView.ViewHolder v, int pos);
    }

    @Override
    public recyview onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建每个item的view
        View view = LayoutInflater.from(context).inflate(R.layout.more_recyclerview_item, null);
        //创建对应的ViewHolder并将view传入
        recyview holder = new recyview(view);
        //返回holder
        return holder;
    }

    @Override
    public void onBindViewHolder(final recyview holder, final int position) {
        final FunctionInfor funcinfor = list.get(position);
        //去找图片（id的形式）
        try {
            int iconid = Integer.parseInt(funcinfor.getModuleMobileIcon());
            holder.image.setImageResource(iconid);
        } catch (Exception e) {
            holder.image.setImageResource(R.mipmap.func_noicon);
        }
        holder.name.setText(funcinfor.getModuleTitle());
        // Each mode sets unread, bianji and the background explicitly, because a recycled holder
        // keeps whatever its previous binding left.
        if (isbianji.equals("")) {
            holder.unread.setVisibility(View.GONE);
            holder.bianji.setVisibility(View.GONE);
            holder.relative.setBackgroundColor(Color.WHITE);
        } else if (isbianji.equals("index")) {
            holder.unread.setVisibility(View.GONE);
            holder.bianji.setVisibility(View.VISIBLE);
            holder.bianji.setImageResource(R.drawable.more_delete);
            holder.relative.setBackgroundResource(R.drawable.more_biankuang);
        } else if (isbianji.equals("bottm")) {
            holder.unread.setVisibility(View.GONE);
            holder.bianji.setVisibility(View.VISIBLE);
            holder.relative.setBackgroundResource(R.drawable.more_biankuang);
            holder.bianji.setImageResource(R.drawable.more_add);
        } else {
            holder.unread.setVisibility(View.GONE);
            holder.bianji.setVisibility(View.VISIBLE);
            holder.relative.setBackgroundColor(Color.WHITE);
        }
        // Every branch above has already hidden unread. Only in the plain mode does a non-zero
        // count show again, as text, so 3 becomes "3"; a zero count stays hidden.
        if (isbianji.equals("index") || isbianji.equals("bottm")) {
            holder.unread.setVisibility(View.GONE);
        } else {
            if (funcinfor.getUnread() != 0 && isbianji.equals("")) {
                holder.unread.setVisibility(View.VISIBLE);
                holder.unread.setText(String.valueOf(funcinfor.getUnread()));
            }
        }
        // The handlers capture this bind's position, so each callback reports the position the row
        // had when it was last bound.
        if (onclik != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onclik.onitemclik(holder, position);

                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    onclik.onlongitemclik(holder, position);
                    // Returning true consumes the long press, so the ordinary click does not fire
                    // as well.
                    return true;
                }
            });
        }
        // This listener sits on the inner line view, not on itemView. It passes every touch event
        // to ontouch and returns true, which consumes those events for that view.
        if (ontouchlistener != null) {
            holder.line.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (ontouchlistener != null) {
                        ontouchlistener.ontouch(holder, position);
                        return true;
                    } else
                        return false;
                }
            });
        }
        if (clicitemview != null) {
            holder.bianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // The bound FunctionInfor is passed along, so the listener does not need
                        // to look it up by position.
                        clicitemview.onclikitemview(holder,position,funcinfor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        //条目总数
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Caches the row's views once per inflation, so binding does not call findViewById again.
     */
    public static class recyview extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView unread;
        ImageView bianji;
        ConstraintLayout line;
        RelativeLayout relative;

        public recyview(View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.line);
            image = itemView.findViewById(R.id.iv_item);
            name = itemView.findViewById(R.id.tv_item);
            bianji = itemView.findViewById(R.id.more_bianji);
            unread = itemView.findViewById(R.id.unread_number);
            relative = itemView.findViewById(R.id.relative);
        }
    }


}
