/*
 * Shows a student's evaluation form as one tab and fragment per form section, rebuilt from the
 * server each time the screen resumes. The student key, parent id and flag come from the launching
 * intent and are sent with the request. The student key and flag are also placed in a shared map
 * that fragments read and write through putValue and getValue. getEvaluateForm fills dataList and
 * fieldList and calls iniTable, which pairs each section entry with its field table, recreates the
 * tabs and fragments, and restores the tab last chosen. The add button forwards to the fragment
 * currently shown.
 */
package com.lorrovex.hzn.ui.activity.ComprehensiveQuality;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.ComprehensiveQualityRecordBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.FragmentsUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActivityComprehensivequalityRecordBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.fragment.ComprehensiveQuality.ComprehensiveQualityRecordFragment;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.Network;

public class ComprehensiveQualityRecordActivity extends BaseActivity implements BaseFragment.FragToActListener {
    private ActivityComprehensivequalityRecordBinding viewBinding;
    private UserInfor userInfor;
    private FragmentsUtils fragmentsUtils;
    /**
     * Values shared with the fragments through FragToActListener. It starts with studentKey and
     * flag, and fragments may add more keys.
     */
    private final Map<String, Object> maps = new HashMap<>();

    /**
     * Position of the chosen tab. It is kept across reloads so the same tab is reselected after
     * onResume rebuilds the tabs.
     */
    private int currentFrag = 0;

    private String studentKey = "";
    private String parentId = "";
    private String flag = "";

    /**
     * Section entries and field tables from the last response. iniTable pairs them by codeMemo and
     * tableId.
     */
    private final List<ComprehensiveQualityRecordBean.CodeDataDTO> dataList = new ArrayList<>();
    private final List<ComprehensiveQualityRecordBean.FieldTableDTO> fieldList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // Without a stored user, no layout is set and userInfor stays null, which also stops
        // onResume from making a request.
        List<UserInfor> list = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if (list.size() > 0) {
            userInfor = list.get(0);

            viewBinding = ActivityComprehensivequalityRecordBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            parentId = getIntent().getStringExtra("parentId");
            studentKey = getIntent().getStringExtra("studentKey");
            maps.put("studentKey", studentKey);
            flag = getIntent().getStringExtra("flag");
            maps.put("flag", flag);

            initView();

            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        fragmentsUtils = FragmentsUtils.getManagerUtils(getSupportFragmentManager(), R.id.fv_cr_fv,
                R.anim.fragment_alpha_enter, R.anim.fragment_alpha_exit);
    }

    public void initListener() {
        viewBinding.ivCmBack.setOnClickListener(v -> finish());

        viewBinding.ivCrAdd.setOnClickListener(v -> {
            // Every fragment that iniTable registers is a ComprehensiveQualityRecordFragment, so
            // the cast holds for whichever tab is shown.
            ComprehensiveQualityRecordFragment frag = (ComprehensiveQualityRecordFragment) fragmentsUtils.getCurrentfragment();
            frag.clickListener();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the form on every resume, including the first one after init, so the tabs
        // reflect the server's current data.
        if (userInfor != null) {
            getEvaluateForm();
        }
    }

    public void iniTable() {
        // Old fragments are dropped first so the tags frag_0, frag_1 and so on can be reused for
        // the new set.
        fragmentsUtils.clearFrag();

        // Listeners are removed before the tabs. Removing tabs and adding the first tab can fire
        // selection callbacks, which would otherwise overwrite currentFrag.
        viewBinding.tlCrTable.clearOnTabSelectedListeners();
        viewBinding.tlCrTable.removeAllTabs();

        // Each section entry gets at most one tab, from the first field table whose tableId
        // matches its codeMemo, and unmatched entries are skipped. With three entries and no table
        // for the second, the tabs are frag_0 and frag_1.
        for (int i = 0; i < dataList.size(); i++) {
            for (ComprehensiveQualityRecordBean.FieldTableDTO f : fieldList) {
                if (dataList.get(i).getCodeMemo().equals(f.getTableId())) {
                    viewBinding.tlCrTable.addTab(viewBinding.tlCrTable.newTab().setText(f.getTableName()));
                    ComprehensiveQualityRecordFragment cqrf = new ComprehensiveQualityRecordFragment(dataList.get(i), f);
                    cqrf.setListener(this);
                    // The fragment tag uses the tab position, which is also how selection looks
                    // tags up.
                    fragmentsUtils.addFrag("frag_" + (viewBinding.tlCrTable.getTabCount() - 1), cqrf);
                    break;
                }
            }
        }

        // Restores the earlier choice before the listener is attached, so the fragment is selected
        // explicitly on the next line.
        viewBinding.tlCrTable.selectTab(viewBinding.tlCrTable.getTabAt(currentFrag));
        fragmentsUtils.selectFragment("frag_" + currentFrag);

        viewBinding.tlCrTable.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentFrag = tab.getPosition();
                fragmentsUtils.selectFragment("frag_" + currentFrag);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void putValue(String key, Object value) {
        maps.put(key, value);
    }

    @Override
    public Object getValue(String key) {
        return maps.get(key);
    }

    public void getEvaluateForm() {
        String[] names = new String[]{"RelKey", "ParentId", "StudentKey", "Flag"};
        Object[] values = new Object[]{userInfor.getRelKey(), parentId, studentKey, flag};
        NetWorkManager.getRequest().comprehensivequality(Network.setParam(names, values, 8))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Codes 0 and 1 both count as success and rebuild the tabs. Any other code
                        // shows the server message and keeps the current tabs.
                        if (responseBean.getCode() == 0 || responseBean.getCode() == 1) {
                            JSONObject data = responseBean.getData();
                            ComprehensiveQualityRecordBean cqrb = new Gson().fromJson(data.toString(), ComprehensiveQualityRecordBean.class);

                            // Both lists are replaced, not merged, so a response with no entries
                            // clears them and leaves no tabs.
                            dataList.clear();
                            if (cqrb.getCodeData().size() > 0) {
                                dataList.addAll(cqrb.getCodeData());
                            }

                            fieldList.clear();
                            if (cqrb.getFieldTable().size() > 0) {
                                fieldList.addAll(cqrb.getFieldTable());
                            }

                            iniTable();
                        } else {
                            ToastUtils.show(ComprehensiveQualityRecordActivity.this, responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ComprehensiveQualityRecordActivity.this, e.getMessage());
                    }
                });
    }

    @Override
    public void clear() {

    }

    @Override
    public void remove(String from_frag) {

    }

    @Override
    public void selectFrg(String frg_tag) {

    }

    @Override
    public void clickListener(int code, Object o) {

    }

    @Override
    public Activity getAct() {
        return null;
    }
}
