/*
 * Shows the evaluation configurations of the project identified by the flag and code intent
 * extras, in a two-column grid where each item can be deleted after a confirmation. The list is
 * fetched into configList, which the adapter reads in place, so each fetch replaces its contents
 * and then notifies the adapter. The add button opens AddEvaluationConfigActivity with the same
 * flag and code. The list is fetched again after a successful delete and whenever an event with
 * code 1 and data "success" arrives, which that activity posts after a successful add.
 */
package com.lorrovex.hzn.ui.activity.evaluationModul;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CorrectBean1;
import com.example.skapplication.Bean.ProjectConfigDataBean;
import com.example.skapplication.Event.EventBusUtils;
import com.example.skapplication.Event.EventMessage;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityEvaluationConfigBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class EvaluationConfigActivity extends BaseActivity {
    private ActivityEvaluationConfigBinding viewBinding;
    private UserInfor userInfor;
    private String flag;
    private String code;
    private String name;
    /**
     * Shared with the grid adapter. It is only replaced in place, never reassigned, so the adapter
     * keeps seeing the current data.
     */
    private final List<ProjectConfigDataBean.Data.List> configList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // As in the add screen, only the first stored user is used. With none, the layout is never
        // inflated and only an error toast appears.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityEvaluationConfigBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            flag = getIntent().getStringExtra("flag");
            code = getIntent().getStringExtra("code");
            name = getIntent().getStringExtra("name");
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        // The name extra is used only as the header text. It is not passed to the add screen.
        viewBinding.tvEcProjectName.setText(name);
        viewBinding.rvEcConfigList.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter is created once, before the first fetch, so the requireNonNull in
        // getEvaluationConfigList always finds it.
        viewBinding.rvEcConfigList.setAdapter(new CommonRecyclerAdapter(configList, R.layout.item_evaluation_config, new int[]{R.id.tv_ec_configName, R.id.tv_ec_libraryName, R.id.tv_ec_tableName, R.id.iv_ec_delete}) {
            @Override
            protected void initItemView(ViewHolder viewHolder, int position) {
                TextView tvConfigName = (TextView) viewHolder.views[0];
                TextView tvLibraryName = (TextView) viewHolder.views[1];
                TextView tvTabName = (TextView) viewHolder.views[2];
                // The fourth bound view is cast to RelativeLayout, so the item layout's delete
                // element must be of that type or binding throws a ClassCastException.
                RelativeLayout ivDelete = (RelativeLayout) viewHolder.views[3];
                tvConfigName.setText(configList.get(position).getUnitName());
                tvLibraryName.setText(configList.get(position).getLibraryName());
                tvTabName.setText(configList.get(position).getTableName());
                ivDelete.setOnClickListener(view -> {
                    // Yes deletes the item by its key and closes the dialog, and No only closes
                    // it.
                    new CommonDialog(EvaluationConfigActivity.this, R.layout.dialog_common,900) {
                        @Override
                        public void initContent(Dialog dialog, View view) {
                            TextView tvTitle = view.findViewById(R.id.tv_c_title);
                            tvTitle.setText("提示");
                            TextView tvContent = view.findViewById(R.id.tv_c_content);
                            tvContent.setText("是否删除配置模块 "+configList.get(position).getUnitName());
                            TextView tvYes = view.findViewById(R.id.tv_c_yes);
                            tvYes.setOnClickListener(v -> {
                                // The row's position is captured at bind time, and the key is read
                                // from configList when Yes is tapped.
                                deleteEvaluationConfig(configList.get(position).getKey());
                                dialog.cancel();
                            });
                            TextView tvNo = view.findViewById(R.id.tv_c_no);
                            tvNo.setOnClickListener(v -> dialog.cancel());
                        }
                    };
                });
            }
        });
        getEvaluationConfigList();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posted on every stop, including when AddEvaluationConfigActivity is opened on top of
        // this screen.
        EventBusUtils.post(new EventMessage(2, "success"));
    }

    public void initListener() {
        viewBinding.ivEcBack.setOnClickListener(view -> finish());
        viewBinding.ivEcAddConfig.setOnClickListener(view -> {
            Intent intent = new Intent(EvaluationConfigActivity.this, AddEvaluationConfigActivity.class);
            intent.putExtra("flag", flag);
            intent.putExtra("code", code);
            // AddEvaluationConfigActivity reads only flag and code, so this "mode" value has no
            // effect on it.
            intent.putExtra("mode", "add");
            startActivity(intent);
        });
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Only code 1 with data "success" triggers a reload. That is the event
        // AddEvaluationConfigActivity posts after a successful add, so a new configuration shows
        // up when the user returns here.
        if (message.getCode() == 1 && ((String) message.getData()).equals("success")) {
            getEvaluationConfigList();
        }
    }

    /**
     * Sends relkey, flag and code. On code 0 the list contents are replaced and the adapter is
     * notified, and any other code shows the server message.
     */
    public void getEvaluationConfigList() {
        NetWorkManager.getRequest()
                .getEvaluationConfigList(Network.setParam(new String[]{"relkey", "flag", "code"}, new Object[]{userInfor.getRelKey(), flag, code}, 1))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ProjectConfigDataBean>() {
                    @Override
                    protected void onSuccess(ProjectConfigDataBean projectConfigDataBean) {
                        if (projectConfigDataBean.getCode() == 0) {
                            configList.clear();
                            configList.addAll(projectConfigDataBean.getData().getList());
                            Objects.requireNonNull(viewBinding.rvEcConfigList.getAdapter()).notifyDataSetChanged();
                        } else {
                            ToastUtils.show(EvaluationConfigActivity.this, projectConfigDataBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(EvaluationConfigActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * After a successful delete the whole list is fetched again instead of removing the row
     * locally, so positions stay consistent with the server's list.
     */
    public void deleteEvaluationConfig(String key) {
        NetWorkManager.getRequest()
                .deleteEvaluationConfig(Network.setParam(new String[]{"relkey", "key"}, new Object[]{userInfor.getRelKey(), key}, 2))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean1>() {
                    @Override
                    protected void onSuccess(CorrectBean1 correctBean1) {
                        if (correctBean1.getCode() == 0) {
                            ToastUtils.show(EvaluationConfigActivity.this, correctBean1.getMessage());
                            getEvaluationConfigList();
                        } else {
                            ToastUtils.show(EvaluationConfigActivity.this, correctBean1.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(EvaluationConfigActivity.this, e.getMessage());
                    }
                });
    }
}
