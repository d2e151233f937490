package com.lorrovex.hzn.activity;

import android.os.Bundle;

import com.lorrovex.hzn.adapter.MRYLAdpter;
import com.lorrovex.hzn.bean.MRYLInfor;
import com.lorrovex.hzn.databinding.MrylLayoutBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日一练：练习列表（科目、班级、题数、人数、起止时间），下拉刷新。
 */
public class MRYLActivity extends BaseActivity {

    private MrylLayoutBinding binding;
    private final List<MRYLInfor> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MrylLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FunctionInfor func = getIntent().getParcelableExtra("func");
        setback(() -> finish());
        setTitle(func != null ? func.getModuleTitle() : "每日一练");
        setGoneAdd(false, false, "");
        binding.mrylRecy.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.mrylRecy.setAdapter(new MRYLAdpter(this, list));
        binding.mrylSwi.setOnRefreshListener(() -> {
            binding.mrylRecy.getAdapter().notifyDataSetChanged();
            binding.mrylSwi.setRefreshing(false);
        });
    }
}
