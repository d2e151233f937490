/*
 * Shows one registration read-only from the intent's "infor" record. The contact fields are filled
 * only when "isself" is "self", and masked when it is "all".
 */
package com.lorrovex.hzn.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ShiTingInfor;

public class ShitingXiangqing extends BaseActivity {
    ShiTingInfor infor;
    TextView shcool,sex,tel1,tel2,qq,wx,name ,time;

    String isself;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.shiting_xiangqing);
        // Expected to be "self" or "all"; it is compared with equals in initview.
        isself = getIntent().getStringExtra("isself");
        infor = getIntent().getParcelableExtra("infor");

        setTitle("登记详情");
        setGoneAdd(false,false,"");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        initview();
    }

    private void initview() {
        name = findViewById(R.id.newshiting_name_xiangqing);
        sex = findViewById(R.id.newshiting_r1_xiangqing);
        shcool = findViewById(R.id.newshiting_shcool_editview_xiangqing);
        tel1 = findViewById(R.id.newshiting_tel1_editview_xiangqing);
        tel2 = findViewById(R.id.newshiting_tel2_editview_xiangqing);
        qq = findViewById(R.id.newshiting_qq_editview_xiangqing);
        wx = findViewById(R.id.newshiting_wx_editview_xiangqing);
        time = findViewById(R.id.newshiting_time_textview_xinagqing);

        // The name, gender, school and time fields are shown for every registration.
        sex.setText(infor.getsex());
        name.setText(infor.getname());
        shcool.setText(infor.getschool());
        time.setText(infor.getlistentime());

        // 只有本人的登记显示联系方式，其余用星号遮盖
        if(isself.equals("self")){
            tel1.setText(infor.gettelephone1());
            tel2.setText(infor.gettelephone2());
            qq.setText(infor.getqq());
            wx.setText(infor.getwx());
        } else if(isself.equals("all")){
            // Any value other than "self" or "all" leaves the four contact fields as the layout
            // defines them.
            tel1.setText("******");
            tel2.setText("******");
            qq.setText("******");
            wx.setText("******");
        }

    }
}
