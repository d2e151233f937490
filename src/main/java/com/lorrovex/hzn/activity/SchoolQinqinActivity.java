/*
 * The "亲情号码" screen hosts GetStudentOrgAndQueryStudentFragment in the content_id container. When
 * the fragment reports a chosen CodeInfor, this opens StudentListPersonActivity with the user,
 * that selection and a fixed modelkey. The toolbar's add image is used as a search icon and opens
 * StudentQueryPersonActivity for the same user.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.fragment.GetStudentOrgAndQueryStudentFragment;
import com.lorrovex.hzn.genBean.UserInfor;

public class SchoolQinqinActivity extends BaseActivity {

    FragmentManager fm;
    FragmentTransaction ft;
    GetStudentOrgAndQueryStudentFragment fragment;
    UserInfor userInfor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schoolqinqin_layout);
        setTitle("亲情号码");
        setGoneAdd(true,false,"");
        setaddImage(R.mipmap.serch2);
        setaddImagelistener(new OnaddImagelistener() {
            @Override
            public void onaddImage() {
                // The userInfor field is read when the icon is tapped, not when the listener is
                // built, so the value assigned a few lines below is the one passed.
                startActivity(new Intent(SchoolQinqinActivity.this,StudentQueryPersonActivity.class).putExtra("userinfor",userInfor));
            }
        });
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        userInfor=getIntent().getParcelableExtra("userinfor");
        // The fragment gets the user, and it calls back here each time an entry is chosen.
        fragment= GetStudentOrgAndQueryStudentFragment.Getinstance(userInfor, new GetStudentOrgAndQueryStudentFragment.Recallback() {
            @Override
            public void recallback(CodeInfor infor) {
                // The modelkey string is passed through unchanged along with the user and the
                // chosen CodeInfor.
                startActivity(new Intent(SchoolQinqinActivity.this,StudentListPersonActivity.class).putExtra("userinfor",userInfor).putExtra("infor",infor).putExtra("modelkey","1469014109{cdf2dd54-bd2c-46e8-b95e-35d3676122f7}"));
            }
        });
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        // A replace on every onCreate. On recreation this swaps out the restored fragment for one
        // that holds the current callback.
        ft.replace(R.id.content_id, fragment);
        ft.commit();
    }
}
