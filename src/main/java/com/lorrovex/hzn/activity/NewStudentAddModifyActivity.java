/*
 * Adds or edits one school entry through a three-field form of name, student count and the third
 * count, and sends it to the "User" endpoint. The intent extra "type" picks the mode. "add" starts
 * from an empty CodeInfor, and "modify" loads the passed "infor" and pre-fills the fields.
 * Submitting checks that all three fields are filled and writes them into that CodeInfor. It then
 * posts either the create request (action 4) or the update request (action 11). On success the
 * updated CodeInfor is returned to the caller with RESULT_OK and the screen closes.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;

import es.dmoral.toasty.Toasty;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

public class NewStudentAddModifyActivity extends BaseActivity {

    private EditText nameEdit;
    private EditText studentCountEdit;
    private EditText orgCountEdit;
    private TextView commit;
    Context context;
    UserInfor userInfor;
    CodeInfor modifyInfor;
    /**
     * Set only in onClick from the current field text and read later by modifyAdd and modify when
     * they build the request values.
     */
    String schoolName = "";
    String studentCount = "";
    String orgCount = "";
    /**
     * The intent extra overwrites this default in onCreate. onClick sends every value other than
     * "add" to modify(), while onCreate pre-fills only for the exact value "modify".
     */
    String showType = "add";
    private View mCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newstudent_add_modify);
        bindView(getWindow().getDecorView());
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        showType = getIntent().getStringExtra("type");
        setback(()->finish());
        if (showType.equals("add")){
            setTitle("新增");
            modifyInfor = new CodeInfor();
        }else if (showType.equals("modify")){
             // In edit mode the entry keeps its codeMemo as the student count and its codeCustom
             // as the third count, matching how onClick writes them back.
             modifyInfor = getIntent().getParcelableExtra("infor");
            setTitle("修改"+modifyInfor.getCodeAllName());
            nameEdit.setText(modifyInfor.getCodeAllName());
            studentCountEdit.setText(modifyInfor.getCodeMemo());
            orgCountEdit.setText(modifyInfor.getCodeCustom());
        }

        setGoneAdd(false,false,"");
    }

    private void onClick() {
          schoolName = nameEdit.getText().toString();
          studentCount = studentCountEdit.getText().toString();
          orgCount = orgCountEdit.getText().toString();

        // If any one field is empty, for example a name with a blank student count, a toast is
        // shown and no request is sent.
        if (TextUtils.isEmpty(schoolName)||TextUtils.isEmpty(studentCount)||TextUtils.isEmpty(orgCount)){
            Toasty.info(context,"请填写完整信息").show();
            return;
        }
        // The name and counts are copied into modifyInfor so the returned object matches the form.
        modifyInfor.setCodeAllName(schoolName);
        modifyInfor.setCodeMemo(studentCount);
        modifyInfor.setCodeCustom(orgCount);
        if (showType.equals("add")){
            modifyAdd();
        }else{
            modify();
        }
    }

    /**
     * Posts Form-less "User" action 4. The values must line up position by position with
     * NetworkConstant.User_a4: rel key, the fixed code "XXFPLB", name, two empty slots, then the
     * third count before the student count. The returned CodeInfor gets no ID from this code.
     */
    private void modifyAdd() {
        showdialog("正在提交数据中");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(4);
        networkRequest.setUrl("User");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.User_a4);
        networkRequest.setValues(new String[]{userInfor.getRelKey(),"XXFPLB",schoolName,"","",orgCount,studentCount});
        networkRequest.setCallBack((code, data) -> {
            // The dialog is dismissed first on every response, so a failed call also releases the
            // screen.
            dismissDialog();
            if (code==0){
                Toasty.success(context, DataUtil.getJSsonMessage(data)).show();
                 setResult(RESULT_OK,new Intent().putExtra("infor",modifyInfor));
                finish();
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
            }
        });
        Network.post(networkRequest,getLifecycle());
    }

    /**
     * Posts "User" action 11 for an existing entry. Unlike the create call, it carries the entry's
     * codeALLID and has no empty slots, so its values follow the order of User_a11.
     */
    private void modify() {
        showdialog("正在提交数据中");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(11);
        networkRequest.setUrl("User");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.User_a11);
        networkRequest.setValues(new String[]{userInfor.getRelKey(),modifyInfor.getCodeALLID(),"XXFPLB",schoolName,orgCount,studentCount});
        networkRequest.setCallBack((code, data) -> {
            dismissDialog();
            if (code==0){
                Toasty.success(context, DataUtil.getJSsonMessage(data)).show();
                setResult(RESULT_OK,new Intent().putExtra("infor",modifyInfor));
                finish();
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
            }
        });
        Network.post(networkRequest,getLifecycle());
    }

    /**
     * Looks up the form views from the window's decor view. A click on the commit view is the only
     * trigger for validation and submission.
     */
    private void bindView(View views) {
        nameEdit = (EditText) views.findViewById(R.id.name_edit);
        studentCountEdit = (EditText) views.findViewById(R.id.student_count_edit);
        orgCountEdit = (EditText) views.findViewById(R.id.org_count_edit);
        commit = (TextView) views.findViewById(R.id.commit);
        mCommit = views.findViewById(R.id.commit);
          mCommit.setOnClickListener(view -> {
              onClick();
          });
    }
}
