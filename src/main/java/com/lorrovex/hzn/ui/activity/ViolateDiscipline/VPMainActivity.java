/*
 * Shows an entry screen with a back button and two entries that open the add screen or the search
 * screen. Each entry opens only when its permission flag is set on the FunctionInfor received
 * under the "func" extra, and that same object is passed on.
 */
package com.lorrovex.hzn.ui.activity.ViolateDiscipline;

import android.content.Intent;
import android.os.Bundle;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.databinding.ActVpMainBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;

public class VPMainActivity extends BaseActivity {

    private ActVpMainBinding viewBinding;
    private FunctionInfor func;

    @Override
    protected void init(Bundle savedInstanceState) {
        func = getIntent().getParcelableExtra("func");
        viewBinding = ActVpMainBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initListener();
    }

    public void initListener() {
        viewBinding.ivEmBack.setOnClickListener(v -> finish());
        viewBinding.llVmAdd.setOnClickListener(v -> {
            // Permission flags are strings. Boolean.parseBoolean is true only for "true" in any
            // letter case, so null or any other text shows the no-permission toast.
            if (Boolean.parseBoolean(func.getIsAdd())) {
                Intent intent = new Intent(this, VPAddActivity.class);
                intent.putExtra("func", func);
                // The search list opens this same screen with mode "show", so "add" is what tells
                // it apart from a record being displayed.
                intent.putExtra("mode", "add");
                startActivity(intent);
            } else {
                ToastUtils.show(this, "没有使用权限");
            }
        });
        viewBinding.llVmSearch.setOnClickListener(v -> {
            if (Boolean.parseBoolean(func.getIsEdit())) {
                Intent intent = new Intent(this, VPSearchActivity.class);
                intent.putExtra("func", func);
                startActivity(intent);
            } else {
                ToastUtils.show(this, "没有使用权限");
            }
        });
    }

}
