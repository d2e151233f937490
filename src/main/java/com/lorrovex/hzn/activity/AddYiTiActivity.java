/*
 * onCreate sets up the title bar and routes both the person row and the commit button to onClick.
 * The person row opens ChoicePersoActivity with type "2" and the user, under request code 101.
 * onActivityResult keeps the first returned person in teaInfor and shows its name. Commit requires
 * topic text, while the person is optional.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * Collects the text of a new topic and the person chosen for it, and returns them to the caller as
 * a CodeInfor under the "code" extra.
 */
public class AddYiTiActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout chocie_person_line;
    TextView choice_person_text;
    EditText edit;
    TextView commit;
    Context context;
    TeaInfor teaInfor;
    UserInfor userInfor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_yiti);
        // The user comes from GetUser rather than the intent, and is passed on to the person
        // picker.
        userInfor= GetUser.getinstans().getuserinfor();
        setGoneAdd(false,false,"");
        setTitle("新增议题");
        context=this;
        setGoneAdd(false,false,"");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        chocie_person_line=(LinearLayout) findViewById(R.id.add_yiit_choiceperson_line);
        choice_person_text=(TextView) findViewById(R.id.add_yiit_choiceperson_text);
        edit=(EditText) findViewById(R.id.add_yiit_edit);
        commit=(TextView) findViewById(R.id.add_yiit_commit);
        chocie_person_line.setOnClickListener(this);
        commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.add_yiit_choiceperson_line:
                Intent intent1=new Intent(context,ChoicePersoActivity.class);
                intent1.putExtra("type","2");
                //传过去用户信息
                intent1.putExtra("userinfor",userInfor);
                // Request code 101 is the one onActivityResult checks; with another code the
                // chosen person would be ignored.
                startActivityForResult(intent1,101);
                break;
            case R.id.add_yiit_commit:
                // Only a fully empty text is rejected; text of spaces alone is accepted.
                if(edit.getText().toString().equals("")){
                    Toasty.info(context,"议题内容不能为空").show();
                    return;
                }
                // The topic text goes into the result as CodeName, and the person chosen into
                // teaInfor, if any, as CodeAllName (name) and CodeALLID (key).
                CodeInfor codeInfor=new CodeInfor();
                codeInfor.setCodeName(edit.getText().toString());
                // With no person chosen, the result carries the topic text only and leaves the
                // person name and key unset.
                if(teaInfor!=null){
                    codeInfor.setCodeAllName(teaInfor.getA01003());
                    codeInfor.setCodeALLID(teaInfor.getJHXKEYA());
                }
                Intent intent=new Intent();
                intent.putExtra("code",codeInfor);
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves any earlier choice unchanged.
        if(requestCode==101&&resultCode==Activity.RESULT_OK&&data!=null){
            List<TeaInfor> teaInforList=data.getParcelableArrayListExtra("listcheck");
            // Only the first checked person is kept, so picking three people keeps the first of
            // the three; an empty list keeps the earlier choice.
            if(teaInforList!=null&&teaInforList.size()!=0){
                teaInfor=teaInforList.get(0);
                choice_person_text.setText(teaInfor.getA01003());
            }
        }
    }
}
