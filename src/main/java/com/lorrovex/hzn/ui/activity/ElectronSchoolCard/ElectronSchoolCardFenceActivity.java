/*
 * Lists the geofences of one student card, named by the "imei" extra, for the first locally stored
 * user. The server's response fills fenceList, which backs the RecyclerView adapter. Each row has
 * two icons: one opens the map screen in "modify" mode with that fence, and the other asks for
 * confirmation and then deletes the fence by its key. The add icon opens the map screen in "add"
 * mode. After a successful delete, and on onRestart, the list is cleared, the adapter is notified
 * and the fetch runs again. Every request reads userInfor and every view comes from viewBinding,
 * so both depend on init finding a stored user.
 */
package com.lorrovex.hzn.ui.activity.ElectronSchoolCard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ElectronSchoolCardFenceBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityElectronschoolcardFenceBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

/**
 * @description: 智能电子学生卡围栏页面
 */
public class ElectronSchoolCardFenceActivity extends BaseActivity {

    private ActivityElectronschoolcardFenceBinding viewBinding;
    private UserInfor userInfor;
    private String imei;
    /**
     * The adapter is built over this list and rows read from it by position, so it is refilled in
     * place with clear and addAll and is never reassigned.
     */
    private final List<ElectronSchoolCardFenceBean.ListDTO> fenceList = new ArrayList<>();

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored UserInfor row is used. If the table is empty, no layout is set and
        // neither initView nor initListener runs, so only the error toast appears.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityElectronschoolcardFenceBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            // A missing extra gives null, which is passed unchanged to the requests and to the map
            // screen.
            imei = getIntent().getStringExtra("imei");

            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    public void initView() {
        viewBinding.rvEfList.setLayoutManager(new LinearLayoutManager(this));
        // holder.views follows the order of the id array: name, title, value text, modify icon,
        // delete icon. The value text shows the shape label here.
        viewBinding.rvEfList.setAdapter(new CommonRecyclerAdapter(fenceList, R.layout.item_electronschoolcard_whitelist, new int[]{R.id.tv_ew_name, R.id.tv_ew_title2, R.id.tv_ew_phone, R.id.iv_ew_modify, R.id.iv_ew_reduce}) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void initItemView(final ViewHolder holder, final int position) {
                TextView tv_ew_name = (TextView)holder.views[0];
                TextView tv_ew_title2 = (TextView)holder.views[1];
                TextView tv_ew_phone = (TextView)holder.views[2];
                ImageView iv_ew_modify = (ImageView)holder.views[3];
                ImageView iv_ew_reduce = (ImageView)holder.views[4];

                tv_ew_title2.setText("形状：");
                tv_ew_name.setText(fenceList.get(position).getFenceName());
                // Shape code 1 is circle, 2 is rectangle and 3 is polygon. Any other code sets
                // nothing on this field.
                if (fenceList.get(position).getFenceShape() == 1) {
                    tv_ew_phone.setText("圆形");
                } else if (fenceList.get(position).getFenceShape() == 2) {
                    tv_ew_phone.setText("矩形");
                } else if (fenceList.get(position).getFenceShape() == 3) {
                    tv_ew_phone.setText("多边形");
                }

                iv_ew_modify.setOnClickListener(v -> {
                    Intent intent = new Intent(ElectronSchoolCardFenceActivity.this, ElectronSchoolCardMapActivity.class);
                    intent.putExtra("function", "modify");
                    // The list entry itself goes into the Intent, so its type must be one an
                    // Intent extra can carry.
                    intent.putExtra("fence", fenceList.get(position));
                    intent.putExtra("imei", imei);
                    startActivity(intent);
                });

                // A new dialog is built on each tap of the delete icon.
                iv_ew_reduce.setOnClickListener(v -> new CommonDialog(ElectronSchoolCardFenceActivity.this, R.layout.dialog_common, 1000) {
                    @Override
                    public void initContent(Dialog mDialog, View mContentView) {
                        TextView tv_c_title = mContentView.findViewById(R.id.tv_c_title);
                        TextView tv_c_content = mContentView.findViewById(R.id.tv_c_content);
                        TextView tv_c_yes = mContentView.findViewById(R.id.tv_c_yes);
                        TextView tv_c_no = mContentView.findViewById(R.id.tv_c_no);

                        tv_c_title.setText("删除围栏");
                        tv_c_content.setText("是否删除围栏 " + fenceList.get(position).getFenceName());

                        tv_c_no.setOnClickListener(v -> mDialog.cancel());

                        // The dialog is passed along so that it is closed only after the server
                        // confirms the delete.
                        tv_c_yes.setOnClickListener(v -> delElectronSchoolCardFence(fenceList.get(position).getKey(), mDialog));
                    }
                });
            }
        });

