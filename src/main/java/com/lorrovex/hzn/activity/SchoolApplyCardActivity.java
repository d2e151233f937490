package com.lorrovex.hzn.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.lorrovex.hzn.genBean.FunctionInfor;

/**
 * 申请学生卡：学生卡申请的入口页；申请单由扫码进入审核页（SchoolCardActivity）处理。
 */
public class SchoolApplyCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView empty = new TextView(this);
        empty.setGravity(Gravity.CENTER);
        empty.setPadding(0, 96, 0, 96);
        empty.setText("暂无申请");
        setContentView(empty);
        FunctionInfor func = getIntent().getParcelableExtra("func");
        setback(() -> finish());
        setTitle(func != null ? func.getModuleTitle() : "申请学生卡");
        setGoneAdd(false, false, "");
    }
}
