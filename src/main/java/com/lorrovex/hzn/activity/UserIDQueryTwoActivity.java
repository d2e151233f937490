/*
 * Shows account details after verification. It hides the verify input and button and reads every
 * UserInfor stored in the local GreenDao database. Those rows and the current account from
 * "userinfor" go to QueryUserAdpter. The adapter's item callback opens ModifyPassword for this
 * account.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorrovex.hzn.adapter.QueryUserAdpter;
import com.lorrovex.hzn.databinding.UseridQuerytwoLayoutBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;


/**
 * 账号信息：密码验证通过后，显示本账号（"userinfor"）和本机登录过的各单位身份；可去修改密码。
 */
public class UserIDQueryTwoActivity extends BaseActivity {

    private UseridQuerytwoLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UseridQuerytwoLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UserInfor userInfor = getIntent().getParcelableExtra("userinfor");
        setback(() -> finish());
        setTitle("账号信息");
        setGoneAdd(false, false, "");
        binding.yanzhenEditview.setVisibility(View.GONE);
        binding.yanzhenCommit.setVisibility(View.GONE);
        // Loads every stored row with no filter, copied into a new list before it reaches the
        // adapter.
        List<UserInfor> list = new ArrayList<>(GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list());
        binding.userIdQueryRecy.setLayoutManager(new WrapContentLinearLayoutManager(this));
        QueryUserAdpter adpter = new QueryUserAdpter(list, userInfor, this);
        adpter.setItemlistener(s -> {
            // "1" is the password; the other entry has no screen of its own.
            if ("1".equals(s)) {
                // The same "userinfor" account that this screen received is passed on to the
                // password screen.
                startActivity(new Intent(this, ModifyPassword.class).putExtra("userinfor", userInfor));
            }
        });
        binding.userIdQueryRecy.setAdapter(adpter);
    }
}
