/*
 * Lists projects for review page by page and lets the user pass or reject each one through a
 * dialog. init reads the first locally stored user, builds the view and loads page 0. Further
 * pages load when the list is scrolled to its last row, with index and isOver tracking how far
 * paging has gone. A row's status picks its label, the dialog title and which request submit
 * sends: a first review for status 2, and a status change otherwise. The dialog writes its choice
 * into the shared select field, which submit passes on. A successful first review clears the list
 * and reloads it from page 0.
 */
package com.lorrovex.hzn.ui.activity.ProjectManage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.ProjectManageProjectBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityProjectmanageApprovalBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;

/**
 * 项目管理 项目审核
 */
public class ProjectManageApprovalActivity extends BaseActivity {

    /**
     * Status sent with a review, "0" for pass and "1" for reject, set by the dialog's buttons.
     * Each dialog sets it again from its row's status, so a value from an earlier dialog is
     * overwritten before it can be sent.
     */
    private String select;
    private ActivityProjectmanageApprovalBinding viewBinding;
    /**
     * First row of the local user table; its RelKey goes into every request. Stays null when the
     * table is empty, and in that case init builds nothing.
     */
    private UserInfor userInfor;
    /**
     * Zero-based number of the next page to fetch. It advances only after a page arrives with code
     * 0 and goes back to 0 before a reload.
     */
    private int index = 0;
    /**
     * Set once the server answers a page request with a non-zero code. The scroll listener asks
     * for no more pages until a successful first review clears it.
     */
    private boolean isOver = false;        //列表是否全部加载完毕

    /**
     * Backing list shared with the adapter. Pages are appended to it, and it is cleared only when
     * the list reloads after a first review succeeds.
     */
    private List<ProjectManageProjectBean.DataDTO.ListDTO> projectList = new ArrayList<>();

