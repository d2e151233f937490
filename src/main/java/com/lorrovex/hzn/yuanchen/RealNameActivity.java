/*
 * Collects a user's real-name verification details (name, ID number and three photos) and submits
 * them to the server. The three picker handlers store the chosen image paths in fields. submit()
 * checks the inputs, then compresses the images on a worker thread and hands off to rel() on the
 * UI thread. rel() base64-encodes the compressed files through getImageBase64() and posts them as
 * a form. The loading dialog stored in dia is opened by submit() and closed either by the failure
 * path there or by the response handler in rel().
 */
package com.lorrovex.hzn.yuanchen;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dou361.dialogui.DialogUIUtils;
import com.lorrovex.hzn.activity.BaseActivity;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.nanchen.bankcardutil.ContentWithSpaceEditText;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.FormBody;

import top.zibin.luban.Luban;

/**
 * The "message" intent extra carries the previous review result, and it decides whether the status
 * line is shown.
 */
public class RealNameActivity extends BaseActivity {

    private EditText etName;
    private ContentWithSpaceEditText etId;
    private EditText etAddress;
    private ImageView ivId01, ivId02, ivPeople;
    private View vId01, vId02, vPeople;
    private TextView tvSubmit;
    private TextView status;

    private final int REQ_ID01 = 31712;
    private final int REQ_ID02 = 31713;
    private final int REQ_PEOPLE = 31714;

    private String nameStr;
    /**
     * Paths of the picked images; each stays null until its picker returns at least one item, so
     * submit() treats an unpicked photo as missing.
     */
    private String imgId01Str;
    private String imgId02Str;
    private String imgPeopleStr;
    private String idStr;
    private String addressStr;

    Context context;


    /**
     * Compressed copies, written by the worker thread in submit() and read by rel(), which runs
     * only after all three are assigned.
     */
    File id01File = null;
    File id02File = null;
    File PeopleFile = null;

    UserInfor userInfor;


    /**
     * Loading dialog shared by submit() and rel(); whichever path ends the request dismisses it.
     */
    Dialog dia;

