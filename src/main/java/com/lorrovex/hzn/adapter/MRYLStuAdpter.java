/*
 * Binds a list of MRYLStuInfor records to rows that show a circular photo, a name and two
 * percentages. The percentages come from count strings in each record and from the tmcount total
 * given to the constructor. The hosting screen creates the adapter and may call setItemlistener.
 * It then receives the tapped row's position and record through Itemlistener.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.MRYLStuInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class MRYLStuAdpter extends RecyclerView.Adapter<MRYLStuAdpter.MRYLStuHolder> {

    Context context;
    List<MRYLStuInfor> list;
    /**
     * The total is kept as text and parsed again on every bind. It is the denominator of the
     * answered percentage.
     */
    String tmcount;

    public MRYLStuAdpter(Context context, List<MRYLStuInfor> list, String tmcount) {
        this.context = context;
        this.list = list;
        this.tmcount = tmcount;
    }

    /**
     * Only read while binding, so rows bound before setItemlistener is called get no click handler
     * until they are bound again.
     */
    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @Override
    public MRYLStuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MRYLStuHolder(LayoutInflater.from(context).inflate(R.layout.mryl_stu_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MRYLStuHolder holder, int position) {
        MRYLStuInfor mryllist_Infor = list.get(position);
        // The photo address is getA04001() with a .jpg suffix, loaded into the circular view
        // through GlideUtil.
        String url = "https://images.example/DataImages/" + mryllist_Infor.getA04001() + ".jpg";
        GlideUtil.GetInstans().LoadPic_person(url, context, holder.image);
        holder.name.setText(mryllist_Infor.getA04002());

        // Example: getA04003()="8", getA04004()="6" and tmcount="10" give an answered rate of
        // 8/10*100 = 80.00% and a correct rate of 6/8*100 = 75.00%.
        try {
            int answer_count = Integer.parseInt(mryllist_Infor.getA04003());//回答数
            int true_count = Integer.parseInt(mryllist_Infor.getA04004());//正确数
            int count = Integer.parseInt(tmcount);//总数
            Double bfb1;
            Double bfb;
            // With zero answers the correct rate is set to 0, so the row shows 0.00% instead of
            // the NaN that 0.0/0 would give.
            if (answer_count == 0) {
                bfb1 = Double.valueOf(0);
            } else {
                bfb1 = Double.valueOf((double) true_count / answer_count * 100);
            }
            bfb = Double.valueOf((double) answer_count / count * 100);
            // 格式化小数，不足的补0
            holder.answer_bfb.setText(String.format("%.2f", bfb) + "%");
            holder.true_bfb.setText(String.format("%.2f", bfb1) + "%");
        } catch (Exception e) {
            Log.i("my", "eee==" + e.toString());
        }

        if (itemlistener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler passes the position and record captured when this row was bound.
                    itemlistener.setitemlistener(position, mryllist_Infor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MRYLStuHolder extends RecyclerView.ViewHolder {
        CircleImageView image;
        TextView name, answer_bfb, true_bfb;

        public MRYLStuHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.mryl_stu_item_image);
            name = itemView.findViewById(R.id.mryl_stu_item_name);
            answer_bfb = itemView.findViewById(R.id.mryl_stu_item_answer);
            true_bfb = itemView.findViewById(R.id.mryl_stu_item_true);
        }
    }

    /**
     * Row-tap callback that receives the row position and its record.
     */
    public interface Itemlistener {
        void setitemlistener(int position, MRYLStuInfor object);
    }
}
