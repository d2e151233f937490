/*
 * Shows the review history of one project, named by the "projectId" extra from the launching
 * screen. init reads the first stored user and that id, binds approvalList to the adapter and
 * requests the whole history once, with no paging. Each record shows the reviewer, the result and
 * the remark.
 */
package com.lorrovex.hzn.ui.activity.ProjectManage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ProjectManageApprovalListBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityProjectmanageApprovalListBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;

/**
 * 项目管理 项目审核 审核记录
 */
public class ProjectManageApprovalListActivity extends BaseActivity {

    private ActivityProjectmanageApprovalListBinding viewBinding;
    private UserInfor userInfor;
    /**
     * Filled by getProjectApprovalList, which appends and never clears it. That method is called
     * only once, from initView.
     */
    private List<ProjectManageApprovalListBean.DataDTO> approvalList = new ArrayList<>();
    /**
     * Id of the project whose records are listed. It is sent exactly as read from the intent.
     */
    private String projectId;

    /**
     * As on the review list, nothing is built and no request is made when no user is stored
     * locally.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityProjectmanageApprovalListBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            // Read before initView, because initView starts the request that sends it.
            projectId = getIntent().getStringExtra("projectId");
            initView();
            initListener();
        } else Toasty.error(this, "用户数据异常").show();
    }

    public void initView() {
        viewBinding.rvPalList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvPalList.setAdapter(new CommonRecyclerAdapter(approvalList, R.layout.item_projectmanage_approval,
                new int[]{R.id.tv_pa_creator, R.id.tv_pa_status, R.id.tv_pa_remark}) {
            @Override
            protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, final int position) {
                TextView tv_pa_creator = (TextView) holder.views[0];
                TextView tv_pa_status = (TextView) holder.views[1];
                TextView tv_pa_remark = (TextView) holder.views[2];

                tv_pa_creator.setText(approvalList.get(position).getUserName());
                // Status 0 is shown as passed and 1 as failed, matching the review list's labels.
                if (approvalList.get(position).getStatus() == 0) tv_pa_status.setText("审核成功");
                else if (approvalList.get(position).getStatus() == 1)
                    tv_pa_status.setText("审核失败");
                tv_pa_remark.setText(approvalList.get(position).getRemark());
            }
        });

        getProjectApprovalList();
    }

    public void initListener() {
        //返回
        viewBinding.ivPalBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //查询项目审核记录列表
    public void getProjectApprovalList() {
        //请求参数集合
        String[] keys = new String[]{"RelKey", "ProjectId"};
        // Only RelKey and the project id are sent, and the whole history comes back in one
        // response.
        Object[] values = new Object[]{userInfor.getRelKey(), projectId};
        NetWorkManager.getRequest().getProjectApprovalList(Network.setParam(keys, values, 13))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ProjectManageApprovalListBean>() {
                    @Override
                    protected void onSuccess(ProjectManageApprovalListBean projectManageApprovalListBean) {
                        // The adapter is notified in both branches, so after a non-zero code the
                        // list redraws beside the server message, empty on the first load.
                        // onFailure only shows the error.
                        if (projectManageApprovalListBean.getCode() == 0) {
                            approvalList.addAll(projectManageApprovalListBean.getData());
                        } else {
                            ToastUtils.show(ProjectManageApprovalListActivity.this, projectManageApprovalListBean.getMessage());
                        }
                        viewBinding.rvPalList.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ProjectManageApprovalListActivity.this, e.getMessage());
                    }
                });
    }
}
