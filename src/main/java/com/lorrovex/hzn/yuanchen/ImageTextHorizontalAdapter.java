/*
 * Binds ImageTitleBean items to rows of text and image. convert first calls createImageTitleBean
 * so each subclass, such as PayWay.PayWayBean, fills its own title and icon before they are read,
 * and null items are left unbound.
 */
package com.lorrovex.hzn.yuanchen;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class ImageTextHorizontalAdapter<T extends ImageTitleBean> extends BaseQuickAdapter<T, BaseViewHolder> {

    public ImageTextHorizontalAdapter(List<T> data) {
        super(R.layout.item_image_text_horizontal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        if (item==null)return;

        item.createImageTitleBean();

        helper.setText(R.id.tv_text, item.getTitle());

        GlideUtil.GetInstans().LoadPic((item.getIcon()),helper.getView(R.id.iv_image).getContext(),(ImageView) helper.getView(R.id.iv_image));
    }
}