        // The first fetch is issued after the adapter is attached, because onSuccess notifies that
        // adapter.
        getElectronSchoolCardFence();
    }

    public void initListener() {
        viewBinding.ivEfBack.setOnClickListener(v -> finish());

        viewBinding.ivEfAdd.setOnClickListener(v -> {
            Intent intent = new Intent(this, ElectronSchoolCardMapActivity.class);
            intent.putExtra("function", "add");
            intent.putExtra("imei", imei);
            startActivity(intent);
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetch on return so fences added or edited on the map screen are listed.
        if (viewBinding != null) {
            fenceList.clear();
            // The adapter is notified right after clear so it does not keep showing rows that have
            // left the list while the refetch is in flight.
            Objects.requireNonNull(viewBinding.rvEfList.getAdapter()).notifyDataSetChanged();
            getElectronSchoolCardFence();
        }
    }

    /**
     * 获取智能电子学生卡围栏
     */
    @SuppressLint("NotifyDataSetChanged")
    public void getElectronSchoolCardFence () {
        String[] name = {"relkey", "imei"};
        // The request is keyed by the stored user's relkey together with the card's imei.
        Object[] value = {userInfor.getRelKey(), imei};
        NetWorkManager.getRequest().getElectronSchoolCardFence(Network.setParam(name, value, 11))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() == 0) {
                            JSONObject json = responseBean.getData();
                            Gson gson = new Gson();
                            ElectronSchoolCardFenceBean fence = gson.fromJson(json.toString(), ElectronSchoolCardFenceBean.class);
                            // Results are appended, not substituted, so every caller clears
                            // fenceList before fetching.
                            if (fence.getList().size() > 0) {
                                fenceList.addAll(fence.getList());
                            }
                        } else {
                            // A non-zero code leaves the list as it was and shows the server's
                            // message.
                            ToastUtils.show(ElectronSchoolCardFenceActivity.this, responseBean.getMessage());
                        }
                        // Both branches refresh the adapter. The empty image is shown when nothing
                        // is listed and hidden otherwise.
                        if (fenceList.size() > 0) {
                            Objects.requireNonNull(viewBinding.rvEfList.getAdapter()).notifyDataSetChanged();
                            viewBinding.ivEfEmpty.setVisibility(View.GONE);
                        } else {
                            Objects.requireNonNull(viewBinding.rvEfList.getAdapter()).notifyDataSetChanged();
                            viewBinding.ivEfEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On a network failure, neither the list nor the empty image is changed.
                        ToastUtils.show(ElectronSchoolCardFenceActivity.this, "网络异常请重试");
                    }
                });
    }

    /**
     * 删除指定 智能电子学生卡围栏
     * @param key 唯一id
     * @param mDialog 弹窗
     */
    @SuppressLint("NotifyDataSetChanged")
    public void delElectronSchoolCardFence (String key, Dialog mDialog) {
        String[] name = {"relkey", "key", "imei"};
        Object[] value = {userInfor.getRelKey(), key, imei};
        NetWorkManager.getRequest().delElectronSchoolCardFence(Network.setParam(name, value, 5))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() == 0) {
                            // The order is: clear, notify, refetch, then close the dialog. On an
                            // error code or a network failure the dialog stays open, so the user
                            // can retry or cancel.
                            fenceList.clear();
                            Objects.requireNonNull(viewBinding.rvEfList.getAdapter()).notifyDataSetChanged();
                            getElectronSchoolCardFence();
                            mDialog.cancel();
                        } else {
                            ToastUtils.show(ElectronSchoolCardFenceActivity.this, responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ElectronSchoolCardFenceActivity.this, "网络异常请重试");
                    }
                });
    }
}
