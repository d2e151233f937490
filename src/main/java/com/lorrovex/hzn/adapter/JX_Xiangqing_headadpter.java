/*
 * Item view for the multitype adapter that binds a JX_Xiangqing_head into the jx_xiangqing_head
 * layout. It shows a circular photo loaded from a URL built from the key, plus the name and type
 * text.
 */
package com.lorrovex.hzn.adapter;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.JX_Xiangqing_head;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;
import com.wenld.multitypeadapter.base.MultiItemView;
import com.wenld.multitypeadapter.base.ViewHolder;

public class JX_Xiangqing_headadpter extends MultiItemView<JX_Xiangqing_head> {
    @Override
    public void onBindViewHolder(ViewHolder holder, JX_Xiangqing_head infor, int position) {
        CircleImageView imageView = (CircleImageView) holder.getView(R.id.jx_xiangqing_head_image);

        // The Context comes from the image view itself, because this item view keeps no Context of
        // its own.
        GlideUtil.GetInstans().LoadPic_person("https://photos.campus.example/DataImages/" + infor.getKey() + ".jpg", imageView.getContext(), imageView);
        holder.setText(R.id.jx_xiangqing_head_name, infor.getName());
        holder.setText(R.id.jx_xiangqing_head_type, infor.getType());
    }

    @Override
    public int getLayoutId() {
        return R.layout.jx_xiangqing_head;
    }
}
