/*
 * Builds an add-record form whose fields come from the server for the module in the "func" extra,
 * then posts the filled values. onCreate sets up the header, whose "完成" button calls commit, then
 * binds the views and calls initData. initData fetches the field list and binds it to the adapter;
 * tapping a row calls startDialog. startDialog writes the entered value back into that field and
 * redraws the list. commit turns the list into parallel id and value strings and sends them with
 * the module key and the user's RelKey.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddApplyAdpter;
import com.lorrovex.hzn.bean.AddFieldInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.FormBody;

public class AddDanganPerson extends BaseActivity {
    /**
     * For this module key only, commit adds A01001 with the enterprise name when the form has no
     * such field.
     */
    private static final String TEACHER_MODEL_KEY = "1469066342{25b156b7-ce06-4a11-88d3-cc84c34f2779}";
    private static final String FIELD_A01001 = "A01001";

    private FunctionInfor func;
    private UserInfor userInfor;
    private RecyclerView recy;
    private LinearLayout nocotent;
    /**
     * The server's field list. Each field's DefaultValue holds the value that will be submitted.
     */
    private List<AddFieldInfor> list = new ArrayList<>();
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_dangan_person);
        context = AddDanganPerson.this;
        func = getIntent().getParcelableExtra("func");
        userInfor = getIntent().getParcelableExtra("userinfor");
        setmyhead();
        initView();
        initData();
    }

    private void setmyhead() {
        setTitle("新增信息");
        setback(() -> finish());
        setGoneAdd(false, true, "完成");
        setaddTextlistener(() -> commit());
    }


    private void initView() {
        recy = findViewById(R.id.add_dangan_recy);
        nocotent = findViewById(R.id.nocotent);
    }

    /**
     * 网络获取数据
     */
    public void initData() {
        showdialog("正在获取数据...");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetRequireField_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetRequireField_Arr[1], userInfor.getRelKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetRequireField, formBody, (infoData, code, message, data) -> {

            // Any code other than "0" shows the server message and leaves the list unbound.
            if ("0".equals(code)) {
                list = new Gson().fromJson(data, new TypeToken<List<AddFieldInfor>>() {
                }.getType());
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Clearing every value makes the form start empty, so commit's isEmpty
                        // check sees untouched fields as unfilled.
                        list.get(i).setDefaultValue("");
                        list.get(i).setISMultiple("");
                    }
                    nocotent.setVisibility(View.GONE);
                    recy.setVisibility(View.VISIBLE);
                    recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
                    recy.setAdapter(new AddApplyAdpter(list, context, false));
                    ((AddApplyAdpter) Objects.requireNonNull(recy.getAdapter())).setOnitemlistener((position, infor) -> startDialog(position,infor));
                } else {
                    Toasty.error(context, "未配置新增字段").show();
                }
            } else {
                Toasty.error(context, message).show();
            }
            // Runs on every branch, so the loading dialog closes whatever the response.
            dismissDialog();
        }, context, true);
    }

    /**
     * The `list` parameter is the single tapped field, not the activity's list. A non-empty
     * SelectBS opens a code picker, type "D" opens a date picker, and any other field opens a text
     * editor.
     */
    public void startDialog(int position, AddFieldInfor list) {
        if (!"".equals(list.getSelectBS())) {
            TypeBottom.getInstance().typeview(context, getSupportFragmentManager(),
                    list.getSelectBS(), (codeInfor, position1) -> {
                        // ISMultiple holds the chosen name for display, while DefaultValue holds
                        // the code id that commit sends.
                        list.setISMultiple(codeInfor.getCodeAllName());
                        list.setDefaultValue(codeInfor.getCodeALLID());
                        recy.getAdapter().notifyDataSetChanged();
                    });
        } else {
            if ("D".equals(list.getFieldType())) {
                ChoiceTimeDialog.getInstance().GetDate(context, (datePicker, dialog, which) -> {
                    list.setDefaultValue(String.format(Locale.CHINA, "%d-%02d-%02d", datePicker.getYear(),
                            datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                    recy.getAdapter().notifyDataSetChanged();
                }, "选择时间", "确定", "取消");
                return;
            }
            // A FieldLength that parses above 50, such as "200", gets the long-text editor; "20"
            // or a null length gets the single-line one.
            if (list.getFieldLength() != null && Integer.parseInt(list.getFieldLength()) > 50) {
                MyAlertDialog.GetMyAlertDialog().showaLogEditlert(context, "", "填写" + list.getFieldName(),
                        list.getDefaultValue(), "确定", "取消", (touch, text) -> {
                            // The text is stored only when the dialog reports confirmation.
                            if (touch) {
                                list.setDefaultValue(text);
                                recy.getAdapter().notifyDataSetChanged();
                            }
                        });
            } else {
                MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "填写" + list.getFieldName(),
                        list.getDefaultValue(), "确定", "取消",(touch, text) -> {
                            if (touch) {
                                list.setDefaultValue(text);
                                recy.getAdapter().notifyDataSetChanged();
                            }
                        });
            }
        }
    }

    public void commit() {
        showdialog("正在提交数据");
        StringBuilder tablefiledby = new StringBuilder();
        StringBuilder infor = new StringBuilder();
        // A match puts A01001 first, so the loop below prefixes a comma before the first form
        // field.
        if (TEACHER_MODEL_KEY.equals(func.getModuleKey())) {
            // Fill A01001 with the enterprise name when the form does not contain that field
            boolean hasField = false;
            for(AddFieldInfor field : list){
                if(FIELD_A01001.equals(field.getTABLEID()+field.getFieldID())){
                    hasField = true;
                    break;
                }
            }
            if (!hasField) {
                tablefiledby.append(FIELD_A01001);
                infor.append(userInfor.getEnterpriseName());
            }
        }
        for (AddFieldInfor field : list) {
            // A single empty value stops the whole submit: the toast shows, the loading dialog
            // closes, and nothing is sent.
            if (field.getDefaultValue().isEmpty()) {
                Toasty.info(context, "请填写完整信息").show();
                dismissDialog();
                return;
            }
            // Ids and values are kept as two parallel comma lists, so the nth id matches the nth
            // value; a comma typed in a value is sent as "，" so that it does not shift that pairing.
            if (tablefiledby.length() > 0) {
                tablefiledby.append(",");
                infor.append(",");
            }
            // The field id is TABLEID followed by FieldID. For example, table "A01" with fields
            // "002" and "003" and values "x" and "a,b" gives ids "A01002,A01003" and values
            // "x,a，b".
            tablefiledby.append(field.getTABLEID());
            tablefiledby.append(field.getFieldID());
            infor.append(field.getDefaultValue().replace(",", "，"));
        }
        FormBody fromBody = new FormBody.Builder()
                .add(OkHttpConstparas.AddData_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.AddData_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.AddData_Arr[2], tablefiledby.toString())
                .add(OkHttpConstparas.AddData_Arr[3], infor.toString())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddData, fromBody, (infoData, code, message, data) -> {
            dismissDialog();
            if ("0".equals(code)) {
                Toasty.success(context, "新增成功").show();
                // Result code 666 tells the caller a record was added.
                setResult(666);
                finish();
            } else {
                Toasty.error(context, message).show();
            }
        }, context, true);
    }

}
