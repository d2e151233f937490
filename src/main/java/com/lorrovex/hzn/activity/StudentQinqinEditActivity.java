/*
 * Adds or edits one family contact (name, relation and phone) for a student, depending on the
 * "data_type" extra: "1" inserts and "2" edits the contact passed in "infor". Each field row opens
 * TypeEditActivity under its own request code, and onActivityResult writes the returned text back
 * into the matching view. Saving requires all three fields to be non-empty, then posts a form to
 * the add or edit endpoint. On server code "0" it sets RESULT_OK and closes.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.QinQingInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import es.dmoral.toasty.Toasty;

import okhttp3.FormBody;

public class StudentQinqinEditActivity extends BaseActivity {

    TextView qinqinEditName;
    LinearLayout qinqinEditNameLine;
    TextView qinqinEditTelGuanli;
    LinearLayout qinqinEditGuanxiLine;
    TextView qinqinEditTel;
    LinearLayout qinqinEditTelLine;
    Intent intent;
    /**
     * Replaced in onCreate by the "data_type" extra.
     */
    String data_type="1";
    /**
     * Student key from the "stu" extra; sent only when a contact is added.
     */
    String stukey="";
    UserInfor userInfor;
    /**
     * Contact being edited; it fills the fields on open, and its JHXKEYA key tells the edit
     * request which contact to change.
     */
    QinQingInfor qinQingInfor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studentqinqin_edit_layout);
        bindView(getWindow().getDecorView());

        userInfor = getIntent().getParcelableExtra("userinfor");
        data_type = getIntent().getStringExtra("data_type");
        qinQingInfor=getIntent().getParcelableExtra("infor");
        stukey=getIntent().getStringExtra("stu");
        // One Intent is shared by all three rows; each click overwrites its "keyvalue" and
        // "data_type" extras before launching.
        intent=new Intent(this,TypeEditActivity.class);
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false, true, "保存");
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                // Save is refused while any of name, relation or phone is empty.
                if(qinqinEditName.getText().toString().equals("")||qinqinEditTel.getText().toString().equals("")||qinqinEditTelGuanli.getText().toString().equals("")){
                    Toasty.info(StudentQinqinEditActivity.this,"请填写完整信息").show();
                }else{
                    // Any data_type other than "1" or "2" makes save do nothing.
                    if(data_type.equals("1")) insertdata();
                    else if(data_type.equals("2")) Editdata();
                }
            }
        });

        if(data_type.equals("1")){
            setTitle("添加成员");
        }else{
            setTitle("修改成员");
            // A98001, A98002 and A98003 fill the name, relation and phone views in that order.
            if(qinQingInfor!=null){
                qinqinEditName.setText(qinQingInfor.getA98001());
                qinqinEditTelGuanli.setText(qinQingInfor.getA98002());
                qinqinEditTel.setText(qinQingInfor.getA98003());
            }
        }
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.qinqin_edit_name_line) {
            // Passes the current text to the editor, and tells it by "data_type" which field is
            // being edited (1 name, 2 relation, 3 phone).
            intent.putExtra("keyvalue",qinqinEditName.getText());
            intent.putExtra("data_type","1");
            startActivityForResult(intent,101);
        } else if (id == R.id.qinqin_edit_guanxi_line) {
            intent.putExtra("keyvalue",qinqinEditTelGuanli.getText());
            intent.putExtra("data_type","2");
            startActivityForResult(intent,102);
        } else if (id == R.id.qinqin_edit_tel_line) {
            intent.putExtra("keyvalue",qinqinEditTel.getText());
            intent.putExtra("data_type","3");
            startActivityForResult(intent,103);
        }
    }


    /**
     * Form values follow AddTelephoneFromTeacher_Arr: user key, student key, name, relation,
     * phone. On code "0" the server's message, passed in the error argument, is shown; any other
     * code is not handled here.
     */
    private void insertdata() {
        FormBody requestBody=new FormBody.Builder()
                .add(OkHttpConstparas.AddTelephoneFromTeacher_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.AddTelephoneFromTeacher_Arr[1],stukey)
                .add(OkHttpConstparas.AddTelephoneFromTeacher_Arr[2],qinqinEditName.getText().toString())
                .add(OkHttpConstparas.AddTelephoneFromTeacher_Arr[3],qinqinEditTelGuanli.getText().toString())
                .add(OkHttpConstparas.AddTelephoneFromTeacher_Arr[4],qinqinEditTel.getText().toString())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddTelephoneFromTeacher, requestBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String returnStr, String code, String error, String stata) {
                if(code.equals("0")) {
                    Toasty.success(StudentQinqinEditActivity.this,error).show();
                    setResult(RESULT_OK);
                    finish();
                }
            }
        },this,true);
    }

    /**
     * Same form as insertdata, except that the second value is the contact's own key instead of
     * the student key, so the existing entry is changed.
     */
    private void Editdata() {
        FormBody requestBody=new FormBody.Builder()
                .add(OkHttpConstparas.EditTelephone_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.EditTelephone_Arr[1],qinQingInfor.getJHXKEYA())
                .add(OkHttpConstparas.EditTelephone_Arr[2],qinqinEditName.getText().toString())
                .add(OkHttpConstparas.EditTelephone_Arr[3],qinqinEditTelGuanli.getText().toString())
                .add(OkHttpConstparas.EditTelephone_Arr[4],qinqinEditTel.getText().toString())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EditTelephone, requestBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String returnStr, String code, String error, String stata) {
                if(code.equals("0")) {
                    Toasty.success(StudentQinqinEditActivity.this,error).show();
                    setResult(RESULT_OK);
                    finish();
                }
            }
        },this,true);
    }

    /**
     * Request codes 101, 102 and 103 map to the name, relation and phone views. A cancelled edit
     * keeps the old text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        if (requestCode == 101) {
            if (resultCode == RESULT_OK && resultData != null) {
                qinqinEditName.setText(resultData.getStringExtra("keyvalue"));
            }
        }else if (requestCode == 102) {
            if (resultCode == RESULT_OK && resultData != null) {
                qinqinEditTelGuanli.setText(resultData.getStringExtra("keyvalue"));
            }
        }else if (requestCode == 103) {
            if (resultCode == RESULT_OK && resultData != null) {
                qinqinEditTel.setText(resultData.getStringExtra("keyvalue"));
            }
        }
    }

    /**
     * The three row layouts are looked up twice: into typed fields, and into plain View fields
     * that carry the click listeners.
     */
    private void bindView(View view) {
        qinqinEditName = (TextView)view.findViewById( R.id.qinqin_edit_name);
        qinqinEditNameLine = (LinearLayout)view.findViewById( R.id.qinqin_edit_name_line);
        qinqinEditTelGuanli = (TextView)view.findViewById( R.id.qinqin_edit_tel_guanli);
        qinqinEditGuanxiLine = (LinearLayout)view.findViewById( R.id.qinqin_edit_guanxi_line);
        qinqinEditTel = (TextView)view.findViewById( R.id.qinqin_edit_tel);
        qinqinEditTelLine = (LinearLayout)view.findViewById( R.id.qinqin_edit_tel_line);
        mQinqinEditNameLine=view.findViewById(R.id.qinqin_edit_name_line);
        mQinqinEditGuanxiLine=view.findViewById(R.id.qinqin_edit_guanxi_line);
        mQinqinEditTelLine=view.findViewById(R.id.qinqin_edit_tel_line);

        mQinqinEditNameLine.setOnClickListener( v -> onViewClicked(v));
        mQinqinEditGuanxiLine.setOnClickListener( v -> onViewClicked(v));
        mQinqinEditTelLine.setOnClickListener( v -> onViewClicked(v));
    }

    private View mQinqinEditNameLine;
    private View mQinqinEditGuanxiLine;
    private View mQinqinEditTelLine;
}
