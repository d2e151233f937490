/*
 * Lists ClassQuesionInfor entries as rows showing time, day, class name, a teacher label and an
 * average star rating. Each row's day is compared with DataUtil.getBeforeDate through
 * DataUtil.getTwotime2, and the result's getDay string marks the row as today, yesterday or the
 * day before, with its own border and colour. An optional Itemlistener set through setItemlistener
 * receives the row position and item when a row is tapped.
 */
package com.lorrovex.hzn.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ClassQuesionInfor;
import com.lorrovex.hzn.utils.DataUtil;

import java.util.List;

public class ClassQuestionAdpter extends RecyclerView.Adapter<ClassQuestionAdpter.ClassQuestionHolder> {

    List<ClassQuesionInfor> list;

    Context context;

    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public ClassQuestionAdpter(List<ClassQuesionInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ClassQuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassQuestionHolder(LayoutInflater.from(context).inflate(R.layout.classquesion_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClassQuestionHolder holder, @SuppressLint("RecyclerView") int position) {

        ClassQuesionInfor infor=list.get(position);

        holder.time.setText(list.get(position).getA01004());

        holder.classname.setText(infor.getA01001());

        holder.day.setText(infor.getA01003());

        holder.tea.setText("教师:  "+infor.getA01002Text());

        // An empty average shows zero stars. Text that Float.valueOf cannot parse is caught
        // silently and leaves star at 0, so the rating also shows zero.
        if (infor.getAvgStar().equals("")) {
            holder.ratingBar.setRating(0);
        } else {
            float star = 0;
            try {
                star = Float.valueOf(infor.getAvgStar());
            } catch (Exception e) {
            }
            holder.ratingBar.setRating(star);
        }

        DataUtil.getTwotime2(DataUtil.getBeforeDate(),infor.getA01003()).getDay();
        // A getDay of "0" shows the red "today" badge with the blue border. "1" and "2" show grey
        // "yesterday" and "day before yesterday" badges. Any other value hides the badge.
        if (DataUtil.getTwotime2(DataUtil.getBeforeDate(),infor.getA01003()).getDay().equals("0")){

            holder.time.setBackgroundResource(R.drawable.bulue2_bulue_biankuang);
            holder.isshow.setVisibility(View.VISIBLE);
            holder.isshow.setText("今天");
            holder.isshow.setTextColor(context.getResources().getColor(R.color.red_f3));
        }else if (DataUtil.getTwotime2(DataUtil.getBeforeDate(),infor.getA01003()).getDay().equals("1")) {

            holder.time.setBackgroundResource(R.drawable.huise_huise_biankuang);
            holder.isshow.setVisibility(View.VISIBLE);
            holder.isshow.setText("昨天");
            holder.isshow.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
        }else if (DataUtil.getTwotime2(DataUtil.getBeforeDate(),infor.getA01003()).getDay().equals("2")) {

            holder.time.setBackgroundResource(R.drawable.huise_huise_biankuang);
            holder.isshow.setVisibility(View.VISIBLE);
            holder.isshow.setText("前天");
            holder.isshow.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
        }else{
            // Resetting the border and hiding the badge here stops a recycled holder from keeping
            // the badge of a recent row.
            holder.time.setBackgroundResource(R.drawable.huise_huise_biankuang);
            holder.isshow.setVisibility(View.GONE);
        }

        // The click listener is attached only if setItemlistener was called before this row was
        // bound.
        if (itemlistener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemlistener.setitemlistener(position,infor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the item layout's views once per holder.
     */
    class ClassQuestionHolder  extends RecyclerView.ViewHolder{

        public ClassQuestionHolder(@NonNull View itemView) {
            super(itemView);

            time=itemView.findViewById(R.id.classquesion_item_time);
            day=itemView.findViewById(R.id.classquesion_item_day);
            classname=itemView.findViewById(R.id.classquesion_item_classname);
            tea=itemView.findViewById(R.id.classquesion_item_tea);
            isshow=itemView.findViewById(R.id.classquesion_item_isshow);
            ratingBar=itemView.findViewById(R.id.classquesion_item_ratingbar);
        }
        TextView time;
        TextView day;
        TextView classname;
        TextView tea;

        TextView isshow;

        RatingBar ratingBar;

    }


    /**
     * Callback for row taps, receiving the bound position and item.
     */
    public interface Itemlistener{
        void setitemlistener(int position,ClassQuesionInfor infor);
    }
}
