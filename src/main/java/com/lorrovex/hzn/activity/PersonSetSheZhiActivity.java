/*
 * Builds a mixed list of section titles (String) and setting rows (PersonSet) for
 * PersonSetShezhiAdpter, taking the switch states from the stored PersonSet rows. Taps on the two
 * action rows clear the image cache or the stored call records right here. Logging out deletes the
 * stored user records and restarts at the login screen in a fresh task.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrovex.hzn.adapter.PersonSetShezhiAdpter;
import com.lorrovex.hzn.databinding.PersonSetShezhiBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.PersonSet;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;

import java.util.ArrayList;
import java.util.List;

import es.dmoral.toasty.Toasty;

/**
 * 设置：清除缓存、图片加载方式、来电显示，和退出登录。
 * The switches are stored by PersonSetShezhiAdpter, which writes back the entries at 4, 5 and 7.
 */
public class PersonSetSheZhiActivity extends BaseActivity {

    private PersonSetShezhiBinding binding;
    private Context context;
    private UserInfor userinfor;
    /**
     * Holds String titles and PersonSet rows in display order; the positions must match the ones
     * the adapter writes back.
     */
    private final List<Object> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PersonSetShezhiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        userinfor = getIntent().getParcelableExtra("userinfor");
        setback(() -> finish());
        setTitle("设置");
        setGoneAdd(false, false, "");
        initdata();
        binding.personSetShezhiRecy.setLayoutManager(new LinearLayoutManager(context));
        PersonSetShezhiAdpter adpter = new PersonSetShezhiAdpter(list, context);
        // Only types "1" and "2" are actions; taps on the switch rows do nothing here.
        adpter.setItemlistener((position, personSet) -> {
            if (personSet.getType().equals("1")) {
                showdialog("正在清除缓存");
                // The memory cache is cleared at once, while the disk cache reports back through
                // the callback, which closes the dialog.
                GlideUtil.GetInstans().clearImageMemoryCache(context);
                GlideUtil.GetInstans().clearImageDiskCache(context, s -> {
                    dismissDialog();
                    Toasty.success(context, "清除成功").show();
                });
            } else if (personSet.getType().equals("2")) {
                // Removes every stored call flag record.
                GreenDaoManager.getInstance().getSession().getCallFlageInforDao().deleteAll();
                Toasty.success(context, "清除成功").show();
            }
        });
        binding.personSetShezhiRecy.setAdapter(adpter);
        binding.personSetShezhiOutline.setOnClickListener(v ->
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否退出登录", "退出", "取消", ischoice -> {
                    if (ischoice) {
                        outline();
                    }
                }));
    }

    /**
     * Entries 4, 5 and 7 are the stored switches (types 3, 4 and 5), as the adapter expects.
     */
    private void initdata() {
        List<PersonSet> saved = GreenDaoManager.getInstance().getSession().getPersonSetDao().queryBuilder().list();
        list.add("通用");
        list.add(new PersonSet("清除图片缓存", "1", false));
        list.add(new PersonSet("清除通话记录", "2", false));
        list.add("图片");
        list.add(new PersonSet("无图模式", "3", ischeck(saved, "3")));
        list.add(new PersonSet("仅WIFI下加载图片", "4", ischeck(saved, "4")));
        list.add("来电");
        list.add(new PersonSet("关闭来电显示", "5", ischeck(saved, "5")));
    }

    /**
     * The first stored row of the given type with a non-null value wins; no row, or only null
     * values, gives false. For example, a saved type "4" set to true makes the WIFI row start
     * switched on.
     */
    private Boolean ischeck(List<PersonSet> saved, String type) {
        for (PersonSet personSet : saved) {
            if (type.equals(personSet.getType()) && personSet.getIsceck() != null) {
                return personSet.getIsceck();
            }
        }
        return false;
    }

    /**
     * 退出登录
     */
    private void outline() {
        // Both stored user tables are emptied before the login screen opens.
        GreenDaoManager.getInstance().getSession().getUserInforDao().deleteAll();
        GreenDaoManager.getInstance().getSession().getUserInforSelfDao().deleteAll();
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every screen in the task, so back cannot
        // return to the logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
