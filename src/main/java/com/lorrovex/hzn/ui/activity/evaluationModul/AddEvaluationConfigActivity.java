/*
 * Lets the user build one evaluation configuration by picking a module, then a library and a
 * table, and submitting all three keys for the stored user. On start it loads the modules for the
 * first stored user's RelKey. Picking a module clears the library and table choices and fetches
 * both of their lists in a single request, so the library and table pickers have entries only
 * after a module is chosen and that response arrives. Each picker is a dialog whose adapter reads
 * one of three shared lists at the moment it opens. Submitting checks the three keys in order,
 * sends them with the flag and code received from the caller, posts event code 1 on success and
 * closes.
 */
package com.lorrovex.hzn.ui.activity.evaluationModul;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CorrectBean1;
import com.example.skapplication.Bean.EvaluationUnitBean;
import com.example.skapplication.Bean.EvaluationltBaen;
import com.example.skapplication.Event.EventBusUtils;
import com.example.skapplication.Event.EventMessage;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityAddEvaluationConfigBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;

public class AddEvaluationConfigActivity extends BaseActivity {
    private ActivityAddEvaluationConfigBinding viewBinding;
    private UserInfor userInfor;
    /**
     * Both are sent unchanged by addEvaluationConfig. The empty initializers are overwritten in
     * init by getStringExtra, which returns null when the caller did not supply the extra.
     */
    private String flag = "";
    private String code = "";
    /**
     * Filled by getEvaluationUnit and read by the module picker dialog each time it opens.
     */
    private final List<EvaluationUnitBean.Data.List> unitList = new ArrayList<>();
    private String unitName = "";
    /**
     * An empty string means no module is chosen, and the submit listener checks for that value.
     */
    private String unitKey = "";
    /**
     * libList and tabList are refilled together from one getEvaluationlt response, so both always
     * belong to the same module.
     */
    private final List<EvaluationltBaen.Data.LibraryData> libList = new ArrayList<>();
    private String libraryName = "";
    private String libraryKey = "";
    private final List<EvaluationltBaen.Data.TableData> tabList = new ArrayList<>();
    private String tableName = "";
    private String tableKey = "";
    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored UserInfor row is used. With no rows, nothing is inflated and no
        // listeners are attached, so the screen shows only the error toast and viewBinding stays
        // null.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityAddEvaluationConfigBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            flag = getIntent().getStringExtra("flag");
            code = getIntent().getStringExtra("code");
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    /**
     * Only the module fetch starts here. The lists are shown through dialogs built later, so there
     * is no adapter to notify when data arrives.
     */
    public void initView() {
        getEvaluationUnit();
    }

