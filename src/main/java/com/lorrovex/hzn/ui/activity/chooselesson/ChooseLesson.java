/*
 * Shows the lesson-choosing screen, but only when the local database holds at least one UserInfor
 * record. Otherwise it shows an error toast and never inflates a layout.
 */
package com.lorrovex.hzn.ui.activity.chooselesson;

import android.os.Bundle;

import com.example.skapplication.Base.BaseActivity;
import com.lorrovex.hzn.databinding.ActivityChooseLessonBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;

import es.dmoral.toasty.Toasty;

public class ChooseLesson extends BaseActivity {

    private UserInfor userInfor;
    private ActivityChooseLessonBinding viewBinding;

    @Override
    protected void init(Bundle savedInstanceState) {

        // The query runs twice: once to check that any row exists, then again to take the first
        // row as the current user. The view setup only runs on the success branch, so initView and
        // initListener can assume viewBinding is set.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityChooseLessonBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
    }

    public void initListener() {
    }
}
