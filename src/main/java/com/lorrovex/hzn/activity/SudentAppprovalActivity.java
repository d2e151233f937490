/*
 * Lists the pending student applications returned by the GetAuditUser endpoint and lets the user
 * approve or reject them, one at a time or in a batch. onCreate resolves the module and the
 * locally stored user, then getdata fetches the applications and setitemlistener rebuilds the
 * list. The per-item callbacks and the batch buttons both end in approvalStudent, which posts the
 * decision and removes the handled items. Each item's selection state lives in its relStatus
 * string as "true" or "false". The batch actions and the search dialog share the list, allList,
 * listremove and listrelkey fields.
 */
package com.lorrovex.hzn.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StudentAppprovalAdpter;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 学生审批的页面
 */
public class SudentAppprovalActivity extends BaseActivity {
    private Context context;
    private RecyclerView recy;
    private CheckBox piliangCheck, allcheck;
    private FunctionInfor func;
    private UserInfor userInfor;
    /**
     * Items currently shown in the adapter. The name search can narrow it to a subset of allList,
     * so it is not always the full fetched set.
     */
    private List<UserInfor> list = new ArrayList<>();
    /**
     * Full set of applications from the last successful fetch, which the name search always
     * filters from. It holds the same item objects as list, so selection flags set through one are
     * seen through the other.
     */
    private List<UserInfor> allList = new ArrayList<>();
    /**
     * Items submitted in the pending approvalStudent call. Its success callback reads this field
     * when the response arrives, so it must be assigned before approvalStudent is called.
     */
    private List<UserInfor> listremove = new ArrayList<>();
    /**
     * Whether the adapter is built in selection mode; it is passed to each new
     * StudentAppprovalAdpter.
     */
    private Boolean ischeck = false;
    private LinearLayout nocontent, agreenline;
    private TextView agreen, unagreen;
    /**
     * Comma-joined relKeys of the selected items, rebuilt by the batch buttons and read later in
     * the confirm callback.
     */
    String listrelkey = "";
    private ImageView iv_sa_search;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_approval);
        context = this;
        func = getIntent().getParcelableExtra("func");
        // The first stored UserInfor row is taken as the logged-in user; its relKey is the request
        // parameter for the fetch.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        }
        // Without a module or a user the page returns before any view is bound or any request is
        // made, so it stays blank.
        if (func == null || userInfor == null) {
            return;
        }
        setmyhead();
        initview();
        list = new ArrayList<>();
        // getdata sets a layout manager again and adds a second divider decoration when data
        // arrives.
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        getdata();
    }


    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(func.getModuleTitle());
        setGoneAdd(false, false, "");
    }

    private void initview() {
        recy = findViewById(R.id.student_appproval_recyclerview);
        piliangCheck = findViewById(R.id.student_appproval_piliangcheck);
        allcheck = findViewById(R.id.student_appproval_allcheck);
        nocontent = findViewById(R.id.nocotent);
        agreenline = findViewById(R.id.student_approval_agreenline);
        agreen = findViewById(R.id.student_approval_agreen);
        unagreen = findViewById(R.id.student_approval_unagreen);
        iv_sa_search = findViewById(R.id.iv_sa_search);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Batch-select toggle: it turns selection mode and the action bar on or off
                    // without changing any item's relStatus.
                    case R.id.student_appproval_piliangcheck:
                        // The two checkboxes are kept mutually exclusive; clicking either one
                        // unchecks the other.
                        allcheck.setChecked(false);
                        if (piliangCheck.isChecked()) {
                            agreenline.setVisibility(View.VISIBLE);
                            ischeck = true;
                        } else {
                            if (!piliangCheck.isChecked()) {
                                agreenline.setVisibility(View.GONE);
                                ischeck = false;
                            }
                        }
                        setitemlistener();

                        break;
                    case R.id.student_appproval_allcheck:
                        piliangCheck.setChecked(false);
                        if (allcheck.isChecked()) {
                            // Select-all marks every visible item, but not items that the search
                            // has hidden. The rebuilt adapter then shows these flags.
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setRelStatus("true");
                            }
                            agreenline.setVisibility(View.VISIBLE);
                            ischeck = true;
                        } else {

                            if (!allcheck.isChecked()) {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setRelStatus("false");
                                }
                                agreenline.setVisibility(View.GONE);
                                ischeck = false;
                            }
                        }
                        setitemlistener();

                        break;
                    case R.id.student_approval_agreen:
                        // A fresh listremove lets a later success callback remove only this batch.
                        listremove = new ArrayList<>();
                        listrelkey = "";
                        int a = 0;
                        for (int i = 0; i < list.size(); i++) {
                            // relStatus is compared as a string, so each item must already have a
                            // non-null value; getdata sets it to "false" on load.
                            if (list.get(i).getRelStatus().equals("true")) {
                                listremove.add(list.get(i));
                                a = a + 1;
                                // The first key starts the string and each later key is added
                                // after a comma. For example, selected keys k1 and k3 give "k1,k3"
                                // with a = 2.
                                if (listrelkey.equals("")) {
                                    listrelkey = list.get(i).getRelKey();
                                } else {
                                    listrelkey = listrelkey + "," + list.get(i).getRelKey();
                                }
                            }
                        }
                        // With nothing selected, a toast is shown and no request is made.
                        if (a > 0) {
                            MyAlertDialog.GetMyAlertDialog().showalert(context, "", "你选择了" + a + " 个目标进行通过", "确定通过", "取消", new MyAlertDialog.RecallChoice() {
                                @Override
                                public void recall(Boolean ischoice) {
                                    if (ischoice) {
                                        // Result code "1" means approve and "2" means reject, as
                                        // the success toasts in approvalStudent show.
                                        approvalStudent(listrelkey, "1");
                                    }
                                }
                            });
                        } else {
                            Toasty.info(context, "请选择目标进行操作", 100, false).show();
                        }

                        break;
                    // Same as the approve button, but it sends result "2".
                    case R.id.student_approval_unagreen:
                        listremove = new ArrayList<>();
                        listrelkey = "";
                        int b = 0;
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getRelStatus().equals("true")) {
                                listremove.add(list.get(i));
                                b = b + 1;
                                if (listrelkey.equals("")) {
                                    listrelkey = list.get(i).getRelKey();
                                } else {
                                    listrelkey = listrelkey + "," + list.get(i).getRelKey();
                                }
                            }
                        }
                        if (b > 0) {
                            MyAlertDialog.GetMyAlertDialog().showalert(context, "", "你选择了" + b + " 个目标进行拒绝", "确定拒绝", "取消", new MyAlertDialog.RecallChoice() {
                                @Override
                                public void recall(Boolean ischoice) {
                                    if (ischoice) {
                                        approvalStudent(listrelkey, "2");
                                    }
                                }
                            });
                        } else {
                            Toasty.info(context, "请选择目标进行操作", 100, false).show();
                        }

                        break;
                    //根据名字搜索学员
                    case R.id.iv_sa_search:
                        new CommonDialog(SudentAppprovalActivity.this, R.layout.dialog_tuition_search, 1000) {
                            @Override
                            public void initContent(final Dialog dialog, View content) {
                                final EditText et_ts_name = content.findViewById(R.id.et_ts_name);
                                TextView tv_ts_search = content.findViewById(R.id.tv_ts_search);
                                et_ts_name.setHint("输入学生姓名");
                                tv_ts_search.setOnClickListener(view -> {
                                    // An empty query does nothing and leaves the dialog open. Any
                                    // other text narrows list to the allList items whose user name
                                    // contains it, and the match is case-sensitive.
                                    if (!et_ts_name.getText().toString().equals("")) {
                                        // Clearing list does not affect allList, so a later search
                                        // can still find items that an earlier search hid.
                                        list.clear();
                                        for (UserInfor item : allList) {
                                            if (item.getUserName().contains(et_ts_name.getText().toString())) {
                                                list.add(item);
                                            }
                                        }
                                        setitemlistener();
                                        dialog.cancel();
                                    }
                                });
                            }
                        };
                        break;
                }

            }
        };
        allcheck.setOnClickListener(listener);
        piliangCheck.setOnClickListener(listener);
        agreen.setOnClickListener(listener);
        unagreen.setOnClickListener(listener);
        iv_sa_search.setOnClickListener(listener);
    }

    /**
     * Requests the applications that the stored user can audit. Only response code "0" is handled;
     * any other code leaves the list empty and shows no message.
     */
    private void getdata() {
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetAuditUser_Arr[0], userInfor.getRelKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAuditUser, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String tag, String code, String msg, String json) {
                switch (code) {
                    case "0":
                        // The JSON payload is parsed as a list of UserInfor, and the result is
                        // appended to both lists rather than replacing them.
                        List<UserInfor> result = new Gson().fromJson(json, new TypeToken<List<UserInfor>>() {
                        }.getType());
                        list.addAll(result);
                        allList.addAll(result);
                        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
                        recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                        ischeck = false;
                        // Every fetched item starts unselected, and selection mode is switched
                        // off.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setRelStatus("false");
                        }
                        setitemlistener();
                        break;
                }
            }
        }, context, true);
    }

    //刷新界面
    public void setitemlistener() {
        // Rebuilds the adapter from list each time instead of updating the existing one, so the
        // current ischeck value and relStatus flags are applied on every refresh.
        if (list.size() > 0) {
            recy.setVisibility(View.VISIBLE);
            nocontent.setVisibility(View.GONE);
            // The item listener is attached to the adapter that was just created. An adapter from
            // an earlier call no longer receives clicks once it is replaced.
            recy.setAdapter(new StudentAppprovalAdpter(list, context, ischeck));
            ((StudentAppprovalAdpter) recy.getAdapter()).setItemlistener(new StudentAppprovalAdpter.StudentApprocalItemlistener() {
                @Override
                public void agreenlistener(final int position, final UserInfor userInfor) {
                    MyAlertDialog.GetMyAlertDialog().showalert(context,
                            "",
                            "是否通过该条记录",
                            "确定通过",
                            "取消", new MyAlertDialog.RecallChoice() {
                                @Override
                                public void recall(Boolean ischoice) {
                                    if (ischoice) {
                                        // A single-item decision points listremove at just that
                                        // item, so a success removes only it. Any batch selection
                                        // stays in place.
                                        listremove = new ArrayList<>();
                                        listremove.add(userInfor);
                                        approvalStudent(userInfor.getRelKey(), "1");
                                    }
                                }
                            });

                }

                @Override
                public void unagreenlistener(final int position, final UserInfor userInfor) {
                    MyAlertDialog.GetMyAlertDialog().showalert(context,
                            "",
                            "是否拒绝该条记录",
                            "确定拒绝",
                            "取消", new MyAlertDialog.RecallChoice() {
                                @Override
                                public void recall(Boolean ischoice) {
                                    if (ischoice) {
                                        listremove = new ArrayList<>();
                                        listremove.add(userInfor);
                                        approvalStudent(userInfor.getRelKey(), "2");
                                    }
                                }
                            });
                }
            });
        } else {
            // An empty list hides the action bar as well, even if a batch checkbox is still
            // checked.
            recy.setVisibility(View.GONE);
            agreenline.setVisibility(View.GONE);
            nocontent.setVisibility(View.VISIBLE);
        }
    }

    //同意或者不通过申请
    public void approvalStudent(String relkey, final String result) {
        // A progress dialog is shown for the request and closed first in the response callback,
        // whatever the response code.
        showdialog("正在提交中...");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.AuditUser_Arr[0], relkey)
                .add(OkHttpConstparas.AuditUser_Arr[1], result)
                .build();
        // relkey may hold one key or a comma-joined batch; the same endpoint handles both.
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AuditUser, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String tag, String code, String msg, String json) {
                dismissDialog();
                switch (code) {
                    case "0":

                        if (result.equals("1")) {
                            Toasty.info(context, "审批成功!").show();
                        } else {
                            Toasty.info(context, "拒绝成功!").show();
                        }
                        // Handled items are removed from both lists, so they disappear from the
                        // current filtered view and from later searches.
                        list.removeAll(listremove);
                        allList.removeAll(listremove);
                        recy.getAdapter().notifyDataSetChanged();
                        // After the notify, the adapter is rebuilt, and an emptied list switches
                        // the page to the no-content view.
                        setitemlistener();
                        break;
                }
            }
        }, context, true);
    }
}