    public void initListener() {
        viewBinding.ivAecBack.setOnClickListener(view -> finish());
        viewBinding.rlAecUnit.setOnClickListener(view -> {
            // A new dialog and adapter are built on every tap over the current unitList, so
            // modules that arrived after an earlier opening appear without any notify call.
            new CommonDialog(AddEvaluationConfigActivity.this, R.layout.dialog_list, 1000) {
                @Override
                public void initContent(Dialog dialog, View view) {
                    TextView tvLTitle = view.findViewById(R.id.tv_l_title);
                    tvLTitle.setText("选择模块");
                    RecyclerView rvList = view.findViewById(R.id.rv_l_list);
                    rvList.setLayoutManager(new LinearLayoutManager(AddEvaluationConfigActivity.this));
                    rvList.setAdapter(new CommonRecyclerAdapter(unitList, R.layout.item_evaluation_ult, new int[]{R.id.iv_l_icon, R.id.tv_l_name, R.id.tv_l_time}) {
                        @Override
                        protected void initItemView(ViewHolder viewHolder, int position) {
                            ImageView ivIcon = (ImageView) viewHolder.views[0];
                            TextView tvName = (TextView) viewHolder.views[1];
                            TextView tvTime = (TextView) viewHolder.views[2];
                            // Every row shows the same placeholder icon.
                            LoadImageUtils.LoadImage(AddEvaluationConfigActivity.this, Integer.valueOf(R.mipmap.func_noicon), ivIcon, R.mipmap.func_noicon);
                            tvName.setText(unitList.get(position).getUnitName());
                            // The timestamp's T separator becomes a space, so "…T08:30:00"
                            // displays as "… 08:30:00".
                            tvTime.setText(unitList.get(position).getCreateDate().replace("T", " "));
                            // The listener captures the position this row was bound with and reads
                            // the matching list entry on click.
                            viewHolder.itemView.setOnClickListener(itemView -> {
                                unitName = unitList.get(position).getUnitName();
                                unitKey = unitList.get(position).getUnitKey();
                                viewBinding.tvAecUnit.setText(unitName);
                                // Library and table choices are cleared because their lists depend
                                // on the module. Without this reset, a library or table key chosen
                                // under the previous module could be submitted with the new one.
                                libraryName = "";
                                libraryKey = "";
                                viewBinding.tvAecLibrary.setText(libraryName);
                                tableName = "";
                                tableKey = "";
                                viewBinding.tvAecTable.setText(tableName);
                                // Fetches the libraries and tables for the unitKey just set. The
                                // dialog is cancelled at once, without waiting for that response.
                                getEvaluationlt();
                                dialog.cancel();
                            });

                        }
                    });
                }
            };
        });
        // Choosing a library sets only the library fields. The table choice is left as it is.
        viewBinding.rlAecLibrary.setOnClickListener(view -> {
            new CommonDialog(AddEvaluationConfigActivity.this, R.layout.dialog_list, 900) {
                @Override
                public void initContent(Dialog dialog, View view) {
                    TextView tvLTitle = view.findViewById(R.id.tv_l_title);
                    tvLTitle.setText("选择库");
                    RecyclerView rvList = view.findViewById(R.id.rv_l_list);
                    rvList.setLayoutManager(new LinearLayoutManager(AddEvaluationConfigActivity.this));
                    rvList.setAdapter(new CommonRecyclerAdapter(libList, R.layout.item_evaluation_ult, new int[]{R.id.iv_l_icon, R.id.tv_l_name, R.id.tv_l_time}) {
                        @Override
                        protected void initItemView(ViewHolder viewHolder, int position) {
                            ImageView ivIcon = (ImageView) viewHolder.views[0];
                            TextView tvName = (TextView) viewHolder.views[1];
                            TextView tvTime = (TextView) viewHolder.views[2];
                            LoadImageUtils.LoadImage(AddEvaluationConfigActivity.this, Integer.valueOf(R.mipmap.func_noicon), ivIcon, R.mipmap.func_noicon);
                            tvName.setText(libList.get(position).getLibraryName());
                            tvTime.setText(libList.get(position).getCreateDate().replace("T", " "));
                            viewHolder.itemView.setOnClickListener(itemView -> {
                                libraryName = libList.get(position).getLibraryName();
                                libraryKey = libList.get(position).getLibraryKey();
                                viewBinding.tvAecLibrary.setText(libraryName);
                                dialog.cancel();
                            });

                        }
                    });
                }
            };
        });
        viewBinding.rlAecTable.setOnClickListener(view -> {
            new CommonDialog(AddEvaluationConfigActivity.this, R.layout.dialog_list,900) {
                @Override
                public void initContent(Dialog dialog, View view) {
                    TextView tvLTitle = view.findViewById(R.id.tv_l_title);
                    tvLTitle.setText("选择表");
                    RecyclerView rvList = view.findViewById(R.id.rv_l_list);
                    rvList.setLayoutManager(new LinearLayoutManager(AddEvaluationConfigActivity.this));
                    rvList.setAdapter(new CommonRecyclerAdapter(tabList,R.layout.item_evaluation_ult,new int[]{R.id.iv_l_icon,R.id.tv_l_name,R.id.tv_l_time}) {
                        @Override
                        protected void initItemView(ViewHolder viewHolder, int position) {
                            ImageView ivIcon = (ImageView) viewHolder.views[0];
                            TextView tvName = (TextView) viewHolder.views[1];
                            TextView tvTime = (TextView) viewHolder.views[2];
                            LoadImageUtils.LoadImage(AddEvaluationConfigActivity.this, Integer.valueOf(R.mipmap.func_noicon), ivIcon, R.mipmap.func_noicon);
                            tvName.setText(tabList.get(position).getTableName());
                            tvTime.setText(tabList.get(position).getCreateDate().replace("T", " "));
                            viewHolder.itemView.setOnClickListener(itemView -> {
                                tableName = tabList.get(position).getTableName();
                                // The table key comes from getTabKey, not from a getter named
                                // after tableKey.
                                tableKey = tabList.get(position).getTabKey();
                                viewBinding.tvAecTable.setText(tableName);
                                dialog.cancel();
                            });
                        }
                    });
                }
            };
        });
        // Keys are checked in the order module, library, table, and the first empty one shows its
        // toast and stops. For example, picking a new module after choosing all three clears the
        // library and table keys, so a submit then shows the library message and sends nothing.
        viewBinding.tvAecSubmit.setOnClickListener(view -> {
            if (unitKey.equals("")) {
                ToastUtils.show(this,"模块未选择，请选择模块");
                return;
            }
            if (libraryKey.equals("")) {
                ToastUtils.show(this,"库未选择，请选择库");
                return;
            }
            if (tableKey.equals("")) {
                ToastUtils.show(this,"表未选择，请选择表");
                return;
            }
            addEvaluationConfig();
        });
    }

