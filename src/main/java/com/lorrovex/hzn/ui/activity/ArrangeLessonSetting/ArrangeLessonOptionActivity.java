/*
 * A menu screen for the lesson-arrangement settings. After confirming that a stored UserInfor
 * exists, it shows the layout and opens one of five settings activities depending on the row
 * tapped. userInfor only gates whether the screen is built.
 */
package com.lorrovex.hzn.ui.activity.ArrangeLessonSetting;

import android.content.Intent;
import android.os.Bundle;

import com.example.skapplication.Base.BaseActivity;
import com.lorrovex.hzn.databinding.ActivityArrangeLessonOptionBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;

import es.dmoral.toasty.Toasty;

/**
 * 教师———排课设置——————排课选项
 */
public class ArrangeLessonOptionActivity extends BaseActivity {
    private ActivityArrangeLessonOptionBinding viewBinding;
    private UserInfor userInfor;

    @Override
    protected void init(Bundle savedInstanceState) {
        // With no stored user, the content view is never set and no listeners are wired, so only
        // the error toast appears.
        userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0 ? GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0) : null;
        if (userInfor != null) {
            viewBinding = ActivityArrangeLessonOptionBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        } else Toasty.error(this, "用户数据异常").show();
    }

    public void initView() {
    }

    public void initListener() {
        viewBinding.ivAloBack.setOnClickListener(v -> finish());
        // None of these Intents carries extras; the continue and priority screens read the user
        // from the local store themselves.
        viewBinding.llAloSelectSet.setOnClickListener(v -> startActivity(new Intent(ArrangeLessonOptionActivity.this, ArrangeLessonSelectSetActivity.class)));
        viewBinding.llAloUnSelectSet.setOnClickListener(v -> startActivity(new Intent(ArrangeLessonOptionActivity.this, ArrangeLessonUnselectSetActivity.class)));
        viewBinding.llAloTimeSet.setOnClickListener(v -> startActivity(new Intent(ArrangeLessonOptionActivity.this, ArrangeLessonTimeSetActivity.class)));
        viewBinding.llAloContinueSet.setOnClickListener(v -> startActivity(new Intent(ArrangeLessonOptionActivity.this, ArrangeLessonContinueSetActivity.class)));
        viewBinding.llAloPrioritySet.setOnClickListener(v -> startActivity(new Intent(ArrangeLessonOptionActivity.this, ArrangeLessonPriorityActivity.class)));
    }
}
