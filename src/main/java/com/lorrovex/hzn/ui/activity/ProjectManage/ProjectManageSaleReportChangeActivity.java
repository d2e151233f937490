/*
 * Lists the report-change entries recorded for one project and lets the user delete an entry after
 * confirming. init loads the first stored UserInfor and builds the view only if one exists,
 * because every request sends its RelKey. initView attaches an adapter over changeList and starts
 * the first fetch. A delete the server accepts clears changeList and fetches again, so the screen
 * shows the server's current list after each successful delete.
 */
package com.lorrovex.hzn.ui.activity.ProjectManage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.ProjectManageSaleReportChangeBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityProjectmanageSalereportChangeBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;

public class ProjectManageSaleReportChangeActivity extends BaseActivity {

    private ActivityProjectmanageSalereportChangeBinding viewBinding;
    private UserInfor userInfor;
    /**
     * Taken from the intent's projectId extra and sent as FilingId when the list is fetched.
     */
    private String projectId;

    /**
     * Backs the adapter. getSaleReportChangeList appends to it, and a successful delete empties it
     * before the reload.
     */
    private List<ProjectManageSaleReportChangeBean.DataDTO> changeList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // The user table is queried twice and only the first row is used. Without a row no layout
        // is set and only an error toast shows.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityProjectmanageSalereportChangeBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            projectId = getIntent().getStringExtra("projectId");
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        viewBinding.rvPscList.setLayoutManager(new LinearLayoutManager(this));
        // The six ids map, in order, to holder.views[0] through holder.views[5].
        viewBinding.rvPscList.setAdapter(new CommonRecyclerAdapter(changeList, R.layout.item_projectmanage_salereport_change
                , new int[]{R.id.tv_psc_title, R.id.iv_psc_delete, R.id.tv_psc_person, R.id.tv_psc_type, R.id.tv_psc_remark, R.id.tv_psc_time}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_psc_title = (TextView) holder.views[0];
                ImageView iv_psc_delete = (ImageView) holder.views[1];
                TextView tv_psc_person = (TextView) holder.views[2];
                TextView tv_psc_type = (TextView) holder.views[3];
                TextView tv_psc_remark = (TextView) holder.views[4];
                TextView tv_psc_time = (TextView) holder.views[5];
                // Every row gets the same fixed title; the person, type, remark and time come from
                // the entry at this position.
                tv_psc_title.setText("项目报备更改");
                tv_psc_person.setText(changeList.get(position).getChangeReportedUserName());
                tv_psc_type.setText(changeList.get(position).getType());
                tv_psc_remark.setText(changeList.get(position).getRemark());
                tv_psc_time.setText(changeList.get(position).getCreateTime());

                iv_psc_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the delete icon only opens a confirmation dialog. Nothing is
                        // sent until its yes button is tapped.
                        new CommonDialog(ProjectManageSaleReportChangeActivity.this, R.layout.dialog_common, 900) {
                            @Override
                            public void initContent(Dialog dialog, View convertView) {
                                TextView tv_c_title = convertView.findViewById(R.id.tv_c_title);
                                TextView tv_c_content = convertView.findViewById(R.id.tv_c_content);
                                TextView tv_c_yes = convertView.findViewById(R.id.tv_c_yes);
                                TextView tv_c_no = convertView.findViewById(R.id.tv_c_no);
                                tv_c_title.setText("删除");
                                tv_c_content.setText("是否删除报备更改");

                                tv_c_no.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The no button just closes the dialog and leaves the
                                        // entry in place.
                                        dialog.cancel();
                                    }
                                });

                                tv_c_yes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dialog is passed along so that it closes only when
                                        // the server reports code 0; on any other outcome it stays
                                        // open.
                                        deleteSaleReportChange(changeList.get(position).getId(), dialog);
                                    }
                                });
                            }
                        };
                    }
                });
            }
        });
        // The first fetch starts after the adapter is attached, so the callbacks'
        // notifyDataSetChanged calls have an adapter to redraw.
        getSaleReportChangeList();
    }

    public void initListener() {
        viewBinding.ivPscBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void getSaleReportChangeList() {
        // The project id is sent under the FilingId key together with the user's RelKey.
        String[] pStr = {"RelKey", "FilingId"};
        Object[] pCon = {userInfor.getRelKey(), projectId};
        NetWorkManager.getRequest().getSaleReportChangeList(Network.setParam(pStr, pCon, 10))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ProjectManageSaleReportChangeBean>() {
                    @Override
                    protected void onSuccess(ProjectManageSaleReportChangeBean bean) {
                        if (bean.getCode().intValue() == 0) {
                            // Results are appended, not swapped in, so any caller that reloads
                            // must clear changeList first, as deleteSaleReportChange does.
                            changeList.addAll(bean.getData());
                            viewBinding.rvPscList.getAdapter().notifyDataSetChanged();
                        } else {
                            ToastUtils.show(ProjectManageSaleReportChangeActivity.this, bean.getMessage());
                            // On an error code the list is redrawn as it stands and the server
                            // message is shown.
                            viewBinding.rvPscList.getAdapter().notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ProjectManageSaleReportChangeActivity.this, e.getMessage());
                        // On failure the existing entries stay on screen and only the exception
                        // message is shown.
                        viewBinding.rvPscList.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    public void deleteSaleReportChange(String changeId, Dialog dialog) {
        // The entry's id goes under the FilingChageId key together with the user's RelKey.
        String[] pStr = {"RelKey", "FilingChageId"};
        Object[] pCon = {userInfor.getRelKey(), changeId};
        NetWorkManager.getRequest().deleteSaleReportChange(Network.setParam(pStr, pCon, 3))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean bean) {
                        if (bean.getCode().intValue() == 0) {
                            dialog.cancel();
                            ToastUtils.show(ProjectManageSaleReportChangeActivity.this, bean.getMessage());
                            // Clearing before the reload stops the appending fetch from listing
                            // the remaining entries twice.
                            changeList.clear();
                            getSaleReportChangeList();
                        } else {
                            // On a nonzero code the message is shown and the dialog stays open, so
                            // the user can confirm again or cancel.
                            ToastUtils.show(ProjectManageSaleReportChangeActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On failure the dialog stays open and the list is not reloaded.
                        ToastUtils.show(ProjectManageSaleReportChangeActivity.this, e.getMessage());
                    }
                });
    }

}
