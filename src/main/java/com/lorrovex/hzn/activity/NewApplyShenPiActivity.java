/*
 * Shows the approval application types as tabs, each backed by its own NewApplyShenPiFragment in a
 * ViewPager, and keeps the count badges on those tabs current. onCreate binds the views, reads the
 * current module and user, sets up the title bar and an "add" broadcast receiver, then calls
 * getdata. The first successful response fills funclist and builds the tabs, fragments and adapter
 * through setdata. Each later response, including those triggered by the receiver, only rewrites
 * the badge numbers on the tabs that already exist. Whether funclist is empty decides which of the
 * two cases runs.
 */
package com.lorrovex.hzn.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.TestFragmentAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.fragment.NewApplyShenPiFragment;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.FuncUtils;
import com.lorrovex.hzn.utils.GetUser;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//申请审批
public class NewApplyShenPiActivity extends BaseActivity {

    Context context;
    UserInfor userInfor;
    FunctionInfor functionInfor;

    private TabLayout tableLayout;

    private ViewPager viewpager;

    List<CodeInfor> funclist = new ArrayList<>();

    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_apply_func);
        bindView(getWindow().getDecorView());
        // Both functionInfor and userInfor must be set before initivew and getdata, because those
        // read the module title, module key and relation key from them.
        functionInfor = FuncUtils.getFunctionInfor();
        userInfor = GetUser.getinstans().getuserinfor();
        context = this;
        initivew();
        getdata();
    }

    private void initivew() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(functionInfor.getModuleTitle());
        setGoneAdd(false, false, "申请");
        // The receiver registered here is unregistered in onDestroy, so it is registered once for
        // each activity instance.
        relshBro();
    }

    /**
     * On API 33 and above registerReceiver needs an explicit export flag; older releases use the
     * two-argument overload.
     */
    public void relshBro() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, new IntentFilter("add"), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, new IntentFilter("add"));
        }

    }

    /**
     * Any broadcast with the "add" action reloads the list. After the first load, a reload
     * refreshes only the tab badges.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getdata();
        }
    };


    /**
     * Posts action 23 to the Data endpoint with the relation key, the module key and the fixed
     * "SQLX" value, bound to the activity lifecycle. Each entry of data.list maps flow, text,
     * enable and total onto a CodeInfor. total is stored as a string so the badge code can compare
     * it with "0".
     */
    private void getdata() {
        // The network layer's own loading UI is turned off below, so this dialog is the only
        // indicator. The callback dismisses it first, whatever the outcome.
        showdialog("获取数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(23);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a0);
        request.setValues(new String[]{userInfor.getRelKey(), functionInfor.getModuleKey(), "SQLX"});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int action, String strData) {
                dismissDialog();
                List<CodeInfor> list = new ArrayList<>();
                if (action == 0) {
                    try {
                        JSONObject object = new JSONObject(strData);
                        JSONObject datas = object.getJSONObject("data");
                        JSONArray jsonArray = datas.getJSONArray("list");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object1 = jsonArray.getJSONObject(i);
                            CodeInfor codeInfor = new CodeInfor();
                            codeInfor.setCodeALLID(object1.getString("flow"));
                            codeInfor.setCodeAllName(object1.getString("text"));
                            codeInfor.setIscheck(object1.getBoolean("enable"));
                            codeInfor.setPersoncount(object1.getInt("total")+"");
                            list.add(codeInfor);
                        }
                        // A non-empty funclist means the tabs already exist. The list is swapped
                        // in place and each tab's badge is re-read by position, so the new list is
                        // expected in the same order and with at least as many entries as there
                        // are tabs.
                        if (funclist != null && funclist.size()>0){
                            funclist.clear();
                            funclist.addAll(list);
                            for (int i=0;i<tableLayout.getTabCount();i++){

                                View customView = tableLayout.getTabAt(i).getCustomView();
                                TextView number = customView.findViewById(R.id.number);

                                // An empty or "0" count hides the badge with INVISIBLE rather than
                                // GONE, so the tab keeps its layout size. For example, a total of
                                // 3 shows "3" and a total of 0 hides the badge.
                                if (TextUtils.isEmpty(funclist.get(i).getPersoncount())||funclist.get(i).getPersoncount().equals("0")){
                                    number.setVisibility(View.INVISIBLE);
                                }else {
                                    number.setVisibility(View.VISIBLE);
                                    number.setText(funclist.get(i).getPersoncount());
                                }
                            }
                        }else {
                            funclist.addAll(list);
                            // On the first load the tabs and fragments are created once from this
                            // list.
                            setdata(funclist);
                        }
                    } catch (JSONException e) {
                        // A parse failure leaves funclist and the tabs as they were.
                        e.printStackTrace();
                    }
                } else {
                    // For a non-zero action, the server message extracted from the response body
                    // is shown as a toast.
                    Toasty.info(context, DataUtil.getJSsonMessage(strData)).show();
                }
            }
        });
        Network.post(request, getLifecycle());
    }


    /**
     * Builds one fragment and one custom tab view per entry, in list order, so tab i and page i
     * both refer to list.get(i).
     */
    private void setdata(List<CodeInfor> list) {
        fragmentList.clear();
        for (int i = 0; i < list.size(); i++) {
            String type = "";
            if (list.get(i).getIscheck() != null && list.get(i).getIscheck()) {
                type = list.get(i).getCodeALLID();
            }
            NewApplyShenPiFragment fragment = NewApplyShenPiFragment.getinstanse(list.get(i));
            fragmentList.add(fragment);

            // Each tab uses the item_tab layout with title and number views. The badge refresh in
            // getdata later finds these views through getCustomView.
            View view = LayoutInflater.from(context).inflate(R.layout.item_tab, null);
            tableLayout.addTab(tableLayout.newTab().setCustomView(view));
            TextView tabOnetextview = (TextView) view.findViewById(R.id.title);
            TextView number = view.findViewById(R.id.number);
            tabOnetextview.setText(list.get(i).getCodeAllName());

            if (TextUtils.isEmpty(list.get(i).getPersoncount())||list.get(i).getPersoncount().equals("0")){
                number.setVisibility(View.INVISIBLE);
            }else {
                number.setVisibility(View.VISIBLE);
                number.setText(list.get(i).getPersoncount());
            }
            // TabLayout starts with the first tab selected, so its title gets the highlight colour
            // here by hand. Later colour changes go through the tab listener below.
            if (i == 0) {
                tabOnetextview.setTextColor(getResources().getColor(R.color.bulue));
            }
        }
        // The pager and tabs are linked both ways: page swipes move the tab indicator through this
        // listener, and tab taps move the pager in onTabSelected.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tableLayout));
        TestFragmentAdapter adapter = new TestFragmentAdapter(fragmentList, getSupportFragmentManager());
        viewpager.setAdapter(adapter);

        // A selected tab's title turns to the bulue colour and an unselected one returns to white.
        tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                TextView textView = tab.getCustomView().findViewById(R.id.title);
                textView.setTextColor(getResources().getColor(R.color.bulue));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.title);
                textView.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in relshBro.
        unregisterReceiver(receiver);
    }

    private void bindView(View view) {
        tableLayout = view.findViewById(R.id.table_layout);
        viewpager = view.findViewById(R.id.viewpager);
    }
}
