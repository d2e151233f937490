/*
 * Presents a form for creating or modifying an archive record and submits it as one multipart
 * request. init reads the mode, the field definitions and the table name, and in modify mode it
 * also reads the existing values and the record Id. DynamicViewHelper builds the editable views
 * from these into llCmaContent. Picker results come back through onActivityResult, which updates
 * the helper and redraws the form. On submit, the helper turns the form into insert values plus
 * two file lists, and all of them are posted together.
 */
package com.lorrovex.hzn.ui.activity.CYLMemberManager;

import android.content.Intent;
import android.os.Bundle;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.submitFileBean;
import com.lorrovex.hzn.databinding.ActivityCylMemberInfoaddBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DynamicViewHelper;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.Network;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 档案新增与修改
 */
public class CYLMemberInfoAddActivity extends BaseActivity {

    private ActivityCylMemberInfoaddBinding viewBinding;

    /**
     * Either "add" or "modify"; it chooses the title and whether the existing values and Id are
     * read.
     */
    private String mod;
    private String modelKey;
    private String studentKey;
    /**
     * Field definitions as a list of string maps, passed to DynamicViewHelper unchanged.
     */
    private List<Map<String, String>> fields;
    private String tableName;
    /**
     * Stays null in add mode, so the helper is built without initial values.
     */
    private Map<String, Object> value;
    /**
     * Stays empty in add mode and is sent as the Id parameter.
     */
    private String id = "";

    private UserInfor userInfor;

    private DynamicViewHelper dynamicViewHelper;

    @Override
    protected void init(Bundle savedInstanceState) {
        // With no local user row this shows an error and returns before any layout or extras are
        // set up.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            List<UserInfor> userInfors = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();

            userInfor = userInfors.get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }

        viewBinding = ActivityCylMemberInfoaddBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        mod = getIntent().getStringExtra("mod");
        modelKey = getIntent().getStringExtra("modelKey");
        studentKey = getIntent().getStringExtra("StudentKey");
        fields = (List<Map<String, String>>) getIntent().getSerializableExtra("fields");
        tableName = getIntent().getStringExtra("tableName");
        // Existing values and the Id are read only when modifying.
        if (mod.equals("modify")) {
            value = (Map<String, Object>) getIntent().getSerializableExtra("value");
            id = getIntent().getStringExtra("Id");
        }

        initView();
        initListener();
    }

    public void initView() {
        if (mod.equals("add")) {
            viewBinding.tvCmaTitle.setText("新增档案");
        } else if (mod.equals("modify")) {
            viewBinding.tvCmaTitle.setText("修改档案");
        }

        // One helper instance holds the form state, and every later redraw reuses it.
        dynamicViewHelper = new DynamicViewHelper(this, value, fields);
        dynamicViewHelper.editDynamicView(modelKey, userInfor.getRelKey(), viewBinding.llCmaContent);
    }

    public void initListener() {
        viewBinding.ivCmaBack.setOnClickListener(view -> finish());

        viewBinding.tvCeSubmit.setOnClickListener(view -> {
            getCYLMemberList();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && data != null) {
            // Request code 100 returns chosen files, and the form is redrawn to show them.
            if (requestCode == 100) {
                dynamicViewHelper.refreshFileList(this, data);
                dynamicViewHelper.editDynamicView(modelKey, userInfor.getRelKey(), viewBinding.llCmaContent);
            } else {
                // Any other code carries a CodeInfor list for the field at requestCode - 100; for
                // example, code 103 updates field index 3.
                ArrayList<CodeInfor> list = data.getParcelableArrayListExtra("infor");

                analysisBS(list, requestCode - 100);
            }
        }
    }

    public void analysisBS(List<CodeInfor> list, int index) {
        dynamicViewHelper.refreshBSList(list, index);
        dynamicViewHelper.editDynamicView(modelKey, userInfor.getRelKey(), viewBinding.llCmaContent);
    }

    /**
     * Submission stops with no request when convertToInsert returns false. Otherwise the helper
     * has filled insertStr, files and autoFiles.
     */
    public void getCYLMemberList() {
        HashMap<String, Object> insertStr = new HashMap<>();

        List<submitFileBean> files = new ArrayList<>();
        List<submitFileBean> autoFiles = new ArrayList<>();
        if (!dynamicViewHelper.convertToInsert(this, files, autoFiles, insertStr)) {
            return;
        }

        // Keys and values are paired by position: ActionType 1, PageIndex 0, PageSize 20, and the
        // collected insertStr last.
        String[] keys = {
                "RelKey",
                "UnitExt",
                "TableId",
                "ActionType",
                "StudentKey",
                "PageIndex",
                "PageSize",
                "Id",
                "InsertStr"
        };
        Object[] values = {
                userInfor.getRelKey(),
                "TYDA",
                tableName,
                1,
                studentKey,
                0,
                20,
                id,
                insertStr
        };
        // The parameters go as a single "json" form field serialized by Gson, next to the file
        // parts.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart("json", new Gson().toJson(Network.setParam(keys, values, 1)));
        if (files.size() > 0) {
            for (submitFileBean submitFileBean : files) {
                // Each part is named flag:filename, and both file lists are encoded the same way.
                builder.addFormDataPart(submitFileBean.getFlag() + ":" + submitFileBean.getFile().getName(), submitFileBean.getFile().getName(),
                        RequestBody.create(submitFileBean.getFile(), MediaType.parse("multipart/form-data")));
            }
        }

        if (autoFiles.size() > 0) {
            for (submitFileBean submitFileBean : autoFiles) {
                builder.addFormDataPart(submitFileBean.getFlag() + ":" + submitFileBean.getFile().getName(), submitFileBean.getFile().getName(),
                        RequestBody.create(submitFileBean.getFile(), MediaType.parse("multipart/form-data")));
            }
        }

        NetWorkManager.getRequest().CYLMemberInfoPUT(builder.build())
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {

                    @Override
                    protected void onSuccess(ResponseBean t) {
                        // The screen closes only when the code is 0; any other code shows the
                        // message and keeps the form open for another try.
                        if (t.getCode() == 0) {
                            ToastUtils.show(CYLMemberInfoAddActivity.this, t.getMessage());

                            finish();
                        } else {
                            ToastUtils.show(CYLMemberInfoAddActivity.this, t.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(CYLMemberInfoAddActivity.this, e.getMessage());
                    }
                });
    }
}
