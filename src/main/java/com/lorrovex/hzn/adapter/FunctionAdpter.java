/*
 * Fills a list of function tiles from FunctionInfor, showing an icon, a title and an unread-count
 * badge. The last position shows the "more" icon in place of its entry's icon. Clicks, long clicks
 * and touches are forwarded to listeners given through the setters. A listener only reaches rows
 * bound after it was set.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.genBean.FunctionInfor;

import java.util.List;

public class FunctionAdpter extends RecyclerView.Adapter<FunctionAdpter.recyview> {
    Context context;
    List<FunctionInfor> list;
    onitemcheck onclik;
    ontouch ontouchlistener;
    onclickitemview clicitemview;

    public FunctionAdpter(Context context, List<FunctionInfor> list) {
        this.context = context;
        this.list = list;
    }

    public void setonitemcheck(onitemcheck onclik) {
        this.onclik = onclik;
    }

    public void setontopuchen(ontouch ontouch) {
        this.ontouchlistener = ontouch;
    }

    public void setonclickitemview(onclickitemview clickitemview) {
        this.clicitemview = clickitemview;
    }

    @Override
    public recyview onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the item root's layout_ attributes, so the
        // RecyclerView's layout manager supplies default layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.office_recy_itme, null);
        recyview ry = new recyview(view);
        return ry;
    }

    @Override
    public void onBindViewHolder(final recyview holder, final int position) {
        FunctionInfor infor = list.get(position);
        // Example: with 8 entries, position 7 shows R.mipmap.more and positions 0 to 6 use their
        // own icons. The title and badge still come from entry 7.
        if (list.size() > 0 && position == list.size() - 1) {
            holder.image.setImageResource(R.mipmap.more);
        } else {
            try {
                // The icon field is parsed as a decimal resource id. A value that does not parse,
                // such as null or plain text, throws and falls back to func_noicon.
                int id = Integer.parseInt(infor.getModuleMobileIcon());
                holder.image.setImageResource(id);
            } catch (Exception e) {
                holder.image.setImageResource(R.mipmap.func_noicon);
            }
        }
        holder.name.setText(infor.getModuleTitle());//功能标题
        // A count of 0 hides the badge. Any other value, negative ones included, is shown as its
        // number.
        if (infor.getUnread()==0){
            holder.unread.setVisibility(View.GONE);
        }else {
            holder.unread.setVisibility(View.VISIBLE);
            holder.unread.setText(String.valueOf(infor.getUnread()));//未处理消息数量
        }
        if (onclik != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onclik.onitemclik(holder, position);
                }
            });
            // Returning true marks the long press as handled, so the click handler does not also
            // fire when the press is released.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onclik.onlongitemclik(holder, position);
                    return true;
                }
            });
        }
        if (ontouchlistener != null) {

            // Returning true marks each touch event as handled by this listener. The inner null
            // check returns false only if the field is cleared after binding.
            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (ontouchlistener != null) {
                        ontouchlistener.ontouch(holder, position);
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, so holders keep no reference to the adapter. image is public so callers that receive
     * the holder can reach the icon view.
     */
    public static class recyview extends RecyclerView.ViewHolder {
        public ImageView image;
        TextView name;
        TextView unread;

        public recyview(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_item);
            name = (TextView) itemView.findViewById(R.id.tv_item);
            unread = (TextView) itemView.findViewById(R.id.unread_number);
        }
    }

    /**
     * Both callbacks receive the holder, so a listener can work with the row's views directly as
     * well as with its position.
     */
    public interface onitemcheck {
        void onitemclik(RecyclerView.ViewHolder holder, int ponit);

        void onlongitemclik(RecyclerView.ViewHolder holder, int point);
    }

    public interface ontouch {
        void ontouch(RecyclerView.ViewHolder viewHolder, int ponit);
    }

    public interface onclickitemview {
        void onclikitemview();
    }

}
