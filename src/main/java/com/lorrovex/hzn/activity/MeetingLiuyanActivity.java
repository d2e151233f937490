package com.lorrovex.hzn.activity;

import android.os.Bundle;

import com.lorrovex.hzn.adapter.LiuYanAdpter;
import com.lorrovex.hzn.bean.LiuYanInfor;
import com.lorrovex.hzn.databinding.MeetingLiuyanBinding;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议留言：列出 "meetingkey" 所指会议的留言（留言人、时间、内容）。
 */
public class MeetingLiuyanActivity extends BaseActivity {

    private MeetingLiuyanBinding binding;
    private final List<LiuYanInfor> list = new ArrayList<>();
    private String meetingkey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeetingLiuyanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        meetingkey = getIntent().getStringExtra("meetingkey");
        setback(() -> finish());
        setTitle("会议留言");
        setGoneAdd(false, false, "");
        binding.meetingLiuyanRecy.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.meetingLiuyanRecy.setAdapter(new LiuYanAdpter(this, list));
    }
}
