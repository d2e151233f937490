/*
 * Shows each AnswerBean from the list as a row with its name and a delete icon. Tapping the icon
 * removes that entry from the list and redraws every row.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.AnswerBean;

import java.util.List;

public class ChoiceTopicAdapter extends RecyclerView.Adapter<ChoiceTopicAdapter.ChoiceTopicHolder> {

    Context context;
    /**
     * The caller's list is kept by reference, so a delete here also removes the entry from the
     * list the caller holds.
     */
    List<AnswerBean> list;



    public ChoiceTopicAdapter(Context context, List<AnswerBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ChoiceTopicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChoiceTopicHolder(LayoutInflater.from(context).inflate(R.layout.item_choice_live_org,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceTopicHolder holder, final int position) {

        final AnswerBean infor = list.get(position);

        holder.name.setText(infor.getName());
        // The icon is made visible and given its image on every bind, so a recycled holder always
        // shows the delete icon whatever the layout's default is.
        holder.image.setVisibility(View.VISIBLE);
        holder.image.setImageResource(R.mipmap.heyun_addnotice_delete);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound. notifyDataSetChanged
                // rebinds every visible row, which replaces each listener with one that holds the
                // row's new position.
                list.remove(position);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ChoiceTopicHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView name;
        public ChoiceTopicHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            image = itemView.findViewById(R.id.image);

        }
    }




}
