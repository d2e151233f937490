package com.lorrovex.hzn.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.lorrovex.hzn.adapter.ClassQuestionAdpter;
import com.lorrovex.hzn.bean.ClassQuesionInfor;
import com.lorrovex.hzn.databinding.ClassquesionLayoutBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 课堂问卷：问卷列表，可按输入的文字筛选。
 */
public class ClassQuesionActivity extends BaseActivity {

    private ClassquesionLayoutBinding binding;
    private final List<ClassQuesionInfor> alllist = new ArrayList<>();
    private final List<ClassQuesionInfor> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ClassquesionLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FunctionInfor func = getIntent().getParcelableExtra("func");
        setback(() -> finish());
        setTitle(func != null ? func.getModuleTitle() : "课堂问卷");
        setGoneAdd(false, false, "");
        binding.classquestionRecy.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.classquestionRecy.setAdapter(new ClassQuestionAdpter(list, this));
        binding.classquestionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString().trim());
            }
        });
        filter("");
    }

    private void filter(String text) {
        list.clear();
        for (ClassQuesionInfor infor : alllist) {
            if (text.equals("") || String.valueOf(infor.getA01001()).contains(text)) {
                list.add(infor);
            }
        }
        binding.classquestionRecy.getAdapter().notifyDataSetChanged();
    }
}
