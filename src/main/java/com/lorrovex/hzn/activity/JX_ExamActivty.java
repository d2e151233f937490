package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorrovex.hzn.adapter.JX_ExamAdpter;
import com.lorrovex.hzn.bean.JX_ExamInfor;
import com.lorrovex.hzn.databinding.JxExamBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 学员考试：考试场次（科目、时间、人数），点一场进入该场考试的学员。
 */
public class JX_ExamActivty extends BaseActivity {

    private JxExamBinding binding;
    private Context context;
    private UserInfor userinfor;
    private FunctionInfor func;
    private final List<JX_ExamInfor> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = JxExamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        userinfor = GetUser.getinstans().getuserinfor();
        func = getIntent().getParcelableExtra("func");
        setback(() -> finish());
        setTitle(func != null ? func.getModuleTitle() : "学员考试");
        setGoneAdd(false, false, "");
        binding.jxExamAdd.setVisibility(View.GONE);
        binding.jxExamSwi.setOnRefreshListener(() -> binding.jxExamSwi.setRefreshing(false));
        binding.jxExamRecy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        JX_ExamAdpter adpter = new JX_ExamAdpter(context, list);
        adpter.setItemlistener((pos, inf) -> {
            Intent intent = new Intent(context, JX_ExamXiangqingActivity.class);
            intent.putExtra("func", func);
            intent.putExtra("userinfor", userinfor);
            intent.putExtra("km", inf.getA03001());
            intent.putExtra("time", inf.getA03002());
            intent.putExtra("kmname", inf.getA03001Text());
            startActivity(intent);
        });
        binding.jxExamRecy.setAdapter(adpter);
    }
}
