/*
 * Shows one no-return record, passed as the Serializable "infor" extra. It displays the first
 * student's photo, name and organisation, the record's type text and memo, and its dates in a
 * three-column grid. onCreate binds the views before initview fills them. The record must be
 * present and must hold at least one student, because initview reads getStudents().get(0)
 * directly.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.TextShowAdpter;
import com.lorrovex.hzn.bean.NoreturnInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;

import java.util.ArrayList;
import java.util.List;

public class NoReturnStudentDeailsActivity extends BaseActivity {
    private HCImageView personImage;
    private TextView personName;
    private TextView personOrg;
    private TextView typeText;
    private TextView memoEdit;
    private RecyclerView dateRecy;
    NoreturnInfor noreturnInfor;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noreturn_stu_deails);
        bindView(getWindow().getDecorView());
        noreturnInfor=(NoreturnInfor) getIntent().getSerializableExtra("infor");
        context=this;
        initview();
       }

    private void initview() {
        // The back action just closes this screen; nothing is returned to the caller.
        setback(this::finish);
        setTitle("详情");
        setGoneAdd(false,false,"");
        // Only the first student in the record is shown, even if the list holds more.
        GlideUtil.GetInstans().LoadPic_person(noreturnInfor.getStudents().get(0).getImage(),context,personImage);
        personName.setText(noreturnInfor.getStudents().get(0).getName());
        personOrg.setText(noreturnInfor.getStudents().get(0).getOrg());
        typeText.setText(noreturnInfor.getTypeText());
        memoEdit.setText(noreturnInfor.getMemo());
        // Three columns, so for example seven dates take three rows (3, 3, 1).
        dateRecy.setLayoutManager(new GridLayoutManager(context,3));
        // The dates are copied into a new list, so the adapter gets its own list; getDates must
        // not return null, because the ArrayList copy constructor throws on null.
        List<String> dates=new ArrayList<>(noreturnInfor.getDates());
        TextShowAdpter adpter=new TextShowAdpter(context,dates);
        dateRecy.setAdapter(adpter);
    }

    private void bindView(View decorView) {
        personImage = (HCImageView) decorView.findViewById(R.id.person_image);
        personName = (TextView) decorView.findViewById(R.id.person_name);
        personOrg = (TextView) decorView.findViewById(R.id.person_org);
        typeText = (TextView) decorView.findViewById(R.id.type_text);
        memoEdit = (TextView) decorView.findViewById(R.id.memo_edit);
        dateRecy = (RecyclerView) decorView.findViewById(R.id.date_recy);
    }
}
