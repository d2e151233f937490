/*
 * Collects a student, start and end dates, a company name and an optional memo, then posts them as
 * one form to the AddWorkHistoryByTeacher endpoint. The student comes back from a chooser activity
 * through onActivityResult under request code 666. Dates and texts come from dialog callbacks,
 * each of which writes both a backing string field and its matching label. commit checks that
 * everything except the memo is filled in, shows a progress dialog, and on response code "0"
 * returns RESULT_OK to the caller and finishes. func and userInfor are read from the launching
 * intent and supply two of the posted values.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import es.dmoral.toasty.Toasty;

import okhttp3.FormBody;

public class AddStuEmploymentActivity extends BaseActivity {

    private Intent intent;
    private FunctionInfor func;
    private UserInfor userInfor;
    private Context context;
    private LinearLayout stu_line, starttime_line, endtime_line, company_line, memo_line;
    private TextView stu_text, starttime_text, endtime_text, company_text, memo_text, commit;
    /**
     * Starts as an empty non-null object so commit can query its id before any student has been
     * picked; onActivityResult replaces it with the chooser's result.
     */
    private CodeInfor studentinfor = new CodeInfor();
    /**
     * An empty string means "not set yet". commit rejects an empty value in the first three
     * fields, while the memo may stay empty and is posted as an empty value.
     */
    private String starttime_str = "", endtime_str = "", company_str = "", memo_str = "";
    /**
     * A single listener serves every clickable row and the commit button, dispatching on the view
     * id.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.add_stuemployment_stu_line:
                    // Opens the chooser limited to students. Its result is accepted only by the
                    // 666 check in onActivityResult, so both numbers must stay equal.
                    intent = new Intent(context, StuentChiceveMentChoiceOrgNoModule.class);
                    intent.putExtra("onlystudent", true);
                    intent.putExtra("isstudent", true);
                    intent.putExtra("func", func);
                    startActivityForResult(intent, 666);
                    break;
                case R.id.add_stuemployment_starttime_line:
                    // The callback stores the picked date and mirrors it on the label. commit
                    // sends the string field, not the label text.
                    ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String time) {
                            starttime_str = time;
                            starttime_text.setText(starttime_str);
                        }
                    }, "选择开始时间", "确定", "取消");
                    break;
                case R.id.add_stuemployment_endtime_line:
                    ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String time) {
                            endtime_str = time;
                            endtime_text.setText(endtime_str);
                        }
                    }, "选择结束时间", "确定", "取消");
                    break;
                case R.id.add_stuemployment_company_line:
                    // The edit dialog is prefilled with the current company_str, so reopening it
                    // edits the earlier value. Cancelling (iscommit false) leaves both the field
                    // and the label unchanged.
                    MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "输入公司名字", company_str, "确定输入", "取消", new MyAlertDialog.RecallEdit() {
                        @Override
                        public void recall(Boolean iscommit, String companyname) {
                            if (iscommit) {
                                company_str = companyname;
                                company_text.setText(company_str);
                            }
                        }
                    });
                    break;
                case R.id.add_stuemployment_memo_line:
                    // Follows the same pattern as the company row, but uses the log-style edit
                    // dialog for the memo.
                    MyAlertDialog.GetMyAlertDialog().showaLogEditlert(context, "", "输入备注", memo_str, "确定输入", "取消", new MyAlertDialog.RecallEdit() {
                        @Override
                        public void recall(Boolean iscommit, String memo) {
                            if (iscommit) {
                                memo_str = memo;
                                memo_text.setText(memo_str);
                            }
                        }
                    });
                    break;
                case R.id.add_stuemployment_commit:
                    commit();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_stuemployment);

        // commit dereferences both func and userInfor, so the launching intent must carry "func"
        // and "userinfor".
        func = getIntent().getParcelableExtra("func");
        userInfor = getIntent().getParcelableExtra("userinfor");
        context = this;
        initview();
        setmyhead();
    }

    private void setmyhead() {
        setback(new BaseActivity.Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("新增登记");
        setGoneAdd(false, false, "");
    }

    private void initview() {
        stu_line = findViewById(R.id.add_stuemployment_stu_line);
        starttime_line = findViewById(R.id.add_stuemployment_starttime_line);
        endtime_line = findViewById(R.id.add_stuemployment_endtime_line);
        company_line = findViewById(R.id.add_stuemployment_company_line);
        memo_line = findViewById(R.id.add_stuemployment_memo_line);
        stu_text = findViewById(R.id.add_stuemployment_stu_text);
        starttime_text = findViewById(R.id.add_stuemployment_starttime_text);
        endtime_text = findViewById(R.id.add_stuemployment_endtime_text);
        company_text = findViewById(R.id.add_stuemployment_company_text);
        memo_text = findViewById(R.id.add_stuemployment_memo_text);
        commit = findViewById(R.id.add_stuemployment_commit);
        stu_line.setOnClickListener(listener);
        starttime_line.setOnClickListener(listener);
        endtime_line.setOnClickListener(listener);
        company_line.setOnClickListener(listener);
        memo_line.setOnClickListener(listener);
        commit.setOnClickListener(listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data from the student chooser is applied. A cancelled pick keeps
        // the previous choice.
        if (requestCode == 666 && resultCode == RESULT_OK && data != null) {
            studentinfor = data.getParcelableExtra("codeinfor");
            stu_text.setText(studentinfor.getCodeAllName());
        }
    }

    public void commit() {
        // The toast is shown and nothing is posted when the student id, either date or the company
        // is empty. The memo is not checked.
        if (studentinfor.getCodeALLID().equals("") || starttime_str.equals("") || endtime_str.equals("") || company_str.equals("")) {
            Toasty.info(context, "请填写完整信息").show();
            return;
        }
        showdialog("正在提交...");
        // Each value is paired with the key at the same index of AddWorkHistoryByTeacher_Arr, from
        // 0 to 6. Changing the order on one side without the other sends values under the wrong
        // keys.
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.AddWorkHistoryByTeacher_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.AddWorkHistoryByTeacher_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.AddWorkHistoryByTeacher_Arr[2], studentinfor.getCodeALLID())
                .add(OkHttpConstparas.AddWorkHistoryByTeacher_Arr[3], starttime_str)
                .add(OkHttpConstparas.AddWorkHistoryByTeacher_Arr[4], endtime_str)
                .add(OkHttpConstparas.AddWorkHistoryByTeacher_Arr[5], company_str)
                .add(OkHttpConstparas.AddWorkHistoryByTeacher_Arr[6], memo_str)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddWorkHistoryByTeacher, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String json, String code, String message, String all) {
                // The progress dialog is dismissed for every response before the code is checked.
                // Only code "0" closes the screen with RESULT_OK; any other code leaves the form
                // open with its entered values.
                dismissDialog();
                if (code.equals("0")) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }, context, true);
    }
}
