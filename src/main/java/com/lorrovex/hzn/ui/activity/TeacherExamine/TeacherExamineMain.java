/*
 * Entry screen for teacher approvals. After confirming that a stored user exists, it shows its
 * layout, and tapping the honor entry opens the honor approval list.
 */
package com.lorrovex.hzn.ui.activity.TeacherExamine;

import android.content.Intent;
import android.os.Bundle;

import com.example.skapplication.Base.BaseActivity;
import com.lorrovex.hzn.databinding.ActivityTeacherexamineMainBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;

import es.dmoral.toasty.Toasty;

/**
 * @Description : 老师端审批主页面
 */
public class TeacherExamineMain extends BaseActivity {
    private ActivityTeacherexamineMainBinding viewBinding;
    private UserInfor userInfor;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Same guard as the honor screen: with no stored user, only an error toast appears and no
        // layout or listeners are set.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityTeacherexamineMainBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    protected void initView() {

    }

    protected void initListener() {
        viewBinding.ivTmBack.setOnClickListener(v -> finish());
        // Opens TeacherExamineHonor, which repeats the stored-user check in its own init.
        viewBinding.llTmHonor.setOnClickListener(v -> startActivity(new Intent(this, TeacherExamineHonor.class)));
    }
}
