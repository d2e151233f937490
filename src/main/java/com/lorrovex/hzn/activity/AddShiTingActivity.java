/*
 * Collects one registration record (name, sex, school, two phone numbers, a date, qq and wx) into
 * a ShiTingInfor and posts it as form parameters to OkHttpConstparas.AddTestLisenStu. onCreate
 * takes the first UserInfor stored through GreenDaoManager. Only when one exists does it set up
 * the header and bind the views; otherwise it shows an error toast and attaches no listeners. One
 * shared click listener handles every row: tapping a row focuses its text field, the date row
 * opens a picker and the radio buttons set sex. The commit text copies the fields into the record,
 * checks the required ones and calls commit.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ShiTingInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import es.dmoral.toasty.Toasty;

import okhttp3.FormBody;

public class AddShiTingActivity extends BaseActivity {
    private Context context;
    /**
     * Holds the record being built. Sex and listen time are written by click callbacks as they
     * happen, while the text fields are copied in only when the commit text is tapped.
     */
    private ShiTingInfor infor;

    private RadioButton man;
    private RadioButton woman;
    private EditText tel1;
    private EditText tel2;
    private EditText school;
    private TextView commit;
    private LinearLayout schoolline;
    private LinearLayout te1line;
    private LinearLayout tel2line;
    private LinearLayout timeline;
    private TextView time;
    private EditText qq;
    private EditText wx;
    private LinearLayout qqline;
    private LinearLayout wxline;
    /**
     * First stored user, whose relKey is sent as the first form parameter in commit.
     */
    private UserInfor userinfor;
    private EditText username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_shiting);
        context = this;
        infor = new ShiTingInfor();
        // Sex starts as "1", matching the man button; tapping the woman button changes it to "2".
        infor.setsex("1");
        // The user query runs twice, once to check the size and once to fetch row 0. With no
        // stored user, initview is skipped, so neither the form nor the back action gets a
        // listener.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userinfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            setGoneAdd(false, false, "");
            setTitle("新增登记");
            setback(new Onbacklistener() {
                @Override
                public void onback() {
                    finish();
                }
            });
            initview();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }

    }

    /**
     * Binds the views and routes every clickable row, the commit text and both radio buttons to
     * the single listener below, which tells them apart by view ID.
     */
    private void initview() {
        username = findViewById(R.id.newshiting_name);
        man = findViewById(R.id.newshiting_r1);
        woman = findViewById(R.id.newshiting_r2);
        tel1 = findViewById(R.id.newshiting_tel1_editview);
        tel2 = findViewById(R.id.newshiting_tel2_editview);
        school = findViewById(R.id.newshiting_shcool_editview);
        commit = findViewById(R.id.newshiting_commit_textview);
        schoolline = findViewById(R.id.newshiting_shcool_line);
        te1line = findViewById(R.id.newshiting_tel1_line);
        tel2line = findViewById(R.id.newshiting_tel2_line);
        timeline = findViewById(R.id.newshiting_time_line);
        time = findViewById(R.id.newshiting_time_textview);
        qq = findViewById(R.id.newshiting_qq_editview);
        wx = findViewById(R.id.newshiting_wx_editview);
        qqline = findViewById(R.id.newshiting_qq_line);
        wxline = findViewById(R.id.newshiting_wx_line);
        schoolline.setOnClickListener(listener);
        te1line.setOnClickListener(listener);
        tel2line.setOnClickListener(listener);
        timeline.setOnClickListener(listener);
        qqline.setOnClickListener(listener);
        wxline.setOnClickListener(listener);
        commit.setOnClickListener(listener);
        man.setOnClickListener(listener);
        woman.setOnClickListener(listener);
        timeline.setOnClickListener(listener);
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Row clicks only move focus into the matching EditText. The date, commit and radio
            // cases are the only ones that change state.
            switch (v.getId()) {
                case R.id.newshiting_shcool_line:
                    school.requestFocus();
                    break;
                case R.id.newshiting_tel1_line:
                    tel1.requestFocus();
                    break;
                case R.id.newshiting_tel2_line:
                    tel2.requestFocus();
                    break;
                case R.id.newshiting_qq_line:
                    qq.requestFocus();
                    break;
                case R.id.newshiting_time_line:
                    // The picked date is stored in infor at once and echoed in the time TextView,
                    // so it survives until commit even though no EditText holds it.
                    ChoiceTimeDialog.getInstance().GetDate(context, new ChoiceTimeDialog.DateDialogListener() {
                        @Override
                        public void setDateDialogListener(DatePicker picker, DialogInterface dialog, int which) {
                            StringBuffer sb1 = new StringBuffer();
                            // The zero-based picker month is shifted up by one and padded: month
                            // index 11 and day 3 give "-12-03" after the year.
                            sb1.append(String.format("%d-%02d-%02d",
                                    picker.getYear(),
                                    picker.getMonth() + 1,
                                    picker.getDayOfMonth()));
                            infor.setlistentime(sb1.toString());
                            time.setText(sb1.toString());
                        }
                    }, "选择时间", "确定", "取消");
                    break;
                case R.id.newshiting_wx_line:
                    wx.requestFocus();
                    break;
                case R.id.newshiting_commit_textview:
                    // Text is copied from the views only here, so edits made after a failed check
                    // are picked up on the next tap.
                    infor.setname(username.getText().toString());
                    infor.setqq(qq.getText().toString());
                    infor.setschool(school.getText().toString());
                    infor.settelephone1(tel1.getText().toString());
                    infor.settelephone2(tel2.getText().toString());
                    infor.setwx(wx.getText().toString());
                    // Required fields are listen time, name, school and the first phone; the
                    // second phone, qq and wx may be empty. The listen time can be set only
                    // through the date picker.
                    if (!infor.getlistentime().equals("") && !infor.getname().equals("") && !infor.getschool().equals("") && !infor.gettelephone1().equals("")) {
                        commit();
                    } else {
                        Toasty.info(context, "请填写完整信息", 100, false).show();
                    }
                    break;
                case R.id.newshiting_r1:
                    // Both buttons are set by hand, so exactly one shows as checked and infor's
                    // sex always matches it.
                    man.setChecked(true);
                    woman.setChecked(false);
                    infor.setsex("1");
                    break;
                case R.id.newshiting_r2:
                    man.setChecked(false);
                    woman.setChecked(true);
                    infor.setsex("2");
                    break;
            }
        }
    };

    /**
     * Sends the user's relKey and then the record fields, in the slot order of
     * AddTestLisenStu_Arr. On code "0" it only shows a success toast; the screen stays open with
     * its entries, and other codes show nothing here.
     */
    public void commit() {
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.AddTestLisenStu_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.AddTestLisenStu_Arr[1], infor.getname())
                .add(OkHttpConstparas.AddTestLisenStu_Arr[2], infor.getsex())
                .add(OkHttpConstparas.AddTestLisenStu_Arr[3], infor.getschool())
                .add(OkHttpConstparas.AddTestLisenStu_Arr[4], infor.gettelephone1())
                .add(OkHttpConstparas.AddTestLisenStu_Arr[5], infor.gettelephone2())
                .add(OkHttpConstparas.AddTestLisenStu_Arr[6], infor.getlistentime())
                .add(OkHttpConstparas.AddTestLisenStu_Arr[7], infor.getqq())
                .add(OkHttpConstparas.AddTestLisenStu_Arr[8], infor.getwx())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddTestLisenStu,
                formBody, new OkHttpNetWork.ReturnStr() {
                    @Override
                    public void setStr(String s, String code, String msg, String sms) {
                        if (code.equals("0")) {
                            Toasty.success(context, "新增成功").show();
                        }
                    }
                }, context, true);
    }
}
