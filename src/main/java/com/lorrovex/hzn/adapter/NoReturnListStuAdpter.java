/*
 * Shows one card per NoreturnInfor record. A card holds the first student's name and org, the type
 * text, the time, the applicant, the memo, a label with the number of dates, and at most three
 * dates in a nested three-column grid. A tap on the card, a tap on a date cell and a touch
 * released on the date grid all report the same record through ItemCallback.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.NoreturnInfor;

import java.util.ArrayList;
import java.util.List;

public class NoReturnListStuAdpter extends RecyclerView.Adapter<NoReturnListStuAdpter.NoReturnListStuHolder> {

    Context context;
    List<NoreturnInfor> list;
    ItemCallback itemCallback;

    public NoReturnListStuAdpter(Context context, List<NoreturnInfor> list, ItemCallback itemCallback) {
        this.context = context;
        this.list = list;
        this.itemCallback = itemCallback;
    }

    @NonNull
    @Override
    public NoReturnListStuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoReturnListStuHolder(LayoutInflater.from(context).inflate(R.layout.noreturn_list_stu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NoReturnListStuHolder holder, int position) {
        NoreturnInfor data = list.get(position);
        // Only the first student is displayed; an empty student list leaves both fields blank.
        if (data.getStudents().isEmpty()) {
            holder.name.setText("");
            holder.org.setText("");
        } else {
            holder.name.setText(data.getStudents().get(0).getName());
            holder.org.setText(data.getStudents().get(0).getOrg());
        }
        holder.typeText.setText(data.getTypeText());
        holder.time.setText(data.getTime());
        // The applicant name is shown after a fixed label prefix.
        holder.user.setText("申请人: "+data.getUserName());
        holder.memo.setText(data.getMemo());
        // The count uses every date, even though at most three are listed. Five dates show "(5天)"
        // above three cells.
        holder.datecount.setText("不归寝日期("+data.getDates().size()+"天)");

        // The dates are copied into a new List<Object> to match what TextShowAdpter is built with.
        // For a list of 5 dates, subList(0, 3) keeps only the first three.
        List<Object> objects = new ArrayList<>();
        if (data.getDates().size() > 3){
            objects.addAll(data.getDates().subList(0, 3));
        } else {
            objects.addAll(data.getDates());
        }

        // Each bind builds a new nested adapter, so a recycled card never shows another record's
        // dates.
        TextShowAdpter adpter = new TextShowAdpter(context, objects);
        holder.dateRecy.setAdapter(adpter);
        // A tap on a date cell reports the whole record, not the tapped date. Long presses on
        // cells do nothing.
        adpter.setItemCallback(new TextShowAdpter.ItemCallback() {
            @Override
            public void itemcallback(Object object) {
                itemCallback.itemcallbck(data);
            }

            @Override
            public void longCallback(Object object) {

            }
        });
        holder.dateRecy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (v.getId() != 0) {
                        itemCallback.itemcallbck(data);
                    }
                }

                // Returning false leaves the touch unconsumed, so the grid still handles scrolling
                // and its own events.
                return false;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCallback.itemcallbck(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class NoReturnListStuHolder extends RecyclerView.ViewHolder {
        TextView name, org, typeText, memo, user, time, datecount;
        RecyclerView dateRecy;

        public NoReturnListStuHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            org = itemView.findViewById(R.id.org);
            typeText = itemView.findViewById(R.id.type_text);
            memo = itemView.findViewById(R.id.memo);
            dateRecy = itemView.findViewById(R.id.date_recy);
            user = itemView.findViewById(R.id.user);
            time = itemView.findViewById(R.id.time);
            datecount = itemView.findViewById(R.id.date_count);

            // Three columns fit the at most three dates on a single grid row.
            dateRecy.setLayoutManager(new GridLayoutManager(context, 3));
        }
    }

    public interface ItemCallback {
        void itemcallbck(NoreturnInfor data);
    }
}
