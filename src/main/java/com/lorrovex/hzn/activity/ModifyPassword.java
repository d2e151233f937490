/*
 * Changes a user's password through an OkHttp form post after checking the four input fields
 * locally. The commit button calls commit, which copies the fields into the string members and
 * rejects empty input, mismatched new passwords and new passwords under six characters. It then
 * sends the username along with both passwords passed through DataUtil.Encrypt. Only a response
 * code of 0 shows success and closes the screen.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import es.dmoral.toasty.Toasty;

import okhttp3.FormBody;

public class ModifyPassword extends BaseActivity {
    private Context context;
    private EditText username;
    private EditText oldpassword;
    private EditText newpassword;
    private EditText newpassword2;
    private TextView commit;
    /**
     * Overwritten from the EditTexts on every commit, so they only hold the last attempt.
     */
    private String usernamestr="";
    private String oldpasswordstr="";
    private String newpasswordstr="";
    private String newpassword2str="";

    @ Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_password);
        context=this;
        initview();
        setmyhead();
    }

    private void setmyhead() {
        setback(new Onbacklistener() {
            @ Override
            public void onback() {
                finish();
            }
        });
        setTitle("修改密码");
        setGoneAdd(false,false,"");
    }

    private void initview() {
     username=findViewById(R.id.modify_username);
     oldpassword=findViewById(R.id.modify_oldpassword);
     newpassword=findViewById(R.id.modify_newpassword);
     newpassword2=findViewById(R.id.modify_newpassword2);
     commit=findViewById(R.id.modify_commit);
     commit.setOnClickListener(new View.OnClickListener() {
         @ Override
         public void onClick(View view) {
       commit();
         }
     });
        }

    private void commit() {
        usernamestr=username.getText().toString();
        oldpasswordstr=oldpassword.getText().toString();
        newpasswordstr=newpassword.getText().toString();
        newpassword2str=newpassword2.getText().toString();
        // Whitespace counts as content here; only fully empty fields are rejected.
        if (usernamestr.equals("")||oldpasswordstr.equals("")||newpasswordstr.equals("")||newpassword2str.equals("")){
            Toasty.info(context,"请填写完整信息").show();
            return;
        }
        if (!newpasswordstr.equals(newpassword2str)){
            Toasty.error(context,"输入的两次新密码不一致").show();
            return;
        }
        // A length of 6 passes this check, e.g. abcdef is accepted while abcde is not.
        if (newpasswordstr.length()<6){
            Toasty.error(context,"密码长度必须大于6").show();
            return;
        }
        showdialog("正在修改密码...");
        // Both passwords go through DataUtil.Encrypt before sending; the username is sent as
        // typed.
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.ModifyPass_Arr[0],usernamestr)
                .add(OkHttpConstparas.ModifyPass_Arr[1],DataUtil.Encrypt(oldpasswordstr))
                .add(OkHttpConstparas.ModifyPass_Arr[2],DataUtil.Encrypt(newpasswordstr))
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.ModifyPass, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String msg, String code, String extrmsg, String json) {
                dismissDialog();
                // Here other codes only dismiss the dialog; the screen stays open with its input.
                if (code.equals("0")){
                    Toasty.success(context,"密码修改成功").show();
                    finish();
                }

            }
        },context,true);
    }
}
