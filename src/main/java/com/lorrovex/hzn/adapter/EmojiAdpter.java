/*
 * Shows a list of emoji images and reports which one the user taps. Each row displays the drawable
 * resource held by its EmojiInfor, and a tap hands that same object to the ItemOclick callback
 * given to the constructor.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.EmojiInfor;

import java.util.List;

public class EmojiAdpter extends RecyclerView.Adapter<EmojiAdpter.EmojiHolder>{
    List<EmojiInfor> list;
    Context context;
    ItemOclick itemOclick;
    public EmojiAdpter(Context context,List<EmojiInfor> list,ItemOclick itemOclick){
        this.list=list;
        this.context=context;
        this.itemOclick=itemOclick;
    }

    @NonNull
    @Override
    public EmojiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmojiHolder(LayoutInflater.from(context).inflate(R.layout.item_emoji,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiHolder holder, int position) {
        EmojiInfor info=list.get(position);
        holder.imageView.setImageResource(info.getResource_id());
        // The callback from the constructor is called without a null check, so a non-null
        // ItemOclick must be supplied; the listener passes the info object captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOclick.result(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class EmojiHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        public EmojiHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.image);
        }
    }

    public interface ItemOclick{
        void result(EmojiInfor infor);
    }
}
