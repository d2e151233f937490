/*
 * Builds the form for adding a floor, room or bed under a parent key. initData asks the server for
 * the module's add-fields, the adapter callbacks and the pickers write what the user enters into
 * those field objects, and commit joins them into two aligned comma lists and posts them. The
 * field list is the state all three share: it is replaced when the fetch succeeds and read by
 * commit, so a commit before the fetch returns loops over no fields and posts empty lists.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.adapter.AddDormintorAdpter;
import com.lorrovex.hzn.bean.AddFieldInfor;
import com.lorrovex.hzn.databinding.AddDormintorBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import es.dmoral.toasty.Toasty;
import okhttp3.FormBody;

/**
 * 新增楼层、寝室或床位（"type" 为 "floor"、"room" 或 "bed"）：按模块的新增字段填写后提交，
 * 成功后以 RESULT_OK 返回。"key" 是上级（楼栋、楼层或寝室）的关键字。
 */
public class AddDormintorActivity extends BaseActivity {

    private AddDormintorBinding binding;
    private Context context;
    private FunctionInfor func;
    private UserInfor userInfor;
    /**
     * Kept when the intent has no "type"; the same value is sent in the field request and chooses
     * the title.
     */
    private String type = "floor";
    /**
     * Parent key sent with the new item; it stays empty when the intent carries none.
     */
    private String key = "";
    private List<AddFieldInfor> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddDormintorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        func = getIntent().getParcelableExtra("func");
        userInfor = getIntent().getParcelableExtra("userinfor");
        // Falls back to the stored user, so that getRelKey in both requests has an object to call.
        if (userInfor == null) {
            userInfor = GetUser.getinstans().getuserinfor();
        }
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().getStringExtra("key") != null) {
            key = getIntent().getStringExtra("key");
        }
        setback(() -> finish());
        // Any value other than "room" or "bed" gets the floor title, while the raw type is still
        // what the server receives.
        setTitle(type.equals("room") ? "新增寝室" : type.equals("bed") ? "新增床位" : "新增楼层");
        setGoneAdd(false, false, "");
        binding.addDormintorRecy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        binding.addDormintorCommit.setOnClickListener(v -> commit());
        initData();
    }

    /**
     * 获取新增字段
     */
    private void initData() {
        showdialog("正在获取数据...");
        // The three values go under the keys at positions 0 to 2 of GetAddField_Arr; func must
        // have come in the intent, since its module key is read here.
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetAddField_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetAddField_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.GetAddField_Arr[2], type)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAddField, formBody, (str, code, message, data) -> {
            dismissDialog();
            // Code "0" is success; any other code shows the server's message and leaves the
            // earlier list in place.
            if ("0".equals(code)) {
                List<AddFieldInfor> fields = new Gson().fromJson(data, new TypeToken<List<AddFieldInfor>>() {
                }.getType());
                // A null parse result, which Gson gives for empty data, becomes an empty list, so
                // the loop and the adapter below still work.
                list = fields == null ? new ArrayList<>() : fields;
                // Each value and picked name is cleared, so commit accepts a field only after the
                // user has filled it on this screen.
                for (AddFieldInfor field : list) {
                    field.setDefaultValue("");
                    field.setISMultiple("");
                }
                // The adapter gets the same list object, so values written into its fields are the
                // very ones commit reads.
                AddDormintorAdpter adpter = new AddDormintorAdpter(list, context, type);
                adpter.setItemlistener(new AddDormintorAdpter.Itemlistener() {
                    @Override
                    public void setkitemlistener(int position, AddFieldInfor my) {
                        choice(my);
                    }

                    @Override
                    public void setTextchange(AddFieldInfor my, EditText editText) {
                        // Called on every touch; the field being edited rides on the tag, and the
                        // watcher is added once per edit box.
                        boolean watched = editText.getTag() != null;
                        // The tag is set before the early return so that a reused box writes into
                        // the field it shows now: a box first bound to field A and later to field
                        // B keeps its single watcher, which from then on writes into B.
                        editText.setTag(my);
                        if (watched) {
                            return;
                        }
                        editText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                ((AddFieldInfor) editText.getTag()).setDefaultValue(s.toString());
                            }
                        });
                    }
                });
                binding.addDormintorRecy.setAdapter(adpter);
                // The adapter is set even on an empty list; the toast only tells that nothing is
                // configured.
                if (list.isEmpty()) {
                    Toasty.error(context, "未配置新增字段").show();
                }
            } else {
                Toasty.error(context, message).show();
            }
        }, context, true);
    }

    /**
     * Code fields open the code picker, date fields the date picker.
     */
    private void choice(AddFieldInfor field) {
        // A field with a code list set opens the code picker even when its type is D.
        if (!"".equals(field.getSelectBS())) {
            TypeBottom.getInstance().typeview(context, getSupportFragmentManager(), field.getSelectBS(), (codeInfor, position) -> {
                // The display name and the ID are stored apart; only the ID is sent by commit.
                field.setISMultiple(codeInfor.getCodeAllName());
                field.setDefaultValue(codeInfor.getCodeALLID());
                binding.addDormintorRecy.getAdapter().notifyDataSetChanged();
            });
        } else if ("D".equals(field.getFieldType())) {
            ChoiceTimeDialog.getInstance().GetDate(context, (datePicker, dialog, which) -> {
                // DatePicker months count from 0, so month index 0 is written as 01; month and day
                // are padded to two digits. Fields of any other type do nothing here and are typed
                // into instead.
                field.setDefaultValue(String.format(Locale.CHINA, "%d-%02d-%02d", datePicker.getYear(),
                        datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                binding.addDormintorRecy.getAdapter().notifyDataSetChanged();
            }, "选择时间", "确定", "取消");
        }
    }

    /**
     * 提交：字段号和值各成一串逗号分隔的列表，一一对应；值里的逗号以"，"发送，不打乱对应。
     */
    private void commit() {
        StringBuilder tablefiledby = new StringBuilder();
        StringBuilder infor = new StringBuilder();
        for (AddFieldInfor field : list) {
            // One empty field stops the whole commit before any request is made.
            if (field.getDefaultValue() == null || field.getDefaultValue().isEmpty()) {
                Toasty.info(context, "请填写完整信息").show();
                return;
            }
            // A comma goes before every item but the first, so both lists keep the same number of
            // entries.
            if (tablefiledby.length() > 0) {
                tablefiledby.append(",");
                infor.append(",");
            }
            // Table ID and field ID are joined with nothing between them. Values "a,b" and "c"
            // give the value list "a，b,c": still two entries, beside two IDs.
            tablefiledby.append(field.getTABLEID()).append(field.getFieldID());
            infor.append(field.getDefaultValue().replace(",", "，"));
        }
        showdialog("正在提交数据");
        FormBody fromBody = new FormBody.Builder()
                .add(OkHttpConstparas.AddData_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.AddData_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.AddData_Arr[2], tablefiledby.toString())
                .add(OkHttpConstparas.AddData_Arr[3], infor.toString())
                .add(OkHttpConstparas.AddData_Arr[4], key)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddData, fromBody, (str, code, message, data) -> {
            dismissDialog();
            if ("0".equals(code)) {
                Toasty.success(context, "新增成功").show();
                // RESULT_OK tells the opening screen that an item was added before this one
                // closes.
                setResult(RESULT_OK);
                finish();
            } else {
                Toasty.error(context, message).show();
            }
        }, context, true);
    }
}
