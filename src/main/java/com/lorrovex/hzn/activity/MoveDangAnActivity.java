/*
 * Opens the student search of MoveSerchActivity for a record transfer, first filling in the
 * current user as "userinfor" and setting "isstu" to true whenever the caller left either one out.
 */
package com.lorrovex.hzn.activity;

import android.os.Bundle;

import com.lorrovex.hzn.utils.GetUser;

/**
 * 档案异动：查找学生（MoveSerchActivity 的学生查询），再为其选择新的去处。
 */
public class MoveDangAnActivity extends MoveSerchActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().getParcelableExtra("userinfor") == null) {
            getIntent().putExtra("userinfor", GetUser.getinstans().getuserinfor());
        }
        if (!getIntent().hasExtra("isstu")) {
            getIntent().putExtra("isstu", true);
        }
        super.onCreate(savedInstanceState);
    }
}
