/*
 * Shows one homework's summary and its students, split into finished and unfinished tabs. onCreate
 * fills the title, completion time, both counts and the HTML description from the "infor"
 * TaskInfor. settype then picks a tab, and getdata loads that tab's students into the list shared
 * with TaskPerosnAdpter. A RESULT_OK for request 101 reloads the current tab.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.adapter.TaskPerosnAdpter;
import com.lorrovex.hzn.bean.TaskInfor;
import com.lorrovex.hzn.bean.TaskPersonInfor;
import com.lorrovex.hzn.databinding.TaskPersonListBinding;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import es.dmoral.toasty.Toasty;
import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 作业完成情况：作业（"infor"，TaskInfor）的内容，已完成与未完成的学生两个页签。
 */
public class TaskPerosnListActivity extends BaseActivity {

    private static final int REQUEST_DEAILS = 101;

    private TaskPersonListBinding binding;
    private Context context;
    private UserInfor userInfor;
    private TaskInfor infor;
    /**
     * Taken from the record's key; it is given both to the adapter and to every request.
     */
    private String taskkey = "";
    /**
     * "1" the students who finished, "0" those who did not.
     */
    private String type = "1";
    private final List<TaskPersonInfor> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TaskPersonListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        infor = (TaskInfor) getIntent().getExtras().get("infor");
        taskkey = infor.getKey();
        setback(() -> finish());
        setTitle("完成情况");
        setGoneAdd(false, false, "");
        binding.taskPersonTitle.setText(infor.getTitle());
        binding.taskPersonCompletetime.setText(infor.getComplete());
        binding.taskPersonYesCount.setText(infor.getYes());
        binding.taskPersonNoCount.setText(infor.getNo());
        // A null description is loaded as empty HTML, so the WebView always receives a string.
        binding.taskPersonWebview.loadDataWithBaseURL(null, infor.getDesc() == null ? "" : infor.getDesc(), "text/html", "utf-8", null);
        binding.taskPersonRecy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        binding.taskPersonRecy.setAdapter(new TaskPerosnAdpter(this, list, taskkey));
        binding.taskPersonYesLine.setOnClickListener(v -> settype("1"));
        binding.taskPersonNoLine.setOnClickListener(v -> settype("0"));
        // This single call sets both tab alphas and makes the first load, so onCreate has no
        // separate getdata.
        settype("1");
    }

    private void settype(String type) {
        this.type = type;
        // The selected tab is drawn at full opacity and the other at half.
        binding.taskPersonYesLine.setAlpha(type.equals("1") ? 1f : 0.5f);
        binding.taskPersonNoLine.setAlpha(type.equals("0") ? 1f : 0.5f);
        getdata();
    }

    /**
     * 获取学生完成情况
     */
    private void getdata() {
        NetworkRequest request = new NetworkRequest();
        request.setAction(2);
        request.setUrl("HomeWork");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.HomeWork_arr_a2);
        // Values match the HomeWork_arr_a2 keys by position: the user's RelKey, the task key, the
        // tab type, then the fixed "0" and "999".
        request.setValues(new String[]{userInfor.getRelKey(), taskkey, type, "0", "999"});
        request.setCallBack((code, response) -> {
            // Each answer replaces the whole list, whichever tab it was requested for, and a
            // failure leaves the list empty.
            list.clear();
            if (code == 0) {
                try {
                    JSONArray array = new JSONObject(response).getJSONObject("data").getJSONArray("list");
                    List<TaskPersonInfor> infors = new Gson().fromJson(array.toString(), new TypeToken<List<TaskPersonInfor>>() {
                    }.getType());
                    if (infors != null) {
                        list.addAll(infors);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
            binding.taskPersonRecy.getAdapter().notifyDataSetChanged();
        });
        Network.post(request, getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result reloads, and it uses the tab that is currently selected.
        if (requestCode == REQUEST_DEAILS && resultCode == RESULT_OK) {
            getdata();
        }
    }
}
