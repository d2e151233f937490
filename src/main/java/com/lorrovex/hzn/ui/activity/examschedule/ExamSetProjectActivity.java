/*
 * Edits the exam date and the start and end times of each subject within an overall exam period.
 * The subject list and the period's begin and end come from the intent. Each row's pickers check
 * the choice and write it straight into the matching ProjectTimeBean. Submit returns that same
 * edited list as "projectTimeList" with RESULT_OK, and back closes without a result.
 */
package com.lorrovex.hzn.ui.activity.examschedule;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.ProjectTimeBean;
import com.lorrovex.hzn.databinding.ActivityExamscheduleSetprojectBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * 功能描述：考试安排 - 设置科目考试时间
 */
public class ExamSetProjectActivity extends BaseActivity {
    private ActivityExamscheduleSetprojectBinding viewBinding;
    private UserInfor userInfor;
    /**
     * The empty defaults are overwritten in init by the extras, which are null if absent.
     */
    private String beginTime = "",endTime="";
    /**
     * Comes from the intent and is edited in place by the row pickers. It is also the list
     * returned on submit.
     */
    private ArrayList<ProjectTimeBean> projectTimeList ;

    @Override
    protected void init(Bundle savedInstanceState) {
        List<UserInfor> userInfors = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if (userInfors.size() > 0) {
            userInfor = userInfors.get(0);
            viewBinding = ActivityExamscheduleSetprojectBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            projectTimeList = getIntent().getParcelableArrayListExtra("list");
            beginTime = getIntent().getStringExtra("beginTime");
            endTime = getIntent().getStringExtra("endTime");
            initView();
            iniListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        viewBinding.tvEsptBeginTime.setText(beginTime);
        viewBinding.tvEsptEndTime.setText(endTime);
        viewBinding.rvEsptTime.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvEsptTime.setAdapter(new CommonRecyclerAdapter(projectTimeList,R.layout.item_projecttime,
                new int[]{ R.id.tv_pt_projectName,R.id.tv_pt_date,R.id.tv_pt_beginTime,R.id.tv_pt_endTime}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_pt_projectName = (TextView) holder.views[0];
                TextView tv_pt_date = (TextView ) holder.views[1];
                TextView tv_pt_beginTime = (TextView) holder.views[2];
                TextView tv_pt_endTime = (TextView) holder.views[3];
                ProjectTimeBean bean = projectTimeList.get(position);
                // Only non-empty fields overwrite the row's text. The project name gets a colon
                // and two spaces appended.
                if(bean.getProjectName()!=null&&!Objects.equals(bean.getProjectName(), "")){
                    tv_pt_projectName.setText(bean.getProjectName()+":  ");
                }
                if(bean.getDate()!=null&&!bean.getDate().equals("")){
                    tv_pt_date.setText(bean.getDate());
                }
                if (bean.getBeginTime()!=null&&!bean.getBeginTime().equals("")){
                    tv_pt_beginTime.setText(bean.getBeginTime());
                }
                if (bean.getEndTime()!=null&&!bean.getEndTime().equals("")){
                    tv_pt_endTime.setText(bean.getEndTime());
                }
                // 日期选择器
                tv_pt_date.setOnClickListener(view -> {
                    // The picker starts on today's date. Calendar months start at 0, so the month
                    // is shifted to 1-based before it goes to DateUtils.datePicker; March becomes
                    // 3.
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    month = month + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    DateUtils.datePicker(ExamSetProjectActivity.this, year, month, day, date -> {
                        // A date is rejected when DateUtils.compareDate returns -1 for either
                        // (beginTime, date) or (date, endTime). Otherwise both the label and the
                        // bean get the new date.
                        if(DateUtils.compareDate(beginTime,date)==-1 || DateUtils.compareDate(date,endTime)==-1){
                            ToastUtils.show(ExamSetProjectActivity.this,"选择日期不能超出时间范围");
                        }else{
                           tv_pt_date.setText(date);
                           projectTimeList.get(position).setDate(date);
                        }
                    });
                });
                // 时间选择器
                tv_pt_beginTime.setOnClickListener(view -> DateUtils.timePicker(ExamSetProjectActivity.this, 0, 0,
                        true, time -> {
                            // A date must be set before either time. It is checked first, so
                            // without a date nothing is stored.
                            if(projectTimeList.get(position).getDate()==null || projectTimeList.get(position).getDate().equals("")){
                                ToastUtils.show(ExamSetProjectActivity.this,"先确定科目考试日期");
                            }else if(projectTimeList.get(position).getEndTime()==null || projectTimeList.get(position).getEndTime().equals(""))
                            {
                                // While no end time exists, any start time is accepted.
                                tv_pt_beginTime.setText(time);
                                projectTimeList.get(position).setBeginTime(time);
                            }
                            else if(DateUtils.compareTime(projectTimeList.get(position).getDate()+" "+time,projectTimeList.get(position).getDate()+" "
                                    +projectTimeList.get(position).getEndTime())!=-1){
                                // Otherwise both times are joined to the row's date and passed to
                                // DateUtils.compareTime. The start is kept unless that call
                                // returns -1.
                                tv_pt_beginTime.setText(time);
                                projectTimeList.get(position).setBeginTime(time);
                            }else{
                                ToastUtils.show(ExamSetProjectActivity.this,"结束时间不能超过开始时间");
                            }
                        }));
                // 时间选择器
                tv_pt_endTime.setOnClickListener(view -> DateUtils.timePicker(ExamSetProjectActivity.this, 0, 0,
                        true, time -> {
                            // Mirrors the start picker: the date must exist first, and any end
                            // time is accepted while no start is set. Otherwise (date plus start,
                            // date plus new end) goes to compareTime.
                            if(projectTimeList.get(position).getDate()==null || projectTimeList.get(position).getDate().equals("")){
                                ToastUtils.show(ExamSetProjectActivity.this,"先确定科目考试日期");
                            }else if(projectTimeList.get(position).getBeginTime()==null || projectTimeList.get(position).getBeginTime().equals(""))
                            {
                                tv_pt_endTime.setText(time);
                                projectTimeList.get(position).setEndTime(time);
                            }
                            else if(DateUtils.compareTime(projectTimeList.get(position).getDate()+" "+projectTimeList.get(position).getBeginTime(),
                                    projectTimeList.get(position).getDate()+" "+time)!=-1){
                                // The end is kept unless compareTime returns -1.
                                tv_pt_endTime.setText(time);
                                projectTimeList.get(position).setEndTime(time);
                            }else{
                                ToastUtils.show(ExamSetProjectActivity.this,"结束时间不能超过开始时间");
                            }
                        }));
            }
        });

    }

    public void iniListener() {
        viewBinding.ivEsptBack.setOnClickListener(view -> finish());
        // Submit returns the list as it stands, including rows still missing a date or a time. No
        // check runs here.
        viewBinding.tvEsptSubmit.setOnClickListener(view -> {
            Intent result  = new Intent();
            result.putParcelableArrayListExtra("projectTimeList",projectTimeList);
            setResult(RESULT_OK,result);
            finish();
        });
    }
}
