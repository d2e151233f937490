/*
 * Lists people with their online state. Each PersonLiveState row shows a name and a state word,
 * colored green or grey according to isJoinState(). The join time is shown only for joined
 * entries.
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
import com.lorrovex.hzn.bean.PersonLiveState;

import java.util.List;

public class PersonLiveAdpter extends RecyclerView.Adapter<PersonLiveAdpter.PersonLiveHolder> {
    List<PersonLiveState> list;
    Context context;

    public PersonLiveAdpter(Context context, List<PersonLiveState> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public PersonLiveAdpter.PersonLiveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PersonLiveHolder(LayoutInflater.from(context).inflate(R.layout.item_person_live, parent, false));
    }

    @Override
    public void onBindViewHolder(PersonLiveAdpter.PersonLiveHolder holder, int position) {
        PersonLiveState state = list.get(position);
        holder.name.setText(state.getName());
        // Both branches below overwrite this text with a literal word, so the value from
        // getJoinStateText() never stays visible.
        holder.state.setText(state.getJoinStateText());
        if (state.isJoinState()) {
            holder.state.setTextColor(context.getResources().getColor(R.color.green_color));
            holder.state.setText("在线");
            holder.time.setVisibility(View.VISIBLE);
            // Replaces the letter T that joins the date and time with a space. getJoinTime() must
            // be non-null whenever isJoinState() is true.
            holder.time.setText(state.getJoinTime().replace("T", " "));
        } else {
            holder.state.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
            holder.state.setText("离线");
            // Hiding the time here keeps a recycled row from showing the join time of an earlier
            // person.
            holder.time.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the name, state and time views once per inflated row.
     */
    class PersonLiveHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView state;
        TextView time;

        public PersonLiveHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            state = itemView.findViewById(R.id.state);
            time = itemView.findViewById(R.id.time);
        }
    }
}
