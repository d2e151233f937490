/*
 * Shows a read-only list of records, each holding a name, an old and a new card value, an operator
 * name and a time. All five are plain strings copied straight into text views. ItemModel is the
 * row model that the caller fills through its setters. The adapter has no click handling and no
 * listener.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;

import java.util.List;

public class MakeCardRecordAdapter extends RecyclerView.Adapter<MakeCardRecordAdapter.Holder> {

    /**
     * The field is final, so the adapter always reads the same list object that the caller passed
     * in.
     */
    private final List<ItemModel> list;
    private final Context context;

    public MakeCardRecordAdapter(List<ItemModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.madescard_record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Each bind overwrites all five views, so recycled rows carry nothing over from an earlier
        // record.
        ItemModel itemModel = list.get(position);
        holder.name.setText(itemModel.getName());
        holder.newCard.setText(itemModel.getNewCard());
        holder.oldCard.setText(itemModel.getOldCard());
        holder.operatorName.setText(itemModel.getOperatorName());
        holder.time.setText(itemModel.getTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Until a setter is called, each field is an empty string rather than null. A partly filled
     * model therefore still has text for every view.
     */
    public static final class ItemModel {
        private String name = "";
        private String oldCard = "";
        private String newCard = "";
        private String operatorName = "";
        private String time = "";

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOldCard() {
            return oldCard;
        }

        public void setOldCard(String oldCard) {
            this.oldCard = oldCard;
        }

        public String getNewCard() {
            return newCard;
        }

        public void setNewCard(String newCard) {
            this.newCard = newCard;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * A static nested holder that has no reference to the adapter. Its five text views are looked
     * up by id once per inflated row, and the ids decide which text shows where.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        TextView name, newCard, operatorName, oldCard, time;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.madescard_recode_item_name);
            oldCard = itemView.findViewById(R.id.madescard_recode_item_oldscard);
            newCard = itemView.findViewById(R.id.madescard_recode_item_nowscard);
            operatorName = itemView.findViewById(R.id.madescard_recode_item_bkr);
            time = itemView.findViewById(R.id.madescard_recode_item_time);
        }
    }
}
