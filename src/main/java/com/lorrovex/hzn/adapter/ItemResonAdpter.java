/*
 * Shows a list of state records, each with a result label coloured by its result code, a time, a
 * reason and an operator name. Each holder keeps the text colours its layout started with, so rows
 * whose code is neither green nor red get that colour back when they are reused.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ItemNStateInfor;

import java.util.List;

public class ItemResonAdpter extends RecyclerView.Adapter<ItemResonAdpter.ItemResonHolder> {
    /**
     * Held by reference. getItemCount reads its size directly, so changes need a notify call.
     */
    List<ItemNStateInfor> list;
    Context context;
    public ItemResonAdpter(List<ItemNStateInfor> list, Context context){
        this.context = context;
        this.list = list;
    }
    @NonNull
    @Override
    public ItemResonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemResonHolder(LayoutInflater.from(context).inflate(R.layout.item_ns_state,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemResonHolder holder, int position) {

        ItemNStateInfor infor = list.get(position);
        holder.state.setText(infor.getResultText());
        // Result "02" colours the text green and "03" red. Other codes restore the layout's
        // original text colour. getResult() must not be null.
        if(infor.getResult().equals("02")){
            holder.state.setTextColor(context.getResources().getColor(R.color.green_color));
        }else if(infor.getResult().equals("03")){
            holder.state.setTextColor(context.getResources().getColor(R.color.red_f3));
        }else{
            holder.state.setTextColor(holder.defaultStateColors);
        }
        holder.time.setText(infor.getTime());
        holder.reson.setText(infor.getReason());
        holder.name.setText(infor.getOperatorName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ItemResonHolder extends RecyclerView.ViewHolder{
        TextView state,time,reson,name;
        /**
         * Read once in the constructor, before any bind changes the colour, so it always holds the
         * layout's own colours. Without it, a reused row that was coloured green or red would keep
         * that colour for other codes.
         */
        ColorStateList defaultStateColors;
        public ItemResonHolder(@NonNull View itemView) {
            super(itemView);
            state = itemView.findViewById(R.id.state);
            defaultStateColors = state.getTextColors();
            time = itemView.findViewById(R.id.time);
            // The reason text is shown in the view with id memo.
            reson = itemView.findViewById(R.id.memo);
            name = itemView.findViewById(R.id.name);
        }
    }
}
