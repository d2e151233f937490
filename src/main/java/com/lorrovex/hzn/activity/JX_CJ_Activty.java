/*
 * Shows one exam's subject name and date from the intent extras and lists the students passed in
 * under "list" through JX_CJ_Adpter. Nothing is fetched here; the list is built once in onCreate
 * and the adapter draws from it.
 */
package com.lorrovex.hzn.activity;

import android.os.Bundle;
import android.view.View;

import com.lorrovex.hzn.adapter.JX_CJ_Adpter;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.databinding.JxCjLayoutBinding;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 成绩录入：一场考试（"km" 科目、"kmstr" 科目名、"time" 日期）的学员（"list"）及其成绩。
 */
public class JX_CJ_Activty extends BaseActivity {

    private JxCjLayoutBinding binding;
    private final List<TeaInfor> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = JxCjLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read through get() so it works whichever way the exam screen puts the students.
        Object students = getIntent().getExtras() == null ? null : getIntent().getExtras().get("list");
        // A missing or non-list extra leaves the list empty; items that are not TeaInfor are
        // skipped one by one.
        if (students instanceof List) {
            for (Object item : (List<?>) students) {
                if (item instanceof TeaInfor) {
                    list.add((TeaInfor) item);
                }
            }
        }
        setback(() -> finish());
        setTitle("成绩录入");
        setGoneAdd(false, false, "");
        String km = getIntent().getStringExtra("kmstr");
        String time = getIntent().getStringExtra("time");
        // A missing extra shows as empty text rather than "null".
        binding.jxCjKm.setText(km == null ? "" : km);
        binding.jxCjTime.setText(time == null ? "" : time);
        // The add-line control is hidden, so this screen offers no way to add rows.
        binding.jxCjAddLine.setVisibility(View.GONE);
        binding.jxCjRecy.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.jxCjRecy.setAdapter(new JX_CJ_Adpter(this, list));
    }
}
