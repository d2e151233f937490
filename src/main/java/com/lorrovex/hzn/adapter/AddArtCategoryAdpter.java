/*
 * Shows a strip of numbered items, one per Integer in the list, labelling each with its value plus
 * one. The item whose value equals index gets a blue background and the rest are grey. A tap on an
 * item or a call to setIndex changes the selection, and both rebind every item so only one stays
 * highlighted. getIndex returns the chosen value.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;

import java.util.List;

public class AddArtCategoryAdpter extends  RecyclerView.Adapter<AddArtCategoryAdpter.AddArtCategoryHolder>{
    Context context;
    List<Integer> list;
    public AddArtCategoryAdpter(Context context,List<Integer> list){
        this.context=context;
        this.list=list;
    }
    /**
     * Holds a list value, not a position: with the list [0, 1, 2] the item labelled 1 starts
     * selected.
     */
    Integer index=0;

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public AddArtCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddArtCategoryHolder(LayoutInflater.from(context).inflate(R.layout.item_add_art_category,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddArtCategoryHolder holder, final int position) {
        // The integer addition runs before the string join, so a value of 2 shows "3".
        holder.number.setText(list.get(position)+1+"");
        if (index==list.get(position)){
            holder.number.setBackgroundResource(R.drawable.bulue_orval);
        }else {
            holder.number.setBackgroundResource(R.drawable.huise_yuan);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Every item is rebound so the item that was highlighted before goes back to
                    // the grey background.
                    index=list.get(position);
                    notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class AddArtCategoryHolder extends RecyclerView.ViewHolder {
        TextView number;

        public AddArtCategoryHolder(View arg0) {
            super( arg0);
            number=arg0.findViewById(R.id.number);
        }
    }

}
