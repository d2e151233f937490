/*
 * Lists CodeInfor entries as blocks showing a name and a memo, each on a coloured background.
 * Positions 0 to 3 use fixed colour resources, and later positions take their colour from the
 * entry's getCodeCustom string. A tap on any row passes its entry to the ItemOnclick callback
 * supplied in the constructor.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class ItemSecurityAdpter  extends RecyclerView.Adapter<ItemSecurityAdpter.ItemSecurityHolder> {


    Context context;
    List<CodeInfor> list;
    ItemOnclick itemOnclick;
    /**
     * The click handler calls itemOnclick without a null check, so a non-null callback must be
     * passed here.
     */
    public ItemSecurityAdpter(Context context, List<CodeInfor> list, ItemOnclick itemOnclick) {
        this.context = context;
        this.list = list;
        this.itemOnclick = itemOnclick;
    }

    @NonNull
    @Override
    public ItemSecurityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemSecurityHolder(LayoutInflater.from(context).inflate(R.layout.item_item_security_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemSecurityHolder holder, int position) {
        CodeInfor codeInfor = list.get(position);
        holder.name.setText(codeInfor.getCodeName());
        holder.message.setText(codeInfor.getCodeMemo());
        // The colour depends on position, not on the entry, for the first four rows. From position
        // 4 on, Color.parseColor reads getCodeCustom, for example "#FF8800"; that method throws
        // IllegalArgumentException for a string it cannot parse.
        if(position == 0){
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.add_nocie2));
        }else if(position ==1 ) {
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.add_nocie6));
        }else if(position == 2){
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.add_nocie3));
        }else if(position == 3){
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.add_nocie4));
        }else{
            holder.bg.setBackgroundColor(Color.parseColor(codeInfor.getCodeCustom())) ;
        }
        // The listener captures this bind's entry, so the callback receives the entry shown in the
        // tapped row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnclick.itemCallback(codeInfor);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class  ItemSecurityHolder extends RecyclerView.ViewHolder{
        TextView bg;
        TextView name;
        TextView message;

        public ItemSecurityHolder(@NonNull View itemView) {
            super(itemView);
            bg =itemView.findViewById(R.id.item_security_bg);
            name = itemView.findViewById(R.id.item_security_name);
            message = itemView.findViewById(R.id.item_security_message);
        }
    }

    public  interface ItemOnclick{
        public void itemCallback(CodeInfor codeInfor);
    }

}
