/*
 * Lists the exam sessions of the module passed as "func", fetched from the GetDriverTest endpoint
 * with the module key and the user's RelKey. Both onCreate and pull-to-refresh call getdata, which
 * replaces the contents of the shared list and notifies the adapter. Tapping a session opens
 * JX_ExamXiangqingActivity with the module, the user, the session's subject code, its date and its
 * subject name.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorrovex.hzn.adapter.JX_ExamAdpter;
import com.lorrovex.hzn.bean.JX_ExamInfor;
import com.lorrovex.hzn.databinding.JxExamBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学员考试：考试场次（科目、时间、人数），点一场进入该场考试的学员。
 */
public class JX_ExamActivty extends BaseActivity {

    private JxExamBinding binding;
    private Context context;
    private UserInfor userinfor;
    /**
     * Null when the intent has no "func"; the title then falls back to the fixed text and getdata
     * returns without loading.
     */
    private FunctionInfor func;
    private final List<JX_ExamInfor> list = new ArrayList<>();
    private JX_ExamAdpter adpter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = JxExamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        userinfor = GetUser.getinstans().getuserinfor();
        func = getIntent().getParcelableExtra("func");
        setback(() -> finish());
        setTitle(func != null ? func.getModuleTitle() : "学员考试");
        setGoneAdd(false, false, "");
        binding.jxExamAdd.setVisibility(View.GONE);
        binding.jxExamSwi.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once; the progress dialog that getdata opens shows
            // the loading instead.
            binding.jxExamSwi.setRefreshing(false);
            getdata();
        });
        binding.jxExamRecy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        adpter = new JX_ExamAdpter(context, list);
        adpter.setItemlistener((pos, inf) -> {
            Intent intent = new Intent(context, JX_ExamXiangqingActivity.class);
            intent.putExtra("func", func);
            intent.putExtra("userinfor", userinfor);
            // The subject code, the date and the subject name together identify the session on the
            // details screen.
            intent.putExtra("km", inf.getA03001());
            intent.putExtra("time", inf.getA03002());
            intent.putExtra("kmname", inf.getA03001Text());
            startActivity(intent);
        });
        binding.jxExamRecy.setAdapter(adpter);
        getdata();
    }

    /** Loads the module's exam sessions (subject, date, number of students) in place of the list. */
    public void getdata() {
        // Without a module there is no module key to send, so the list stays as it is.
        if (func == null) {
            return;
        }
        showdialog("正在获取数据...");
        FormBody fb = new FormBody.Builder()
                .add(OkHttpConstparas.GetDriverTest_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetDriverTest_Arr[1], userinfor.getRelKey())
                .build();
        // The callback runs after the request finishes; it always dismisses the dialog opened just
        // before, whatever the result code.
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDriverTest, fb, (tag, code, msg, data) -> {
            dismissDialog();
            // Only code "0" touches the list; any other code leaves the rows from the last load on
            // screen.
            if (code.equals("0")) {
                // The list is cleared before parsing, so if a later entry is malformed, the rows
                // parsed before it stay in the list.
                list.clear();
                try {
                    JSONArray ja = new JSONArray(data);
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject o = ja.getJSONObject(i);
                        JX_ExamInfor inf = new JX_ExamInfor();
                        // optString returns "" for a missing field, so a row with absent fields is
                        // still added.
                        inf.setTotal(o.optString("Total"));
                        inf.setA03001(o.optString("A03001"));
                        inf.setA03001Text(o.optString("A03001Text"));
                        inf.setA03002(o.optString("A03002"));
                        list.add(inf);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adpter.notifyDataSetChanged();
            }
        }, context, true);
    }
}
