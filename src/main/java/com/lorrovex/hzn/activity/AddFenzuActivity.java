/*
 * Checks for a trimmed group name and posts it through Network, then closes with RESULT_OK only
 * after the server reports code 0.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorrovex.hzn.databinding.ActivityAddFenzuBinding;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;

import es.dmoral.toasty.Toasty;
import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 新增分组：输入分组名称，提交后以 RESULT_OK 返回。
 */
public class AddFenzuActivity extends BaseActivity {

    private ActivityAddFenzuBinding binding;
    private Context context;
    private UserInfor userInfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddFenzuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        userInfor = getIntent().getParcelableExtra("userinfor");
        // Falls back to the stored user when no "userinfor" extra is given.
        if (userInfor == null) {
            userInfor = GetUser.getinstans().getuserinfor();
        }
        setback(() -> finish());
        setTitle("新增分组");
        setGoneAdd(false, false, "");
        // The organisation row is hidden, so this screen only takes a name.
        binding.addFenzuOrgLine.setVisibility(View.GONE);
        binding.addFenzuCommit.setOnClickListener(v -> commit());
    }

    /**
     * 新增一个自定义分组（"ZDFZ"），没有上级。
     */
    private void commit() {
        // Trimmed so that a name made only of spaces is rejected.
        String name = binding.addFenzuEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toasty.info(context, "请输入分组名称").show();
            return;
        }
        showdialog("正在提交");
        NetworkRequest request = new NetworkRequest();
        request.setAction(4);
        request.setUrl("User");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.User_a4);
        // The values match User_a4 by position: the user key, the group kind "ZDFZ", the name,
        // then four empty values.
        request.setValues(new String[]{userInfor.getRelKey(), "ZDFZ", name, "", "", "", ""});
        request.setCallBack((code, result) -> {
            dismissDialog();
            // On failure the screen stays open and shows the server's message.
            if (code == 0) {
                Toasty.success(context, "新增成功").show();
                setResult(RESULT_OK);
                finish();
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
            }
        });
        Network.post(request, getLifecycle());
    }
}
