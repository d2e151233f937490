/*
 * Lists the students of one class for one exam, with name, exam room and exam card ID per row, and
 * opens a student's ticket screen on tap. The exam key, class name and class ID come from the
 * intent built by the class list screen. initView attaches an adapter over the still-empty stuList
 * and then calls getExamClassDetail, whose reply appends the students and refreshes the list. The
 * stored user's RelKey is sent with the request, so init has to load the user before initView
 * runs.
 */
package com.lorrovex.hzn.ui.activity.examschedule;

import java.util.Map;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ExamClassDetailBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityExamscheduleClassdetailBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Objects;

import network.Network;

public class ExamClassDetailActivity extends BaseActivity {
    private ActivityExamscheduleClassdetailBinding viewBinding;
    private UserInfor userInfor;
    private String examKey;
    /**
     * Starts empty and is only appended to, so rows appear only after the request in
     * getExamClassDetail succeeds.
     */
    private final ArrayList<ExamClassDetailBean.Data.List> stuList = new ArrayList<>();
    private String className;
    private String classID;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The first stored user supplies the RelKey for the request; without one, init returns
        // before the layout is bound or the request is sent.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityExamscheduleClassdetailBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        examKey = getIntent().getStringExtra("ExamKey");
        className = getIntent().getStringExtra("ClassName");
        classID = getIntent().getStringExtra("ClassID");
        initView();
        initListener();
    }

    protected void initView() {
        viewBinding.tvEscdTitle.setText(className);
        viewBinding.rvEscdStuInfo.setLayoutManager(new LinearLayoutManager(this));
        // The view IDs are listed in the order the bind code reads them from holder.views: index 0
        // is the name, 1 the room and 2 the ticket number.
        viewBinding.rvEscdStuInfo.setAdapter(new CommonRecyclerAdapter(stuList, R.layout.item_examclassdetail, new int[]{
                R.id.tv_name, R.id.tv_room, R.id.tv_ticketNumber
        }) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView studentName = (TextView) holder.views[0];
                TextView room = (TextView) holder.views[1];
                TextView ticket = (TextView) holder.views[2];
                studentName.setText(stuList.get(position).getStudentName());
                room.setText(stuList.get(position).getExamRoom());
                ticket.setText(stuList.get(position).getExamCardID());
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(ExamClassDetailActivity.this, ExamTicketInfoActivity.class);
                    intent.putExtra("ExamKey", examKey);
                    // The ticket screen gets only the exam key and this row's student key.
                    intent.putExtra("StudentKey", stuList.get(position).getStudentKey());
                    startActivity(intent);
                });
            }
        });
        getExamClassDetail();
    }

    public void initListener() {
        viewBinding.ivEscdBack.setOnClickListener(v -> finish());
    }

    public void getExamClassDetail() {
        // The keys and values arrays are written in matching order: RelKey with the user's RelKey,
        // ExamKey with examKey and ClassID with classID.
        String[] keys = {"RelKey", "ExamKey", "ClassID"};
        Object[] values = {userInfor.getRelKey(), examKey, classID};
        Map<String, Object> toJson = Network.setParam(keys, values, 12);
        NetWorkManager.getRequest().getExamClassDetail(toJson)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ExamClassDetailBean>() {
                    @Override
                    protected void onSuccess(ExamClassDetailBean examClassDetailBean) {
                        // A code of 0 appends the returned students; any other code shows the
                        // server's message and leaves the list as it was, and the adapter is
                        // refreshed in both cases.
                        if (examClassDetailBean.getCode() == 0) {
                            stuList.addAll(examClassDetailBean.getData().getList());
                        } else {
                            ToastUtils.show(ExamClassDetailActivity.this, examClassDetailBean.getMessage());
                        }
                        Objects.requireNonNull(viewBinding.rvEscdStuInfo.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ExamClassDetailActivity.this, e.getMessage());
                    }
                });
    }
}
