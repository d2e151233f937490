/*
 * Shows and edits the phone-number whitelist of one electronic student card, identified by the
 * "imei" intent extra. On start it takes the first locally stored user, fetches the server's
 * whitelist into the shared whiteList and displays it through the adapter. The add, modify and
 * delete dialogs change only whiteList and reveal the submit button. Submitting sends the whole
 * list, then on success clears it and fetches it again. The setting flag is cleared when the
 * server's nested result code is not "0000", and it blocks all three edit dialogs.
 */
package com.lorrovex.hzn.ui.activity.ElectronSchoolCard;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ElectronSchoolCardWhiteBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityElectronschoolcardWhitelistBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class ElectronSchoolCardWhiteListActivity extends BaseActivity {

    private ActivityElectronschoolcardWhitelistBinding viewBinding;

    private UserInfor userInfor;

    private String imei;

    /**
     * This is the adapter's backing list, and it is also changed by the dialogs, the fetch and the
     * submit. The adapter holds this same instance, so each change needs a notifyDataSetChanged
     * call before it shows on screen.
     */
    private final List<ElectronSchoolCardWhiteBean.ListDTO> whiteList = new ArrayList<>();

    /**
     * Starts true, so edits are allowed before the fetch answers. Only the fetch sets it, and only
     * to false; nothing here sets it back to true.
     */
    private boolean setting = true;

    @Override
    protected void init(Bundle savedInstanceState) {
        // If no user row exists, the method returns before inflating the layout. viewBinding then
        // stays null, and initView, initListener and the first fetch never run.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }

        viewBinding = ActivityElectronschoolcardWhitelistBinding.inflate(ElectronSchoolCardWhiteListActivity.this.getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // Sent unchanged as the imei parameter of both the fetch and the submit requests.
        imei = getIntent().getStringExtra("imei");

        initView();
        initListener();
    }

    public void initView() {
        viewBinding.rvEwList.setLayoutManager(new LinearLayoutManager(this));
        // The order of the id array fixes the holder.views indexes read below: 0 is the name, 1
        // the phone, 2 the modify icon and 3 the delete icon.
        viewBinding.rvEwList.setAdapter(new CommonRecyclerAdapter(whiteList, R.layout.item_electronschoolcard_whitelist, new int[]{R.id.tv_ew_name, R.id.tv_ew_phone, R.id.iv_ew_modify, R.id.iv_ew_reduce}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_ew_name = (TextView) holder.views[0];
                TextView tv_ew_phone = (TextView) holder.views[1];
                ImageView iv_ew_modify = (ImageView) holder.views[2];
                ImageView iv_ew_reduce = (ImageView) holder.views[3];

                tv_ew_name.setText(whiteList.get(position).getDisname());
                tv_ew_phone.setText(whiteList.get(position).getNumber());

                iv_ew_modify.setOnClickListener(v -> {
                    if (setting) {
                        // Reuses the add dialog's layout, prefilled with this row's name and
                        // number, with the confirm button relabeled.
                        new CommonDialog(ElectronSchoolCardWhiteListActivity.this, R.layout.dialog_electronschoolcard_addwhite, 1000) {
                            @Override
                            public void initContent(Dialog dialog, View root) {
                                EditText et_ea_name = root.findViewById(R.id.et_ea_name);
                                EditText et_ea_number = root.findViewById(R.id.et_ea_number);
                                TextView tv_ea_add = root.findViewById(R.id.tv_ea_add);
                                TextView tv_ea_cancel = root.findViewById(R.id.tv_ea_cancel);

                                et_ea_name.setText(whiteList.get(position).getDisname());
                                et_ea_number.setText(whiteList.get(position).getNumber());

                                tv_ea_add.setText("修改");

                                tv_ea_add.setOnClickListener(v -> {
                                    // Only exactly empty text is rejected, so input made only of
                                    // spaces passes this check.
                                    if (et_ea_name.getText().toString().equals("")) {
                                        ToastUtils.show(ElectronSchoolCardWhiteListActivity.this, "名称不能为空");
                                    } else if (et_ea_number.getText().toString().equals("")) {
                                        ToastUtils.show(ElectronSchoolCardWhiteListActivity.this, "号码不能为空");
                                    } else {
                                        // Edits the row object in place, so the change is held
                                        // only locally until the list is submitted.
                                        whiteList.get(position).setDisname(et_ea_name.getText().toString());
                                        whiteList.get(position).setNumber(et_ea_number.getText().toString());

                                        // A visible submit button marks unsent local changes. It
                                        // is hidden again only after a successful submit.
                                        viewBinding.tvEwSubmit.setVisibility(View.VISIBLE);

                                        Objects.requireNonNull(viewBinding.rvEwList.getAdapter()).notifyDataSetChanged();
                                        dialog.cancel();
                                    }
                                });


                                tv_ea_cancel.setOnClickListener(v -> dialog.cancel());

                            }
                        };
                    } else {
                        ToastUtils.show(ElectronSchoolCardWhiteListActivity.this, "设备串号不可用，不能进行操作");
                    }
                });

                iv_ew_reduce.setOnClickListener(v -> {
                    if (setting) {
                        // Asks for confirmation in the shared common dialog before removing the
                        // row.
                        new CommonDialog(ElectronSchoolCardWhiteListActivity.this, R.layout.dialog_common, 1000) {
                            @Override
                            public void initContent(Dialog dialog, View root) {
                                TextView tv_c_title = root.findViewById(R.id.tv_c_title);
                                TextView tv_c_content = root.findViewById(R.id.tv_c_content);
                                TextView tv_c_yes = root.findViewById(R.id.tv_c_yes);
                                TextView tv_c_no = root.findViewById(R.id.tv_c_no);


                                tv_c_title.setText("删除白名单");
                                tv_c_content.setText("是否删除白名单 " + whiteList.get(position).getDisname());

                                tv_c_no.setOnClickListener(v -> dialog.cancel());
                                tv_c_yes.setOnClickListener(v1 -> {
                                    // Removes the entry at the position captured when this row was
                                    // bound; the change stays local until submit.
                                    whiteList.remove(position);
                                    viewBinding.tvEwSubmit.setVisibility(View.VISIBLE);

                                    Objects.requireNonNull(viewBinding.rvEwList.getAdapter()).notifyDataSetChanged();
                                    dialog.cancel();
                                });
                            }
                        };
                    } else {
                        ToastUtils.show(ElectronSchoolCardWhiteListActivity.this, "设备串号不可用，不能进行操作");
                    }
                });

            }
        });

        getElectronSchoolCardWhiteList();
    }

    public void initListener() {
        viewBinding.ivEwBack.setOnClickListener(v -> {
            finish();
        });

        viewBinding.ivEwAdd.setOnClickListener(v -> {
            // Uses the same gate as the row actions: once a fetch has cleared setting, adding is
            // refused with a toast.
            if (setting) {
                new CommonDialog(ElectronSchoolCardWhiteListActivity.this, R.layout.dialog_electronschoolcard_addwhite, 1000) {
                    @Override
                    public void initContent(Dialog dialog, View root) {
                        EditText et_ea_name = root.findViewById(R.id.et_ea_name);
                        EditText et_ea_number = root.findViewById(R.id.et_ea_number);
                        TextView tv_ea_add = root.findViewById(R.id.tv_ea_add);
                        TextView tv_ea_cancel = root.findViewById(R.id.tv_ea_cancel);

                        tv_ea_add.setOnClickListener(v -> {
                            if (et_ea_name.getText().toString().equals("")) {
                                ToastUtils.show(ElectronSchoolCardWhiteListActivity.this, "名称不能为空");
                            } else if (et_ea_number.getText().toString().equals("")) {
                                ToastUtils.show(ElectronSchoolCardWhiteListActivity.this, "号码不能为空");
                            } else {
                                // Only disname and number are set on the new entry before it is
                                // appended at the end of the list.
                                ElectronSchoolCardWhiteBean.ListDTO bean = new ElectronSchoolCardWhiteBean.ListDTO();

                                bean.setDisname(et_ea_name.getText().toString());
                                bean.setNumber(et_ea_number.getText().toString());

                                whiteList.add(bean);

                                viewBinding.tvEwSubmit.setVisibility(View.VISIBLE);

                                Objects.requireNonNull(viewBinding.rvEwList.getAdapter()).notifyDataSetChanged();
                                dialog.cancel();
                            }
                        });


                        tv_ea_cancel.setOnClickListener(v -> dialog.cancel());

                    }
                };
            } else {
                ToastUtils.show(ElectronSchoolCardWhiteListActivity.this, "设备串号不可用，不能进行操作");
            }

        });

        // Submit sends the whole current list, not just the entries changed since the last fetch.
        viewBinding.tvEwSubmit.setOnClickListener(v -> setElectronSchoolCardWhiteList());

    }

    /**
     * 获取电子学生卡白名单
     */
    public void getElectronSchoolCardWhiteList() {
        // Keys and values are paired by index, so relkey takes the user's relKey and imei takes
        // the intent extra.
        Object[] value = {userInfor.getRelKey(), imei};
        String[] key = {"relkey", "imei"};
        NetWorkManager.getRequest().getElectronSchoolCardWhiteList(Network.setParam(key, value, 9)).compose(RxUtils.rxSchedulerHelper(ElectronSchoolCardWhiteListActivity.this, true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean bean) {
                // Success is checked at two levels. The outer code must be 0, and then the nested
                // result code inside data must be "0000"; otherwise setting turns false and the
                // list is left unchanged.
                if (bean.getCode() == 0) {
                    JSONObject object = bean.getData();
                    // Turns the fastjson data object into text so Gson can parse it into the
                    // whitelist bean.
                    ElectronSchoolCardWhiteBean whiteBean = new Gson().fromJson(object.toString(), ElectronSchoolCardWhiteBean.class);
                    if (!whiteBean.getResult().getCode().equals("0000")) {
                        setting = false;
                        return;
                    }
                    // Appends rather than replaces, so whiteList must be empty before each fetch.
                    // That holds on the first call from initView, and the submit path clears the
                    // list before fetching again.
                    whiteList.addAll(whiteBean.getList());
                    Objects.requireNonNull(viewBinding.rvEwList.getAdapter()).notifyDataSetChanged();
                } else {
                    // The outer code was not 0: the server message is shown, and both the list and
                    // setting stay as they were.
                    ToastUtils.show(ElectronSchoolCardWhiteListActivity.this, bean.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // A failed request leaves whiteList and setting unchanged, so edits stay allowed.
                ToastUtils.show(ElectronSchoolCardWhiteListActivity.this, "网络异常请重试");
            }
        });
    }


    /**
     * 设置电子学生卡白名单
     */
    public void setElectronSchoolCardWhiteList() {
        // Builds numberList from every entry in display order, each entry as an object with
        // disname and number. For example, two rows give a two-element array, and an empty list
        // sends an empty array.
        JSONArray array = new JSONArray();
        for (ElectronSchoolCardWhiteBean.ListDTO dto : whiteList) {
            JSONObject object = new JSONObject();
            object.put("disname", dto.getDisname());
            object.put("number", dto.getNumber());
            array.add(object);
        }
        // Paired by index with the keys below: relkey, imei, type (always 1 here) and the built
        // numberList.
        Object[] value = {userInfor.getRelKey(), imei, 1, array};
        String[] key = {"relkey", "imei", "type", "numberList"};
        NetWorkManager.getRequest().setElectronSchoolCardWhiteList(Network.setParam(key, value, 1)).compose(RxUtils.rxSchedulerHelper(ElectronSchoolCardWhiteListActivity.this, true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean bean) {
                if (bean.getCode() == 0) {
                    // The list is cleared before the refetch because the fetch appends to
                    // whiteList. The fetch then refills it with what the server now holds.
                    whiteList.clear();
                    Objects.requireNonNull(viewBinding.rvEwList.getAdapter()).notifyDataSetChanged();
                    // The server now holds the submitted list, so there is nothing left to submit.
                    viewBinding.tvEwSubmit.setVisibility(View.GONE);
                    getElectronSchoolCardWhiteList();
                } else {
                    // On an error code the local edits and the visible submit button remain, so
                    // the user can submit again.
                    ToastUtils.show(ElectronSchoolCardWhiteListActivity.this, bean.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // A network failure also keeps the unsent edits and the submit button, so the
                // submit can be retried.
                ToastUtils.show(ElectronSchoolCardWhiteListActivity.this, "网络异常请重试");
            }
        });
    }

}
