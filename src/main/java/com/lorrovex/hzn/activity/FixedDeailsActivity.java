/*
 * Shows the details of one patrol record from the "infor" extra as a single RecyclerView list.
 * setdata builds a flat list in which each heading string is followed by its content: result, an
 * optional abnormal reason, time, inspector, check items, site photos and signature.
 * FixedDeailsAdpter renders that list in order.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.FixedDeailsAdpter;
import com.lorrovex.hzn.bean.CodeFile;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FixedDeailsInfor;

import java.util.ArrayList;
import java.util.List;

public class FixedDeailsActivity extends BaseActivity {
    Context context;
    private RecyclerView recy;
    FixedDeailsInfor fixedDeailsInfor;
    /**
     * Mixes heading strings with content objects, so the order of adds defines the order on
     * screen.
     */
    List<Object> list = new ArrayList<Object>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fixed_deails_list);
        // recy must be bound before setdata attaches the adapter.
        bindView(getWindow().getDecorView());
        context = this;
        fixedDeailsInfor = getIntent().getParcelableExtra("infor");
        initview();
        setdata();
    }

    private void initview() {
        setTitle("巡查详情");
        setback(new BaseActivity.Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false, false, "");
    }

    private void setdata() {
        list.add("巡查结果");
        CodeInfor code = new CodeInfor();
        code.setCodeAllName(fixedDeailsInfor.getResultText());
        // Only the result row is tagged with the id "state"; the other rows carry just a display
        // name.
        code.setCodeALLID("state");
        list.add(code);
        // The abnormal-reason section appears only when the result code is "02".
        if (fixedDeailsInfor.getResult().equals("02")) {
            list.add("异常原因");
            CodeInfor codeInfor = new CodeInfor();
            codeInfor.setCodeAllName(fixedDeailsInfor.getMemo());
            list.add(codeInfor);
        }
        list.add("巡查时间");
        CodeInfor code1 = new CodeInfor();
        code1.setCodeAllName(fixedDeailsInfor.getTime());
        list.add(code1);
        list.add("巡查人");
        CodeInfor code2 = new CodeInfor();
        code2.setCodeAllName(fixedDeailsInfor.getUserName());
        list.add(code2);
        list.add("检查项目");
        // Each check item is added as its own entry under one heading.
        list.addAll(fixedDeailsInfor.getItemList());
        list.add("现场图片");
        // The whole record object is added under the site-photos heading instead of a wrapper.
        list.add(fixedDeailsInfor);
        list.add("签名图片");
        CodeFile file = new CodeFile();
        // The signature becomes a CodeFile whose uri is the record's sign value.
        file.setUri(fixedDeailsInfor.getSign());
        list.add(file);
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new FixedDeailsAdpter(context, list));
    }

    private void bindView(View view) {

        recy = (RecyclerView) view.findViewById(R.id.recy);

    }
}
