/*
 * Shows SheBeiInfor entries as rows with a device name and a CheckBox, and lets only the tapped
 * device key stay checked. A tap on a CheckBox flips that entry's flag in the shared list and
 * clears the flag on every entry with a different key. It then redraws all rows, so each CheckBox
 * is redrawn from the list rather than left in its own toggled state. The caller reads the
 * selection from the same list it passed in.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.SheBeiInfor;

import java.util.List;

public class StudentKaoqinShebeiAdpter extends RecyclerView.Adapter<StudentKaoqinShebeiAdpter.StudentKaoqinShebeiHolder> {
    List<SheBeiInfor> list;
    Context context;
    public StudentKaoqinShebeiAdpter(List<SheBeiInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @NonNull
    @Override
    public StudentKaoqinShebeiHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StudentKaoqinShebeiHolder(LayoutInflater.from(context).inflate(R.layout.student_achievement_choiceorg_item,viewGroup,false));
    }
    @Override
    public void onBindViewHolder(@NonNull StudentKaoqinShebeiHolder studentKaoqinShebeiHolder, final int i) {
        final SheBeiInfor sheBeiInfor = list.get(i);
        studentKaoqinShebeiHolder.name.setText(sheBeiInfor.getAttdDeviceName());
            // A null flag is shown as unchecked; the explicit false also resets a recycled
            // CheckBox that was checked for an earlier entry.
            if (sheBeiInfor.getIscheck() != null) {
                studentKaoqinShebeiHolder.checkBox.setChecked(sheBeiInfor.getIscheck());
            } else {
                studentKaoqinShebeiHolder.checkBox.setChecked(false);
            }
            studentKaoqinShebeiHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Null counts as unchecked, so the first tap on a fresh entry sets it to true.
                    if (sheBeiInfor.getIscheck() != null) {
                        sheBeiInfor.setIscheck(!sheBeiInfor.getIscheck());
                    }else {
                        sheBeiInfor.setIscheck(true);
                    }
                    // Clears the others by key, not by position, so entries sharing the tapped key
                    // keep their flag. Example: tapping B while A is checked leaves only B
                    // checked; tapping B again leaves none checked.
                    for (int j = 0; j < list.size(); j++) {
                        if (!list.get(j).getAttdDeviceKey().equals(sheBeiInfor.getAttdDeviceKey())) {
                            list.get(j).setIscheck(false);
                        }
                    }
                    // Needed because the other rows' CheckBoxes only change when they are rebound
                    // from the updated flags.
                    notifyDataSetChanged();
                }
            });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    class StudentKaoqinShebeiHolder extends RecyclerView.ViewHolder {
        TextView name;
        CheckBox checkBox;
        public StudentKaoqinShebeiHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.choiceorg_item_name);
            checkBox = itemView.findViewById(R.id.choiceorg_item_checkbox);
        }
    }
}
