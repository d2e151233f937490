/*
 * Shows one reward or punishment record passed in by the caller and lets the user edit it or
 * withdraw it. onCreate must read the record and user extras before initview and setmyhead,
 * because both read those fields at once. Editing opens AddStuGoodBadActivity, and withdrawing
 * posts the record key to the server after a confirm dialog. Either path, once it succeeds, sets
 * RESULT_OK and closes this screen so the caller can reload.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.StuGoodBad;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import es.dmoral.toasty.Toasty;

import okhttp3.FormBody;

public class StuGoodBadXiangqing extends BaseActivity {
private Context context;
private TextView stu, title, content, pushperson, pushtime, modify, delete;
private LinearLayout bt_l1, bt_l2;
/**
 * This default instance is replaced in onCreate by the "stugoodbad" extra, which is null if the
 * caller did not supply it.
 */
private StuGoodBad stugoodbad = new StuGoodBad();
private UserInfor userinfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stu_good_bad_xiangqing);
        context = this;
        stugoodbad = getIntent().getParcelableExtra("stugoodbad");
        userinfor = getIntent().getParcelableExtra("userinfor");
        initview();
        setmyhead();

    }

    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false,false,"");
        // A02002 equal to "01" gives the "的奖励" title; any other value, including an empty one,
        // gives "的处罚".
        if(stugoodbad.getA02002().equals("01")){
            setTitle(stugoodbad.getstuname()+"的奖励");
        }else{
            setTitle(stugoodbad.getstuname()+"的处罚");

        }

    }

    private void initview() {
        stu = findViewById(R.id.stu_good_bad_xiangqing_stu);
        title = findViewById(R.id.stu_good_bad_xiangqing_title);
        content = findViewById(R.id.stu_good_bad_xiangqing_content);
        pushperson = findViewById(R.id.stu_good_bad_xiangqing_pushperson);
        pushtime = findViewById(R.id.stu_good_bad_xiangqing_pushtime);
        modify = findViewById(R.id.stu_good_bad_xiangqing_modify);
        delete = findViewById(R.id.stu_good_bad_xiangqing_delete);
        bt_l1 = findViewById(R.id.stu_good_bad_xiangqing_bt_l1);
        bt_l2 = findViewById(R.id.stu_good_bad_xiangqing_bt_l2);
        stu.setText(stugoodbad.getstuname()+"("+stugoodbad.getA01001Text()+")");
        title.setText(stugoodbad.getA02001());
        content.setText(stugoodbad.getA02003());
        pushperson.setText(stugoodbad.getteaname());
        pushtime.setText(stugoodbad.getA02005());
        // A02006 equal to "1" shows row bt_l2 and hides bt_l1, and any other value does the
        // reverse. The modify and delete listeners are attached either way.
        if(stugoodbad.getA02006().equals("1")){
            bt_l1.setVisibility(View.GONE);
            bt_l2.setVisibility(View.VISIBLE);
        }else{
            bt_l1.setVisibility(View.VISIBLE);
            bt_l2.setVisibility(View.GONE);

        }
        modify.setOnClickListener(listener);
        delete.setOnClickListener(listener);

    }

/**
 * One listener serves both buttons and branches on the clicked view's id.
 */
View.OnClickListener listener=new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.stu_good_bad_xiangqing_modify:
                Intent intent=new Intent(context,AddStuGoodBadActivity.class);
                intent.putExtra("userinfor",userinfor);
                intent.putExtra("stugoodbad",stugoodbad);
                // Request code 666 is the one onActivityResult checks for.
                startActivityForResult(intent,666);
                break;
            case R.id.stu_good_bad_xiangqing_delete:
            MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否撤销该条记录?", "确定撤销", "取消", new MyAlertDialog.RecallChoice() {
                @Override
                public void recall(Boolean type) {
                    // Only the confirm choice withdraws the record; cancel does nothing.
                    if(type){
                        delete();
                    }
                }
            });
           break;

    }
    }

};


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A saved edit is passed on as RESULT_OK and this screen closes, because the record it
        // shows may no longer match the server.
        if(requestCode==666&&resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }

    }


    //撤销奖励惩罚
    public void delete(){
        // The two form fields take their names from UndoGoodBad_Arr in order: the user's relation
        // key first, then the record's key.
        FormBody body1=new FormBody.Builder().add(OkHttpConstparas.UndoGoodBad_Arr[0],userinfor.getRelKey())
                .add(OkHttpConstparas.UndoGoodBad_Arr[1],stugoodbad.getJHXKEYA()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.UndoGoodBad, body1, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String json, String headersStr, String message, String timestamp) {
                // Only a headersStr of "0" counts as success here. This callback does nothing for
                // any other value, so the screen stays open.
                if(headersStr.equals("0")){
                    Toasty.success(context,message).show();
                    setResult(RESULT_OK);
                    finish();
                }
            }
        },context,true);
    }

}
