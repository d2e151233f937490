/*
 * Shows a timetable screen with four tabs, each switching the fragment shown in one shared
 * container. Startup reads the first stored user record; without one it only shows an error toast
 * and never sets a content view. The activity also serves as a key-value store, exposed through
 * putValue and getValue, for the fragments that hold it as their listener. It stores "RelKey"
 * right away and stores "org" only when the code-list request reports success, so "org" can be
 * absent before then.
 */
package com.lorrovex.hzn.ui.activity.schoolTimeTable;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Utils.FragmentsUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ActivitySchoolTimetableBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.fragment.schoolTime.AllSchoolTimeFragment;
import com.lorrovex.hzn.ui.fragment.schoolTime.ClassSchoolTimeFragment;
import com.lorrovex.hzn.ui.fragment.schoolTime.StudentSchoolTimeFragment;
import com.lorrovex.hzn.ui.fragment.schoolTime.TeacherSchoolTimeFragment;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.FuncUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.NetWorkBobyInfor;
import network.NetworkConstant;
import network.NetworkUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolTimeTableActivity extends BaseActivity implements BaseFragment.FragToActListener {

    private ActivitySchoolTimetableBinding viewBinding;
    private FragmentsUtils fragmentsUtils;
    private UserInfor userInfor;
    /**
     * Replaced in init by the current function's module key before getCodeInfo sends it as a
     * request parameter.
     */
    private String moduleKey = "0";
    /**
     * Backs putValue, getValue, remove and clear; it holds "RelKey" after init and "org" after a
     * successful code-list response.
     */
    private Map<String, Object> maps = new HashMap<>();

    /**
     * Title of the tab whose fragment is shown; comparing it with the selected tab's text skips a
     * redundant fragment switch.
     */
    private String currentfrg = "学校课表";

    @Override
    protected void init(Bundle savedInstanceState) {
        // The user table is queried twice and only the first row is used. With an empty table,
        // viewBinding stays null and no view, listener or request is set up.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            // Stored before any fragment is created, so the value is already in the map when the
            // fragments receive this listener.
            putValue("RelKey", userInfor.getRelKey());
            viewBinding = ActivitySchoolTimetableBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            moduleKey = FuncUtils.getFunctionInfor().getModuleKey();
            initView();
            initListener();
            getCodeInfo();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }


    public void initView() {
        // The tab listener is added later in initListener, so selecting the first tab here fires
        // no callback; the 14sp custom view is applied by hand to match what onTabSelected would
        // give.
        TabLayout.Tab tab = viewBinding.tlStTab.newTab().setText("学校课表");
        TextView tab_text = (TextView) LayoutInflater.from(SchoolTimeTableActivity.this).inflate(R.layout.tab_text, null).findViewById(R.id.tab_text);
        tab_text.setTextSize(14);
        tab_text.setText("学校课表");
        viewBinding.tlStTab.addTab(tab.setCustomView(tab_text));
        viewBinding.tlStTab.addTab(viewBinding.tlStTab.newTab().setText("班级课表"));
        viewBinding.tlStTab.addTab(viewBinding.tlStTab.newTab().setText("教师课表"));
        viewBinding.tlStTab.addTab(viewBinding.tlStTab.newTab().setText("学生课表"));
        // Keeps the tracked title in step with the fragment selected below.
        currentfrg = "学校课表";

        fragmentsUtils = FragmentsUtils.getManagerUtils(getSupportFragmentManager(), R.id.f_st_f, R.anim.fragment_alpha_enter, R.anim.fragment_alpha_exit);

        AllSchoolTimeFragment allSchoolTimeFragment = new AllSchoolTimeFragment();
        allSchoolTimeFragment.setListener(this);
        StudentSchoolTimeFragment studentSchoolTimeFragment = new StudentSchoolTimeFragment();
        studentSchoolTimeFragment.setListener(this);
        ClassSchoolTimeFragment classSchoolTimeFragment = new ClassSchoolTimeFragment();
        classSchoolTimeFragment.setListener(this);
        TeacherSchoolTimeFragment teacherSchoolTimeFragment = new TeacherSchoolTimeFragment();
        teacherSchoolTimeFragment.setListener(this);

        fragmentsUtils.addFrag(allSchoolTimeFragment);
        fragmentsUtils.addFrag(studentSchoolTimeFragment);
        fragmentsUtils.addFrag(classSchoolTimeFragment);
        fragmentsUtils.addFrag(teacherSchoolTimeFragment);

        // Fragments are picked by name string; the tab listener and selectFrg pass names of the
        // same form.
        fragmentsUtils.selectFragment("AllSchoolTimeFragment");
    }

    public void initListener() {
        viewBinding.ivStBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.tlStTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selected tab gets a fresh 14sp text view, and onTabUnselected clears it, so
                // only the selected tab carries a custom view.
                TextView tab_text = (TextView) LayoutInflater.from(SchoolTimeTableActivity.this).inflate(R.layout.tab_text, null).findViewById(R.id.tab_text);
                tab_text.setTextSize(14);
                tab_text.setText(tab.getText());
                tab.setCustomView(tab_text);
                // The titles compared below must match the ones added in initView exactly. An
                // unmatched title switches nothing, but currentfrg is still updated to it.
                if (!currentfrg.equals(tab.getText().toString())) {
                    if (tab.getText().equals("学校课表")) {
                        fragmentsUtils.selectFragment("AllSchoolTimeFragment");
                    } else if (tab.getText().equals("学生课表")) {
                        fragmentsUtils.selectFragment("StudentSchoolTimeFragment");
                    } else if (tab.getText().equals("班级课表")) {
                        fragmentsUtils.selectFragment("ClassSchoolTimeFragment");
                    } else if (tab.getText().equals("教师课表")) {
                        fragmentsUtils.selectFragment("TeacherSchoolTimeFragment");
                    }
                    currentfrg = tab.getText().toString();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void clickListener(int i, com.alibaba.fastjson.JSONObject jsonObject) {

    }

    @Override
    public void selectFrg(String fragName) {
        // Switches the container directly; it updates neither currentfrg nor the selected tab.
        fragmentsUtils.selectFragment(fragName);
    }

    @Override
    public void putValue(String key, Object bean) {
        maps.put(key, bean);
    }

    @Override
    public Object getValue(String key) {
        return maps.get(key);
    }

    @Override
    public void remove(String key) {
        maps.remove(key);
    }

    @Override
    public void clear() {
        maps.clear();
    }

    /**
     * Sends the user's RelKey, the module key and the literal "HYBM" as the request parameters.
     * The activity's own "查询数据" dialog is shown here and closed in the callback, while the
     * request's built-in dialog is turned off.
     */
    private void getCodeInfo() {
        showdialog("查询数据");
        NetWorkBobyInfor netWorkBobyInfor = new NetWorkBobyInfor();
        netWorkBobyInfor.setAction(0);
        netWorkBobyInfor.setIpaddress("Data");
        netWorkBobyInfor.setISshowDialog(false);
        netWorkBobyInfor.setParameters(NetworkConstant.Data_a0);
        netWorkBobyInfor.setParameters_value(new String[]{userInfor.getRelKey(), moduleKey, "HYBM"});
        netWorkBobyInfor.setCallBack(new NetWorkBobyInfor.CallBack() {
            @Override
            public void setresult(int code, String data) {
                try {
                    // Dismissed before parsing, so the dialog closes even when the body fails to
                    // parse.
                    dismissDialog();
                    // The body is parsed before the code is checked, so a non-JSON body with any
                    // code ends in the catch and the generic "获取失败" toast.
                    JSONObject object = new JSONObject(data);
                    if (code == 0) {
                        // For example, a body shaped like {"data":{"list":[...]}} becomes a List
                        // of CodeInfor through Gson, stored under "org" for the fragments.
                        JSONArray jsonArray = object.getJSONObject("data").getJSONArray("list");
                        List<CodeInfor> arr = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<CodeInfor>>() {
                        }.getType());
                        putValue("org", arr);
                    } else {
                        // For a nonzero code, the message shown is the one DataUtil extracts from
                        // the raw body.
                        Toasty.info(SchoolTimeTableActivity.this, DataUtil.getJSsonMessage(data)).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toasty.info(SchoolTimeTableActivity.this, "获取失败").show();
                }
            }
        });
        // Hands the request to the network utility; setresult above runs when it reports a result.
        NetworkUtil.func_post(netWorkBobyInfor);
    }

    @Override
    public Activity getAct() {
        return this;
    }
}