    /**
     * Runs the setup only when a stored user exists. Otherwise only an error toast appears: no
     * content view is set and no request is made, since every request needs the user's RelKey.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityProjectmanageApprovalBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        } else Toasty.error(this, "用户数据异常").show();
    }

    /**
     * The adapter reads projectList on every bind, so later appends only need a notify.
     */
    public void initView() {
        viewBinding.rvPaList.setLayoutManager(new LinearLayoutManager(this));
        // The id array fixes the order of holder.views, so indexes 0 to 8 below must match it. A
        // new field needs its id added here and the matching index read below.
        viewBinding.rvPaList.setAdapter(new CommonRecyclerAdapter(projectList, R.layout.item_projectmanage_projectexam,
                new int[]{R.id.tv_ppe_title, R.id.tv_ppe_status, R.id.tv_ppe_creator, R.id.tv_ppe_time, R.id.tv_ppe_project, R.id.tv_ppe_person, R.id.tv_ppe_phone, R.id.tv_ppe_approval, R.id.tv_ppe_approvalList}) {
            @Override
            protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, final int position) {
                TextView tv_ppe_title = (TextView) holder.views[0];
                TextView tv_ppe_status = (TextView) holder.views[1];
                TextView tv_ppe_creator = (TextView) holder.views[2];
                TextView tv_ppe_time = (TextView) holder.views[3];
                TextView tv_ppe_project = (TextView) holder.views[4];
                TextView tv_ppe_person = (TextView) holder.views[5];
                TextView tv_ppe_phone = (TextView) holder.views[6];
                TextView tv_ppe_approval = (TextView) holder.views[7];
                TextView tv_ppe_approvalList = (TextView) holder.views[8];

                tv_ppe_title.setText(projectList.get(position).getTitle());

                // The labels give the meaning of the status codes: 2 not yet reviewed, 1 review
                // failed, 0 review passed. Only status 2 offers a first review; every other status
                // offers changing the result.
                if (projectList.get(position).getStatus() == 2) {
                    tv_ppe_status.setText("未审核");
                    tv_ppe_status.setTextColor(ProjectManageApprovalActivity.this.getResources().getColor(R.color.white));
                    tv_ppe_status.setBackground(ProjectManageApprovalActivity.this.getResources().getDrawable(R.drawable.bg_round16_greenlight));
                    tv_ppe_approval.setText("审核");
                } else {
                    if (projectList.get(position).getStatus() == 1) {
                        tv_ppe_status.setText("审核失败");
                        tv_ppe_status.setTextColor(ProjectManageApprovalActivity.this.getResources().getColor(R.color.white));
                        tv_ppe_status.setBackground(ProjectManageApprovalActivity.this.getResources().getDrawable(R.drawable.bg_round_red_16));
                    } else if (projectList.get(position).getStatus() == 0) {
                        tv_ppe_status.setText("审核成功");
                        tv_ppe_status.setTextColor(ProjectManageApprovalActivity.this.getResources().getColor(R.color.white));
                        tv_ppe_status.setBackground(ProjectManageApprovalActivity.this.getResources().getDrawable(R.drawable.bg_round_blue_light_16));
                    }
                    tv_ppe_approval.setText("修改审核状态");
                }

                tv_ppe_creator.setText(projectList.get(position).getCreateUserName());
                tv_ppe_time.setText(projectList.get(position).getCreateTime());
                tv_ppe_project.setText(projectList.get(position).getTitle());
                tv_ppe_person.setText(projectList.get(position).getLeader());
                tv_ppe_phone.setText(projectList.get(position).getContacts());

                //审核
                tv_ppe_approval.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new dialog is built on each tap, so its buttons and select always
                        // start from the row's current status.
                        new CommonDialog(ProjectManageApprovalActivity.this, R.layout.dialog_projectmanage_approval, 900) {
                            @Override
                            public void initContent(Dialog dialog, View contentView) {
                                TextView tv_pa_title = (TextView) contentView.findViewById(R.id.tv_pa_title);
                                TextView tv_pa_pass = (TextView) contentView.findViewById(R.id.tv_pa_pass);
                                TextView tv_pa_reject = (TextView) contentView.findViewById(R.id.tv_pa_reject);
                                EditText et_pa_remark = (EditText) contentView.findViewById(R.id.et_pa_remark);
                                TextView tv_pa_submit = (TextView) contentView.findViewById(R.id.tv_pa_submit);
                                TextView tv_pa_cancel = (TextView) contentView.findViewById(R.id.tv_pa_cancel);

                                if (projectList.get(position).getStatus() == 2) {
                                    tv_pa_title.setText("审核");
                                } else tv_pa_title.setText("修改审核状态");

                                // Starts select at the row's current status, so a change dialog
                                // submitted with no button pressed resends the current result. For
                                // status 2 it is overwritten with "0" below, which preselects
                                // pass.
                                select = String.valueOf(projectList.get(position).getStatus());

                                // Highlights the option that select holds: the filled style marks
                                // the chosen button and the outlined style marks the other.
                                if (projectList.get(position).getStatus() == 2) {
                                    tv_pa_pass.setBackground(ProjectManageApprovalActivity.this.getResources().getDrawable(R.drawable.bg_round_blue_24));
                                    tv_pa_pass.setTextColor(ProjectManageApprovalActivity.this.getResources().getColor(R.color.white));
                                    tv_pa_reject.setBackground(ProjectManageApprovalActivity.this.getResources().getDrawable(R.drawable.bg_round16_stroke1blue_solidwhite));
                                    tv_pa_reject.setTextColor(ProjectManageApprovalActivity.this.getResources().getColor(R.color.bulue_qian));
                                    select = "0";
                                } else if (projectList.get(position).getStatus() == 1) {
                                    tv_pa_pass.setBackground(ProjectManageApprovalActivity.this.getResources().getDrawable(R.drawable.bg_round16_stroke1blue_solidwhite));
                                    tv_pa_pass.setTextColor(ProjectManageApprovalActivity.this.getResources().getColor(R.color.bulue_qian));
                                    tv_pa_reject.setBackground(ProjectManageApprovalActivity.this.getResources().getDrawable(R.drawable.bg_round_blue_24));
                                    tv_pa_reject.setTextColor(ProjectManageApprovalActivity.this.getResources().getColor(R.color.white));
                                } else if (projectList.get(position).getStatus() == 0) {
                                    tv_pa_pass.setBackground(ProjectManageApprovalActivity.this.getResources().getDrawable(R.drawable.bg_round_blue_24));
                                    tv_pa_pass.setTextColor(ProjectManageApprovalActivity.this.getResources().getColor(R.color.white));
                                    tv_pa_reject.setBackground(ProjectManageApprovalActivity.this.getResources().getDrawable(R.drawable.bg_round16_stroke1blue_solidwhite));
                                    tv_pa_reject.setTextColor(ProjectManageApprovalActivity.this.getResources().getColor(R.color.bulue_qian));
                                }

                                // Example: a rejected project (status 1) opens with reject filled
                                // and select "1". Tapping pass swaps the styles and sets select to
                                // "0", which submit then sends.
                                tv_pa_pass.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tv_pa_pass.setBackground(ProjectManageApprovalActivity.this.getResources().getDrawable(R.drawable.bg_round_blue_24));
                                        tv_pa_pass.setTextColor(ProjectManageApprovalActivity.this.getResources().getColor(R.color.white));
                                        tv_pa_reject.setBackground(ProjectManageApprovalActivity.this.getResources().getDrawable(R.drawable.bg_round16_stroke1blue_solidwhite));
                                        tv_pa_reject.setTextColor(ProjectManageApprovalActivity.this.getResources().getColor(R.color.bulue_qian));
                                        select = "0";
                                    }
                                });

                                tv_pa_reject.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tv_pa_pass.setBackground(ProjectManageApprovalActivity.this.getResources().getDrawable(R.drawable.bg_round16_stroke1blue_solidwhite));
                                        tv_pa_pass.setTextColor(ProjectManageApprovalActivity.this.getResources().getColor(R.color.bulue_qian));
                                        tv_pa_reject.setBackground(ProjectManageApprovalActivity.this.getResources().getDrawable(R.drawable.bg_round_blue_24));
                                        tv_pa_reject.setTextColor(ProjectManageApprovalActivity.this.getResources().getColor(R.color.white));
                                        select = "1";
                                    }
                                });

                                //提交审核结果
                                tv_pa_submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String remark = et_pa_remark.getText().toString();
                                        String id = projectList.get(position).getId();
                                        // The request is chosen by the row's status, not by
                                        // select. Status 2 goes to ProjectApproval, which reloads
                                        // the list on success; any other status goes to
                                        // ModifyProjectApproval. The remark is sent as typed, with
                                        // no check for empty text.
                                        if (projectList.get(position).getStatus() == 2) {
                                            ProjectApproval(remark, id, select, dialog);
                                        } else {
                                            ModifyProjectApproval(remark, id, select, dialog);
                                        }
                                    }
                                });

                                //取消
                                tv_pa_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Closes the dialog without sending anything. select keeps
                                        // its value until the next dialog sets it.
                                        dialog.cancel();
                                    }
                                });
                            }
                        };
                    }
                });

                //审核记录
                tv_ppe_approvalList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The key "projectId" must match the one ProjectManageApprovalListActivity
                        // reads in its init.
                        Intent intent = new Intent(ProjectManageApprovalActivity.this, ProjectManageApprovalListActivity.class);
                        intent.putExtra("projectId", projectList.get(position).getId());
                        ProjectManageApprovalActivity.this.startActivity(intent);
                    }
                });
            }
        });

        // index starts at 0, so this first call fetches page 0 once the adapter is attached.
        getProjectList();
    }

    public void initListener() {
        //返回
        viewBinding.ivPaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //无感刷新
        viewBinding.rvPaList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // itemCount holds the last position, not the count. With 20 rows it is 19, so a
                // load starts when position 19 is the last visible row and scrolling has stopped.
                int itemCount = recyclerView.getAdapter().getItemCount() - 1;
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                int shownItem = recyclerView.getChildCount();
                //滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == itemCount && shownItem > 0 && !isOver) {
                    getProjectList();
                }
            }
        });
    }

    //加载列表
    public void getProjectList() {
        //请求参数集合
        String[] keys = new String[]{"RelKey", "Status", "PageIndex", "PageSize"};
        // Sends the current page index with a page size of 20, so page n covers rows 20n to
        // 20n+19.
        Object[] values = new Object[]{userInfor.getRelKey(), "", index, 20};
        NetWorkManager.getRequest().getProjectList(Network.setParam(keys, values, 12))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ProjectManageProjectBean>() {
                    @Override
                    protected void onSuccess(ProjectManageProjectBean projectManageProjectBean) {
                        // Code 0 appends the page and advances index. Any other code, whether it
                        // marks the end of the data or an error, sets isOver and shows the server
                        // message, so paging stops. Example: after pages 0 and 1, index is 2; if
                        // page 2 returns a non-zero code, no further page is requested.
                        if (projectManageProjectBean.getCode() == 0) {
                            projectList.addAll(projectManageProjectBean.getData().getList());
                            viewBinding.rvPaList.getAdapter().notifyDataSetChanged();
                            index++;
                        } else {
                            isOver = true;
                            ToastUtils.show(ProjectManageApprovalActivity.this, projectManageProjectBean.getMessage());
                            viewBinding.rvPaList.getAdapter().notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failed request leaves index and isOver unchanged, so the same page is
                        // requested again at the next scroll to the bottom.
                        ToastUtils.show(ProjectManageApprovalActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 项目审核
     **/
    public void ProjectApproval(String remark, String projectId, String status, Dialog dialog) {
        //请求参数集合
        String[] keys = new String[]{"RelKey", "Remark", "ProjectId", "Status"};
        // Sends the first review: RelKey, the remark, the project id under "ProjectId", and the
        // chosen status.
        Object[] values = new Object[]{userInfor.getRelKey(), remark, projectId, status};
        NetWorkManager.getRequest().ProjectApproval(Network.setParam(keys, values, 14))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean correctBean) {
                        // On success the dialog closes and paging restarts: the list is emptied,
                        // index returns to 0 and isOver is cleared before page 0 is fetched. The
                        // reset has to come first, or the fetch would use the old page number and
                        // the new rows would be appended to the old ones.
                        if (correctBean.getCode() == 0) {
                            ToastUtils.show(ProjectManageApprovalActivity.this, correctBean.getMessage());
                            dialog.cancel();
                            projectList.clear();
                            index = 0;
                            isOver = false;
                            getProjectList();
                        } else {
                            // On a non-zero code only the message is shown, and the dialog stays
                            // open for another try.
                            ToastUtils.show(ProjectManageApprovalActivity.this, correctBean.getMessage());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ProjectManageApprovalActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 修改项目审核
     **/
    public void ModifyProjectApproval(String remark, String projectId, String status, Dialog dialog) {
        //请求参数集合
        String[] keys = new String[]{"RelKey", "Id", "Remark", "Status"};
        // Changes an existing result. Here the project id goes under "Id" rather than "ProjectId",
        // and the keys come in a different order.
        Object[] values = new Object[]{userInfor.getRelKey(), projectId, remark, status};
        NetWorkManager.getRequest().ModifyProjectApproval(Network.setParam(keys, values, 15))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean correctBean) {
                        // On success only the dialog closes. projectList, index and isOver stay as
                        // they were, with no refetch.
                        if (correctBean.getCode() == 0) {
                            ToastUtils.show(ProjectManageApprovalActivity.this, correctBean.getMessage());
                            dialog.cancel();
                        } else {
                            ToastUtils.show(ProjectManageApprovalActivity.this, correctBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ProjectManageApprovalActivity.this, e.getMessage());
                    }
                });
    }
}
