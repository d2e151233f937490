/*
 * Lists plain strings, one per row, by putting each string into the state_item layout's single
 * text view. There are no click handlers, and the row count follows the list it was given.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

import java.util.List;

public class StateAdpter extends RecyclerView.Adapter<StateAdpter.StateHolder> {
    Context context;
    List<String> list;

    public StateAdpter(Context context,List<String> list) {
        this.context=context;
        this.list = list;
    }

    @Override
    public StateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StateHolder(LayoutInflater.from(context).inflate(R.layout.state_item,parent,false));
    }

    @Override
    public void onBindViewHolder(StateHolder holder, int position) {
        // The row text is the string at the same index, so rows change only when the caller edits
        // the list and notifies the adapter.
        holder.state.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

     class StateHolder extends RecyclerView.ViewHolder{
        TextView state;
        public StateHolder(View itemView) {
            super(itemView);
            state=itemView.findViewById(R.id.state);
        }
    }

}
