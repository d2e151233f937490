/*
 * Binds a timetable grid from one mixed list of weekday header strings, TimeTableCount period
 * cells and TimeTableContent lesson cells, choosing the cell's look from each entry's runtime
 * type. Every cell uses the same item layout and shows one of three sections: the week label, the
 * period block (line2) or the lesson block (line3). Lesson cells colour a status label from their
 * result text and forward taps to the OnitemClick passed to the constructor. Entries of any other
 * type leave the holder's sections as they were. Period cells at positions divisible by 8 are
 * treated as the first cell of an eight-cell row.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.TimeTableContent;
import com.lorrovex.hzn.bean.TimeTableCount;

import java.util.List;

public class TimeTableAdpter extends RecyclerView.Adapter<TimeTableAdpter.TimeTableHolder>{
    Context context;
    /**
     * Holds String, TimeTableCount and TimeTableContent entries in display order.
     */
    List<Object> list;
    /**
     * Called without a null check when a lesson cell is tapped, so it must be non-null whenever
     * lesson cells exist.
     */
    OnitemClick onitemClick;

    public TimeTableAdpter(Context context, List<Object> list,OnitemClick onitemClick) {
        this.context = context;
        this.list = list;
        this.onitemClick=onitemClick;
    }
    @Override
    public TimeTableHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TimeTableHolder(LayoutInflater.from(context).inflate(R.layout.item_timetable,parent,false));
    }

    @Override
    public void onBindViewHolder(TimeTableHolder holder, final int position) {
        Object object=list.get(position);
        // Clears any handler left from a lesson cell this holder showed before, so recycled header
        // and period cells do not stay clickable.
        holder.itemView.setOnClickListener(null);
        //判断条目是周几  还是   几节课  还是 课程
        if(object instanceof  String){
            holder.top_xian.setVisibility(View.GONE);
            // Only the header at position 0 drops its left border.
            if(position==0){
                holder.left_xian.setVisibility(View.GONE);
            }
            String week=(String)object;
            holder.week.setText(week);
            holder.week.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.GONE);
            holder.line3.setVisibility(View.GONE);
        }else if(object instanceof TimeTableCount){
            // Example: positions 0, 8 and 16 each start an eight-cell row, so period cells there
            // lose the left border.
            if(position%8==0){
                holder.left_xian.setVisibility(View.GONE);
            }
           TimeTableCount bean=(TimeTableCount) object;
            holder.week.setVisibility(View.GONE);
            holder.line3.setVisibility(View.GONE);
            holder.line2.setVisibility(View.VISIBLE);
            holder.count.setText(bean.getCTCount());
            // Start and end times are hidden together when the start time is null or empty; their
            // text is still set either way.
            if(bean.getCTStartTime()==null||bean.getCTStartTime().equals("")){
                holder.start_time.setVisibility(View.GONE);
                holder.end_time.setVisibility(View.GONE);
            }else {
                holder.start_time.setVisibility(View.VISIBLE);
                holder.end_time.setVisibility(View.VISIBLE);
            }
            holder.start_time.setText(bean.getCTStartTime());
            holder.end_time.setText(bean.getCTEndTime());
        }else if(object instanceof TimeTableContent){
            final TimeTableContent bean=(TimeTableContent)object;
            holder.line3.setVisibility(View.VISIBLE);
                holder.week.setVisibility(View.GONE);
                holder.line2.setVisibility(View.GONE);
                holder.subject.setText(bean.getSubject());
                holder.grade.setText(bean.getGrade());
                // Only cells with a subject get a status. 点击签到 shows green, 迟到 red, 正常 blue, and
                // 无效 red shown as 无效考勤. Any other result, including null, shows grey 未签到. An empty
                // slot gets a blank label.
                if(!TextUtils.isEmpty(bean.getSubject())) {
                    if(bean.getResult()!=null&&bean.getResult().equals("点击签到")){
                        holder.adress.setTextColor(context.getResources().getColor(R.color.green_color));
                        holder.adress.setText("点击签到");
                    }else if(bean.getResult()!=null&&bean.getResult().equals("迟到")){
                        holder.adress.setTextColor(context.getResources().getColor(R.color.jx_red));
                        holder.adress.setText("迟到");
                    }else if(bean.getResult()!=null&&bean.getResult().equals("正常")){
                        holder.adress.setTextColor(context.getResources().getColor(R.color.bulue));
                        holder.adress.setText("正常");
                    }else if(bean.getResult()!=null&&bean.getResult().equals("无效")) {
                        holder.adress.setTextColor(context.getResources().getColor(R.color.jx_red));
                        holder.adress.setText("无效考勤");
                    }else {
                        holder.adress.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
                        holder.adress.setText("未签到");
                    }
                }else {
                    holder.adress.setText("");
                }
                // Only lesson cells get a click listener; header and period cells never call
                // onitemClick.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the lesson bean and the position captured at bind time.
                        onitemClick.result(bean,position);
                    }
                });
        }
    }

    @Override
    public int getItemCount() { return list.size(); }

    /**
     * Holds all three sections, week, line2 and line3, so one holder type can show any kind of
     * cell.
     */
    class TimeTableHolder extends RecyclerView.ViewHolder {
        TextView week,count,start_time,end_time,subject,grade,adress;
        TextView top_xian,left_xian;
        LinearLayout line2,line3;
        public TimeTableHolder(View itemView) {
            super(itemView);
            week=(TextView)itemView.findViewById(R.id.week);
            line2=(LinearLayout) itemView.findViewById(R.id.line2);
            line3=(LinearLayout) itemView.findViewById(R.id.line3);
            count=(TextView)itemView.findViewById(R.id.count);
            start_time=(TextView)itemView.findViewById(R.id.start_time);
            end_time=(TextView)itemView.findViewById(R.id.end_time);
            subject=(TextView)itemView.findViewById(R.id.subject);
            grade=(TextView)itemView.findViewById(R.id.grade);
            adress=(TextView)itemView.findViewById(R.id.adress);
            top_xian=(TextView)itemView.findViewById(R.id.top_xian);
            left_xian=(TextView)itemView.findViewById(R.id.left_xian);
        }
    }
    public interface OnitemClick{
        void result(Object object,int position);
    }
}
