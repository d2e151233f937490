/*
 * Loads one teacher's record from the table named in the intent as an editable form and saves the
 * changes. teacherInfo with act 0 fetches the field definitions and the first record, then creates
 * the helper that renders the form. With act 1 it sends the values collected by the helper, then
 * posts an event and closes the screen. A null helper means nothing has loaded yet: onResume loads
 * only while it is null, and submit ignores taps until it exists.
 */
package com.lorrovex.hzn.ui.activity.TeacherArchive;

import android.os.Build;
import android.os.Bundle;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Event.EventBusUtils;
import com.example.skapplication.Event.EventMessage;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.GsonUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.bean.submitFileBean;
import com.lorrovex.hzn.databinding.ActTaEditinfoBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DynamicViewHelper;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.Network;

import okhttp3.MultipartBody;

public class TAEditInfoActivity extends BaseActivity {
    private ActTaEditinfoBinding viewBinding;
    private UserInfor userInfor;
    private String teacherKey;
    private DynamicViewHelper helper;    // 动态加载字段
    private FunctionInfor func;
    /**
     * The same table name is used for both the load and the save.
     */
    private String tableName;

    @Override
    protected void init(Bundle savedInstanceState) {
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            // With no stored user this screen closes itself rather than staying blank.
            finish();
            return;
        }
        viewBinding =  ActTaEditinfoBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        func = getIntent().getParcelableExtra("func");
        teacherKey = getIntent().getStringExtra("teacherKey");
        tableName = getIntent().getStringExtra("tableName");
        initView();
        initListener();
    }

    /**
     * Nothing is built here; the form appears only once the load in teacherInfo succeeds.
     */
    public void initView() {
    }

    public void initListener() {
        viewBinding.ivTeBack.setOnClickListener(v -> finish());
        viewBinding.tvTeSubmit.setOnClickListener(v -> {
            HashMap<String, Object> insertStr = new HashMap<>();
            List<submitFileBean> fileList = new ArrayList<>();
            List<submitFileBean> imageList = new ArrayList<>();
            // helper is only made after the load in onResume succeeds; a tap before then does
            // nothing.
            if (helper == null) {
                return;
            }
            // A false result from convertToInsert keeps the form open without sending anything.
            // Only insertStr goes into the save request.
            boolean flag = helper.convertToInsert(this, fileList, imageList, insertStr);
            if(flag){
                teacherInfo(tableName, 1, insertStr);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The form is fetched only until a load has built it, so resuming keeps unsent edits.
        if (helper == null) {
            teacherInfo(tableName, 0, new HashMap<>());
        }
    }

    public void teacherInfo(String table, int act, Map<String, Object> insertStr) {
        // Unlike the list screen, no Id key is sent; the record is picked by table and teacherKey.
        // Act 0 loads and act 1 saves. Keys and values pair by position.
        String[] keys = {"RelKey", "UnitExt", "TableId", "ActionType", "StudentKey", "PageIndex", "PageSize", "InsertStr"};
        Object[] values = {userInfor.getRelKey(), "JSDADEV", table, act, teacherKey, 0, 50, insertStr};
        MultipartBody.Builder builder = new MultipartBody.Builder().addFormDataPart("json", new Gson().toJson(Network.setParam(keys, values, 1)));
        NetWorkManager.getRequest().JSDADEV_PUT(builder.build()).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean response) {
                if (response.getCode() == 0 || response.getCode() == 1) {
                    switch (act) {
                        case 0: {
                            Map<String, Object> value = new HashMap<>();
                            List<Map<String, String>> fields = new Gson().fromJson(response.getData().getJSONArray("Fields").toString(), new TypeToken<List<Map<String, String>>>() {
                            }.getType());
                            // Only the first record is used; a present list array must hold at
                            // least one entry for getJSONObject(0) to succeed. With no array the
                            // form is built from empty values.
                            if (response.getData().getJSONObject("list").getJSONArray("list") != null) {
                                value.putAll(GsonUtils.gsonToMaps(response.getData().getJSONObject("list").getJSONArray("list").getJSONObject(0).toString()));
                            }
                            helper = new DynamicViewHelper(TAEditInfoActivity.this, value, fields);
                            // On API levels below 24 the helper is still created, which stops
                            // further loads, but the form container stays empty.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                helper.editDynamicView(func.getModuleKey(), userInfor.getRelKey(), viewBinding.llTeContent1);
                            }
                            break;
                        }
                        case 1: {
                            ToastUtils.show(TAEditInfoActivity.this, response.getMessage());
                            // The event is posted before finish, so it is sent while this screen
                            // still exists.
                            EventBusUtils.post(new EventMessage<>(2, "success"));
                            finish();
                            break;
                        }
                    }
                } else {
                    // A rejected load leaves helper null, so the next onResume tries the load
                    // again.
                    ToastUtils.show(TAEditInfoActivity.this, response.getMessage());
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // A failed load also leaves helper null and is retried on the next resume; a
                // failed save keeps the form's edits.
                ToastUtils.show(TAEditInfoActivity.this, e.getMessage());
            }
        });
    }
}
