/*
 * Lists the messages of a conversation. Each row shows the sender name, the text, the time split
 * into date and clock parts, and a three-column grid of attached pictures. Tapping a picture opens
 * an image viewer through ImageCameraHelper at that picture. The adapter has no click callback of
 * its own.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.PunimentChatInfor;
import com.lorrovex.hzn.utils.ImageCameraHelper;

import java.util.List;

public class PunimentChatAdpter extends RecyclerView.Adapter<PunimentChatAdpter.PunimentChatHolder> {

    List<PunimentChatInfor> list;
    Context context;

    public PunimentChatAdpter(Context context,List<PunimentChatInfor> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public PunimentChatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PunimentChatHolder(LayoutInflater.from(context).inflate(R.layout.puniment_chat_itemview,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PunimentChatHolder holder, int position) {

        PunimentChatInfor chatInfor = list.get(position);
        if (chatInfor.getTime() != null) {
            try {
                // The time is split at spaces. A value with exactly one space, such as "A B",
                // gives date "A" and time "B". With no space, or more than one, the whole value
                // goes into the time field and the date gets a fixed placeholder.
                String[] split = chatInfor.getTime().split(" ");
                if (split.length == 2) {
                    holder.chatTime.setText(split[1]);
                    holder.chatDate.setText(split[0]);
                }else {
                    holder.chatTime.setText(chatInfor.getTime());
                    holder.chatDate.setText("未知");
                }
            }catch (Exception e) {

            }
        }
        holder.chatMessageText.setText(chatInfor.getContent());
        // The picture adapter is set when files exist and cleared otherwise, so a recycled holder
        // shows no pictures from a previous message.
        if (chatInfor.getFiles() != null && chatInfor.getFiles().size() > 0) {
            // A new PunimentPicAdpter is built on every bind for this message's files. Its
            // callback passes the whole file list with the tapped index, so the viewer can page
            // through all the pictures.
            holder.chatRecy.setAdapter(new PunimentPicAdpter(context, chatInfor.getFiles(), new PunimentPicAdpter.ItemCallBack() {
                @Override
                public void itemcallabck(String str, int positon) {
                    // The viewer needs a LifecycleOwner; if the context is not one, picture taps
                    // are ignored.
                    if (context instanceof LifecycleOwner) {
                        ImageCameraHelper.INSTANCE.showImage((LifecycleOwner) context,chatInfor.getFiles(),positon,false);
                    }
                }
            }));
        } else {
            holder.chatRecy.setAdapter(null);
        }

        holder.chatType.setText(chatInfor.getFromName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PunimentChatHolder extends RecyclerView.ViewHolder {

        TextView chatTime,chatDate,chatMessageText,chatType;
        RecyclerView chatRecy;
        public PunimentChatHolder(@NonNull View itemView) {
            super(itemView);
            chatTime = itemView.findViewById(R.id.chat_time);
            chatDate = itemView.findViewById(R.id.chat_date);
            chatMessageText = itemView.findViewById(R.id.chat_message_text);
            chatType = itemView.findViewById(R.id.chat_type);
            chatRecy = itemView.findViewById(R.id.chat_recy);
            // The three-column grid is set once, when the holder is created, and is kept when the
            // holder is reused. As an inner class, the holder uses the adapter's context for it.
            chatRecy.setLayoutManager(new GridLayoutManager(context,3));
        }
    }
}
