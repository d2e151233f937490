/*
 * Checks the logged-in user's password before opening the second query screen. onCreate caches the
 * user held by GetUser, then sets up the input field and header. A text watcher enables the commit
 * button only while the field has text. A click posts the user ID and the encrypted input to the
 * ISPassword endpoint. A response code of "0" forwards the user to UserIDQueryTwoActivity and
 * closes this screen.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import es.dmoral.toasty.Toasty;

import okhttp3.FormBody;

public class UserIdQueryOneActivity extends BaseActivity {
    private UserInfor userInfor;
    private Context context;
    private EditText edit;
    private TextView query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_id_query);
        context =this;
        // userInfor is only filled when the shared holder has a user; otherwise it stays null.
        if(GetUser.getinstans().getuserinfor()!=null){
            userInfor= GetUser.getinstans().getuserinfor();
        }
        initview();
        setmyhead();
    }
    private  void   setmyhead(){
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                // The header back action just closes this screen; nothing has been sent yet.
                finish();
            }
        });  setTitle("验证密码");        setGoneAdd(false,false,"");

    }
    private  void  initview(){
        edit=findViewById(R.id.yanzhen_editview);
        query=findViewById(R.id.yanzhen_commit);
         // The watcher only needs onTextChanged; the other two callbacks are required by the
         // interface and left empty.
         edit.addTextChangedListener(new TextWatcher() {
             @Override
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {

             }

             @Override
             public void onTextChanged(CharSequence s, int start, int before, int count) {
              // Empty text greys the button and removes its click listener, so nothing can be
              // submitted. Any non-empty text, even a single space, switches to the active colours
              // and attaches the listener.
              if(s.toString().equals("")){
                  query.setTextColor(getResources().getColor(R.color.ziticolor));
                  query.setBackgroundColor(getResources().getColor(R.color.white_huise));
                  query.setOnClickListener(null);
              }else {
                  query.setTextColor(getResources().getColor(R.color.white));
                  query.setBackgroundColor(getResources().getColor(R.color.bulue_qian));
                  query.setOnClickListener( listener);
              }
             }

             @Override
             public void afterTextChanged(Editable s) {

             }
         });
    }
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The listener checks the view ID before acting, so it only reacts to the commit
            // button.
            if (v.getId() == R.id.yanzhen_commit){
                yanzhen();
            }
        }
    };


    public void yanzhen() {
        // The first ISPassword_Arr key carries the user ID and the second carries the password
        // after DataUtil.Encrypt; the raw input is never put in the form.
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.ISPassword_Arr[0], userInfor.getUserID())
                 .add(OkHttpConstparas.ISPassword_Arr[1], DataUtil.Encrypt(edit.getText().toString()))
                .build();
        // The wait dialog opens before the request and is dismissed first in the callback,
        // whatever code comes back.
        showdialog("正在进行验证...");
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.ISPassword, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String data,String code,String message,String extra) {
                dismissDialog();
                // Only code "0" leads anywhere; any other code just closes the dialog and leaves
                // the user on this screen to retry.
                if (code.equals("0")) {
                    Toasty.success(context, "密码验证成功").show();
                    Intent intent = new Intent(context, UserIDQueryTwoActivity.class);
                    intent.putExtra("userinfor", userInfor);
                    startActivity(intent);
                    // Finishing here means going back from the second screen skips this password
                    // step.
                    finish();
                }
            }
        }, context,true);
    }


}
