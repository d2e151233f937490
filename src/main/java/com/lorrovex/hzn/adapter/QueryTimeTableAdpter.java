/*
 * Draws a timetable grid from one flat list of mixed objects, choosing each cell's look from the
 * runtime type of its item. A String becomes a header cell, a TimeTableCount becomes a period cell
 * with "N节" and optional start and end times, and a TimeTableContent becomes a lesson cell with
 * subject, grade and sign time. All three share the item_timetable layout and differ only in which
 * of week, line2 and line3 is visible and whether the top and left divider views show. Rows are
 * taken as 8 cells wide, since position % 8 == 0 marks a first-column cell. Only lesson cells are
 * clickable, and they report through the OnitemClick given at construction.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.TimeTableContent;
import com.lorrovex.hzn.bean.TimeTableCount;

import java.util.List;

public class QueryTimeTableAdpter extends RecyclerView.Adapter<QueryTimeTableAdpter.TimeTableHolder> {

    public interface OnitemClick {

        void result(Object map, int pos);

    }

    Context context;
    List<Object> list;

    OnitemClick onitemClick;


    public QueryTimeTableAdpter(Context context, List<Object> list , OnitemClick onitemClick) {
        this.context = context;
        this.list = list;
        this.onitemClick = onitemClick;

    }

    @Override
    public TimeTableHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimeTableHolder(LayoutInflater.from(context).inflate(R.layout.item_timetable,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TimeTableHolder holder, final int position) {

        Object obj =  list.get(position);
        // Clears the listener left by a previous bind, since only lesson cells set a new one;
        // without this a recycled header or period cell would still fire onitemClick.
        holder.itemView.setOnClickListener(null);

        if (obj instanceof String) { //列

            holder.top_xian.setVisibility(View.GONE);

            // Only the cell at position 0 hides its left divider.
            if (position==0){
                holder.left_xian.setVisibility(View.GONE);
            }

            String msg = (String) obj;

            holder.week.setText(msg);

            holder.week.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.GONE);
            holder.line3.setVisibility(View.GONE);


        }else if (obj instanceof TimeTableCount){ //行

            // Marks the first column of each row, e.g. positions 8, 16 and 24 with a row width of
            // 8; those cells hide their left divider.
            if (position % 8 ==0){//每行第一列
                holder.left_xian.setVisibility(View.GONE);
            }

            TimeTableCount timeTableCount = (TimeTableCount) obj;

            holder.week.setVisibility(View.GONE);
            holder.line3.setVisibility(View.GONE);
            holder.line2.setVisibility(View.VISIBLE);

            // A count of 3 shows as "3节".
            holder.count.setText(timeTableCount.getCTCount()+"节");

            // A null or empty start time hides both time views, though both texts are still set
            // below.
            if (timeTableCount.getCTStartTime()==null|| timeTableCount.getCTStartTime().equals("")){
                holder.start_time.setVisibility(View.GONE);
                holder.end_time.setVisibility(View.GONE);
            }else {
                holder.start_time.setVisibility(View.VISIBLE);
                holder.end_time.setVisibility(View.VISIBLE);
            }

            holder.start_time.setText(timeTableCount.getCTStartTime());
            holder.end_time.setText(timeTableCount.getCTEndTime());

        }else if (obj instanceof TimeTableContent){  //内容


            // Lesson cells show both dividers again, undoing what a recycled header or
            // first-column cell hid.
            holder.left_xian.setVisibility(View.VISIBLE);
            holder.top_xian.setVisibility(View.VISIBLE);


            TimeTableContent timeTableContent = (TimeTableContent) obj;

            holder.line3.setVisibility(View.VISIBLE);
            holder.week.setVisibility(View.GONE);
            holder.line2.setVisibility(View.GONE);

            // An empty subject clears all three texts so a recycled cell does not show an earlier
            // lesson; the adress view displays the sign time.
            if (!TextUtils.isEmpty(timeTableContent.getSubject())){
                holder.subject.setText( timeTableContent.getSubject());
                holder.grade.setText(timeTableContent.getGrade());
                holder.adress.setText(timeTableContent.getSignTime());
            }
            else {

                holder.subject.setText("");
                holder.grade.setText("");
                holder.adress.setText("");

            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the lesson object and the bind-time position; onitemClick is used
                    // without a null check, so the constructor must receive one.
                    onitemClick.result(timeTableContent,position);
                }
            });



        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class TimeTableHolder extends RecyclerView.ViewHolder {

        TextView week;//week 星期
        LinearLayout line2;
        LinearLayout line3;
        TextView count;//第x节
        TextView start_time;//起始时间
        TextView end_time;
        TextView subject;
        TextView grade;
        TextView adress;
        TextView top_xian;
        TextView left_xian;

        public TimeTableHolder(View itemView) {
            super(itemView);

            week = (TextView) itemView.findViewById(R.id.week);

            line2 = (LinearLayout) itemView.findViewById(R.id.line2);
            line3 = (LinearLayout) itemView.findViewById(R.id.line3);
            count = (TextView) itemView.findViewById(R.id.count);
            start_time = (TextView) itemView.findViewById(R.id.start_time);
            end_time = (TextView) itemView.findViewById(R.id.end_time);
            subject = (TextView) itemView.findViewById(R.id.subject);
            grade = (TextView) itemView.findViewById(R.id.grade);
            adress = (TextView) itemView.findViewById(R.id.adress);
            top_xian = (TextView) itemView.findViewById(R.id.top_xian);
            left_xian = (TextView) itemView.findViewById(R.id.left_xian);


        }
    }


}
