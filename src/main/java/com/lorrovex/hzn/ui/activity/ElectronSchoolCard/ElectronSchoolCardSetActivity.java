/*
 * Hosts four tabbed fragments for one student's electronic school card and keeps a key-value map
 * that the fragments read and write through the FragToActListener callbacks. init loads the first
 * stored user and copies the function, student key, student name and org name from the Intent into
 * the map before any fragment is built, so those keys are present from the start. On every resume,
 * and whenever a fragment calls clickListener with index 0, getElectronSchoolCard asks the server
 * for the card bound to the student and stores the result in the map. The settings fragment opens
 * first, and new Intents are passed on to it.
 */
package com.lorrovex.hzn.ui.activity.ElectronSchoolCard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.ElectronSchoolCardBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.FragmentsUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActivityElectronschoolcardSetBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.fragment.ElectronSchoolCard.ElectronSchoolCardCallFragment;
import com.lorrovex.hzn.ui.fragment.ElectronSchoolCard.ElectronSchoolCardLocateFragment;
import com.lorrovex.hzn.ui.fragment.ElectronSchoolCard.ElectronSchoolCardMsgFragment;
import com.lorrovex.hzn.ui.fragment.ElectronSchoolCard.ElectronSchoolCardSetFragment;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import network.Network;

public class ElectronSchoolCardSetActivity extends BaseActivity implements BaseFragment.FragToActListener {
    private ActivityElectronschoolcardSetBinding viewBinding;
    private UserInfor userInfor;
    private FunctionInfor func;
    private FragmentsUtils fragmentsUtils;

    /**
     * Kept as a field only so onNewIntent can reach it; it stays null until initView runs, so
     * after an early return in init the forwarding is skipped.
     */
    private ElectronSchoolCardSetFragment fragment4;


    private String student;
    /**
     * Shared with the fragments: it holds the values seeded in init plus isBind, stored as the
     * string "true" or "false", and binds. A fragment calling clear also removes the seeded keys.
     */
    private final Map<String, Object> maps = new HashMap<>();
    /**
     * Label of the tab now shown. It starts as the label of the tab at index 3 because initView
     * selects that tab before initListener attaches the listener, so no callback records the first
     * selection.
     */
    private String currentfrg = "设置";
    /**
     * First entry of the last successful card lookup; it is also put in the map under "binds".
     */
    private ElectronSchoolCardBean.ListDTO binds;
    private String studentName;
    private String studentOrgName;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (fragment4 != null) {
            fragment4.onNewIntent(intent);
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Takes the first stored user; if there is none, init returns before the layout is set, so
        // the screen stays empty and the later onResume call to getElectronSchoolCard sends no
        // request.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActivityElectronschoolcardSetBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // func must be present in the Intent, since getModuleKey is called on it two lines later.
        func = getIntent().getParcelableExtra("func");
        student = getIntent().getStringExtra("student");
        studentName = getIntent().getStringExtra("studentName");
        studentOrgName = getIntent().getStringExtra("studentOrgName");
        maps.put("relkey", userInfor.getRelKey());
        maps.put("model", func.getModuleKey());
        maps.put("student", student);
        maps.put("studentName", studentName);
        maps.put("studentOrgName", studentOrgName);
        initView();
        initListener();
    }

