/*
 * Lets the user rate the work order named by the "key" extra with stars, an optional comment and a
 * two-way radio choice. The commit button checks that a rating was given, then posts action 4 to
 * "WorkOrder" with the user's rel key, the order key, the rating, the comment and the radio state.
 * On success a thank-you dialog's callback sets RESULT_OK and closes the screen, which makes the
 * order list reload. On failure a toast shows the message taken from the response by
 * DataUtil.getJSsonMessage.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;

import es.dmoral.toasty.Toasty;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 服务评价界面
 */
public class WorkOrderPinjiaActivity extends BaseActivity {
    RatingBar workorderPinjiaBar;
    EditText workorderPinjiaEdit;
    RadioButton r1;
    RadioButton r2;
    RadioGroup workorderPinjiaRa;
    TextView workorderPinjiaCommit;
    UserInfor userInfor;
    Context context;
    String work_key;
    /**
     * Stays "0" until the rating bar changes; a changed rating is stored as the float's text, so
     * 3.5 stars becomes "3.5".
     */
    String ra_str = "0";
    /**
     * Defaults to "1" to match r2, which is checked below.
     */
    String state = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workorder_pinjia);
        bindView(getWindow().getDecorView());
        context = this;
        userInfor = getIntent().getParcelableExtra("userinfor");
        work_key = getIntent().getStringExtra("key");
        initview();
        workorderPinjiaBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                ra_str = v + "";
            }
        });
        // r2 is checked before the listener is attached, so this does not fire the listener; state
        // already holds "1".
        r2.setChecked(true);
        workorderPinjiaRa.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // r1 maps to "0", and any other checked button maps to "1".
                if (i == R.id.r1) {
                    state = "0";
                } else {
                    state = "1";
                }
            }
        });
    }

    private void initview() {
        setGoneAdd(false, false, "");
        setTitle("服务评价");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
    }

    void onViewClicked() {
        // Submission is blocked only while the rating has never been changed from its initial "0".
        if (ra_str.equals("0")) {
            Toasty.info(context, "请您打分之后，再进行提交").show();
            return;
        }
        commit();
    }

    private void commit() {
        showdialog("正在提交数据");
        NetworkRequest request = new NetworkRequest();
        request.setAction(4);
        request.setUrl("WorkOrder");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.WorkOrder_a4);
        // Values follow the order of the WorkOrder_a4 keys; the comment text is read at submit
        // time and may be empty.
        request.setValues(new String[]{userInfor.getRelKey(), work_key, ra_str, workorderPinjiaEdit.getText().toString(), state});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {
                Log.i("hcc", "pinjia==" + result);
                dismissDialog();
                if (code == 0) {
                    MyAlertDialog.GetMyAlertDialog().sucessdialog(WorkOrderPinjiaActivity.this, "感谢您对我们的评价，您的支持就是我们的动力", 5, new MyAlertDialog.RecallChoice() {
                        @Override
                        public void recall(Boolean value) {
                            // Result and finish both run inside the dialog callback, so the list
                            // screen refreshes only after the dialog is answered.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                } else {
                    Toasty.error(context, DataUtil.getJSsonMessage(result)).show();
                }
            }
        });
        Network.post(request, getLifecycle());
    }

    private View mWorkorderPinjiaCommit;

    private void bindView(View view) {
        workorderPinjiaBar = (RatingBar) view.findViewById(R.id.workorder_pinjia_bar);
        workorderPinjiaEdit = (EditText) view.findViewById(R.id.workorder_pinjia_edit);
        r1 = (RadioButton) view.findViewById(R.id.r1);
        r2 = (RadioButton) view.findViewById(R.id.r2);
        workorderPinjiaRa = (RadioGroup) view.findViewById(R.id.workorder_pinjia_ra);
        workorderPinjiaCommit = (TextView) view.findViewById(R.id.workorder_pinjia_commit);
        mWorkorderPinjiaCommit = view.findViewById(R.id.workorder_pinjia_commit);

        mWorkorderPinjiaCommit.setOnClickListener(v -> onViewClicked());
    }
}
