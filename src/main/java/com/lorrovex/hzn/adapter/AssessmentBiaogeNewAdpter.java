/*
 * Adapter for a table in which each item is one row, and each row holds a nested RecyclerView grid
 * with one column per cell, filled by AssessmentSetTextAdpter. cellsOf pulls the cells out of the
 * row bean. onBindViewHolder builds a fresh layout manager and cell adapter on every bind, so a
 * recycled row takes the new row's column count.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.AssessmentBiaoGeInfor;

import java.util.ArrayList;
import java.util.List;

/**
 * One table row per AssessmentBiaoGeInfor: its cells (the "datas" list of the row) are shown
 * side by side, one column each, by AssessmentSetTextAdpter.
 */
public class AssessmentBiaogeNewAdpter extends RecyclerView.Adapter<AssessmentBiaogeNewAdpter.RowHolder> {
    Context context;
    List<AssessmentBiaoGeInfor> list;

    public AssessmentBiaogeNewAdpter(Context context, List<AssessmentBiaoGeInfor> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.item_item_assessment_biaoge, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        // Copied into a List<Object> for the cell adapter.
        List<Object> cells = new ArrayList<>(cellsOf(list.get(position)));
        // The span count equals the number of cells, so all cells sit on one line. Math.max keeps
        // it at least 1 because GridLayoutManager rejects 0: 0 cells give one empty column, 5
        // cells give 5 columns.
        holder.recy.setLayoutManager(new GridLayoutManager(context, Math.max(1, cells.size())));
        holder.recy.setAdapter(new AssessmentSetTextAdpter(context, cells));
    }

    /**
     * The row's cells as the server sent them under "datas".
     */
    private List<AssessmentBiaoGeInfor.DatasBean> cellsOf(AssessmentBiaoGeInfor infor) {
        Gson gson = new Gson();
        // The bean is turned into a JSON tree so the cells are read under the key "datas",
        // whatever the bean's getters are called.
        JsonElement tree = gson.toJsonTree(infor);
        if (tree.isJsonObject()) {
            JsonObject object = tree.getAsJsonObject();
            if (object.has("datas") && object.get("datas").isJsonArray()) {
                List<AssessmentBiaoGeInfor.DatasBean> cells = gson.fromJson(object.get("datas"),
                        new TypeToken<List<AssessmentBiaoGeInfor.DatasBean>>() {
                        }.getType());
                if (cells != null) {
                    return cells;
                }
            }
        }
        // A missing, non-array or null "datas" gives an empty row.
        return new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        LinearLayout line;
        RecyclerView recy;

        RowHolder(@NonNull View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.line);
            recy = itemView.findViewById(R.id.recy);
        }
    }
}
