/*
 * Runs NewSignListActivity unchanged except for filling in a missing "key" extra.
 */
package com.lorrovex.hzn.activity;

import android.os.Bundle;

/**
 * 考勤记录：与 NewSignListActivity 相同的签到记录列表。"type" 为 "key" 时是 "key"/"name" 这个人的
 * 记录，为 "all" 时是全部人员的记录。
 */
public class SignList extends NewSignListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Done before super.onCreate so the parent reads "" rather than null for "all".
        if ("all".equals(getIntent().getStringExtra("type")) && getIntent().getStringExtra("key") == null) {
            getIntent().putExtra("key", "");
        }
        super.onCreate(savedInstanceState);
    }
}