    String  nomessage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lorrovex.hzn.R.layout.act_real_name);
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        nomessage = getIntent().getStringExtra("message");
        initView();

    }

    public void initView() {
        setTitle("实名认证");

        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false,false,"");


        status=findViewById(com.lorrovex.hzn.R.id.status);
        // An empty message hides the status line; any other text is shown after the review-result
        // prefix.
        if (nomessage.equals("")) {
            status.setVisibility(View.GONE);
        } else {
            status.setVisibility(View.VISIBLE);
            status.setText("审核结果:  "+nomessage);
        }
        tvSubmit = findViewById(com.lorrovex.hzn.R.id.tv_submit);
        etName = findViewById(com.lorrovex.hzn.R.id.et_name);
        etId = findViewById(com.lorrovex.hzn.R.id.et_id);
        etAddress = findViewById(com.lorrovex.hzn.R.id.et_address);
        ivId01 = findViewById(com.lorrovex.hzn.R.id.iv_identity_id01);
        ivId02 = findViewById(com.lorrovex.hzn.R.id.iv_identity_id02);
        ivPeople = findViewById(com.lorrovex.hzn.R.id.iv_identity_id03);
        vId01 = findViewById(com.lorrovex.hzn.R.id.v_identity_id01);
        vId02 = findViewById(com.lorrovex.hzn.R.id.v_identity_id02);
        vPeople = findViewById(com.lorrovex.hzn.R.id.v_identity_id03);


        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });


        vId01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first selected item is used; a null or empty selection leaves the
                // previously chosen path and preview unchanged.
                ImageCameraHelper.INSTANCE.openSelectImageJava(RealNameActivity.this, (list) -> {
                    if (list != null && !list.isEmpty()) {
                        String photo = list.get(0).getAvailablePath();
                        imgId01Str = photo;
                        GlideUtil.GetInstans().LoadPic(imgId01Str, context, ivId01);
                        return null;
                    }
                    return null;
                }, 1);
            }
        });
        vId02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageCameraHelper.INSTANCE.openSelectImageJava(RealNameActivity.this, (list) -> {
                    if (list != null && !list.isEmpty()) {
                        String photo = list.get(0).getAvailablePath();
                        imgId02Str = photo;
                        GlideUtil.GetInstans().LoadPic(imgId02Str, context, ivId02);
                        return null;
                    }
                    return null;
                }, 1);
            }
        });

        vPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageCameraHelper.INSTANCE.openSelectImageJava(RealNameActivity.this, (list) -> {
                    if (list != null && !list.isEmpty()) {
                        String photo = list.get(0).getAvailablePath();
                        imgPeopleStr = photo;
                        GlideUtil.GetInstans().LoadPic(imgPeopleStr, context, ivPeople);
                        return null;
                    }
                    return null;
                }, 1);

            }
        });
    }


    private void submit() {
        nameStr = etName.getText().toString().trim();
        // Normalises the ID so that validation and upload see the same value, e.g. " ab 12 x "
        // becomes "AB12X": trimmed, spaces removed, upper-cased.
        idStr = etId.getText().toString().trim().replace(" ","").toUpperCase();
        addressStr = etAddress.getText().toString().trim();

        // The address is not part of this check; name, ID and all three photo paths must be
        // non-empty.
        if (StringUtils.isEmpty(nameStr) || StringUtils.isEmpty(idStr)
                || StringUtils.isEmpty(imgId01Str) || StringUtils.isEmpty(imgId02Str)
                || StringUtils.isEmpty(imgPeopleStr)) {
            Toasty.info(context, "请填写完整信息，并提交相应照片").show();
            return;
        }


        // IDCardValidate returns an error text; an empty result means the ID passed, and anything
        // else is shown and stops the submission.
        String errorMsg = IDCard.IDCardValidate(idStr);
        if (!StringUtils.isEmpty(errorMsg)) {
            Toasty.info(context, errorMsg).show();
            return;
        }

        // Shown before the worker starts, so that both the success and failure paths have a dialog
        // to dismiss.
        dia = DialogUIUtils.showLoading(context, "正在获取数据...", true, true, false, true).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    try {

                        // Each Luban call runs synchronously on this worker thread and returns the
                        // compressed file; the three must all finish before rel() reads the
                        // fields.
                        id01File = Luban.with(RealNameActivity.this).load(imgId01Str).get(imgId01Str);
                        id02File = Luban.with(RealNameActivity.this).load(imgId02Str).get(imgId02Str);
                        PeopleFile = Luban.with(RealNameActivity.this).load(imgPeopleStr).get(imgPeopleStr);

                        // rel() is posted to the UI thread, so the file reading and base64
                        // encoding inside it run there too.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rel();
                            }
                        });


                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("hcc"," eee=="+e.getMessage());
                            dia.dismiss();
                            Toasty.error(context, "上传数据失败").show();
                        }
                    });
                }
            }
        }).start();
    }

    private void rel() {
        // The six form keys come from RealAuthentication_Arr in order: user key, name, ID number,
        // then the two ID photos and the person photo as base64 text.
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.RealAuthentication_Arr[0],userInfor.getUserKey())
                .add(OkHttpConstparas.RealAuthentication_Arr[1],nameStr)
                .add(OkHttpConstparas.RealAuthentication_Arr[2],idStr)
                .add(OkHttpConstparas.RealAuthentication_Arr[3],getImageBase64(id01File))
                .add(OkHttpConstparas.RealAuthentication_Arr[4],getImageBase64(id02File))
                .add(OkHttpConstparas.RealAuthentication_Arr[5],getImageBase64(PeopleFile))
                .build();

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.RealAuthentication, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String result, String type, String message, String msg) {
                Log.i("hcc","sss=="+result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dia.dismiss();
                        // A type of "0" counts as success and closes the screen; any other type
                        // leaves the form open and shows the server's message.
                        if (type.equals("0")) {
                            Toasty.success(context, "提交成功，我们尽快审核").show();
                            finish();
                        } else {
                            Toasty.error(context, message).show();
                        }
                    }
                });
            }
        }, context, false);
    }

    /**
     * Reads the whole file into a buffer sized by file.length() and base64-encodes it into a UTF-8
     * string; any exception, for example a null file, yields "".
     */
    private String getImageBase64(File file) {

        try {
            FileInputStream inputFile = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            inputFile.read(buffer);
            inputFile.close();
            String imgBase64 = new String(EncodeUtils.base64Encode(buffer), "UTF-8");
            return imgBase64;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
