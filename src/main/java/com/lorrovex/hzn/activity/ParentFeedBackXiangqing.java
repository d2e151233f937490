package com.lorrovex.hzn.activity;

import android.os.Bundle;
import android.view.View;

import com.lorrovex.hzn.adapter.FeedBackXiangqingAdpter;
import com.lorrovex.hzn.bean.FeedBackRequestInfor;
import com.lorrovex.hzn.bean.ParentFeedBack;
import com.lorrovex.hzn.databinding.ParentFeedbackXiangqingBinding;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 家长反馈详情：反馈（"infor"，ParentFeedBack）的标题和内容，以及回复列表。
 */
public class ParentFeedBackXiangqing extends BaseActivity {

    private ParentFeedbackXiangqingBinding binding;
    private final List<FeedBackRequestInfor> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ParentFeedbackXiangqingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UserInfor userInfor = getIntent().getParcelableExtra("userinfor");
        ParentFeedBack infor = getIntent().getParcelableExtra("infor");
        setback(() -> finish());
        setTitle("反馈详情");
        setGoneAdd(false, false, "");
        if (infor != null) {
            binding.feedbackXiangqingTitle.setText(infor.getA04001() + "\n" + infor.getA04002());
        }
        binding.feedbackXiangqingEdit.setVisibility(View.GONE);
        binding.feedbackXiangqingCommit.setVisibility(View.GONE);
        binding.feedbackXiangqingRecy.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.feedbackXiangqingRecy.setAdapter(new FeedBackXiangqingAdpter(list, this, userInfor));
    }
}
