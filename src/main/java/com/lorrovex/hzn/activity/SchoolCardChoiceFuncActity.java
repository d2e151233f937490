/*
 * Menu screen for the school-card feature: each row opens a related screen and passes along the
 * function item from the intent and the signed-in user. The user comes from the GetUser singleton.
 * Without one, onCreate returns right after setting the layout, so no row gets a click listener
 * and the title is not set.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;

public class SchoolCardChoiceFuncActity extends BaseActivity implements View.OnClickListener {
    private LinearLayout bindcard_line;
    private LinearLayout applycard_line;
    private LinearLayout qingqin_line;
    private LinearLayout dinwei_line;
    private LinearLayout guiji_line;
    private UserInfor userInfor;
    private FunctionInfor func;
    private Context context;
    /**
     * Reused for every click and replaced each time a row opens a screen.
     */
    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.school_card_choicefunc);
        if(GetUser.getinstans().getuserinfor()!=null){
            userInfor = GetUser.getinstans().getuserinfor();
        }else
            return;
        // Must be present, because its module title becomes the screen title below.
        func = getIntent().getParcelableExtra("func");
        context = this;
        bindcard_line = findViewById(R.id.bindcard_line);
        applycard_line = findViewById(R.id.applycard_line);
        qingqin_line = findViewById(R.id.qingqin_line);
        dinwei_line = findViewById(R.id.dingwei_line);
        guiji_line = findViewById(R.id.guiji_line);
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(func.getModuleTitle());
        setGoneAdd(false,false,"");
        bindcard_line.setOnClickListener(this);
        applycard_line.setOnClickListener(this);
        qingqin_line.setOnClickListener(this);
        dinwei_line.setOnClickListener(this);
        guiji_line.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The bindcard and dingwei rows both open SchoolXPActivity with the same extras, so
            // they behave the same.
            case R.id.bindcard_line:
                intent = new Intent(context,SchoolXPActivity.class);
                intent.putExtra("func",func);
                intent.putExtra("userinfor",userInfor);
                startActivity(intent);
                break;
            case R.id.applycard_line:
                intent = new Intent(context,SchoolApplyCardActivity.class);
                intent.putExtra("func",func);
                intent.putExtra("userinfor",userInfor);
                startActivity(intent);
                break;
            case R.id.qingqin_line:
                intent = new Intent(context,SchoolQinqinActivity.class);
                intent.putExtra("func",func);
                intent.putExtra("userinfor",userInfor);
                startActivity(intent);
                break;
            case R.id.dingwei_line:
                intent = new Intent(context,SchoolXPActivity.class);
                intent.putExtra("func",func);
                intent.putExtra("userinfor",userInfor);
                startActivity(intent);
                break;
            // This row has a listener but does nothing when clicked.
            case R.id.guiji_line:
                break;
        }
    }
}
