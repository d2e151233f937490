/*
 * Shows the details of one class patrol record. Classroom, teacher, time and section come as
 * string extras, and the record itself comes as a serialized course table entry. The status label
 * is coloured by the result text, and the abnormal result also reveals the first attendance
 * entry's teacher, subject and remark.
 */
package com.lorrovex.hzn.ui.activity.TourClass;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ClassPatrolBean;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActivityClasspatrolDetailBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.extension.ImageCameraExtensionKt;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class TourClassDetailActivity extends BaseActivity {
    private ClassPatrolBean.TableDTO1.TableDTO2.CourseTableAttdDTO courseTable;

    private String classroom;
    private String teacher;
    private String beginTime;
    private String endTime;
    private String date;
    private String week;
    private String section;

    private ActivityClasspatrolDetailBinding viewBinding;
    private UserInfor userinfor;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored user row is read; with no stored user, just an error toast is
        // shown and the views are never filled.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userinfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityClasspatrolDetailBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            classroom = getIntent().getStringExtra("classroom");
            teacher = getIntent().getStringExtra("teacher");
            beginTime = getIntent().getStringExtra("beginTime");
            endTime = getIntent().getStringExtra("endTime");
            date = getIntent().getStringExtra("date");
            week = getIntent().getStringExtra("week");
            section = getIntent().getStringExtra("section");
            // The record under "info" supplies status, subject, position, time and image; the
            // other fields come from separate string extras.
            courseTable = (ClassPatrolBean.TableDTO1.TableDTO2.CourseTableAttdDTO) getIntent().getSerializableExtra("info");
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        viewBinding.tvCdClass.setText(classroom);
        viewBinding.tvCdStatus.setText(courseTable.getResult());
        // Example: date "D", week "W" and section "3" produce "D W 第3节".
        viewBinding.tvCdInfo.setText(date + " " + week + " " + "第" + section + "节");
        viewBinding.tvCdSubject.setText(courseTable.getSubject());
        viewBinding.tvCdTeacher.setText(teacher);
        // Example: begin "08:00" and end "08:45" give "08:00 - 08:45".
        viewBinding.tvCdSubjectTime.setText(beginTime + " - " + endTime);
        viewBinding.tvCdPosition.setText(courseTable.getPosition());
        viewBinding.tvCdTime.setText(courseTable.getDatetime());

        // The photo is center-cropped with 12-pixel rounded corners, and R.mipmap.pic shows both
        // while loading and on failure.
        Glide.with(this).load(courseTable.getImage()).transform(new CenterCrop(), new RoundedCorners(12))
                .error(R.mipmap.pic).placeholder(R.mipmap.pic).into(viewBinding.ivCdPic);
        // Tapping opens a full-size viewer over a one-item list that starts at index 0.
        viewBinding.ivCdPic.setOnClickListener(view -> {
            List<String> piclist = new ArrayList<>();
            piclist.add(courseTable.getImage());
            ImageCameraExtensionKt.showImage(this, piclist, 0, false);
        });
        // Results other than these four keep the layout's default status background and colour.
        switch (courseTable.getResult()) {
            case "缺旷":
                viewBinding.tvCdStatus.setBackground(getDrawable(R.drawable.bg_round_8_red_tran));
                viewBinding.tvCdStatus.setTextColor(getColor(R.color.red));
                break;
            case "正常":
                viewBinding.tvCdStatus.setBackground(getDrawable(R.drawable.bg_round_8_blue_tran));
                viewBinding.tvCdStatus.setTextColor(getColor(R.color.blue));
                break;
            case "迟到":
                viewBinding.tvCdStatus.setBackground(getDrawable(R.drawable.bg_round_8_yellow_tran));
                viewBinding.tvCdStatus.setTextColor(getColor(R.color.yellow));
                break;
            // Only this case shows the extra teacher, subject and remark rows, all filled from the
            // first entry of the attendance table, so that table needs at least one entry.
            case "异常":
                viewBinding.tvCdStatus.setBackground(getDrawable(R.drawable.bg_round_8_orange_tran));
                viewBinding.tvCdStatus.setTextColor(getColor(R.color.orange_light));
                viewBinding.llCdTeacher.setVisibility(View.VISIBLE);
                viewBinding.tvCdTeacher1.setText(courseTable.getAttdTable().get(0).getTeacherName());
                viewBinding.llCdSubject.setVisibility(View.VISIBLE);
                viewBinding.tvCdSubject1.setText(courseTable.getAttdTable().get(0).getSubjectName());
                viewBinding.llCdRemark.setVisibility(View.VISIBLE);
                viewBinding.tvCdRemark.setText(courseTable.getAttdTable().get(0).getRemark());
                break;
        }


    }

    public void initListener() {
        viewBinding.ivCdBack.setOnClickListener(view -> finish());
    }
}
