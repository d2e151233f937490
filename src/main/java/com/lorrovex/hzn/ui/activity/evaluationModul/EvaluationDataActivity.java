/*
 * Loads the evaluation template configuration for the stored user and the intent's flag, code and
 * name, then builds one tab and one EvaluationModulFargment per configuration entry. The activity
 * and its fragments share a string-keyed map through the FragToActListener methods. Tab selection
 * and event 3 write the selected entry's keys into that map. Event 2 reloads the configuration and
 * rebuilds every tab. The add button opens EvaluationDataOperationActivity in add mode with the
 * map's values and with the field list reset to defaults. Nothing else runs unless init first
 * finds a stored user.
 */
package com.lorrovex.hzn.ui.activity.evaluationModul;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.EvaluationDataFieldBean;
import com.example.skapplication.Bean.ProjectConfigDataBean;
import com.example.skapplication.Event.EventMessage;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.FragmentsUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActivityEvaluationDataBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.fragment.evaluationModul.EvaluationModulFargment;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import network.Network;

/**
 * 模板数据页
 */
public class EvaluationDataActivity extends BaseActivity implements BaseFragment.FragToActListener {

    //region 全局变量

    private ActivityEvaluationDataBinding viewBinding;
    /**
     * Shows and hides fragments by table name inside container fv_ed_modelContent; it is created
     * in initView before the request that ends in initFragment.
     */
    private FragmentsUtils fragmentsUtils;
    /**
     * First row of the local UserInfor table; its relKey is sent with the configuration request
     * and stored in the map as "relkey".
     */
    private UserInfor userInfor;
    /**
     * One entry per tab; an entry's index equals its tab position and its index in fragNameList
     * and listenerList.
     */
    private List<ProjectConfigDataBean.Data.List> configList = new ArrayList<>();

    private String flag;
    private String code;
    private String name;


    /**
     * Backing store for putValue/getValue; a put on an existing key overwrites it. This class
     * writes relkey, key, unit, library, table, unitName and tableName. It reads "fieldList"
     * without ever writing it.
     */
    private Map<String, Object> maps = new HashMap<>();
    private List<String> fragNameList = new ArrayList<>();
    private List<BaseFragment.ActToFragListener> listenerList = new ArrayList<>();
    /**
     * Position of the shown tab; initFragment resets it to 0 and event 3 uses it to pick the entry
     * and fragment to refresh.
     */
    private int currentfrg=0;

    //endregion

