/*
 * Lets the stored user fill in and save an application for one workflow, either blank or
 * pre-filled from earlier values. onCreate reads the module, flow key and mode from the Intent and
 * the first stored user, then getdata loads the fields into a RecyclerView. Tapping a row runs
 * startDialog, which writes the chosen value into that row's bean. Both buttons run commitcaogao,
 * which checks and serializes every field before commitcaogao2 saves it; a draft then closes,
 * while a submit goes on to SubmitRequest with the id the save returned.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddApplyAdpter;
import com.lorrovex.hzn.bean.AddFieldInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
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
import java.util.Objects;

import okhttp3.FormBody;

public class AddApply extends BaseActivity {
    /**
     * Prior values, read only in old mode; each entry's fieldId joins a table id to a field id,
     * and the first entry's value is also sent as rec.
     */
    private List<FieldInfor> listinfor;
    private Context context;
    private LinearLayout nocontent;
    private RecyclerView recy;
    private FunctionInfor func;
    private LinearLayout recy_line;
    /**
     * Intent extra key for the mode and its two values; only TypeOld changes behaviour, by
     * pre-filling fields and sending rec.
     */
    public static String Type = "type", TypeNew = "new", TypeOld = "old";
    private UserInfor userinfor;
    /**
     * Workflow key from the Intent, sent with all three requests.
     */
    private String flowkey = "";
    String mytype = "";
    private TextView commit, caogao;
    /**
     * Editable fields shown by the adapter; the dialogs change these beans in place, and
     * commitcaogao serializes them in this order.
     */
    private final List<AddFieldInfor> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_apply);
        context = this;
        func = getIntent().getParcelableExtra("func");
        flowkey = getIntent().getStringExtra("key");
        mytype = getIntent().getStringExtra(Type);
        // Only old mode reads prior values, so listinfor stays null in new mode; later uses test
        // the mode first.
        if (mytype.equals(TypeOld)) {
            listinfor = getIntent().getParcelableArrayListExtra("infor");
        }
        // The form is built only when a module came in and a user is stored; otherwise no views
        // are bound and nothing is loaded.
        if (null != func) {
            if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
                userinfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
                initview();
            }
        }

    }

    private void initview() {
        setback(this::finish);
        setGoneAdd(false, false, "");
        setTitle("新增申请");
        recy = findViewById(R.id.add_apply_recyview);
        nocontent = findViewById(R.id.nocotent);
        recy_line = findViewById(R.id.add_apply_recycler_line);
        commit = findViewById(R.id.add_apply_commit);
        caogao = findViewById(R.id.add_apply_caogao);
        commit.setOnClickListener(mlistener);
        caogao.setOnClickListener(mlistener);
        getdata();
    }

    /**
     * Both buttons share the save path; "3" saves then submits, "1" saves a draft.
     */
    View.OnClickListener mlistener = view -> {
        switch (view.getId()) {
            case R.id.add_apply_commit:
                commitcaogao("3");
                break;
            case R.id.add_apply_caogao:
                commitcaogao("1");
                break;
        }


    };

    /**
     * Fetches the workflow's fields by module, user and flow key; list fills only on result code
     * "0", and the adapter is set only if a field survives filtering.
     */
    public void getdata() {
        showdialog("正在获取数据...");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetFlowFields_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetFlowFields_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.GetFlowFields_Arr[2], flowkey)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetFlowFields, formBody, (messageid, rescode, mss, response) -> {
            dismissDialog();
            if (rescode.equals("0")) {
                List<AddFieldInfor> listInfor = new Gson().fromJson(response, new TypeToken<List<AddFieldInfor>>() {
                }.getType());
                if (listInfor.size() > 0) {
                    nocontent.setVisibility(View.GONE);
                    recy_line.setVisibility(View.VISIBLE);
                    for (int i = 0; i < listInfor.size(); i++) {
                        // Fields 001 to 005 are dropped; every kept field starts with blank value
                        // and display text, so new mode opens an empty form.
                        if (!listInfor.get(i).getFieldID().equals("001") && !listInfor.get(i).getFieldID().equals("002") && !listInfor.get(i).getFieldID().equals("003") && !listInfor.get(i).getFieldID().equals("004") && !listInfor.get(i).getFieldID().equals("005")) {
                            listInfor.get(i).setDefaultValue("");
                            listInfor.get(i).setISMultiple("");
                            list.add(listInfor.get(i));
                        }
                    }
                    if(list.size()>0){
                        if(mytype.equals(TypeOld)&&(listinfor.size()>0)){//TypeOld时为详情页传来的表单数据
                            for (int i = 0; i < list.size(); i++) {
                                for (int j = 0; j < listinfor.size(); j++) {
                                    // The key joins table id and field id, so TABLEID T1 with
                                    // FieldID 006 matches fieldId T1006.
                                    if((list.get(i).getTABLEID()+list.get(i).getFieldID()).equals(listinfor.get(j).getfieldId())){//找到该成员对应的已有数据
                                        // Select fields get back both the stored value and the
                                        // name held in ISMultiple; other fields only need the
                                        // value.
                                        if(!list.get(i).getSelectBS().equals("")){//下拉框成员同时恢复显示名称和值
                                            list.get(i).setISMultiple(listinfor.get(j).getfieldQuery());
                                            list.get(i).setDefaultValue(listinfor.get(j).getfieldValue());
                                        }else {
                                            list.get(i).setDefaultValue(listinfor.get(j).getfieldValue());
                                        }

                                    }
                                }
                            }
                        }


                        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
                        // Tapping a row hands its position and bean to startDialog.
                        recy.setAdapter(new AddApplyAdpter(list, context,false));
                        ((AddApplyAdpter) Objects.requireNonNull(recy.getAdapter())).setOnitemlistener(this::startDialog);
                    }


                }
            }
        }, context, true);
    }


    /**
     * data holds the fields serialized by commitcaogao; rec holds the first prior entry's value
     * and stays empty in new mode.
     */
    String data = "", rec = "";

    public void commitcaogao(String type) {
        data = "";
        for (int i = 0; i < list.size(); i++) {
            // One blank or null field stops the whole save with a toast, and nothing is sent.
            if (list.get(i).getDefaultValue() == null || list.get(i).getDefaultValue().equals("")) {
                Toasty.info(context, "请完整填写信息", Toast.LENGTH_SHORT, false).show();
                return;
            }
            // Fields are joined as id*value with | between them, so 006 and 007 holding abc and 12
            // give 006*abc|007*12.
            if (data.equals("")) {
                data = list.get(i).getFieldID() + "*" + list.get(i).getDefaultValue();
            } else {
                data = data + "|" + list.get(i).getFieldID() + "*" + list.get(i).getDefaultValue();
            }
        }
        commitcaogao2(type);

    }

    public void commitcaogao2(String type) {
        showdialog("正在提交数据...");
        if(mytype.equals(TypeOld)&&(listinfor.size()>0)){
            rec=listinfor.get(0).getfieldValue();
        }
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.AddRequest_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.AddRequest_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.AddRequest_Arr[2], flowkey)
                .add(OkHttpConstparas.AddRequest_Arr[3], data)
                .add(OkHttpConstparas.AddRequest_Arr[4], rec)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddRequest, formBody, (messageid, rescode, mss, response) -> {
            dismissDialog();
            // Only result code "0" is handled; any other code just closes the progress dialog and
            // leaves the form open.
            switch (rescode) {
                case "0":
                    // Codes "1" and "2" end as drafts, returning result code 666 and closing.
                    if (type.equals("1") || type.equals("2")) {
                        Toasty.success(context, "保存草稿成功").show();
                        setResult(666,new Intent());
                        finish();
                    } else if (type.equals("3")) {
                        // For a submit, the save's response body is passed on as the request id.
                        SubmitRequest(response);
                    }
                    break;
            }
        }, context, true);

    }

    /**
     * Second step of a submit: sends the saved request id with module, user and flow key, and on
     * code "0" returns result code 666 and closes.
     */
    public void SubmitRequest(String requestid) {
        showdialog("正在提交申请...");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.SubmitRequest_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.SubmitRequest_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.SubmitRequest_Arr[2], requestid)
                .add(OkHttpConstparas.SubmitRequest_Arr[3], flowkey)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.SubmitRequest, formBody, (messageid, rescode, mss, response) -> {
            dismissDialog();
            if (rescode.equals("0")) {
                Toasty.success(context, "提交成功").show();
                setResult(666);
                finish();
            }
        }, context, true);

    }

    /**
     * Picks an editor for the tapped field: a code picker when it has a selection key, a date
     * picker for type D, else a text dialog; each writes into the bean and refreshes the whole
     * list.
     */
    public void startDialog(int i, AddFieldInfor bean) {
        if (!bean.getSelectBS().equals("")) {
            // The picker stores the chosen code's id as the value and its name in ISMultiple.
            TypeBottom.getInstance().typeview(context, getSupportFragmentManager(), bean.getSelectBS(), (code, position) -> {
                bean.setISMultiple(code.getCodeAllName());
                bean.setDefaultValue(code.getCodeALLID());
                Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
            });
        } else {
            if (bean.getFieldType().equals("D")) {
                ChoiceTimeDialog.getInstance().GetDate(context, (datePicker, dialog, which) -> {
                    // DatePicker months start at zero, hence +1; month index 2 and day 7 end in
                    // -03-07.
                    bean.setDefaultValue(String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                    Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
                }, "选择时间", "确定", "取消");
            } else {
                // Declared lengths above 50 get the long-text dialog, any other or missing length
                // the plain one; only confirmed input is written back.
                if (bean.getFieldLength() != null && Integer.parseInt(bean.getFieldLength()) > 50) {
                    MyAlertDialog.GetMyAlertDialog().showaLogEditlert(context, "", "填写" + bean.getFieldName(), bean.getDefaultValue(), "确定", "取消", (qd, editText) -> {
                        if (qd) {
                            bean.setDefaultValue(editText);
                            Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
                        }
                    });
                } else {
                    MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "填写" + bean.getFieldName(), bean.getDefaultValue(), "确定", "取消", (qd, editText) -> {
                        if (qd) {
                            bean.setDefaultValue(editText);
                            Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
                        }
                    });
                }

            }
        }

    }
}
