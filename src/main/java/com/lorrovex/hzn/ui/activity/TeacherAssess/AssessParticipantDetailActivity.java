/*
 * Shows one participant's results for an assessment task: the task key, teacher, student and
 * display name arrive as intent extras, and a single request fills a list of items with their
 * scores and answers. initView sets up the adapter and fires the request, and onSuccess appends
 * the returned rows to detailList, which the adapter reads directly.
 */
package com.lorrovex.hzn.ui.activity.TeacherAssess;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.AssessParticipantDetailBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityAssessParticipantDetailBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

/**
 * 教师评估评估详情
 */
public class AssessParticipantDetailActivity extends BaseActivity {

    private ActivityAssessParticipantDetailBinding viewBinding;
    private UserInfor userInfor;
    /**
     * Set from the "key", "teacher", "student" and "name" extras in init before initView runs;
     * name only appears in the title.
     */
    private String taskKey, teacher, student, name;
    private final List<AssessParticipantDetailBean.Data.List> detailList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        //保证数据库有数据
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            // With no stored user, a toast is shown and init returns before the layout is set, so
            // no request is made.
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActivityAssessParticipantDetailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        //获取信息
        taskKey = getIntent().getStringExtra("key");
        teacher = getIntent().getStringExtra("teacher");
        student = getIntent().getStringExtra("student");
        name = getIntent().getStringExtra("name");

        initView();
        initListener();
    }

    public void initView() {
        viewBinding.tvApdT.setText("评价详情" + "(" + name + ")");
        viewBinding.rvApdSubject.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvApdSubject.setAdapter(new CommonRecyclerAdapter(detailList, R.layout.item_assess_participant_detail, new int[]{
                R.id.tv_apd_title, R.id.tv_apd_content
        }) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView apdTitle = (TextView) holder.views[0];
                TextView apdContent = (TextView) holder.views[1];

                AssessParticipantDetailBean.Data.List item = detailList.get(position);

                // needNum "1" with needAns "0" shows the score only; needNum "0" with needAns "1"
                // shows the answer only; every other combination, including both "1", falls to the
                // last branch showing answer and score.
                if (item.getNeedNum().equals("1") && item.getNeedAns().equals("0")) {
                    // position + 1 is added as integers before string concatenation starts, so row
                    // 0 is labelled "1."; the bracket holds maxNum.
                    apdTitle.setText(position + 1 + "." + item.getTitle() + "(" + item.getMaxNum() + ")");
                    apdContent.setText("评分：" + item.getNum() + "分");
                } else if (item.getNeedNum().equals("0") && item.getNeedAns().equals("1")) {
                    apdTitle.setText(position + 1 + "." + item.getTitle());
                    apdContent.setText("回答：" + item.getAns());
                } else {
                    apdTitle.setText(position + 1 + "." + item.getTitle() + "(" + item.getMaxNum() + ")");
                    apdContent.setText("回答及评分：" + item.getAns() + "(" + item.getNum() + "分" + ")");
                }
            }
        });

        // Runs once from initView; returned rows are appended, not replacing earlier ones.
        getAssessParticipantDetail();
    }

    public void initListener() {
        // 返回
        viewBinding.ivApdBack.setOnClickListener(view -> finish());
    }

    /**
     * 获取评估评分详情
     */
    public void getAssessParticipantDetail() {
        String[] keys = new String[]{"relkey", "key", "teacher", "type", "student"};
        // type is passed here as the integer 0.
        Object[] values = new Object[]{userInfor.getRelKey(), taskKey, teacher, 0, student};
        NetWorkManager.getRequest().getAssessParticipantDetail(Network.setParam(keys, values, 18))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<AssessParticipantDetailBean>() {
                    @Override
                    protected void onSuccess(AssessParticipantDetailBean bean) {
                        if (bean.getCode() == 0) {
                            // An empty list leaves the view unchanged, while a non-zero code shows
                            // the server message.
                            if (bean.getData().getList().size() > 0) {
                                detailList.addAll(bean.getData().getList());
                                Objects.requireNonNull(viewBinding.rvApdSubject.getAdapter()).notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.show(AssessParticipantDetailActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(AssessParticipantDetailActivity.this, "网络故障，请稍后重试");
                    }
                });
    }
}
