/*
 * Menu screen that opens the five add-record forms for one student member, each in add mode. init
 * reads the stored user and the intent extras, and initListener gives each menu row an intent that
 * forwards studentKey and yearsList unchanged. The award, activity and punishment forms also
 * receive model, while the study and service forms do not. The screen sends no requests and holds
 * no state beyond the values it forwards.
 */
package com.lorrovex.hzn.ui.activity.CYLMemberManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.FlagDataBean;
import com.lorrovex.hzn.databinding.ActivityCylMemberAddInfoBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class CYLMemberAddInfoActivity extends BaseActivity {

    private ActivityCylMemberAddInfoBinding viewBinding;
    private UserInfor userInfor;
    /**
     * Passed on only to the forms that take a model extra; for the award form it becomes a
     * parameter of the grade list request.
     */
    private String model;
    private String studentKey;
    /**
     * Replaced in init by the caller's list and handed on as-is to every form for its year picker.
     */
    private ArrayList<FlagDataBean.Data.List> yearsList;

    @Override
    protected void init(Bundle savedInstanceState) {
        yearsList = new ArrayList<>();
        // With no stored user, no layout is set and no row gets a listener; only the error toast
        // appears.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityCylMemberAddInfoBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            model = getIntent().getStringExtra("model");
            yearsList = getIntent().getParcelableArrayListExtra("yearsList");
            studentKey = getIntent().getStringExtra("studentKey");
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initListener() {
        viewBinding.ivCmaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.llCmaStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CYLMemberAddInfoActivity.this, CYLMemberAddStudyActivity.class);
                // "add" makes the target form start empty; for the award form it also means an
                // empty Key is sent when saving.
                intent.putExtra("mod", "add");
                intent.putParcelableArrayListExtra("yearsList", yearsList);
                intent.putExtra("studentKey", studentKey);
                startActivity(intent);
            }
        });
        viewBinding.llCmaAward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the study and service forms, this one receives model, which the award
                // form needs for its grade list request.
                Intent intent = new Intent(CYLMemberAddInfoActivity.this, CYLMemberAddAwardActivity.class);
                intent.putExtra("mod", "add");
                intent.putExtra("model", model);
                intent.putParcelableArrayListExtra("yearsList", yearsList);
                intent.putExtra("studentKey", studentKey);
                startActivity(intent);
            }
        });
        viewBinding.llCmaService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CYLMemberAddInfoActivity.this, CYLMemberAddServiceActivity.class);
                intent.putExtra("mod", "add");
                intent.putParcelableArrayListExtra("yearsList", yearsList);
                intent.putExtra("studentKey", studentKey);
                startActivity(intent);
            }
        });
        // The activity form receives the same four extras as the award form.
        viewBinding.llCmaAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CYLMemberAddInfoActivity.this, CYLMemberAddActActivity.class);
                intent.putExtra("mod", "add");
                intent.putExtra("model", model);
                intent.putParcelableArrayListExtra("yearsList", yearsList);
                intent.putExtra("studentKey", studentKey);
                startActivity(intent);
            }
        });
        // The punishment form also receives model, matching the award and activity forms.
        viewBinding.llCmaPunish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CYLMemberAddInfoActivity.this, CYLMemberAddPunishActivity.class);
                intent.putExtra("mod", "add");
                intent.putExtra("model", model);
                intent.putParcelableArrayListExtra("yearsList", yearsList);
                intent.putExtra("studentKey", studentKey);
                startActivity(intent);
            }
        });
    }
}