    //region 初始化
    @Override
    protected void init(Bundle savedInstanceState) {
        // With no user row the method toasts and returns before the layout is set, so no view,
        // listener or request is created.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        }else {
            Toasty.error(this,"用户数据异常").show();
            return;
        }
        viewBinding = ActivityEvaluationDataBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        flag=getIntent().getStringExtra("flag");
        code = getIntent().getStringExtra("code");
        name = getIntent().getStringExtra("name");
        initView();
        initListener();
    }

    public void initView() {
        fragmentsUtils = FragmentsUtils.getManagerUtils(getSupportFragmentManager(),
                R.id.fv_ed_modelContent,
                R.anim.fragment_alpha_enter,
                R.anim.fragment_alpha_exit);

        // The request is asynchronous, so tabs are built later in onSuccess; relkey is put right
        // after the call returns.
        getEvaluationDataList();
        putValue("relkey",userInfor.getRelKey());
    }

    public void initListener() {
        viewBinding.ivEdBack.setOnClickListener(view -> finish());
        viewBinding.ivEdAddData.setOnClickListener(view -> {
            // The click does nothing until at least one tab exists and Utils.isFastClick returns
            // true.
            if (listenerList.size()>0&&Utils.isFastClick()){
                ArrayList<EvaluationDataFieldBean.DataDTO.ListDTO> fieldList = (ArrayList<EvaluationDataFieldBean.DataDTO.ListDTO>) getValue("fieldList");
                Intent intent = new Intent(this, EvaluationDataOperationActivity.class);
                intent.putExtra("unit",(String)getValue("unit"));
                intent.putExtra("unitName",(String)getValue("unitName"));
                intent.putExtra("library",(String)getValue("library"));
                intent.putExtra("table",(String)getValue("table"));
                intent.putExtra("tableName",(String)getValue("tableName"));
                intent.putExtra("mode","add");
                // clearFieldData changes the same field objects held in the map, so the extra on
                // the next line carries the reset values.
                clearFieldData(fieldList);
                intent.putExtra("field",(ArrayList<EvaluationDataFieldBean.DataDTO.ListDTO>)getValue("fieldList"));
                startActivity(intent);
            }
        });
        viewBinding.ivEdConfig.setOnClickListener(view -> {
            if (Utils.isFastClick()) {
                Intent intent = new Intent(this, EvaluationConfigActivity.class);
                intent.putExtra("flag",flag);
                intent.putExtra("code",code);
                intent.putExtra("name",name);
                startActivity(intent);
            }
        });
    }


    /**
     * Rebuilds tabs and fragments from configList. Every list, listener and tab is cleared first,
     * so a repeated load after event 2 does not duplicate entries. An empty configList leaves no
     * tab and selects no fragment.
     */
    public void initFragment() {

        fragNameList.clear();
        listenerList.clear();
        fragmentsUtils.clearFrag();
        viewBinding.tlEdModelTitle.clearOnTabSelectedListeners();
        viewBinding.tlEdModelTitle.removeAllTabs();
        for (int i = 0; i < configList.size(); i++) {

            // The first added tab is selected automatically, before the listener below is
            // registered, so its styled custom view and setValue(0) are applied by hand here.
            if (i==0){
                TabLayout.Tab tab = viewBinding.tlEdModelTitle.newTab().setText(configList.get(0).getTableName());
                View tabView = LayoutInflater.from(this).inflate(R.layout.tab_text, null);
                TextView textView = tabView.findViewById(R.id.tab_text);
                textView.setTextSize(16);
                textView.setText(configList.get(0).getTableName());
                tab.setCustomView(textView);
                viewBinding.tlEdModelTitle.addTab(tab);
                setValue(0);
            }else {
                viewBinding.tlEdModelTitle.addTab(viewBinding.tlEdModelTitle.newTab().setText(configList.get(i).getTableName()));
            }


            // Each fragment is added to listenerList at its tab's index, so
            // listenerList.get(currentfrg) reaches the fragment on screen.
            EvaluationModulFargment evaluationModulFargment = new EvaluationModulFargment();
            evaluationModulFargment.setListener(this);
            listenerList.add(evaluationModulFargment);
            fragNameList.add(configList.get(i).getTableName());
            fragmentsUtils.addFrag(configList.get(i).getTableName(), evaluationModulFargment);
        }

        if (!fragNameList.isEmpty()) {
            fragmentsUtils.selectFragment(fragNameList.get(0));
        }
        currentfrg=0;
        // Registered after the loop so that building tabs fires no selection callback.
        viewBinding.tlEdModelTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = LayoutInflater.from(EvaluationDataActivity.this).inflate(R.layout.tab_text, null);
                TextView textView = tabView.findViewById(R.id.tab_text);
                textView.setTextSize(16);
                textView.setText(tab.getText());
                tab.setCustomView(textView);

                // Switches only when the shown fragment's name differs from the tapped tab's text;
                // e.g. currentfrg 0 is "A", tapping tab 1 "B" sets currentfrg to 1, writes entry 1
                // to the map and shows "B".
                if (!fragNameList.get(currentfrg).equals(Objects.requireNonNull(tab.getText()).toString())) {
                    currentfrg = tab.getPosition();
                    setValue(currentfrg);
                    fragmentsUtils.selectFragment(tab.getText().toString());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the unselected tab to its plain text.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Resets each field for add mode: a field with enums gets the first enum's id, any other field
     * gets an empty string.
     */
    public void clearFieldData(ArrayList<EvaluationDataFieldBean.DataDTO.ListDTO> fieldList) {
        for (EvaluationDataFieldBean.DataDTO.ListDTO field : fieldList) {
            if (field.getEnums().size()>0){
                field.setValue(field.getEnums().get(0).getId());
            }else {
                field.setValue("");
            }
        }
    }

    //endregion

    //region 其他方法

    public void setValue(int position){
        // Copies the configuration entry at position into the shared map; position must be within
        // configList.
        putValue("key",configList.get(position).getKey());
        putValue("unit",configList.get(position).getUnitExt());
        putValue("library",configList.get(position).getLibraryExt());
        putValue("table",configList.get(position).getTableId());
        putValue("unitName",configList.get(position).getUnitName());
        putValue("tableName",configList.get(position).getTableName());
    }

    //endregion

    //region 网络请求

    /**
     * 获取模板配置
     */
    public void getEvaluationDataList() {
        // Keys and values pair by index, so relkey, flag and code must stay in the same order in
        // both arrays.
        String[] keys = {"relkey","flag","code"};
        Object[] values = {userInfor.getRelKey(),flag,code};
        NetWorkManager.getRequest().getEvaluationConfigList(Network.setParam(keys, values, 1))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ProjectConfigDataBean>() {
                    @Override
                    protected void onSuccess(ProjectConfigDataBean result) {

                        // Code 0 means success; the old configuration is replaced in full before
                        // the tabs are rebuilt, and any other code only shows the server message.
                        if (result.getCode() == 0) {
                            configList.clear();
                            configList.addAll(result.getData().getList());
                            initFragment();
                        } else {
                            ToastUtils.show(EvaluationDataActivity.this, result.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(EvaluationDataActivity.this, e.getMessage());
                    }
                });
    }

    //endregion

    //region 事件
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);

        // Event 2 reloads and rebuilds everything. Event 3 rewrites the current entry into the map
        // and calls update on its fragment, which needs at least one tab.
        if (event.getCode() == 2) {
            getEvaluationDataList();
        }else if (event.getCode()==3){
            setValue(currentfrg);
            listenerList.get(currentfrg).update();
        }
    }

    //endregion

    //region 接口方法
    @Override
    public void selectFrg(String fragName) {
        // Shows the named fragment without changing the selected tab or currentfrg.
        fragmentsUtils.selectFragment(fragName);
    }

    @Override
    public void clickListener(int position,Object value) {

    }

    @Override
    public void putValue(String key, Object value) {
        maps.put(key,value);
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
    //endregion
}
