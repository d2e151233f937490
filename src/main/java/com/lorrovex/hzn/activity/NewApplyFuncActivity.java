/*
 * Loads the application types for the current module and shows one tab and page for each, plus an
 * action button that opens the new-application form for a chosen type. onCreate reads the current
 * function and user, initivew sets up the title bar, and getdata requests the types. The response
 * fills funclist, which both the action's bottom sheet and setdata read. setdata builds one
 * NewApplyFuncFragment per type and links the TabLayout and ViewPager in both directions.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.TestFragmentAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.fragment.NewApplyFuncFragment;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.FuncUtils;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.TypeBottom;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewApplyFuncActivity extends BaseActivity{
    private TabLayout tableLayout;
    private ViewPager viewpager;
    FunctionInfor functionInfor;
    UserInfor userInfor;
    Context context;
    /**
     * Filled by getdata from the response fields flow, text and enable; it stays empty until the
     * response arrives, so tapping the button earlier only shows a message.
     */
    List<CodeInfor> funclist = new ArrayList<>();
    //里面装载tab标签项和页面
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_apply_func);

        bindView(getWindow().getDecorView());
        // initivew and getdata both read functionInfor and userInfor, so these must be set before
        // those calls.
        this.functionInfor = FuncUtils.getFunctionInfor();
        userInfor = GetUser.getinstans().getuserinfor();
        context = this;
        initivew();
        getdata();

    }

    private void initivew() {
        setback(new BaseActivity.Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(functionInfor.getModuleTitle());
        // Shows the title bar's text action, which serves as the apply button.
        setGoneAdd(false,true,"申请");
        setaddTextlistener(new BaseActivity.OnaddTextlistener() {
            @Override
            public void onaddText() {
                if(funclist!= null && funclist.size() >0){
                    TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), funclist, new TypeBottom.getcodeInfor() {
                        @Override
                        public void getcodeinfor(CodeInfor codeInfor, int possion) {
                            // Only types whose enable flag was true open the form, with the chosen
                            // CodeInfor passed as "infor"; a null flag counts as not enabled.
                            if(codeInfor.getIscheck()!= null && codeInfor.getIscheck()){
                                startActivity(new Intent(context, NewApplyFuncAddActivity.class).putExtra("infor",codeInfor));
                            }else{
                                Toasty.info(context,"未配置流程").show();
                            }
                        }
                    });
                }else {
                    Toasty.info(context,"无申请类型").show();
                }

            }
        });

    }

    private void getdata() {
        showdialog("获取数据中");
        NetworkRequest networkRequest = new NetworkRequest();
        // Action 23 on "Data" with keys Data_a0; the values are matched to those keys by position.
        // The request's own loading indicator is turned off because showdialog already shows one.
        networkRequest.setAction(23);
        networkRequest.setUrl("Data");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Data_a0);
        networkRequest.setValues(new String[]{userInfor.getRelKey(), functionInfor.getModuleKey(), "SQLX"});

        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String data) {
                dismissDialog();
                // The list is cleared before parsing, so each response replaces the earlier types;
                // a non-zero code shows the message that DataUtil extracts from the response.
                funclist.clear();
                if (code == 0) {
                    try {
                        // Expects {"data":{"list":[{flow,text,enable},...]}}. A missing field
                        // throws JSONException, which leaves the entries parsed so far in funclist
                        // and skips setdata, so no tabs are built.
                        JSONObject jsonObject1 = new JSONObject(data);
                        JSONObject jsonObject2 = jsonObject1.getJSONObject("data");
                        JSONArray jsonArray = jsonObject2.getJSONArray("list");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            CodeInfor codeInfor = new CodeInfor();
                            codeInfor.setCodeALLID(jsonObject.getString("flow"));
                            codeInfor.setCodeAllName(jsonObject.getString("text"));
                            codeInfor.setIscheck(jsonObject.getBoolean("enable"));
                            funclist.add(codeInfor);
                        }
                        setdata(funclist);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
                }

            }
        });

        Network.post(networkRequest, getLifecycle());

    }

    /**
     * Adds a fragment and a tab for each type in the same order, so tab position i always matches
     * page i.
     */
    private void setdata(List<CodeInfor> list) {
        fragmentList.clear();
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).getIscheck()!= null && list.get(i).getIscheck()){
                list.get(i).getCodeALLID();
            }
            NewApplyFuncFragment newApplyFuncFragment = NewApplyFuncFragment.getinstanse(list.get(i));
            fragmentList.add(newApplyFuncFragment);
            tableLayout.addTab(tableLayout.newTab().setText(list.get(i).getCodeAllName()));
        }
        // Swiping pages updates the selected tab, and the tab listener below moves the pager when
        // a tab is tapped, keeping the two in step.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tableLayout));

        TestFragmentAdapter adapter = new TestFragmentAdapter(fragmentList, getSupportFragmentManager());
        viewpager.setAdapter(adapter);

        tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void bindView(View v) {

        tableLayout = (TabLayout) v.findViewById(R.id.table_layout);
        viewpager = (ViewPager) v.findViewById(R.id.viewpager);
    }
}
