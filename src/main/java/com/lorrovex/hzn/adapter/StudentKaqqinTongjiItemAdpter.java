/*
 * Renders a list of strings as single text cells in one given colour, with "0" shown as an empty
 * cell. The caller picks how many cells appear: all of them when isall is true, otherwise size*2.
 * That is two rows when size equals the grid's column count.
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

public class StudentKaqqinTongjiItemAdpter extends RecyclerView.Adapter<StudentKaqqinTongjiItemAdpter.StudentKaqqinTongjiItemHolder> {

    List<String> list;
    Context context;
    int color_resources;
    Boolean isall = true;
    int size = 0;
    public StudentKaqqinTongjiItemAdpter(List<String> list, Context context, int color_resources,Boolean isall,int size) {
        this.list = list;
        this.context = context;
        this.color_resources = color_resources;
        this.isall = isall;
        this.size = size;
    }

    @NonNull
    @Override
    public StudentKaqqinTongjiItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new StudentKaqqinTongjiItemHolder(LayoutInflater.from(context).inflate(R.layout.student_tongji_item_item_layout,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudentKaqqinTongjiItemHolder studentKaqqinTongjiItemHolder, int i) {
        // Both branches set the text, so a recycled cell never keeps an old value.
        if (list.get(i).equals("0")) {
            studentKaqqinTongjiItemHolder.name.setText("");
        }else {
            studentKaqqinTongjiItemHolder.name.setText(list.get(i));
        }
        // color_resources is a colour resource id, resolved to a colour on each bind.
        studentKaqqinTongjiItemHolder.name.setTextColor(context.getResources().getColor(color_resources));
    }

    @Override
    public int getItemCount() {
        if (isall) {
            return list.size();
        }
        // Collapsed count: size 8 gives 16 cells and size 1 gives 2.
        return size*2;

    }

    class StudentKaqqinTongjiItemHolder extends RecyclerView.ViewHolder{
        TextView name;

        public StudentKaqqinTongjiItemHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text);
        }
    }
}
