/*
 * Lists the daily exercises of the module passed as "func", loaded from the GetExercise endpoint
 * with the module key and the user's RelKey. onCreate and pull-to-refresh both call getdata, which
 * replaces the contents of the shared list and redraws it. Tapping an exercise opens
 * MRYLStuTmActivity with the user and that exercise.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.adapter.MRYLAdpter;
import com.lorrovex.hzn.bean.MRYLInfor;
import com.lorrovex.hzn.databinding.MrylLayoutBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 每日一练：练习列表（科目、班级、题数、人数、起止时间），下拉刷新；点一项进入该练习的学生与题目。
 */
public class MRYLActivity extends BaseActivity {

    private MrylLayoutBinding binding;
    private final List<MRYLInfor> list = new ArrayList<>();
    private FunctionInfor func;
    private UserInfor userinfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MrylLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        func = getIntent().getParcelableExtra("func");
        // Taken from GetUser rather than the intent; getdata needs it to be non-null because it
        // reads its RelKey.
        userinfor = GetUser.getinstans().getuserinfor();
        setback(() -> finish());
        setTitle(func != null ? func.getModuleTitle() : "每日一练");
        setGoneAdd(false, false, "");
        binding.mrylRecy.setLayoutManager(new WrapContentLinearLayoutManager(this));
        MRYLAdpter adpter = new MRYLAdpter(this, list);
        // set before setAdapter: the adapter binds the click only when a listener is there
        adpter.setItemlistener((position, mrylInfor) -> startActivity(new Intent(this, MRYLStuTmActivity.class)
                .putExtra("userinfor", userinfor).putExtra("infor", mrylInfor)));
        binding.mrylRecy.setAdapter(adpter);
        binding.mrylSwi.setOnRefreshListener(() -> {
            // The spinner is stopped at once; the progress dialog opened by getdata shows the
            // loading instead.
            binding.mrylSwi.setRefreshing(false);
            getdata();
        });
        getdata();
    }

    /** Loads the module's exercises in place of the list. */
    public void getdata() {
        showdialog("正在获取数据...");
        FormBody fb = new FormBody.Builder()
                .add(OkHttpConstparas.GetExercise_Arr[0], func != null ? func.getModuleKey() : "")
                .add(OkHttpConstparas.GetExercise_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.GetExercise_Arr[2], "0")
                .add(OkHttpConstparas.GetExercise_Arr[3], "999")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetExercise, fb, (tag, code, msg, data) -> {
            dismissDialog();
            // Cleared before the code check, so a failed request leaves the list empty rather than
            // showing the old rows.
            list.clear();
            if (code.equals("0")) {
                List<MRYLInfor> rows = new Gson().fromJson(data, new TypeToken<List<MRYLInfor>>() {
                }.getType());
                if (rows != null) {
                    list.addAll(rows);
                }
            }
            // The adapter is fetched back from the RecyclerView because onCreate keeps it only in
            // a local variable.
            binding.mrylRecy.getAdapter().notifyDataSetChanged();
        }, this, true);
    }
}
