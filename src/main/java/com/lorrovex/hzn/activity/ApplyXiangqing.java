/*
 * Shows one application's details and its approval flow, and lets an approver agree to it or
 * reject it. onCreate reads the request keys from the launching Intent and takes the first locally
 * stored user. Only when a stored user and the func extra both exist does it set up the title bar
 * and call initview, which wires the two buttons and then calls getdata. getdata posts the module,
 * user, request and flow keys, then fills the list with the returned form fields and flow nodes,
 * framed by a start node and an end node. Agree and UnAgree post the typed reason, and on success
 * they close the screen in approval mode. The unread-count methods chain a per-request update into
 * an update of the total.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ApplyDetailsAdapter;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.bean.StudentApplyFlow;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.activity.WorkAttendance.WAListActivity;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApplyXiangqing extends BaseActivity {
    private Context context;
    private FunctionInfor func;
    private RecyclerView recy;
    private UserInfor userinfor;
    /**
     * flowkey and key identify the flow and the request, and they are sent in every request body
     * below except the total-unread update.
     */
    private String flowkey = "";
    private String key = "";
    private LinearLayout nocotent;
    LinearLayout contentLine, agreen_line;
    TextView agree, UnAgree;
    /**
     * Only the value "approval" shows the agree/reject bar and lets a successful action or count
     * update close the screen; any other value, or null, leaves the screen open and read-only.
     */
    String mytype = "";
    /**
     * The default is overwritten by the Intent extra in onCreate, so it is null when the extra is
     * absent; relshApprovalCount sets it to "1" before the total update.
     */
    String count = "0";
    String flowType;
    /**
     * Normalised to an empty string in onCreate when the extra is absent, then handed to the
     * adapter.
     */
    String applyStatus = "";


    /**
     * Both buttons open an edit dialog. A confirmed dialog with a non-empty reason sends the
     * matching request, a confirmed empty one only shows a hint toast, and cancel does nothing.
     */
    View.OnClickListener mylistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.apply_approval_xiangqing_agree://同意
                    MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "是否同意该申请", "我同意", "同意该申请", "取消", new MyAlertDialog.RecallEdit() {
                        @Override
                        public void recall(Boolean flag, String value) {
                            if (flag) {
                                if (!value.equals("")) {
                                    Agree(value);
                                } else {
                                    Toasty.info(context, "请填写一点同意理由吧", 100, false).show();
                                }
                            }
                        }
                    });
                    break;
                case R.id.apply_approval_xiangqing_Unagree://拒绝
                    MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "是否拒绝该申请", "我拒绝", "拒绝该申请", "取消", new MyAlertDialog.RecallEdit() {
                        @Override
                        public void recall(Boolean flag, String value) {
                            if (flag) {
                                if (!value.equals("")) {
                                    UnAgree(value);
                                } else {
                                    Toasty.info(context, "请填写一点拒绝理由吧", 100, false).show();
                                }
                            }
                        }
                    });
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_approval_xiangqing);
        context = this;
        // Every request builder calls func.getModuleKey(), which is why initview and the data load
        // run only when this extra is present.
        func = getIntent().getParcelableExtra("func");
        flowkey = getIntent().getStringExtra("flowkey");
        key = getIntent().getStringExtra("key");
        mytype = getIntent().getStringExtra("type");
        count = getIntent().getStringExtra("count");
        flowType = getIntent().getStringExtra("flowtype");
        applyStatus = getIntent().getStringExtra("applyStatus");
        final String name = getIntent().getStringExtra("name");
        // Keeps applyStatus non-null for the adapter, which receives it in getdata.
        if (applyStatus == null) {
            applyStatus = "";
        }
        // Only the first stored user is used. With no stored user, the screen keeps its bare
        // layout and no request is sent.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userinfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            if (func != null) {
                setGoneAdd(false, true, "考勤记录");
                setTitle("详情");
                setback(new Onbacklistener() {
                    @Override
                    public void onback() {
                        ApplyXiangqing.this.finish();
                    }
                });
                // The title bar's text action opens the attendance record list, passing the name
                // extra and this request's key as "Id".
                setaddTextlistener(new OnaddTextlistener() {
                    @Override
                    public void onaddText() {
                        Intent intent = new Intent(ApplyXiangqing.this, WAListActivity.class);
                        intent.putExtra("name", name);
                        intent.putExtra("Id", key);
                        startActivity(intent);
                    }
                });
                initview();
            }
        }
    }

    private void initview() {
        recy = (RecyclerView) findViewById(R.id.apply_approval_xiangqing_recy);
        nocotent = (LinearLayout) findViewById(R.id.nocotent);
        contentLine = (LinearLayout) findViewById(R.id.apply_approval_xiangqing_line);
        agreen_line = (LinearLayout) findViewById(R.id.apply_approval_xiangqing_agree_line);
        agree = (TextView) findViewById(R.id.apply_approval_xiangqing_agree);
        UnAgree = (TextView) findViewById(R.id.apply_approval_xiangqing_Unagree);
        // Both buttons share one listener that branches on the view id, so a new button needs its
        // own case there.
        agree.setOnClickListener(mylistener);
        UnAgree.setOnClickListener(mylistener);
        // Called last, so the buttons are already wired when the response arrives.
        getdata();
    }


    /**
     * Posts the five approve parameters under the names held in ReqApprove_Arr. On code "0" it
     * shows a success toast and calls setfinsh; any other code only dismisses the progress dialog.
     */
    public void Agree(String value) {
        showdialog("正在审批...");
        //审批
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.ReqApprove_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.ReqApprove_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.ReqApprove_Arr[2], flowkey)
                .add(OkHttpConstparas.ReqApprove_Arr[3], key)
                .add(OkHttpConstparas.ReqApprove_Arr[4], value)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.ReqApprove, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String back, String code, String msg, String count) {
                // Dismissal comes before the code check, so a callback with a non-zero code also
                // closes the progress dialog.
                dismissDialog();
                if (code.equals("0")) {//成功
                    Toasty.success(context, "审批成功!").show();
                    setfinsh();
                }
            }
        }, context, true);
    }

    /**
     * Same flow as Agree, but it uses the reject endpoint and its parameter names.
     */
    public void UnAgree(String value) {
        showdialog("正在拒绝审批...");
        //拒绝
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.ReqReject_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.ReqReject_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.ReqReject_Arr[2], flowkey)
                .add(OkHttpConstparas.ReqReject_Arr[3], key)
                .add(OkHttpConstparas.ReqReject_Arr[4], value)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.ReqReject, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String back, String code, String msg, String count) {
                dismissDialog();
                if (code.equals("0")) {//成功
                    Toasty.success(context, "拒绝成功!").show();
                    setfinsh();
                }
            }
        }, context, true);
    }

    /**
     * Loads the request's form fields and run nodes, and shows them only when the server returns
     * code "0" and at least one field.
     */
    private void getdata() {
        showdialog("正在获取数据...");
        //获取申请详情与审批流程
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetMyRequestByKey_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetMyRequestByKey_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.GetMyRequestByKey_Arr[2], key)
                .add(OkHttpConstparas.GetMyRequestByKey_Arr[3], flowkey)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetMyRequestByKey, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String back, String code, String msg, String count) {
                dismissDialog();
                if (code.equals("0")) {//成功
                    try {
                        // The response has a data array whose first element holds the fields as a
                        // JSON string under "data", plus a top-level "run" string holding the flow
                        // nodes. Gson parses both strings into lists.
                        JSONObject jsonObject = new JSONObject(back);
                        JSONArray data = jsonObject.getJSONArray("data");
                        if (data.length() > 0) {
                            String dataString = data.getJSONObject(0).getString("data");
                            String runString = jsonObject.getString("run");
                            Gson gson = new Gson();
                            List<FieldInfor> fields = gson.fromJson(dataString, new TypeToken<List<FieldInfor>>() {
                            }.getType());
                            List<StudentApplyFlow> flows = gson.fromJson(runString, new TypeToken<List<StudentApplyFlow>>() {
                            }.getType());
                            // A null run list becomes empty, so the start and end nodes can still
                            // be added.
                            if (flows == null) flows = new ArrayList<StudentApplyFlow>();
                            // With an empty data array or no fields, the no-content view stays
                            // visible and nothing is bound.
                            if (fields.size() > 0) {
                                // A local start node, marked "s" and not running, is prepended so
                                // the flow always begins with the submission step.
                                StudentApplyFlow flow1 = new StudentApplyFlow();
                                flow1.setFlowNodeName("提交成功");
                                flow1.setFlowNodeFlow("s");
                                flow1.setFlowNodeRunning("false");
                                flow1.setFlowNodeRunResult("");

                                StudentApplyFlow flow3 = new StudentApplyFlow();
                                flow3.setFlowNodeName("完成");
                                flow3.setFlowNodeFlow("e");
                                flow3.setFlowNodeRunning("false");
                                // The end node copies the run result of the last server node. For
                                // server nodes [A, B] it takes B's result, and with no server
                                // nodes it gets "03".
                                if (flows.size() > 0) {
                                    flow3.setFlowNodeRunResult(flows.get(flows.size() - 1).getFlowNodeRunResult());
                                } else {
                                    flow3.setFlowNodeRunResult("03");
                                }

                                // The final list is the start node, then the server nodes in
                                // order, then the end node; two server nodes give four entries.
                                flows.add(0, flow1);
                                flows.add(flow3);
                                List<FieldInfor> fieldNew = new ArrayList<FieldInfor>();
                                for (int i = 0; i < fields.size(); i++) {
                                    // Fields named 申请人 or with id JHXKEYA are left out of the
                                    // displayed list; all other fields keep their order.
                                    if (!fields.get(i).getfieldName().equals("申请人") && !fields.get(i).getfieldId().equals("JHXKEYA"))
                                        fieldNew.add(fields.get(i));

                                }
                                nocotent.setVisibility(View.GONE);
                                contentLine.setVisibility(View.VISIBLE);
                                // The agree/reject bar appears only in approval mode.
                                if (mytype != null && mytype.equals("approval"))
                                    agreen_line.setVisibility(View.VISIBLE);
                                recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
                                recy.setAdapter(new ApplyDetailsAdapter(context, fieldNew, flows, applyStatus));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, context, true);
    }


    /**
     * Sends the request's keys with the current count. On code "0" it goes on to
     * relshUnreadCount2, so the total is updated only after the per-request update succeeds.
     */
    public void relsehUnreadCount1() {
        //更新该申请的未读数，成功后再更新未读总数
        FormBody body = new FormBody.Builder().add(OkHttpConstparas.UpdateRequestNoRead_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.UpdateRequestNoRead_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.UpdateRequestNoRead_Arr[2], flowkey)
                .add(OkHttpConstparas.UpdateRequestNoRead_Arr[3], key)
                .add(OkHttpConstparas.UpdateRequestNoRead_Arr[4], count).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.UpdateRequestNoRead, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String back, String code, String msg, String count) {
                if (code.equals("0")) {//成功
                    relshUnreadCount2();
                }
            }
        }, context, true);
    }

    /**
     * Closes the screen only in approval mode; in other modes the user stays on the detail after
     * acting.
     */
    private void setfinsh() {
        if (mytype != null && mytype.equals("approval")) {//审批
            finish();
        }
    }

    /**
     * Sends flowType and count for the total unread update. On success it closes the screen under
     * the same approval-mode rule as setfinsh.
     */
    public void relshUnreadCount2() {
        //更新未读数
        FormBody body = new FormBody.Builder().add(OkHttpConstparas.UpdateNoRead_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.UpdateNoRead_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.UpdateNoRead_Arr[2], flowType)
                .add(OkHttpConstparas.UpdateNoRead_Arr[3], count)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.UpdateNoRead, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String back, String code, String msg, String count) {
                if (code.equals("0")) {//成功
                    if (mytype != null && mytype.equals("approval")) {//审批
                        finish();
                    }
                }
            }
        }, context, true);
    }

    /**
     * Posts the request's keys to add an unread mark for this request, then chains to the total
     * update.
     */
    public void relshApprovalCount() {
        //增加该申请的未读数，成功后再更新未读总数
        FormBody body = new FormBody.Builder().add(OkHttpConstparas.AddRequestNoRead_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.AddRequestNoRead_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.AddRequestNoRead_Arr[2], flowkey)
                .add(OkHttpConstparas.AddRequestNoRead_Arr[3], key)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddRequestNoRead, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String back, String code, String msg, String count) {
                if (code.equals("0")) {//成功
                    // Sets count to "1" before the chained call, so relshUnreadCount2 sends 1
                    // instead of the count from the Intent.
                    ApplyXiangqing.this.count = "1";
                    relshUnreadCount2();
                }
            }
        }, context, true);
    }
}
