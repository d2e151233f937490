/*
 * Shows a ranking list with no click handling. Each row gets its 1-based rank from its position,
 * plus the unit's full name and its count as text. The order of the caller's list is the ranking
 * order.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Bean.PhoneCensusBean;
import com.lorrovex.hzn.R;

import java.util.List;

public class PhoneRankAdapter extends RecyclerView.Adapter<PhoneRankAdapter.ViewHolder> {
    private Context context;
    private List<PhoneCensusBean.Data.RankList> list;

    public PhoneRankAdapter(Context context,List<PhoneCensusBean.Data.RankList> list) {
        this.context=context;
        this.list= list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With no parent passed, the root's layout_* attributes are dropped, and RecyclerView
        // gives the row its default layout params.
        View view= LayoutInflater.from(context).inflate(R.layout.item_phone_rank,null);
        ViewHolder holder=new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The tag holds the row's position at bind time.
        holder.itemView.setTag(position);

        PhoneCensusBean.Data.RankList rankList=list.get(position);

        // The rank is position+1, so the first row shows "1".
        holder.tv_pr_number.setText(position+1+"");
        holder.tv_pr_unit.setText(rankList.getCodeAllName());
        // The count is converted to a String first because TextView.setText(int) would treat an
        // int as a string resource id.
        holder.tv_pr_durationTime.setText(String.valueOf(rankList.getCount()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_pr_number;
        TextView tv_pr_unit;
        TextView tv_pr_durationTime;

        public ViewHolder( View view) {
            super(view);

            tv_pr_number=view.findViewById(R.id.tv_pr_number);
            tv_pr_unit=view.findViewById(R.id.tv_pr_unit);
            tv_pr_durationTime=view.findViewById(R.id.tv_pr_durationTime);

        }
    }
}
