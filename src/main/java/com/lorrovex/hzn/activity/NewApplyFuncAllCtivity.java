/*
 * Shows a module's application categories as swipeable tabs. After the views are bound and the
 * module and user are loaded, one POST fetches the category list. Each entry becomes a CodeInfor
 * in funclist, and setdata builds one NewApplyAllFragment and one tab per entry in the same order.
 * Because a funclist index equals a tab position, the title bar's text action maps the selected
 * tab straight back to its CodeInfor and hands both to ApplyCensusActivity. The ViewPager and
 * TabLayout are linked in both directions, so swiping and tapping stay in step.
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
import com.lorrovex.hzn.adapter.TestFragmentAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.fragment.NewApplyAllFragment;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.activity.ApplyCensus.ApplyCensusActivity;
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

public class NewApplyFuncAllCtivity extends BaseActivity {
    Context context;
    UserInfor userInfor;
    FunctionInfor functionInfor;
    private TabLayout tableLayout;
    private ViewPager viewpager;
    /**
     * Holds one entry per tab, in tab order, and is filled only by the getdata callback.
     */
    List<CodeInfor> funclist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_apply_func);
        // Views must be bound before initivew and getdata, because the text-action listener and
        // the response callback both use tableLayout and viewpager.
        bindView(getWindow().getDecorView());
        // functionInfor has to be loaded here, before initivew reads its title and getdata reads
        // its module key.
        functionInfor = FuncUtils.getFunctionInfor();
        userInfor = GetUser.getinstans().getuserinfor();
        context = this;
        initivew();
        getdata();
    }

    private void initivew() {
        setback(() -> finish());
        setTitle(functionInfor.getModuleTitle());
        setGoneAdd(false, true, "统计");
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                int selectPos = tableLayout.getSelectedTabPosition();
                // Before the response arrives, or if it had no entries, there are no tabs and the
                // position is -1, so the tap is ignored.
                if (selectPos < 0) {
                    return;
                }
                String text = tableLayout.getTabAt(selectPos).getText().toString();
                // Indexing funclist by tab position works because setdata adds the tabs in
                // funclist order.
                CodeInfor infor = funclist.get(selectPos);
                Intent intent = new Intent(NewApplyFuncAllCtivity.this, ApplyCensusActivity.class);
                intent.putExtra("tabName", text);
                intent.putExtra("codeInfor", infor);
                startActivity(intent);
            }
        });
    }

    private void getdata() {
        // The dialog is shown before the request and dismissed first thing in the callback,
        // whichever way the request ends.
        showdialog("获取数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(23);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a0);
        // Values are matched by position to the keys in NetworkConstant.Data_a0.
        request.setValues(new String[]{userInfor.getRelKey(), functionInfor.getModuleKey(), "SQLX"});
        request.setCallBack((result, data) -> {
            dismissDialog();
            // Cleared on every response, success or not, so entries from an earlier load never
            // linger.
            funclist.clear();
            if (result == 0) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    // Expects a body shaped like {data:{list:[{flow,text,enable,flowType}, ...]}}.
                    // A missing key throws JSONException, which ends the loop, so setdata is not
                    // called and no tabs appear, though entries parsed before it stay in funclist.
                    JSONArray jsonArray = jsonObject1.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        CodeInfor infor = new CodeInfor();
                        infor.setCodeALLID(jsonObject2.getString("flow"));
                        infor.setCodeAllName(jsonObject2.getString("text"));
                        infor.setIscheck(jsonObject2.getBoolean("enable"));
                        infor.setFlowType(jsonObject2.getString("flowType"));
                        funclist.add(infor);
                    }
                    setdata(funclist);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // On failure the server message is shown and no tabs are added.
                Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
            }

        });
        Network.post(request, getLifecycle());

    }

    /**
     * Fragments for the pager, index-aligned with funclist and the tabs.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    private void setdata(List<CodeInfor> list) {
        // Rebuilt on each call, and fragment i and tab i always come from the same entry.
        fragmentList.clear();
        // 给Tabs添加Fragment
        for (int i = 0; i < list.size(); i++) {
            Fragment fragment = NewApplyAllFragment.getinstanse(list.get(i));
            fragmentList.add(fragment);
            tableLayout.addTab(tableLayout.newTab().setText(list.get(i).getCodeAllName()));
        }
        // ViewPager的OnPageChangeListener,切换时自动设置选中的Tab
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tableLayout));
        // 给ViewPager设置Adapter
        viewpager.setAdapter(new TestFragmentAdapter(fragmentList, getSupportFragmentManager()));
        // TabLayout的OnTabSelectedListener,切换时使ViewPager选中相应fragment
        tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager, while the page-change listener added above covers
                // swipes in the other direction.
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

    private void bindView(View view) {
        tableLayout = (TabLayout) view.findViewById(R.id.table_layout);
        viewpager = (ViewPager) view.findViewById(R.id.viewpager);
    }
}
