/*
 * Lets a user add a property item for a teacher, then makes sure that item's type also exists in a
 * category table. init reads the first stored user and the intent extras, and initView renders an
 * editable form from the passed field definitions. On submit, addPropertyList posts the form as a
 * multipart request to table A02 and, if the server returns 0, calls setCategory(0, ...) to read
 * the A01 rows. Those rows go to judgeCategory. If the submitted type is already listed there, the
 * screen closes. Otherwise it builds a one-value A01 row and sends it with setCategory(1, ...),
 * which closes the screen once the server accepts it.
 */
package com.lorrovex.hzn.ui.activity.TourClass.TeacherProperty;

import android.os.Bundle;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.GsonUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.bean.submitFileBean;
import com.lorrovex.hzn.databinding.ActTpAddpropertyBinding;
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

public class TPAddPropertyActivity extends BaseActivity {
    private ActTpAddpropertyBinding viewBinding;
    private FunctionInfor func;
    private String mod;
    private String teacherKey; //被操作教师的教师编号
    private String type; //被添加事项的类型

    private UserInfor userInfor;
    private DynamicViewHelper dynamicViewHelper;

    /**
     * fields holds the form field definitions from the intent; value holds the existing record to
     * edit and is only filled in modify mode.
     */
    private List<Map<String, String>> fields;
    private Map<String, Object> value;


    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored user row is used; if the table is empty, only an error toast is
        // shown and no layout or listeners are set up.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActTpAddpropertyBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            func = getIntent().getParcelableExtra("func");
            mod = getIntent().getStringExtra("mod");
            teacherKey = getIntent().getStringExtra("teacherKey");
            fields = (List<Map<String, String>>) getIntent().getSerializableExtra("fields");
            // Outside modify mode, value stays null, so the helper built in initView receives null
            // existing data.
            if (mod.equals("modify")) {
                value = (Map<String, Object>) getIntent().getSerializableExtra("value");
            }
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        // addPropertyList reads from this helper, so the submit button relies on initView having
        // run first.
        dynamicViewHelper = new DynamicViewHelper(this, value, fields);
        dynamicViewHelper.editDynamicView(func.getModuleKey(), userInfor.getRelKey(), viewBinding.llTaContent);
    }

    public void initListener() {
        viewBinding.ivTaBack.setOnClickListener(view -> finish());
        viewBinding.tvTaSubmit.setOnClickListener(view -> addPropertyList());
    }

    //先读取老数据判断是否存在
    public void judgeCategory(List<Map<String, Object>> value, List<Map<String, String>> fields) {
        // Compares each existing category row's A01001 with the type saved by addPropertyList; for
        // example, type "X" and a row whose A01001 is "X" closes the screen without writing
        // anything.
        if (value.size() > 0) {
            for (Map<String, Object> m : value) {
                String in_type = String.valueOf(m.get("A01001"));
                if (type.equals(in_type)) {
                    finish();
                    return;
                }
            }
        }
        // A separate helper over the A01 fields with no existing data; slot 0 is set to the type
        // so the new row carries it, and a false result from convertToInsert sends nothing and
        // leaves the screen open.
        DynamicViewHelper dynamicViewHelper1 = new DynamicViewHelper(this, null, fields);
        dynamicViewHelper1.setValue(0, type);
        Map<String, Object> insert = new HashMap<>();
        List<submitFileBean> insertFiles = new ArrayList<>();
        List<submitFileBean> otherFiles = new ArrayList<>();
        boolean flag = dynamicViewHelper1.convertToInsert(this, insertFiles, otherFiles, insert);
        if (flag) {
            setCategory(1, insert);
        }
    }

    //提交事项，成功后读取类别列表
    public void addPropertyList() {
        // convertToInsert fills insert with field values and splits attached files into two lists;
        // a false result stops here before any network call.
        Map<String, Object> insert = new HashMap<>();
        List<submitFileBean> insertFiles = new ArrayList<>();
        List<submitFileBean> otherFiles = new ArrayList<>();
        boolean flag = dynamicViewHelper.convertToInsert(this, insertFiles, otherFiles, insert);
        if (!flag) {
            return;
        }
        // The type is kept in a field because judgeCategory needs it after the later round trip;
        // String.valueOf turns a missing A02002 into the text "null".
        type = String.valueOf(insert.get("A02002"));
        String[] keys = {"RelKey", "UnitExt", "TableId", "ActionType", "StudentKey", "PageIndex", "PageSize", "InsertStr"};
        // Values pair with keys by position: table A02, ActionType 1, the edited teacher as
        // StudentKey, page 0 of size 100, and the form map as InsertStr.
        Object[] values = {userInfor.getRelKey(), "JSCC", "A02", 1, teacherKey, 0, 100, insert};
        Map<String, Object> params = Network.setParam(keys, values, 1);
        // The params travel as JSON in the "json" part; each file is then added as a part named
        // flag:filename, which ties it to its form field.
        MultipartBody.Builder builder = new MultipartBody.Builder().addFormDataPart("json", new Gson().toJson(params));
        if (insertFiles.size() > 0) {
            for (submitFileBean file : insertFiles) {
                builder.addFormDataPart(file.getFlag() + ":" + file.getFile().getName(), file.getFile().getName()
                        , RequestBody.create(file.getFile(), MediaType.parse("multipart/form-data")));
            }
        }
        if (otherFiles.size() > 0) {
            for (submitFileBean file : otherFiles) {
                builder.addFormDataPart(file.getFlag() + ":" + file.getFile().getName(), file.getFile().getName()
                        , RequestBody.create(file.getFile(), MediaType.parse("multipart/form-data")));
            }
        }
        NetWorkManager.getRequest().TP_PUT(builder.build()).compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() == 0) {
                            ToastUtils.show(TPAddPropertyActivity.this, responseBean.getMessage());
                            // Only code 0 continues the chain by reading the category list; any
                            // other code just shows the server message and the screen stays open.
                            setCategory(0, new HashMap<>());
                        } else {
                            ToastUtils.show(TPAddPropertyActivity.this, responseBean.getMessage());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(TPAddPropertyActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * act is sent as ActionType against table A01 with an empty StudentKey and page size 1000; on
     * success act 0 hands the returned rows to judgeCategory and act 1 closes the screen.
     */
    public void setCategory(int act, Map<String, Object> value) {

        String[] keys = {"RelKey", "UnitExt", "TableId", "ActionType", "StudentKey", "PageIndex", "PageSize", "InsertStr"};
        Object[] values = {userInfor.getRelKey(), "JSCC", "A01", act, "", 0, 1000, value};
        Map<String, Object> params = Network.setParam(keys, values, 1);
        MultipartBody.Builder builder = new MultipartBody.Builder().addFormDataPart("json", new Gson().toJson(params));
        NetWorkManager.getRequest().TP_PUT(builder.build()).compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Codes 0 and 1 are both treated as success here, whereas addPropertyList
                        // accepts only 0.
                        if (responseBean.getCode() == 0 || responseBean.getCode() == 1) {
                            if (act == 0) {
                                List<Map<String, String>> fields = new ArrayList<>();
                                fields.addAll(new Gson().fromJson(responseBean.getData().getJSONArray("Fields").toString(), new TypeToken<List<Map<String, String>>>() {
                                }.getType()));
                                List<Map<String, Object>> value = new ArrayList<>();
                                // When the inner list is null, judgeCategory receives an empty
                                // list and goes straight to inserting the category.
                                if (responseBean.getData().getJSONObject("list").getJSONArray("list") != null) {
                                    value.addAll(GsonUtils.gsonToListMaps(responseBean.getData().getJSONObject("list").getJSONArray("list").toString()));
                                    judgeCategory(value, fields);
                                } else {
                                    judgeCategory(value, fields);
                                }
                            } else if (act == 1) {
                                finish();
                            }
                        } else {
                            ToastUtils.show(TPAddPropertyActivity.this, responseBean.getMessage());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(TPAddPropertyActivity.this, e.getMessage());
                    }
                });
    }


}
