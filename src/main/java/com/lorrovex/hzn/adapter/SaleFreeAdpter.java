/*
 * Shows a list of video items as selectable rows, each with a cover picture, name, teacher, topic,
 * channel, price and a check mark. The list is held by reference and read on every bind, so the
 * owner edits it and then notifies the adapter to redraw. Taps are not acted on here: the check
 * icon and the whole row each pass the item to the ItemCallBack, and the selected state lives only
 * in the item's getCheck value.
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
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ArtVideoInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;

public class SaleFreeAdpter extends RecyclerView.Adapter<SaleFreeAdpter.SaleFreeHolder> {

    Context context;
    List<ArtVideoInfor> list;
    ItemCallBack itemCallBack;


    /**
     * The callback is used on every tap with no null check, so a non-null one must be passed.
     */
    public SaleFreeAdpter(Context context, List<ArtVideoInfor> list, ItemCallBack itemCallBack) {
        this.context = context;
        this.list = list;
        this.itemCallBack = itemCallBack;
    }

    @Override
    public SaleFreeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SaleFreeHolder saleFreeHolder = new SaleFreeHolder(LayoutInflater.from(context).inflate(R.layout.item_sale_free_video, parent, false));
        return saleFreeHolder;
    }

    @Override
    public void onBindViewHolder(SaleFreeHolder holder, int position) {
        // Final so the click listeners below can capture it; both listeners are replaced on each
        // bind, so a recycled holder always reports the item now at this position.
        final ArtVideoInfor infor = list.get(position);
        GlideUtil.GetInstans().LoadPic(infor.getPictrue(), context, holder.itemSaleFreeVideoImage);
        holder.itemSaleFreeVideoName.setText(infor.getName());
        holder.itemSaleFreeVideoPerson.setText(infor.getTeacherName());
        holder.itemSaleFreeVideoSpe.setText(infor.getTopicName());
        holder.itemSaleFreeVideoCateroty.setText(infor.getChannelName());
        holder.itemSaleFreeVideoPrice.setText(infor.getPrice());
        // A null check value counts as unchecked. Both branches set the icon and the highlight
        // view, so a recycled row never keeps the previous item's selection look.
        if (infor.getCheck() != null && infor.getCheck()) {
            holder.itemSaleFreeVideoCheck.setImageResource(R.mipmap.sale_yescheck);
            holder.itemSaleFreeVideoBG.setVisibility(View.VISIBLE);
        } else {
            holder.itemSaleFreeVideoCheck.setImageResource(R.mipmap.sale_nocheck);
            holder.itemSaleFreeVideoBG.setVisibility(View.GONE);
        }

        // A tap on the icon only reports the item; the adapter leaves its check state alone, so
        // the icon changes only after the owner updates the item and the row is bound again.
        holder.itemSaleFreeVideoCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCallBack.checkCallback(infor);
            }
        });
        // The check icon has its own listener, so this one reports taps on the rest of the row
        // through itemCallback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCallBack.itemCallback(infor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each child view once when the holder is created, so binding does not search the
     * layout again.
     */
    class SaleFreeHolder extends RecyclerView.ViewHolder {

        HCImageView itemSaleFreeVideoImage;
        TextView itemSaleFreeVideoName;
        TextView itemSaleFreeVideoPerson;
        ImageView itemSaleFreeVideoCheck;
        TextView itemSaleFreeVideoSpe;
        TextView itemSaleFreeVideoCateroty;
        TextView itemSaleFreeVideoPrice;
        TextView itemSaleFreeVideoBG;

        public SaleFreeHolder(View itemView) {
            super(itemView);
            itemSaleFreeVideoImage = itemView.findViewById(R.id.item_sale_free_video_image);
            itemSaleFreeVideoPerson = itemView.findViewById(R.id.item_sale_free_video_person);
            itemSaleFreeVideoCheck = itemView.findViewById(R.id.item_sale_free_video_check);
            itemSaleFreeVideoPrice = itemView.findViewById(R.id.item_sale_free_video_price);
            itemSaleFreeVideoCateroty = itemView.findViewById(R.id.item_sale_free_video_cateroty);
            itemSaleFreeVideoSpe = itemView.findViewById(R.id.item_sale_free_video_spe);
            itemSaleFreeVideoName = itemView.findViewById(R.id.item_sale_free_video_name);
            itemSaleFreeVideoBG = itemView.findViewById(R.id.item_sale_free_video_bg);
        }
    }

    /**
     * Both methods receive the bound item itself rather than a position, so the receiver can
     * change its fields directly.
     */
    public interface ItemCallBack {
        void checkCallback(ArtVideoInfor infor);

        void itemCallback(ArtVideoInfor infor);
    }
}
