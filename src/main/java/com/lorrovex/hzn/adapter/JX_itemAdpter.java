/*
 * Binds a JX_Student into the jx_tongji_item row: a photo from a URL built from the student's key,
 * then the name, date and graduation text. The name format depends on the mode string passed to
 * the constructor.
 */
package com.lorrovex.hzn.adapter;

import android.widget.ImageView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.JX_Student;
import com.lorrovex.hzn.utils.GlideUtil;
import com.wenld.multitypeadapter.base.MultiItemView;
import com.wenld.multitypeadapter.base.ViewHolder;

public class JX_itemAdpter extends MultiItemView<JX_Student> {
    String type;

    public JX_itemAdpter(String type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, JX_Student student, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.jx_tongji_item_image);

        GlideUtil.GetInstans().LoadPic_person("https://photos.campus.example/DataImages/" + student.getkey() + ".jpg", imageView.getContext(), imageView);
        // In "kaosi" mode the subject is appended after a dash, e.g. name "A" with subject "B"
        // gives "A-B". "stu" shows the name alone. Any other mode leaves the name view untouched.
        if (type.equals("kaosi")) {
            holder.setText(R.id.jx_tongji_item_name, student.getname() + "-" + student.getsubject());
        } else if (type.equals("stu")) {
            holder.setText(R.id.jx_tongji_item_name, student.getname());
        }
        // Date and graduation text are set regardless of mode.
        holder.setText(R.id.jx_tongji_item_date, student.getdate());
        holder.setText(R.id.jx_tongji_item_type, student.getgraduation());


    }

    @Override
    public int getLayoutId() {
        return R.layout.jx_tongji_item;
    }
}
