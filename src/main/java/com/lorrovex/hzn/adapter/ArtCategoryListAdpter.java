/*
 * Binds ArtCategoryInfor entries into rows showing a 1-based number, name, video and view counts,
 * an intro with fallback text, and a cover image with a local placeholder. One isdelete flag
 * switches every row between normal mode (number and tap area visible) and delete mode (delete
 * icon visible); setIsdelete flips it and rebinds all rows. User actions go to the OnItemCallback
 * given at construction: a tap, a long press with holder and position, and a delete.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ArtCategoryInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;

public class ArtCategoryListAdpter extends RecyclerView.Adapter<ArtCategoryListAdpter.ArtCategoryListHolder> {
    Context context;
    List<ArtCategoryInfor> list;
    OnItemCallback itemCallback;
    /**
     * A boxed Boolean that is unboxed in onBindViewHolder, so passing null to setIsdelete would
     * throw at the next bind.
     */
    Boolean isdelete = false;

    public ArtCategoryListAdpter(Context context, List<ArtCategoryInfor> list, OnItemCallback itemCallback) {
        this.context = context;
        this.list = list;
        this.itemCallback = itemCallback;
    }

    public void setIsdelete(Boolean isdelete) {
        this.isdelete = isdelete;
        // A full rebind is needed because every row's visible controls depend on this flag.
        notifyDataSetChanged();
    }


    @Override
    public ArtCategoryListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArtCategoryListHolder(LayoutInflater.from(context).inflate(R.layout.item_art_category, parent, false));
    }

    @Override
    public void onBindViewHolder(final ArtCategoryListHolder holder, int position) {
        final ArtCategoryInfor infor = list.get(position);
        // Shows a 1-based number, so position 0 shows "1".
        holder.itemNumber.setText(position + 1 + "");
        holder.itemName.setText(infor.getName());
        holder.videocount.setText("" + infor.getVideoCount());
        holder.playcount.setText("" + infor.getViewCount());
        if (!TextUtils.isEmpty(infor.getIntro())) {
            holder.artmemo.setText(infor.getIntro());
        } else {
            holder.artmemo.setText("暂无描述");
        }
        // A null or empty image path falls back to the local art_tupian image.
        if (!TextUtils.isEmpty(infor.getPageImage())) {
            GlideUtil.GetInstans().LoadPic(infor.getPageImage(), context, holder.itemPic);
        } else {
            holder.itemPic.setImageResource(R.mipmap.art_tupian);
        }
        if (isdelete) {
            holder.checkBg.setVisibility(View.GONE);
            holder.itemNumber.setVisibility(View.GONE);
            holder.itemDelete.setVisibility(View.VISIBLE);
            // The delete listener is set only in delete mode. In normal mode the icon is hidden,
            // so any earlier listener cannot be reached.
            holder.itemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCallback.onitemDelete(infor);
                }
            });
        } else {
            holder.itemNumber.setVisibility(View.VISIBLE);
            holder.itemDelete.setVisibility(View.GONE);
            holder.checkBg.setVisibility(View.VISIBLE);
        }
        // A long press tints the tap area with check_color before calling the callback. It returns
        // true to consume the event, so the plain click listener does not also fire.
        holder.checkBg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                holder.checkBg.setBackgroundColor(context.getResources().getColor(R.color.check_color));
                // The position passed is the one captured when this row was bound.
                itemCallback.ontoucallback(holder, infor, position);
                return true;
            }
        });
        holder.checkBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCallback.onitemCallback(infor);

            }
        });
        // Resets the background to touming on every bind, so a tint from an earlier long press
        // does not carry into a recycled row.
        holder.checkBg.setBackgroundColor(context.getResources().getColor(R.color.touming));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ArtCategoryListHolder extends RecyclerView.ViewHolder {
        LinearLayout lineView;
        TextView checkBg;
        TextView itemNumber;
        TextView itemName;
        HCImageView itemPic;
        ImageView itemDelete;
        TextView videocount, playcount, artmemo;

        public ArtCategoryListHolder(View view) {
            super(view);
            lineView = (LinearLayout) view.findViewById(R.id.line_view);
            checkBg = (TextView) view.findViewById(R.id.check_bg);
            itemNumber = (TextView) view.findViewById(R.id.item_number);
            itemName = (TextView) view.findViewById(R.id.item_name);
            itemPic = (HCImageView) view.findViewById(R.id.item_pic);
            itemDelete = (ImageView) view.findViewById(R.id.item_delete);
            videocount = (TextView) view.findViewById(R.id.art_videocount);
            playcount = (TextView) view.findViewById(R.id.art_playcount);
            artmemo = (TextView) view.findViewById(R.id.art_memo);
        }
    }

    /**
     * ontoucallback handles long presses, onitemCallback handles taps on the row area, and
     * onitemDelete handles taps on the delete icon.
     */
    public interface OnItemCallback {
        void ontoucallback(RecyclerView.ViewHolder holder, ArtCategoryInfor infor, int position);

        void onitemCallback(ArtCategoryInfor infor);

        void onitemDelete(ArtCategoryInfor infor);

    }
}
