/*
 * Shows one card-binding request, looked up by the key passed in the intent, and lets the user
 * approve or reject it. getdata fills the fields from the first record returned and shows the
 * student's class, name and photo; commit sends those same fields plus result. The click handler
 * sets result to "1" to approve or "0" to reject only after the user confirms, then calls commit.
 * After a successful submit both buttons stop responding, and only the chosen one stays, showing
 * the server's message.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.CircleImageView;

import es.dmoral.toasty.Toasty;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolCardActivity extends BaseActivity implements View.OnClickListener {
    private CircleImageView person_image;
    private TextView org_text;
    private TextView name_text;
    private TextView agreen;
    private TextView noagreen;
    /**
     * Identifies the request; read from the intent and sent as the second lookup parameter.
     */
    private String key = "";
    private Context context;
    /**
     * This field and the next ones are filled by getdata. They stay empty strings until a record
     * loads, so a commit before that sends empty values.
     */
    private String enterprise = "";
    private String elec = "";
    private String stukey = "";
    private String stuname = "";
    /**
     * "1" for approve, "0" for reject; set right before commit is called.
     */
    private String result = "";
    private String orgname = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.school_card);
        key = getIntent().getStringExtra("key");
        org_text = findViewById(R.id.school_card_class);
        name_text = findViewById(R.id.school_card_personname);
        person_image = findViewById(R.id.school_card_personimage);
        agreen = findViewById(R.id.agreen);
        noagreen = findViewById(R.id.noagreen);
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false,false,"");
        setTitle("校牌审批");
        agreen.setOnClickListener(this);
        noagreen.setOnClickListener(this);
        context = this;
        getdata();
    }

    public void getdata(){
        FormBody formBody = new FormBody
                .Builder()
                .add(OkHttpConstparas.GetElecBind_Arr[0],"")
                .add(OkHttpConstparas.GetElecBind_Arr[1],key)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetElecBind,formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String response, String code, String message, String data) {
                Log.i("hc","getdata-==="+response);
                if(code.equals("0")){
                    try {
                        JSONArray jsonArray = new JSONArray(data);
                        // An empty array leaves the fields and views as they were, and only the
                        // first record is read even if more come back.
                        if(jsonArray.length()>0){
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            // optString returns an empty string for a missing key, so absent
                            // fields become "" rather than null.
                            enterprise = jsonObject.optString("ElecBindEnterprise");
                            elec = jsonObject.optString("ElecKey");
                            stukey = jsonObject.optString("StudentKey");
                            stuname = jsonObject.optString("StudentName");
                            orgname = jsonObject.optString("StudentOrgName");
                            org_text.setText(orgname);
                            name_text.setText(stuname);
                            // The photo address is built from the student key plus ".jpg".
                            GlideUtil.GetInstans().LoadPic_person("https://pictures.example/DataImages/"+ stukey+".jpg",
                                    context,person_image);
                        }
                    } catch (JSONException e) {
                        // Malformed data is logged and ignored; the fields may be partly filled at
                        // that point.
                        e.printStackTrace();
                    }

                }
            }
        },context, true);
    }

    /**
     * Posts the five stored values in AuditElec_Arr order and, on code "0", locks the buttons so
     * the same request cannot be submitted again.
     */
    public void commit(){
        Log.i("hcc","enterprise=="+enterprise+"  elec=="+elec+"  stukey=="+stukey+"  stuname=="+stuname+"  result=="+result);
        FormBody formBody = new FormBody
                .Builder()
                .add(OkHttpConstparas.AuditElec_Arr[0],enterprise)
                .add(OkHttpConstparas.AuditElec_Arr[1],elec)
                .add(OkHttpConstparas.AuditElec_Arr[2],stukey)
                .add(OkHttpConstparas.AuditElec_Arr[3],stuname)
                .add(OkHttpConstparas.AuditElec_Arr[4],result)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AuditElec,formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String response, String code, String message, String data) {
                Log.i("hcc","getget==="+response);
                if(code.equals("0")){
                    Toasty.success(context,message).show();
                    agreen.setOnClickListener(null);
                    noagreen.setOnClickListener(null);
                    // result decides which button stays: on approve, agreen shows the message and
                    // noagreen is hidden; on reject, the other way round.
                    if(result.equals("1")){
                        agreen.setText(message);
                        noagreen.setVisibility(View.GONE);
                    }else {
                        noagreen.setText(message);
                        agreen.setVisibility(View.GONE);
                    }
                }
            }
        },context, true);
    }
    @Override
    public void onClick(View v) {
        // Each branch first asks for confirmation; cancelling leaves result unchanged and sends
        // nothing.
        switch (v.getId()){
            case R.id.agreen:
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否确定同意该审批?",
                        "确定", "取消",
                        new MyAlertDialog.RecallChoice() {
                            @Override
                            public void recall(Boolean recall) {
                                if(recall){
                                    result = "1";
                                    commit();
                                }
                            }
                        });
                break;
            case R.id.noagreen:
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否确定拒绝该审批?",
                        "确定", "取消",
                        new MyAlertDialog.RecallChoice() {
                            @Override
                            public void recall(Boolean recall) {
                                if(recall){
                                    result = "0";
                                    commit();
                                }
                            }
                        });
                break;
        }
    }
}
