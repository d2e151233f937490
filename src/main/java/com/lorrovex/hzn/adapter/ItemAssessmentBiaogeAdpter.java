/*
 * Inflates one row per inner list of table cells and gives each row a nested RecyclerView laid out
 * horizontally. The outer list is indexed by row, and each element is the list of cell beans for
 * that row.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.AssessmentBiaoGeInfor;

import java.util.List;

public class ItemAssessmentBiaogeAdpter extends RecyclerView.Adapter<ItemAssessmentBiaogeAdpter.ItemAssessmentBiaogeHolder> {
    Context context;
    /**
     * A list of rows, each row itself a list of cell beans, so getItemCount counts rows, not
     * cells.
     */
    List<List<AssessmentBiaoGeInfor.DatasBean>> list;

    public ItemAssessmentBiaogeAdpter(Context context, List<List<AssessmentBiaoGeInfor.DatasBean>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ItemAssessmentBiaogeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemAssessmentBiaogeHolder(LayoutInflater.from(context).inflate(R.layout.item_item_assessment_biaoge, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemAssessmentBiaogeHolder holder, int i) {
        List<AssessmentBiaoGeInfor.DatasBean> datasBeans = list.get(i);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ItemAssessmentBiaogeHolder extends RecyclerView.ViewHolder {
        LinearLayout line;
        RecyclerView recy;

        public ItemAssessmentBiaogeHolder(View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.line);
            recy = itemView.findViewById(R.id.recy);
            // The layout manager is attached once, when the holder is created, so a recycled row
            // keeps its horizontal orientation without re-creating it on every bind. The adapter's
            // context is reachable here because the holder is an inner class.
            recy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
