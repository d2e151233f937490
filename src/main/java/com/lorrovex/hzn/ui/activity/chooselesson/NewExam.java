/*
 * Shows a screen with a vertical RecyclerView built from a shared adapter, once a locally stored
 * UserInfor record is found. init loads the first stored user, inflates the binding, then calls
 * initView and initListener. The list backing the adapter is the arrangeLesson field.
 */
package com.lorrovex.hzn.ui.activity.chooselesson;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityNewExamBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class NewExam extends BaseActivity {

    private ActivityNewExamBinding viewBinding;
    private UserInfor userInfor;
    private List<Object> arrangeLesson;

    @Override
    protected void init(Bundle savedInstanceState) {

        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityNewExamBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    /**
     * The adapter inflates item_arrange_lesson for each row and looks up the four given view ids
     * in array order.
     */
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.rvNeArrangeLesson.setLayoutManager(linearLayoutManager);
        CommonRecyclerAdapter commonRecyclerAdapter = new CommonRecyclerAdapter(arrangeLesson, R.layout.item_arrange_lesson, new int[]{R.id.tv_ad_title, R.id.tv_ad_remark, R.id.tv_ad_time, R.id.iv_ad_img}) {
            @Override
            protected int getCount(List list) {
                // A null backing list counts as zero rows, so the RecyclerView renders empty
                // instead of throwing.
                return list == null ? 0 : list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                // holder.views follows the order of the id array passed to the constructor, so
                // index 0 is the title, 1 the remark, 2 the time and 3 the image. Reordering
                // either list breaks these casts.
                TextView tv_ad_title = (TextView) holder.views[0];
                TextView tv_ad_remark = (TextView) holder.views[1];
                TextView tv_ad_time = (TextView) holder.views[2];
                ImageView iv_ad_img = (ImageView) holder.views[3];

            }
        };
        viewBinding.rvNeArrangeLesson.setAdapter(commonRecyclerAdapter);
    }

    public void initListener() {
    }
}
