/*
 * Item view for the multitype adapter library. It binds one JX_xiangqing_iteminfor as a name/value
 * pair, using one text view for each, inside jx_xiangqing_item_layout.
 */
package com.lorrovex.hzn.adapter;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.JX_xiangqing_iteminfor;
import com.wenld.multitypeadapter.base.MultiItemView;
import com.wenld.multitypeadapter.base.ViewHolder;

public class JX_Xiangqing_ITemAdpter extends MultiItemView<JX_xiangqing_iteminfor> {
    @Override
    public void onBindViewHolder(ViewHolder holder, JX_xiangqing_iteminfor infor, int position) {
        holder.setText(R.id.jx_xiangqing_item_name, infor.getName());
        holder.setText(R.id.jx_xiangqing_item_value, infor.getValue());
    }

    @Override
    public int getLayoutId() {
        // This layout must contain both text ids that are set in onBindViewHolder.
        return R.layout.jx_xiangqing_item_layout;
    }
}
