/*
 * Shows an editable form for one record of a teacher archive table and uploads it with any
 * attached files and images as one multipart request. The field definitions come from the intent,
 * and so do the current values when the screen is in modify mode. init loads the first locally
 * stored user and the intent extras, and initView then builds the form through DynamicViewHelper.
 * onActivityResult feeds picked files or selections back into that same helper and rebuilds the
 * form. addOrModify collects the form's contents from the helper and submits them. The helper is
 * the state all these steps share, so it must exist before any result arrives or any submit runs.
 */
package com.lorrovex.hzn.ui.activity.TeacherArchive;

import android.content.Intent;
import android.os.Bundle;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.MenuInfoBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.lorrovex.hzn.bean.submitFileBean;
import com.lorrovex.hzn.databinding.ActTaAddormodifyBinding;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TAAddOrModifyActivity extends BaseActivity {
    private ActTaAddormodifyBinding viewBinding;
    private UserInfor userInfor;
    private DynamicViewHelper dynamicViewHelper;    // 动态加载字段
    private String mod;
    private FunctionInfor func;
    private String teacherKey;
    private List<Map<String, String>> fields;
    private Map<String, Object> value;
    private MenuInfoBean childBean;
    /**
     * Stays empty unless mod is "modify", so an add request sends an empty Id.
     */
    private String id = "";

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored user is used; with none, init returns before setContentView, and
        // every other field stays null.
        if(!GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().isEmpty()){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        }else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActTaAddormodifyBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        mod = getIntent().getStringExtra("mod");
        func = getIntent().getParcelableExtra("func");
        teacherKey = getIntent().getStringExtra("teacherKey");
        childBean = (MenuInfoBean) getIntent().getSerializableExtra("childBean");
        fields = (List<Map<String, String>>) getIntent().getSerializableExtra("fields");
        // The "mod" extra must be present, because calling equals on a null extra throws. In add
        // mode value stays null and is passed to the helper as null.
        if (mod.equals("modify")) {
            value = (Map<String, Object>) getIntent().getSerializableExtra("value");
            id = getIntent().getStringExtra("id");
        }
        initView();
        initListener();
    }

    public void initView() {
        viewBinding.tvCmaTitle.setText(childBean.getTitle());
        dynamicViewHelper = new DynamicViewHelper(this, value,fields);
        // The helper writes the generated input views into llCmaContent, and every later rebuild
        // targets the same container.
        dynamicViewHelper.editDynamicView(func.getModuleKey(), userInfor.getRelKey(), viewBinding.llCmaContent);
    }

    public void initListener() {
        viewBinding.ivCmaBack.setOnClickListener(v -> finish());
        viewBinding.tvCeSubmit.setOnClickListener(v -> addOrModify());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // Request code 100 carries picked files. Any other code is treated as a selection
                // result for slot requestCode - 100, so 103 refreshes slot 3. Both branches
                // rebuild the whole form after the refresh.
                if (requestCode == 100) {
                    dynamicViewHelper.refreshFileList(this, data);
                    dynamicViewHelper.editDynamicView(func.getModuleKey(), userInfor.getRelKey(), viewBinding.llCmaContent);
                } else {
                    ArrayList stuInfor = data.getParcelableArrayListExtra("infor");
                    dynamicViewHelper.refreshBSList(stuInfor, requestCode - 100);
                    dynamicViewHelper.editDynamicView(func.getModuleKey(), userInfor.getRelKey(), viewBinding.llCmaContent);
                }
            }
        }
    }

    public void addOrModify() {
        HashMap<String, Object> insertStr = new HashMap<>();
        List<submitFileBean> fileList = new ArrayList<>();
        List<submitFileBean> imageList = new ArrayList<>();
        // convertToInsert fills insertStr and the two attachment lists from the form. A false
        // result ends the submit without sending a request.
        boolean flag = dynamicViewHelper.convertToInsert(this,fileList,imageList,insertStr);
        if(!flag){
            return;
        }
        String[] keys = {"RelKey", "UnitExt", "TableId", "ActionType", "StudentKey", "PageIndex", "PageSize", "Id", "InsertStr"};
        // Values pair with the keys by position, so both arrays must keep the same order and
        // length. ActionType is 1, and Id is empty for an add.
        Object[] values = {userInfor.getRelKey(), "JSDADEV", childBean.getTableName(), 1, teacherKey, 0, 100, id, insertStr};
        MultipartBody.Builder builder = new MultipartBody.Builder().addFormDataPart("json", new Gson().toJson(Network.setParam(keys, values, 1)));
        if(!fileList.isEmpty()){
            for (submitFileBean file: fileList) {
                // Each part is named flag, a colon, then the file name, so flag "A" with file
                // "cv.pdf" gives part "A:cv.pdf". Files and images are sent the same way.
                builder.addFormDataPart(file.getFlag()+":"+file.getFile().getName(), file.getFile().getName(), RequestBody.create(file.getFile(), MediaType.parse("multipart/form-data")));
            }
        }
        if(!imageList.isEmpty()){
            for (submitFileBean image: imageList) {
                builder.addFormDataPart(image.getFlag()+":"+image.getFile().getName(), image.getFile().getName(), RequestBody.create(image.getFile(), MediaType.parse("multipart/form-data")));
            }
        }
        NetWorkManager.getRequest().CYLMemberInfoPUT(builder.build()).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean response) {
                // Only code 0 closes the screen. Any other code shows the server message and keeps
                // the form open for another try.
                if (response.getCode() == 0) {
                    ToastUtils.show(TAAddOrModifyActivity.this, response.getMessage());
                    finish();
                } else {
                    ToastUtils.show(TAAddOrModifyActivity.this, response.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // A failed request only shows the error, and the form keeps what was entered.
                ToastUtils.show(TAAddOrModifyActivity.this, e.getMessage());
            }
        });
    }
}
