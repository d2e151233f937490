/*
 * Shows a list of strings as single-text rows, one row per string, each inflated from
 * tongji_headlayout with its string written into the view whose id is text.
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

public class StudentTongjiHeadAdpter extends RecyclerView.Adapter<StudentTongjiHeadAdpter.StudentTongjiHeadHolder> {
    /**
     * Strings shown in list order; the caller's list is held as passed, so a change to it only
     * shows after a notify call.
     */
    List<String> list;
    Context context;

    public StudentTongjiHeadAdpter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public StudentTongjiHeadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StudentTongjiHeadHolder(LayoutInflater.from(context).inflate(R.layout.tongji_headlayout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudentTongjiHeadHolder holder, int position) {
        // Row at a position shows the string at that same index.
        holder.textView.setText(list.get(position));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class StudentTongjiHeadHolder extends RecyclerView.ViewHolder{

        TextView textView;

        public StudentTongjiHeadHolder(@NonNull View itemView) {
            super(itemView);

            textView=itemView.findViewById(R.id.text);

        }
    }
}
