/*
 * Shows or creates one funding record built from a server-defined list of HealthFiedValue fields.
 * In show mode the fields come from the "infor" extra and the adapter only displays them. In add
 * mode, getfields loads the field definitions into the shared list, and the adapter lets the user
 * fill them in, using a date picker for "D" fields. The student picker fills stukey through
 * onActivityResult, and commit checks the required fields and posts everything as id/value pairs.
 * The list and stukey are the state these paths share, and commit will not run until a student has
 * been picked.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.adapter.AddZizhuAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.HealthFiedValue;
import com.lorrovex.hzn.bean.IDValueInfor;
import com.lorrovex.hzn.databinding.AddZizhuActivityBinding;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import es.dmoral.toasty.Toasty;
import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 资助记录：有 "infor"（一条记录的各项）时只显示该记录；否则新增一条——选择学生、填写各项后提交，
 * 成功后以 RESULT_OK 返回。
 */
public class AddZiZhuActiivty extends BaseActivity {

    /**
     * Request code for the student picker; onActivityResult only accepts results tagged with it.
     */
    private static final int REQUEST_STUDENT = 101;

    private AddZizhuActivityBinding binding;
    private Context context;
    private UserInfor userInfor;
    /**
     * The adapter holds this same instance, so it is only ever filled and cleared in place, never
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private final List<HealthFiedValue> list = new ArrayList<>();
    /**
     * Key of the picked student; the empty string means none yet and makes commit stop with a
     * prompt.
     */
    private String stukey = "";
    /**
     * Set once in onCreate from the type of the "infor" extra and never changed, so the screen
     * stays in one mode for its whole life.
     */
    private boolean show = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddZizhuActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        // Read through get() so it works whichever way the list screen puts the fields.
        Object infor = getIntent().getExtras() == null ? null : getIntent().getExtras().get("infor");
        // A missing extra or any value that is not a List puts the screen into add mode.
        show = infor instanceof List;
        setback(() -> finish());
        setTitle(show ? "资助详情" : "新增资助");
        setGoneAdd(false, false, "");
        // The shared layout also has query, date-range and person-list controls that this screen
        // never uses, so they are hidden.
        binding.queryLine.setVisibility(View.GONE);
        binding.starttime.setVisibility(View.GONE);
        binding.endtime.setVisibility(View.GONE);
        binding.personRecy.setVisibility(View.GONE);
        binding.studentKaoqingXiangqingBack.setVisibility(View.GONE);
        binding.recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        // The mode string tells the adapter whether rows are editable; the callback ignores every
        // field type except "D".
        binding.recy.setAdapter(new AddZizhuAdpter(context, list, show ? "show" : "add", field -> {
            if ("D".equals(field.getFieldType())) {
                ChoiceTimeDialog.getInstance().GetDate2(context, time -> {
                    // Both the raw value and the display string get the picked date, because
                    // commit reads only getValueString.
                    field.setValue(time);
                    field.setValueString(time);
                    binding.recy.getAdapter().notifyDataSetChanged();
                }, "选择" + field.getFieldName(), "确定", "取消");
            }
        }));
        if (show) {
            // Elements that are not HealthFiedValue are skipped, so a list of some other type
            // gives an empty screen rather than a ClassCastException.
            for (Object item : (List<?>) infor) {
                if (item instanceof HealthFiedValue) {
                    list.add((HealthFiedValue) item);
                }
            }
            // Submit and the student row are hidden, so a shown record cannot be edited or sent
            // again.
            binding.commit.setVisibility(View.GONE);
            binding.relativeLayout.setVisibility(View.GONE);
            binding.recy.getAdapter().notifyDataSetChanged();
        } else {
            binding.studentKaoqingXiangqingName.setText("选择学生");
            binding.relativeLayout.setOnClickListener(v -> {
                Intent intent = new Intent(context, StuentChiceveMentChoiceOrg.class);
                intent.putExtra("isone", false);
                intent.putExtra("isstudent", true);
                intent.putExtra("onlystudent", true);
                // The picked student comes back to onActivityResult as a CodeInfor under
                // "codeinfor".
                startActivityForResult(intent, REQUEST_STUDENT);
            });
            binding.commit.setOnClickListener(v -> commit());
            getfields();
        }
    }

    /**
     * 获取资助记录的字段
     */
    private void getfields() {
        NetworkRequest request = new NetworkRequest();
        request.setAction(3);
        request.setUrl("Field");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Field_a3);
        // The unit and table constants are shared with ZiZhuListActivity, so both screens work on
        // the same kind of record.
        request.setValues(new String[]{userInfor.getRelKey(), ZiZhuListActivity.UNIT, ZiZhuListActivity.TABLE});
        request.setCallBack((code, result) -> {
            if (code == 0) {
                try {
                    // Expects data.fields to be an array; a missing key throws JSONException,
                    // which is only logged and leaves the list empty.
                    JSONArray array = new JSONObject(result).getJSONObject("data").getJSONArray("fields");
                    List<HealthFiedValue> fields = new Gson().fromJson(array.toString(), new TypeToken<List<HealthFiedValue>>() {
                    }.getType());
                    // Guards against Gson returning null, so addAll never gets a null collection.
                    if (fields != null) {
                        list.addAll(fields);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
            }
            // Runs on success and failure alike, so the view always matches the list contents.
            binding.recy.getAdapter().notifyDataSetChanged();
        });
        Network.post(request, getLifecycle());
    }

    /**
     * 提交：各项以字段号和值的列表传送。
     */
    private void commit() {
        // stukey is set only in onActivityResult, so this holds until a student has been picked.
        if (stukey.equals("")) {
            Toasty.info(context, "请选择学生").show();
            return;
        }
        List<IDValueInfor> values = new ArrayList<>();
        for (HealthFiedValue field : list) {
            // A field is required when fieldRequire is "1". The first empty required field stops
            // the submit with a message naming it. For example, with fields A (required, empty)
            // and B, the loop shows a message for A and returns before B is added, and nothing is
            // sent.
            if ("1".equals(field.getFieldRequire()) && (field.getValueString() == null || field.getValueString().equals(""))) {
                Toasty.info(context, "请填写" + field.getFieldName()).show();
                return;
            }
            IDValueInfor value = new IDValueInfor();
            value.setId(field.getFieldId());
            // Optional fields that are empty are still sent, with a null or empty value.
            value.setValue(field.getValueString());
            values.add(value);
        }
        // The callback dismisses this dialog on both success and failure.
        showdialog("正在提交");
        NetworkRequest request = new NetworkRequest();
        request.setAction(2);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a2_put);
        // The values are positional and follow the key order in Data_a2_put; the second slot is
        // sent empty and the last one carries the id/value list as a JSON array.
        request.setValues(new String[]{userInfor.getRelKey(), "", stukey, ZiZhuListActivity.UNIT, ZiZhuListActivity.LIB,
                ZiZhuListActivity.TABLE, new Gson().toJson(values)});
        request.setCallBack((code, result) -> {
            dismissDialog();
            if (code == 0) {
                Toasty.success(context, "提交成功").show();
                setResult(RESULT_OK);
                finish();
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
            }
        });
        // Sent through the multipart call with an empty file list, because this record has no
        // attachments.
        Network.file(request, new ArrayList<File>(), getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the picker is cancelled or returns no data, the previous student selection stays as
        // it was.
        if (requestCode == REQUEST_STUDENT && resultCode == RESULT_OK && data != null) {
            CodeInfor student = data.getParcelableExtra("codeinfor");
            if (student != null) {
                // The student's full id becomes stukey, and the full name replaces the "选择学生"
                // prompt.
                stukey = student.getCodeALLID();
                binding.studentKaoqingXiangqingName.setText(student.getCodeAllName());
            }
        }
    }
}