    public void initView() {
        viewBinding.tlEsTl.addTab(viewBinding.tlEsTl.newTab().setText("定位"));
        viewBinding.tlEsTl.addTab(viewBinding.tlEsTl.newTab().setText("通话"));
        viewBinding.tlEsTl.addTab(viewBinding.tlEsTl.newTab().setText("留言"));
        viewBinding.tlEsTl.addTab(viewBinding.tlEsTl.newTab().setText("设置"));
        // Every fragment is added to the container f_es_frag, and tabs are switched by the name
        // string passed to selectFragment.
        fragmentsUtils = FragmentsUtils.getManagerUtils(getSupportFragmentManager(), R.id.f_es_frag, R.anim.fragment_alpha_enter, R.anim.fragment_alpha_exit);
        ElectronSchoolCardLocateFragment fragment1 = new ElectronSchoolCardLocateFragment();
        fragment1.setListener(this);
        ElectronSchoolCardCallFragment fragment2 = new ElectronSchoolCardCallFragment();
        fragment2.setListener(this);
        ElectronSchoolCardMsgFragment fragment3 = new ElectronSchoolCardMsgFragment();
        fragment3.setListener(this);
        fragment4 = new ElectronSchoolCardSetFragment();
        fragment4.setListener(this);
        fragmentsUtils.addFrag(fragment1);
        fragmentsUtils.addFrag(fragment2);
        fragmentsUtils.addFrag(fragment3);
        fragmentsUtils.addFrag(fragment4);
        // The listener is not attached yet, so the settings fragment is selected directly instead
        // of through onTabSelected.
        viewBinding.tlEsTl.selectTab(viewBinding.tlEsTl.getTabAt(3));
        fragmentsUtils.selectFragment("ElectronSchoolCardSetFragment");
    }

    public void initListener() {
        viewBinding.ivEsBack.setOnClickListener((v) -> this.finish());
        viewBinding.tlEsTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Nothing happens if the selected label equals currentfrg. After a switch the
                // label is saved so the same tab is not selected again.
                if (!currentfrg.equals(Objects.requireNonNull(tab.getText()).toString())) {
                    if (tab.getText().equals("定位")) {
                        selectFrg("ElectronSchoolCardLocateFragment");
                    } else if (tab.getText().equals("通话")) {
                        selectFrg("ElectronSchoolCardCallFragment");
                    } else if (tab.getText().equals("留言")) {
                        selectFrg("ElectronSchoolCardMsgFragment");
                    } else if (tab.getText().equals("设置")) {
                        selectFrg("ElectronSchoolCardSetFragment");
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
    protected void onResume() {
        super.onResume();
        // Runs on the first resume after init as well as on later ones, so the bind state is
        // fetched when the screen opens and fetched again when returning from another screen.
        getElectronSchoolCard();
    }

    @Override
    public void selectFrg(String frgName) {
        fragmentsUtils.selectFragment(frgName);
    }

    @Override
    public void putValue(String key, Object vaule) {
        maps.put(key, vaule);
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
    public void clickListener(int index, Object o) {
        // Only index 0 is handled, as a request from a fragment to reload the bind state; other
        // indexes are ignored.
        if (index == 0) {
            getElectronSchoolCard();
        }
    }

    public void getElectronSchoolCard() {
        if (userInfor == null) {
            return;
        }
        // Keys and values are paired by position. The student name and org name in the map are not
        // sent.
        String[] keys = new String[]{"relkey", "model", "student"};
        Object[] values = new Object[]{userInfor.getRelKey(), func.getModuleKey(), student};
        Map<String, Object> map = Network.setParam(keys, values, 16);
        NetWorkManager.getRequest().getElectronSchoolCard(map).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean responseBean) {
                // Code 0 means a card is bound. Any other code records "false" but leaves an
                // earlier binds value in the map.
                if (responseBean.getCode() == 0) {
                    JSONObject object = responseBean.getData();
                    ElectronSchoolCardBean bean = new Gson().fromJson(object.toString(), ElectronSchoolCardBean.class);
                    // Only the first card in the returned list is used.
                    binds = bean.getList().get(0);
                    putValue("isBind", "true");
                    putValue("binds", binds);
                } else if (responseBean.getCode() == 1) {
                    putValue("isBind", "false");
                } else {
                    putValue("isBind", "false");
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean netWork) {
                // A failed request leaves isBind and binds as they were.
                ToastUtils.show(ElectronSchoolCardSetActivity.this, "网络异常请重试");
            }
        });
    }

    @Override
    public Activity getAct() {
        return this;
    }
}