    /**
     * Appends the returned modules on code 0 without clearing the list first; this method is only
     * called once, from initView. A non-zero code shows the server message, and a request failure
     * shows the exception message.
     */
    public void getEvaluationUnit() {
        NetWorkManager.getRequest()
                .getEvaluationUnit(Network.setParam(new String[]{"RelKey"}, new Object[]{userInfor.getRelKey()}, 5))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<EvaluationUnitBean>() {
                    @Override
                    protected void onSuccess(EvaluationUnitBean evaluationUnitBean) {
                        if (evaluationUnitBean.getCode() == 0) {
                            unitList.addAll(evaluationUnitBean.getData().getList());
                        } else {
                            ToastUtils.show(AddEvaluationConfigActivity.this, evaluationUnitBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(AddEvaluationConfigActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Uses the current unitKey. On code 0 both lists are cleared and refilled from the same
     * response. On a non-zero code or a failure, a toast is shown and both lists keep their
     * previous contents.
     */
    public void getEvaluationlt() {
        NetWorkManager.getRequest()
                .getEvaluationlt(Network.setParam(new String[]{"RelKey", "UnitKey"}, new Object[]{userInfor.getRelKey(), unitKey}, 6))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<EvaluationltBaen>() {
                    @Override
                    protected void onSuccess(EvaluationltBaen evaluationltBaen) {
                        if (evaluationltBaen.getCode() == 0) {
                            libList.clear();
                            libList.addAll(evaluationltBaen.getData().getLibraryData());
                            tabList.clear();
                            tabList.addAll(evaluationltBaen.getData().getTableData());
                        } else {
                            ToastUtils.show(AddEvaluationConfigActivity.this, evaluationltBaen.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(AddEvaluationConfigActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * On code 0 it shows the server message, posts EventMessage(1, "success"), which
     * EvaluationConfigActivity handles by reloading its list, and then finishes. On any other
     * outcome only a toast is shown and the screen stays open, so the user can change a choice and
     * submit again.
     */
    public void addEvaluationConfig() {
        NetWorkManager.getRequest()
                .addEvaluationConfig(Network.setParam(new String[]{"relkey", "unit", "library", "table", "flag", "code"}, new Object[]{userInfor.getRelKey(), unitKey, libraryKey, tableKey, flag, code}, 0))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean1>() {
                    @Override
                    protected void onSuccess(CorrectBean1 correctBean1) {
                        if (correctBean1.getCode() == 0) {
                            ToastUtils.show(AddEvaluationConfigActivity.this, correctBean1.getMessage());
                            EventBusUtils.post(new EventMessage(1, "success"));
                            finish();
                        } else {
                            ToastUtils.show(AddEvaluationConfigActivity.this, correctBean1.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(AddEvaluationConfigActivity.this, e.getMessage());
                    }
                });
    }
}
