/*
 * Binds a list of task chat items to image cells. Each row loads its item's URL into an
 * HCImageView through GlideUtil, and a tap on that image passes the same URL and the tapped view
 * to the ItemCallabck given at construction. The adapter keeps the caller's list by reference, so
 * later changes to that list show only after the caller notifies the adapter.
 */
package com.lorrovex.hzn.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.TaskChatInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;

public class ItemTaskImageAdpter extends RecyclerView.Adapter<ItemTaskImageAdpter.ItemTaskImageHolder> {
    Context context;
    List<TaskChatInfor.ItemBean> list;
    ItemCallabck itemCallabck;

    public ItemTaskImageAdpter(Context context, List<TaskChatInfor.ItemBean> list, ItemCallabck itemCallabck) {
        this.context = context;
        this.list = list;
        this.itemCallabck = itemCallabck;
    }

    @NonNull
    @Override
    public ItemTaskImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemTaskImageHolder(LayoutInflater.from(context).inflate(R.layout.item_task_more_pic,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemTaskImageHolder holder, @SuppressLint("RecyclerView") int position) {
        GlideUtil.GetInstans().LoadPic(list.get(position).getUrl(),context,holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the position from bind time. If rows are inserted or
                // removed without a rebind, the tap reads the URL of whichever item is now at that
                // index.
                itemCallabck.imageCallback(list.get(position).getUrl(),holder.image);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ItemTaskImageHolder extends RecyclerView.ViewHolder {
        HCImageView image;

        public ItemTaskImageHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    public interface ItemCallabck{
        /**
         * The tapped ImageView is passed along with its URL, so the receiver can work with the
         * view that is on screen.
         */
        void imageCallback(String imageUrl,ImageView bigpic);
    }
}
