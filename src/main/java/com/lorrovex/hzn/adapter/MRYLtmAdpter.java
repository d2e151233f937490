/*
 * Binds TMInfor items to rows that show a title and two percentages. The first is how many of the
 * stucount total answered the item, and the second is how many of those answers were correct. The
 * counts arrive as strings and are parsed on every bind, and a parse failure puts a placeholder
 * text in both views. A row tap reports the position and item through Itemlistener, which must be
 * set before binding.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.TMInfor;

import java.util.List;

public class MRYLtmAdpter extends RecyclerView.Adapter<MRYLtmAdpter.MRYLtmHolder> {

    Context context;
    List<TMInfor> list;
    /**
     * The total is held as text. It is the denominator of the answered percentage.
     */
    String stucount;

    public MRYLtmAdpter(Context context, List<TMInfor> list, String stucount) {
        this.context = context;
        this.list = list;
        this.stucount = stucount;
    }

    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @Override
    public MRYLtmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MRYLtmHolder(LayoutInflater.from(context).inflate(R.layout.mryl_tm_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MRYLtmHolder holder, int position) {
        TMInfor tmInfor = list.get(position);
        holder.title.setText(tmInfor.getTMtitle());
        // Example: getTMAnswerCount()="30", getTMTrueAnswerCount()="27" and stucount="40" give an
        // answered rate of 30/40*100 = 75.00% and a correct rate of 27/30*100 = 90.00%.
        try {
            int answer_count = Integer.parseInt(tmInfor.getTMAnswerCount());//回答数
            int true_count = Integer.parseInt(tmInfor.getTMTrueAnswerCount());//正确数
            int renshu = Integer.parseInt(stucount);//总数
            Double bfb1;
            Double bfb;
            // With zero answers the correct rate is 0.00% instead of the NaN from 0.0/0.
            if (answer_count == 0) {
                bfb1 = Double.valueOf(0);
            } else {
                bfb1 = Double.valueOf((double) true_count / answer_count * 100);
            }
            bfb = Double.valueOf((double) answer_count / renshu * 100);
            // 格式化小数，不足的补0
            holder.answer_bfb.setText(String.format("%.2f", bfb) + "%");
            holder.true_bfb.setText(String.format("%.2f", bfb1) + "%");
        } catch (Exception e) {
            holder.answer_bfb.setText("未知");
            holder.true_bfb.setText("未知");
        }
        // The click handler is attached only if a listener exists at bind time, and it reports the
        // position captured then.
        if (itemlistener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setitemlistener(position, tmInfor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the title and the two percentage views for one inflated row.
     */
    class MRYLtmHolder extends RecyclerView.ViewHolder {
        TextView title, answer_bfb, true_bfb;

        public MRYLtmHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.mryl_tm_item_title);
            answer_bfb = itemView.findViewById(R.id.mryl_tm_item_answer_bfb);
            true_bfb = itemView.findViewById(R.id.mryl_tm_item_true_bfb);
        }
    }

    public interface Itemlistener {
        void setitemlistener(int position, TMInfor object);
    }
}
