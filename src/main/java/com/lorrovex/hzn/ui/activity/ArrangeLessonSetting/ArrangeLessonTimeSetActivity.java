/*
 * Lists each subject's weekly and daily lesson-hour limits for the current user and lets the user
 * edit one subject at a time in a dialog. subjectTimeList is the shared backing list:
 * getArrangeLessonSubjectTime replaces its contents and notifies the adapter. Tapping a row opens
 * a dialog that reads that row's entry, and a successful save through setArrangeLessonSubjectTime
 * refetches the list before closing the dialog. Another row opens
 * ArrangeLessonWeekTimeSetActivity. As in the sibling screen, nothing is set up unless a stored
 * user exists.
 */
package com.lorrovex.hzn.ui.activity.ArrangeLessonSetting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ArrangeLessonSubjectTimeBean;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityArrangeLessonTimesetBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class ArrangeLessonTimeSetActivity extends BaseActivity {
    private UserInfor userInfor;
    private ActivityArrangeLessonTimesetBinding viewBinding;
    /**
     * The adapter keeps this exact list, so refreshes must change it in place with clear and
     * addAll. Assigning a new list would leave the adapter showing the old rows.
     */
    private final List<ArrangeLessonSubjectTimeBean.Data.List> subjectTimeList=new ArrayList<>();
    private CommonBottomSheet typeBottomSheet;
    @Override
    protected void init(Bundle savedInstanceState) {
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor=GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityArrangeLessonTimesetBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        }else {
            Toasty.error(this,"用户数据异常").show();
        }
    }
    public void initView() {
        viewBinding.rvAltList.setLayoutManager(new LinearLayoutManager(this));
        // The ids array fixes the order of holder.views: index 0 is the name, 1 the weekly count
        // and 2 the daily count.
        viewBinding.rvAltList.setAdapter(new CommonRecyclerAdapter(subjectTimeList, R.layout.item_arrange_lesson_unselect, new int[]{
                R.id.tv_alu_name,
                R.id.tv_alu_week,
                R.id.tv_alu_what
        }) {
            @Override
            protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, int position) {
                TextView tv_alu_name = (TextView) holder.views[0];
                TextView tv_alu_week = (TextView) holder.views[1];
                TextView tv_alu_what = (TextView) holder.views[2];

                tv_alu_name.setText(subjectTimeList.get(position).getSubjectsName());
                // An empty length string shows the placeholder "未设置" instead of a number. The same
                // rule is applied to the daily length below.
                if (!subjectTimeList.get(position).getWeekLength().equals("")){
                    tv_alu_week.setText("每周课时："+subjectTimeList.get(position).getWeekLength());
                }else {
                    tv_alu_week.setText("每周课时：未设置");
                }
                if (!subjectTimeList.get(position).getDayLength().equals("")){
                    tv_alu_what.setText("每天课时："+subjectTimeList.get(position).getDayLength());
                }else {
                    tv_alu_what.setText("每天课时：未设置");
                }

                // The click handler uses the position captured when the row was bound, so the
                // dialog edits the subject shown in that row.
                holder.itemView.setOnClickListener(v->{
                    new CommonDialog(ArrangeLessonTimeSetActivity.this, R.layout.dialog_arrangelesson_modify_timeset,1000) {
                        @Override
                        public void initContent(Dialog dialog, View contentView) {
                            TextView tv_amt_title = contentView.findViewById(R.id.tv_amt_title);
                            EditText et_amt_weekMax = contentView.findViewById(R.id.et_amt_weekMax);
                            EditText et_amt_dayMax = contentView.findViewById(R.id.et_amt_dayMax);
                            TextView tv_amt_cancel = contentView.findViewById(R.id.tv_amt_cancel);
                            TextView tv_amt_submit = contentView.findViewById(R.id.tv_amt_submit);

                            tv_amt_title.setText(subjectTimeList.get(position).getSubjectsName()+"  课时设置");
                            // Pre-fills both fields with the current values; an unset value stays
                            // blank.
                            et_amt_weekMax.setText(subjectTimeList.get(position).getWeekLength());
                            et_amt_dayMax.setText(subjectTimeList.get(position).getDayLength());
                            tv_amt_cancel.setOnClickListener(v-> dialog.cancel());
                            tv_amt_submit.setOnClickListener(v->{
                                String weekMax=et_amt_weekMax.getText().toString();
                                String dayMax=et_amt_dayMax.getText().toString();
                                // Only emptiness is checked here. Both values are sent as the
                                // typed strings, with no numeric parsing or range check.
                                if (weekMax.equals("")){
                                    ToastUtils.show(ArrangeLessonTimeSetActivity.this,"每周最大课时不能为空");
                                    return;
                                }
                                if (dayMax.equals("")){
                                    ToastUtils.show(ArrangeLessonTimeSetActivity.this,"每日最大课时不能为空");
                                    return;
                                }
                                // Builds a one-element array for the edited subject. Its
                                // SubjectsKey is written under both "SubjectsKey" and "key".
                                JSONObject jsonObject=new JSONObject();
                                jsonObject.put("SubjectsKey",subjectTimeList.get(position).getSubjectsKey());
                                jsonObject.put("WeekLength",weekMax);
                                jsonObject.put("DayLength",dayMax);
                                jsonObject.put("key",subjectTimeList.get(position).getSubjectsKey());
                                JSONArray jsonArray=new JSONArray();
                                jsonArray.add(jsonObject);
                                // The dialog is passed along so it closes only after a successful
                                // save. On failure or a nonzero code it stays open with the typed
                                // values.
                                setArrangeLessonSubjectTime(jsonArray,dialog);

                            });

                        }
                    };
                });
            }
        });
        // The fetch runs after the adapter is attached, because onSuccess calls requireNonNull on
        // the adapter before notifying it.
        getArrangeLessonSubjectTime();
    }

    public void initListener() {
        viewBinding.ivAltBack.setOnClickListener(view -> finish());
        viewBinding.llAltWeekTime.setOnClickListener(view ->
                startActivity(new Intent(this, ArrangeLessonWeekTimeSetActivity.class)));

    }
    public void getArrangeLessonSubjectTime(){
        String[] key = new String[]{"RelKey"};
        Object[] values = new Object[]{userInfor.getRelKey()};
        NetWorkManager.getRequest().getArrangeLessonSubjectTime(Network.setParam(key,values,40))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ArrangeLessonSubjectTimeBean>() {
                    @Override
                    protected void onSuccess(ArrangeLessonSubjectTimeBean ret) {
                        if (ret.getCode() == 0) {
                            // Clearing first means each refetch, such as the one after a save,
                            // replaces the rows instead of appending duplicates.
                            subjectTimeList.clear();
                            subjectTimeList.addAll(ret.getData().getList());
                            Objects.requireNonNull(viewBinding.rvAltList.getAdapter()).notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable ex, boolean convert) {
                        ToastUtils.show(ArrangeLessonTimeSetActivity.this,ex.getMessage());
                    }
                });

    }
    public void setArrangeLessonSubjectTime(JSONArray jsonArray,Dialog dialog){
        String[] key = new String[]{"RelKey","SubjectsDuration"};
        // The JSONArray object itself is passed as the SubjectsDuration value, and
        // Network.setParam handles its encoding.
        Object[] values = new Object[]{userInfor.getRelKey(),jsonArray};
        NetWorkManager.getRequest().setArrangeLessonSubjectTime(Network.setParam(key,values,39))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean ret) {
                        // Refetching and closing happen only on code 0. A nonzero code shows no
                        // toast and leaves the dialog open.
                        if (ret.getCode() == 0) {
                            ToastUtils.show(ArrangeLessonTimeSetActivity.this,ret.getMessage());
                            getArrangeLessonSubjectTime();
                            dialog.cancel();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable ex, boolean convert) {
                        ToastUtils.show(ArrangeLessonTimeSetActivity.this,ex.getMessage());
                    }
                });

    }
}
