/*
 * Binds a JX_Group into the jx_tongji_group header layout. The two labels and the count unit are
 * chosen by the mode string passed to the constructor, and the month is set in every mode.
 */
package com.lorrovex.hzn.adapter;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.JX_Group;
import com.wenld.multitypeadapter.base.MultiItemView;
import com.wenld.multitypeadapter.base.ViewHolder;

public class JX_groupadpter extends MultiItemView<JX_Group> {
    String type;

    public JX_groupadpter(String type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, JX_Group group, int position) {
        // "stu" labels the counts as new students and graduates, in "人". "kaosi" labels them as
        // passed and not passed, in "人次". For example, a newcount of 5 shows "5人" or "5人次". Any
        // other mode leaves those four views as the layout or a previous bind left them.
        if (type.equals("stu")) {
            holder.setText(R.id.jx_tongji_group_register, "新学员");
            holder.setText(R.id.jx_tongji_group_biye, "毕业");
            holder.setText(R.id.jx_tongji_group_registercount, group.getnewcount()+"人");
            holder.setText(R.id.jx_tongji_group_biyecount, group.getoldcount()+"人");
        } else if (type.equals("kaosi")) {
            holder.setText(R.id.jx_tongji_group_register, "通过");
            holder.setText(R.id.jx_tongji_group_biye, "未通过");
            holder.setText(R.id.jx_tongji_group_registercount, group.getnewcount()+"人次");
            holder.setText(R.id.jx_tongji_group_biyecount, group.getoldcount()+"人次");
        }

        // Set outside the branches so every mode shows the month.
        holder.setText(R.id.jx_tongji_group_moth, group.getmonth());

    }

    @Override
    public int getLayoutId() {
        return R.layout.jx_tongji_group;
    }
}
