/*
 * Shows a parent's feedback read-only: its two text fields as the title, then the replies loaded
 * from the GetFaceBackRequest endpoint into a list the adapter shares. The shared layout's reply
 * box and send button are hidden.
 */
package com.lorrovex.hzn.activity;

import android.os.Bundle;
import android.view.View;

import com.lorrovex.hzn.adapter.FeedBackXiangqingAdpter;
import com.lorrovex.hzn.bean.FeedBackRequestInfor;
import com.lorrovex.hzn.bean.ParentFeedBack;
import com.lorrovex.hzn.databinding.ParentFeedbackXiangqingBinding;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.FormBody;

/**
 * 家长反馈详情：反馈（"infor"，ParentFeedBack）的标题和内容，以及回复列表。
 */
public class ParentFeedBackXiangqing extends BaseActivity {

    private ParentFeedbackXiangqingBinding binding;
    /**
     * The same list instance is given to the adapter, so filling it and then notifying redraws the
     * replies.
     */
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
            // The two feedback fields are shown on separate lines.
            binding.feedbackXiangqingTitle.setText(infor.getA04001() + "\n" + infor.getA04002());
        }
        binding.feedbackXiangqingEdit.setVisibility(View.GONE);
        binding.feedbackXiangqingCommit.setVisibility(View.GONE);
        binding.feedbackXiangqingRecy.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.feedbackXiangqingRecy.setAdapter(new FeedBackXiangqingAdpter(list, this, userInfor));
        // With no feedback there is nothing to query, so the list stays empty.
        if (infor != null) {
            getdata(userInfor, infor);
        }
    }

    /**
     * 获取反馈的回复
     */
    private void getdata(UserInfor userInfor, ParentFeedBack infor) {
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetFaceBackRequest_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetFaceBackRequest_Arr[1], infor.getJHXKEYA())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetFaceBackRequest, body, (result, code, message, data) -> {
            // Only code "0" replaces the list; any other code leaves the current replies as they
            // are.
            if (code.equals("0")) {
                List<FeedBackRequestInfor> replies = new Gson().fromJson(data, new TypeToken<List<FeedBackRequestInfor>>() {
                }.getType());
                // Cleared before adding, so a repeated load replaces the replies instead of
                // appending; a null parse result leaves the list empty.
                list.clear();
                if (replies != null) {
                    list.addAll(replies);
                }
                binding.feedbackXiangqingRecy.getAdapter().notifyDataSetChanged();
            }
        }, this, true);
    }
}
