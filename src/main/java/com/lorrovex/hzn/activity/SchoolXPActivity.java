/*
 * The "电子校牌" screen hosts GetStudentOrgAndQueryStudentFragment in the content_id container. When
 * the fragment reports a chosen CodeInfor, this opens ElectronSchoolCardStudentListActivity with
 * the func extra and that selection, but without the user. The search icon instead opens
 * SchoolXPSearchActivity with both the user and func.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.fragment.GetStudentOrgAndQueryStudentFragment;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.activity.ElectronSchoolCard.ElectronSchoolCardStudentListActivity;

public class SchoolXPActivity extends BaseActivity {

    FragmentManager fm;
    FragmentTransaction ft;
    private FunctionInfor func;
    GetStudentOrgAndQueryStudentFragment fragment;
    UserInfor userInfor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schoolqinqin_layout);
        // func is read from the intent before the listeners, which forward it to the search and
        // student-list screens.
        func=getIntent().getParcelableExtra("func");
        setTitle("电子校牌");
        setGoneAdd(true,false,"");
        setaddImage(R.mipmap.serch2);
        setaddImagelistener(new OnaddImagelistener() {
            @Override
            public void onaddImage() {
                // The userInfor and func fields are read when the icon is tapped, so the userInfor
                // assigned below is the one passed.
                startActivity(new Intent(SchoolXPActivity.this,SchoolXPSearchActivity.class).putExtra("userinfor",userInfor).putExtra("func",func));
            }
        });
        setback(()-> finish());
        userInfor=getIntent().getParcelableExtra("userinfor");
        // The fragment gets the current user and calls back each time an entry is chosen.
        fragment= GetStudentOrgAndQueryStudentFragment.Getinstance(userInfor, new GetStudentOrgAndQueryStudentFragment.Recallback() {
            @Override
            public void recallback(CodeInfor infor) {
                Intent intent=new Intent(SchoolXPActivity.this, ElectronSchoolCardStudentListActivity.class);
                intent.putExtra("func",func);
                intent.putExtra("infor",infor);
                startActivity(intent);
            }
        });
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        // Replaces any restored picker so a single instance, holding the current callback,
        // stays in the container.
        ft.replace(R.id.content_id, fragment);
        ft.commit();
    }
}
