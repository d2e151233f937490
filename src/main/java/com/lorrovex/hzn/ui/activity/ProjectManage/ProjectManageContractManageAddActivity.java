/*
 * Prepares the screen for adding a contract. init takes the first stored user record and, when one
 * exists, inflates the add-contract layout and then calls initView followed by initListener.
 * Without a user record, it shows only an error toast and sets no layout.
 */
package com.lorrovex.hzn.ui.activity.ProjectManage;

import android.os.Bundle;

import com.example.skapplication.Base.BaseActivity;
import com.lorrovex.hzn.databinding.ActivityProjectmanageContractmanageAddBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;

import es.dmoral.toasty.Toasty;

public class ProjectManageContractManageAddActivity extends BaseActivity {

    private UserInfor userInfor;
    private ActivityProjectmanageContractmanageAddBinding viewBinding;
    /**
     * Starts empty; no code here assigns it.
     */
    private String projectId="";


    @Override
    protected void init(Bundle savedInstanceState) {
        //获取用户信息
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding= ActivityProjectmanageContractmanageAddBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        }else {
            Toasty.error(ProjectManageContractManageAddActivity.this,"用户数据异常").show();
        }
    }

    public void initView() {

    }

    public void initListener() {

    }
}
