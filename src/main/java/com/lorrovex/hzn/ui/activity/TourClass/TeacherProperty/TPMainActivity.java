/*
 * Hosts two tabs, a teacher list and a property list, each backed by a fragment, and acts as their
 * shared value store through FragToActListener. init reads the first stored user and the function
 * record and puts them into maps under "RelKey" and "func". It then builds the tabs and requests
 * the teacher list. getTeacher creates both fragments only when that request returns, storing the
 * teachers under "TList" and showing the teacher fragment. Tab changes switch fragments by name
 * and toggle between the filter button and the search field, whose typed text goes to the property
 * fragment.
 */
package com.lorrovex.hzn.ui.activity.TourClass.TeacherProperty;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.PersonBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.FragmentsUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActTpMainBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.fragment.TeacherProperty.TPPropertyFragment;
import com.lorrovex.hzn.ui.fragment.TeacherProperty.TPTeacherFragment;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.Network;

public class TPMainActivity extends BaseActivity implements BaseFragment.FragToActListener
{
    private FragmentsUtils fragmentsUtils;

    private ActTpMainBinding viewBinding;

    private TPTeacherFragment tFrag;
    private TPPropertyFragment pFrag;

    private FunctionInfor func;
    private UserInfor userInfor;
    /**
     * Values shared with the fragments through putValue, getValue, remove and clear, seeded in
     * init before any fragment exists.
     */
    private Map<String, Object> maps = new HashMap<>();

    @Override
    protected void init(Bundle saveInstance) {

        // Without a stored user, init returns before setContentView, so nothing else on this
        // screen is set up.
        List<UserInfor> infors= GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if(infors.size()>0){
            userInfor = infors.get(0);
            maps.put("RelKey", userInfor.getRelKey());
        }else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActTpMainBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        func = getIntent().getParcelableExtra("func");
        maps.put("func", func);

        initView();
        initListener();
    }

    public void initView() {

        fragmentsUtils = FragmentsUtils.getManagerUtils(getSupportFragmentManager(),
                R.id.f_tp_f,
                R.anim.fragment_alpha_enter,
                R.anim.fragment_alpha_exit);

        // Old listeners are cleared before the tabs are added. Adding the first tab selects it,
        // and initListener registers the tab listener only afterwards, so that first selection
        // switches no fragment.
        viewBinding.tlTmTab.clearOnTabSelectedListeners();
        viewBinding.tlTmTab.removeAllTabs();
        viewBinding.tlTmTab.addTab(viewBinding.tlTmTab.newTab().setText("教师列表"));
        viewBinding.tlTmTab.addTab(viewBinding.tlTmTab.newTab().setText("财产列表"));

        getTeacher();
    }

    public void initListener() {
        viewBinding.ivTmBack.setOnClickListener(v -> finish());
        // tFrag and pFrag stay null until getTeacher succeeds. A filter tap before then is ignored;
        // a search input before then throws NullPointerException.
        viewBinding.tvTmFilter.setOnClickListener(v -> {
            if (tFrag != null) {
                tFrag.dialogfilter();
            }
        });
        viewBinding.tlTmTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    // The tab selection is matched to the fragment name that FragmentsUtils
                    // reports as its tag. Reselecting the current fragment does nothing, so the visibility of
                    // the filter and search controls is not toggled twice.
                    if (!fragmentsUtils.getCurrentfragment().getTag().equals("TPTeacherFragment")) {
                        fragmentsUtils.selectFragment("TPTeacherFragment");
                        viewBinding.etTmSearch.setVisibility(View.GONE);
                        viewBinding.tvTmFilter.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!fragmentsUtils.getCurrentfragment().getTag().equals("TPPropertyFragment")) {
                        fragmentsUtils.selectFragment("TPPropertyFragment");
                        viewBinding.etTmSearch.setVisibility(View.VISIBLE);
                        viewBinding.tvTmFilter.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewBinding.etTmSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pFrag.search(s.toString());
            }
        });
    }

    public void getTeacher() {
        // Sends the user's RelKey with flag "BMXX" and an empty id. The parameter map goes
        // straight to getPersonData, not inside a multipart body.
        String[] keys = {"relkey", "flag", "id"};
        Object[] values = {userInfor.getRelKey(), "BMXX", ""};

        NetWorkManager.getRequest().getPersonData(Network.setParam(keys, values, 1))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean response) {
                        if (response.getCode() == 0) {
                            JSONArray array = response.getData().getJSONArray("list");

                            List<PersonBean> personList = new Gson().fromJson(array.toJSONString(), new TypeToken<List<PersonBean>>() {
                            }.getType());

                            // Stored before the fragments are created so they can read "TList"
                            // through getValue. On a non-zero code no list is stored and getValue
                            // returns null for it.
                            putValue("TList", personList);

                        } else {
                            ToastUtils.show(TPMainActivity.this, response.getMessage());
                        }

                        // Both fragments are rebuilt even when the code is non-zero. Clearing
                        // first keeps a repeated call from adding a second pair.
                        fragmentsUtils.clearFrag();

                        tFrag = new TPTeacherFragment();
                        tFrag.setListener(TPMainActivity.this);
                        fragmentsUtils.addFrag(tFrag);

                        pFrag = new TPPropertyFragment();
                        pFrag.setListener(TPMainActivity.this);
                        fragmentsUtils.addFrag(pFrag);

                        // Matches tab 0, the teacher list, which TabLayout selected when the first
                        // tab was added.
                        fragmentsUtils.selectFragment("TPTeacherFragment");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(TPMainActivity.this, e.getMessage());
                    }
                });

    }


    @Override
    public void selectFrg(String name) {
        fragmentsUtils.selectFragment(name);
    }

    @Override
    public void putValue(String key, Object o) {
        maps.put(key, o);
    }

    @Override
    public void clickListener(int i, Object o) {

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

    @Override
    public Activity getAct() {
        return this;
    }
}
