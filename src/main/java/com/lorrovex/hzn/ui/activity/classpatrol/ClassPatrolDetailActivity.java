/*
 * Shows the details of one class patrol record handed over by ClassPatrolActivity. onCreate sets
 * up the toolbar, with a screen icon and a back action that finishes the activity, then initView
 * reads the record from the intent and fills the text views.
 */
package com.lorrovex.hzn.ui.activity.classpatrol;

import android.os.Bundle;

import com.example.skapplication.Bean.ClassPatrolBean;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BaseActivity;
import com.lorrovex.hzn.databinding.ActivityClasspatrolDetailBinding;
import com.lorrovex.hzn.ui.base.SkActivity;

public class ClassPatrolDetailActivity extends SkActivity {

    private ActivityClasspatrolDetailBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityClasspatrolDetailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setGoneAdd(true, false, "");
        setaddImage(R.drawable.screen_icon);
        setback(new BaseActivity.Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("课表巡查");
        initView();
    }

    public void initView() {

        // The record arrives as the Serializable "data" extra set by ClassPatrolActivity's cell
        // click, and only cells with a non-null record start this screen.
        ClassPatrolBean.Data.List.DateList.CTCountList cTCountLists = (ClassPatrolBean.Data.List.DateList.CTCountList) getIntent().getSerializableExtra("data");
        // The result text picks the two headings. The two named results each get their own labels,
        // and any other value, including an unrecognised one, shows the normal labels.
        if (cTCountLists.getResult().equals("迟到")) {
            viewBinding.tvCpdTitle1.setText("迟到");
            viewBinding.tvCpdTitle2.setText("打卡迟到");
        } else if (cTCountLists.getResult().equals("旷工")) {
            viewBinding.tvCpdTitle1.setText("旷工");
            viewBinding.tvCpdTitle2.setText("旷工");
        }else {
            viewBinding.tvCpdTitle1.setText("正常");
            viewBinding.tvCpdTitle2.setText("正常");
        }

        viewBinding.tvCpdClass.setText(cTCountLists.getTeacherCourseName());
        viewBinding.tvCpdPerson.setText(cTCountLists.getcTMonTeacherName());
        viewBinding.tvCpdTeacher.setText(cTCountLists.getcTMonTeacherName());
        // The remaining detail fields are set to empty text rather than being filled from the
        // record.
        viewBinding.tvCpdDuration.setText("");
        viewBinding.tvCpdPosition.setText("");
        viewBinding.tvCpdTime.setText("");
        viewBinding.tvCpdRemark.setText("");
        viewBinding.tvCpdSite.setText("");
    }
}
