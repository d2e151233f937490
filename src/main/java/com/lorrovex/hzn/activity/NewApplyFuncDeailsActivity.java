/*
 * Shows one application's details and, when opened for approval, lets the user approve or reject
 * it with a comment and a drawn signature. onCreate reads the record, run history, flow and key
 * from the intent, then lists only the fields marked to show, along with the run records. Editing
 * a field goes through onModifyCallback, which asks the server for the updated form and swaps the
 * filtered fields into the adapter. The commit button opens a bottom dialog whose submit button
 * saves the signature to a file, stores it in signFile and only then calls commitData. commitData
 * uploads that file with the decision and comment, and on success it broadcasts and closes the
 * screen.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.net.request.BodyRequest;
import com.google.gson.reflect.TypeToken;
import com.garrano.hclibrary.FragmentDialog.HCSetFragmentDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.NewApplyFuncShowAdpter;
import com.lorrovex.hzn.adapter.NewApplyRunsAdpter;
import com.lorrovex.hzn.bean.CodeFile;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FieldsBean;
import com.lorrovex.hzn.bean.NewApplyListInfor;
import com.lorrovex.hzn.bean.RunInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.ApiResponse;
import com.lorrovex.hzn.network.CustomNetworkException;
import com.lorrovex.hzn.network.DataList;
import com.lorrovex.hzn.network.bean.request.OARequestKt;
import com.lorrovex.hzn.ui.activity.WorkAttendance.WAListActivity;
import com.lorrovex.hzn.ui.extension.K2JCallback;
import com.lorrovex.hzn.ui.extension.K2JNetwork;
import com.lorrovex.hzn.ui.view.SignatureView;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.views.FixHCFragmentDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

public class NewApplyFuncDeailsActivity extends BaseActivity {
    Context context;
    NewApplyFuncShowAdpter adapter;
    UserInfor userInfor;
    NewApplyListInfor infor;
    CodeInfor flowInfor;
    List<FieldsBean> list = new ArrayList<>();
    List<RunInfor> runInforList = new ArrayList<>();
    /**
     * Written by the dialog's submit handler and read by commitData, so it must be set before
     * commitData runs.
     */
    File signFile;
    /**
     * Record key from the intent; it is passed to the field adapter, sent with the approval
     * request and handed to WAListActivity as Id.
     */
    String key;
    HCSetFragmentDialog hcSetFragmentDialog;
    /**
     * Replaced in onCreate by the "type" extra, which can be null; initview shows the approval row
     * only when it equals "t".
     */
    String shenpiType = "f";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_apply_deails);
        bindView(getWindow().getDecorView());
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        infor = getIntent().getParcelableExtra("list");
        // Replaced below by the record's own run list when it has one, and the runs adapter is
        // built only from that list.
        runInforList = getIntent().getParcelableArrayListExtra("run");
        // Must be present, because initview and both requests use it without a null check.
        flowInfor = (CodeInfor) getIntent().getParcelableExtra("flow");
        key = getIntent().getStringExtra("key");
        shenpiType = getIntent().getStringExtra("type");
        recy.setLayoutManager(new LinearLayoutManager(context));
        title.setText("申请详情");

        // Runs before the field lists are filled; its title-bar action reads infor's fields only
        // when tapped.
        initview();
        if (infor != null) {
            if (infor.getFieldsBeanList() != null) {
                List<FieldsBean> fieldsBeans = infor.getFieldsBeanList();
                if (fieldsBeans != null && !fieldsBeans.isEmpty()) {
                    for (int i = 0; i < fieldsBeans.size(); i++) {
                        // Only fields flagged to show are listed, yet the adapter is created
                        // whenever the record has any fields, even if none pass the filter.
                        if(fieldsBeans.get(i).isShow()){
                            list.add(fieldsBeans.get(i));
                        }
                    }
                    // Passing onModifyCallback lets the adapter start the modify request below.
                    adapter = new NewApplyFuncShowAdpter(this,list,key,onModifyCallback);
                    recy.setAdapter(adapter);
                }
            }
            if(infor.getRunInforList() != null){
                runInforList = infor.getRunInforList();
                recyRun.setLayoutManager(new LinearLayoutManager(context));
                NewApplyRunsAdpter runsAdpter = new NewApplyRunsAdpter(context,runInforList);
                recyRun.setAdapter(runsAdpter);
            }
        }
    }

    private NewApplyFuncShowAdpter.OnModifyCallback onModifyCallback = new NewApplyFuncShowAdpter.OnModifyCallback() {
        @Override
        public void onModify(String changeKey, String editKey, String id) {
            // A null changeKey means the row carries no usable data, so no request is sent.
            if (changeKey == null) {
                Toasty.error(context, "表数据异常", Toast.LENGTH_LONG).show();
                return;
            }
            K2JNetwork.call(NewApplyFuncDeailsActivity.this, true, "OARequest", new TypeToken<ApiResponse<DataList<DataList<FieldsBean>>>>() {
            }.getType(), new K2JCallback<DataList<DataList<FieldsBean>>>() {
                @Override
                public void builder(BodyRequest request) {
                    // Arguments are the user key and the flow id, then the three values supplied
                    // by the adapter.
                    OARequestKt.oARequest5(
                            request,userInfor.getRelKey(),flowInfor.getCodeALLID(),changeKey,editKey,id
                    );
                }

                @Override
                public void onSuccess(ApiResponse<DataList<DataList<FieldsBean>>> data) throws CustomNetworkException {
                    // A code of 0 or below counts as success; a positive code is turned into an
                    // exception carrying the server message.
                    if (data.getCode()>0){
                        throw new CustomNetworkException(data.getMessage());
                    }
                    ArrayList<FieldsBean> fieldsBeans = new ArrayList<>();
                    // Only the first inner list is used, and an empty outer list would throw
                    // IndexOutOfBoundsException here.
                    List<FieldsBean> fieldsBeanList =  data.getData().getList().get(0).getList();
                    for (int i = 0; i < fieldsBeanList.size(); i++) {
                        if(fieldsBeanList.get(i).isShow()){
                            fieldsBeans.add(fieldsBeanList.get(i));
                        }
                    }
                    // Replaces the adapter's list rather than this activity's list field, so list
                    // keeps the values filtered in onCreate.
                    adapter.list = fieldsBeans;
                    adapter.notifyDataSetChanged();
                    // Marks the result OK so a caller that started this screen for a result can
                    // tell the record changed.
                    setResult(RESULT_OK);
                    Toasty.success(context, "修改成功").show();
                }

                @Override
                public void onLoadEnd(String loadDetail) throws Exception {
                    super.onLoadEnd(loadDetail);
                    // Calls the base implementation, then turns the load-end detail into an
                    // exception.
                    throw new CustomNetworkException(loadDetail);
                }
            });

        }
    };

    private void initview() {

        setback(() -> finish());
        setTitle("申请详情");
        // Only flow type "00" gets the title-bar action. It reads the value at index 3 of the
        // unfiltered field list, so that record needs at least four fields.
        if(flowInfor.getFlowType().equals("00")){
            setGoneAdd(false, true, "统计");
            setaddTextlistener(() -> {
                Intent intent = new Intent(NewApplyFuncDeailsActivity.this, WAListActivity.class);
                intent.putExtra("name",infor.getFieldsBeanList().get(3).getValue());
                intent.putExtra("Id",key);
                startActivity(intent);
            });
        }else{
            setGoneAdd(false, false, "");
        }
        // The null check is needed because the "type" extra may be absent.
        if (shenpiType != null && shenpiType.equals("t")) {
            shenpiLine.setVisibility(View.VISIBLE);
        } else {
            shenpiLine.setVisibility(View.GONE);
        }
    }

    private void onClick(View v) {
        if (v.getId() == R.id.commit) {
            startSignEdit();
        }
    }

    TextView signcommit, colse;
    /**
     * Starts as "03", the value the tongyi button sets, so submitting without touching the radio
     * group sends "03".
     */
    String state = "03";
    private void startSignEdit() {
        // Built once; later taps call show() on the same dialog instead of inflating the layout
        // and attaching the listeners again.
        if (hcSetFragmentDialog == null) {
            hcSetFragmentDialog = FixHCFragmentDialog.Getinstace(getSupportFragmentManager())
                    .setgravity(Gravity.BOTTOM)
                    .setwith(DataUtil.getScreenWidth(context))
                    .setheight((int) (DataUtil.getScreenHeight(context) * 0.8))
                    .setlayout(R.layout.pop_shenpi_layout)
                    .getview(new HCSetFragmentDialog.Getview() {
                        @Override
                        public void getview(View view) {
                            RadioGroup rg = view.findViewById(R.id.rg);
                            SignatureView signatureView = view.findViewById(R.id.sign_view);
                            ImageView delete = view.findViewById(R.id.delete);
                            TextView messageCount = view.findViewById(R.id.message_count);
                            EditText messageEdit = view.findViewById(R.id.message_edit);
                            signcommit = view.findViewById(R.id.commit);
                            colse = view.findViewById(R.id.chance);
                            messageCount.setText(messageEdit.getText().length() + "/200");
                            rg.setOnCheckedChangeListener((radioGroup, i) -> {
                                if (i == R.id.tongyi) {
                                    state = "03";
                                    // Swaps the comment only while it still holds the other
                                    // choice's preset text, so typed comments are kept; for
                                    // example, "驳回" becomes "同意" when tongyi is picked.
                                    if (messageEdit.getText().toString().equals("驳回"))
                                        messageEdit.setText("同意");
                                } else {
                                    state = "01";
                                    if (messageEdit.getText().toString().equals("同意"))
                                        messageEdit.setText("驳回");
                                }
                                // Refreshed here because setText may have changed the length.
                                messageCount.setText(messageEdit.getText().length() + "/200");
                            });
                            delete.setOnClickListener(v -> signatureView.clear());
                            messageEdit.setOnFocusChangeListener((v, hasFocus) -> {
                                if (hasFocus)
                                    messageEdit.setGravity(Gravity.LEFT | Gravity.TOP);
                            });

                            messageEdit.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    String string = s.toString();
                                    messageCount.setText(string.length() + "/200");
                                    int maxLength = 200;
                                    // Over-long input is cut back to 200 characters. For example,
                                    // pasting up to 205 characters shows 205/200, then setText
                                    // calls this watcher again with 200 characters, the counter
                                    // reads 200/200 and the cursor moves to the end.
                                    if (string.length() > maxLength) {
                                        String subString = string.substring(0, maxLength);
                                        messageEdit.setText(subString);
                                        messageEdit.setSelection(subString.length());
                                    }

                                }
                            });
                            signcommit.setOnClickListener(v -> {
                                if (TextUtils.isEmpty(state)) {
                                    Toasty.info(context, "请选择审批结果").show();
                                    return;
                                }
                                String mesageContent = messageEdit.getText().toString();
                                if (TextUtils.isEmpty(mesageContent)) {
                                    Toasty.info(context, "请输入审批意见").show();
                                    return;
                                }
                                if (mesageContent.length() > 200) {
                                    Toasty.info(context, "审批意见字数超出限制").show();
                                    return;
                                }
                                Bitmap bitmap;
                                // A null bitmap is taken to mean no signature was drawn and stops
                                // the submit.
                                bitmap = signatureView.getTransparentSignatureBitmap(true);
                                if (bitmap == null) {
                                    Toasty.info(context, "签名图片不能为空").show();
                                    return;
                                }
                                // The timestamp gives each submission its own file name. The file
                                // is kept in signFile because commitData reads it from there
                                // rather than taking it as an argument.
                                File file = DataUtil.saveSignFile(bitmap, "sign" + System.currentTimeMillis());
                                signFile = file;
                                // The dialog closes before the request, so after a failure the
                                // user reopens it with the commit button.
                                hcSetFragmentDialog.dismiss();
                                commitData(state, mesageContent);
                            });
                            colse.setOnClickListener(v -> {
                                hcSetFragmentDialog.dismiss();
                            });
                        }
                    })
                    .show();

        } else {
            hcSetFragmentDialog.show();
        }
    }

    /**
     * code is the decision held in state when submit was pressed.
     */
    private void commitData(String code, String mesageContent) {
        List<CodeFile> codeFileList = new ArrayList<>();
        CodeFile codeFile = new CodeFile();
        // The signature travels as a file part tagged "sign" alongside the form values.
        codeFile.setFile(signFile);
        codeFile.setFile_code("sign");
        codeFileList.add(codeFile);
        showdialog("正在提交数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(1);
        request.setUrl("OARequest");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.OARequest_a1_put);
        // Order must match the keys in NetworkConstant.OARequest_a1_put: user key, flow id, flow
        // name, record key, decision code, then comment.
        request.setValues(new String[]{userInfor.getRelKey(), flowInfor.getCodeALLID(), flowInfor.getCodeAllName(), key, code, mesageContent});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int result, String data) {
                dismissDialog();
                if (result == 0) {
                    Toasty.success(context, DataUtil.getJSsonMessage(data)).show();
                    // The broadcast goes out before finish, so receivers registered for "add" are
                    // told while this screen closes.
                    sendBro();
                    finish();
                } else
                    Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
            }
        });
        // putQuestion sends the values together with the file list.
        Network.putQuestion(request, codeFileList, getLifecycle());
    }

    public void sendBro() {
        Intent intent = new Intent();
        intent.setAction("add");
        sendBroadcast(intent);
    }

    private TextView title;
    private View mCommit;
    private RecyclerView recy;
    private TextView commit;

    private LinearLayout shenpiLine;
    private TextView titleRun;
    private RecyclerView recyRun;
    private void bindView(View view) {
        title = view.findViewById(R.id.title);
        recy = view.findViewById(R.id.recy);
        commit = view.findViewById(R.id.commit);
        shenpiLine = view.findViewById(R.id.shenpi_line);
        titleRun = view.findViewById(R.id.title_run);
        recyRun = view.findViewById(R.id.recy_run);
        // commit and mCommit are looked up by the same id, and the click goes to onClick, which
        // checks that id before opening the dialog.
        mCommit = view.findViewById(R.id.commit);
        mCommit.setOnClickListener(this::onClick);
    }
}
