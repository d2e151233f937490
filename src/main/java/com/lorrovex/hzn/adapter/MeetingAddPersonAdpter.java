/*
 * Lists meeting attendee entries (CodeInfor) using one layout with two sections. Entries whose
 * getCodeALLID() equals "head" show line1 with a group name and person count. All other entries
 * show line2 with a name and an attendance type, which reads "参会" when getCodeCustom() is "01" and
 * "列会" otherwise. Tapping line2_delete passes that row's CodeInfor to the ItemOnclick callback.
 * The adapter never changes its own list, so the callback decides what happens and must notify the
 * adapter afterwards.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class MeetingAddPersonAdpter extends RecyclerView.Adapter<MeetingAddPersonAdpter.MeetingAddPersonHolder> {
    List<CodeInfor> list;
    Context context;
    ItemOnclick itemOnclick;

    public MeetingAddPersonAdpter(List<CodeInfor> list, Context context, ItemOnclick itemOnclick) {
        this.list = list;
        this.context = context;
        this.itemOnclick = itemOnclick;
    }

    @Override
    public MeetingAddPersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MeetingAddPersonHolder(LayoutInflater.from(context).inflate(R.layout.item_meeting_add_person, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MeetingAddPersonHolder holder, int position) {
        CodeInfor codeInfor = list.get(position);
        // equals is called on getCodeALLID(), so it must not be null; the exact value "head" marks
        // a group header row.
        if (codeInfor.getCodeALLID().equals("head")) {
            // Both sections are set on every bind so a recycled row switches cleanly between
            // header and person layouts.
            holder.line1.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.GONE);
            holder.line1_name.setText(codeInfor.getCodeAllName());
            holder.line1_count.setText(codeInfor.getPersoncount());
        } else {
            holder.line1.setVisibility(View.GONE);
            holder.line2.setVisibility(View.VISIBLE);
            holder.line2_name.setText(codeInfor.getCodeName());
            // Only the exact code "01" reads as 参会; any other non-null value, including an empty
            // string, shows 列会.
            if (codeInfor.getCodeCustom().equals("01")) {
                holder.line2_type.setText("参会类型:  参会");
            } else {
                holder.line2_type.setText("参会类型:  列会");
            }
        }
        // The listener is attached for header rows too, but line2 is GONE there, so only person
        // rows can receive the tap.
        holder.line2_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnclick.itemDelteCallback(codeInfor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MeetingAddPersonHolder extends RecyclerView.ViewHolder {
        LinearLayout line1;
        LinearLayout line2;
        TextView line1_name;
        TextView line1_count;
        TextView line2_name;
        TextView line2_type;
        TextView line2_delete;

        public MeetingAddPersonHolder(@NonNull View itemView) {
            super(itemView);
            line1 = itemView.findViewById(R.id.line1);
            line2 = itemView.findViewById(R.id.line2);
            line1_name = itemView.findViewById(R.id.line1_name);
            line1_count = itemView.findViewById(R.id.line1_count);
            line2_name = itemView.findViewById(R.id.line2_name);
            line2_type = itemView.findViewById(R.id.line2_type);
            line2_delete = itemView.findViewById(R.id.line2_delete);
        }
    }

    /**
     * Implemented by the caller to handle a delete tap for one entry.
     */
    public interface ItemOnclick {
        void itemDelteCallback(CodeInfor codeInfor);
    }
}
