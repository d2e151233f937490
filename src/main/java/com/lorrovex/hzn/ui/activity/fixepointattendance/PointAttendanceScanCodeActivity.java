/*
 * Lets the user scan a QR code and turns the decoded text into an attendance check-in. The tap
 * starts the scanner through the extension helper. onActivityResult hands the result to
 * bindQrcodeResult, which passes the decoded string to scanCodeQuery. The server's matching items
 * are then routed to PointAttendanceActivity, directly for one item or through a picker dialog for
 * several.
 */
package com.lorrovex.hzn.ui.activity.fixepointattendance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ScanCodeQueryBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActivityPointattendanceScanCodeBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.extension.ActivityExtensionKt;
import com.lorrovex.hzn.utils.RxUtils;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

import network.Network;

public class PointAttendanceScanCodeActivity extends BaseActivity {

    private ActivityPointattendanceScanCodeBinding viewBinding;

    private UserInfor userInfor; //用户信息

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // If no user row exists, userInfor stays null and scanCodeQuery later ignores every scan.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        }
        viewBinding = ActivityPointattendanceScanCodeBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initListener();
    }

    public void initListener() {
        viewBinding.ivPscBack.setOnClickListener(v -> finish());
        // Both the row and the icon start the same scanner.
        viewBinding.llScScan.setOnClickListener(view -> ActivityExtensionKt.startQrcodeScan(PointAttendanceScanCodeActivity.this));
        viewBinding.ivPscScan.setOnClickListener(view -> ActivityExtensionKt.startQrcodeScan(PointAttendanceScanCodeActivity.this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The lambda returns Unit.INSTANCE because the Kotlin helper expects a Unit-returning
        // function.
        ActivityExtensionKt.bindQrcodeResult(requestCode, resultCode, data, s -> {
            scanCodeQuery(s);
            return Unit.INSTANCE;
        });
    }

    /**
     * 考勤类型选择框
     */
    public void initDialogView(List<ScanCodeQueryBean.Data.List> lists) {
        // Builds one clickable row per item from item_attendance; each row opens the check-in
        // screen for its own item.
        new CommonDialog(PointAttendanceScanCodeActivity.this, R.layout.dialog_attendance_list, 1000) {
            @Override
            public void initContent(Dialog dialog, View view) {
                LinearLayout ll_content = view.findViewById(R.id.ll_al_content);
                for (ScanCodeQueryBean.Data.List list : lists) {
                    View rootView = LayoutInflater.from(PointAttendanceScanCodeActivity.this).inflate(R.layout.item_attendance, null);
                    TextView tv_a_typeName = rootView.findViewById(R.id.tv_a_typeName);
                    TextView tv_a_className = rootView.findViewById(R.id.tv_a_className);
                    tv_a_typeName.setText(list.getTypeName());
                    tv_a_className.setText(list.getClassName());
                    rootView.setOnClickListener(view1 -> {
                        attendanceType(list);
                    });

                    ll_content.addView(rootView);
                }
            }
        };
    }

    /**
     * 通知考勤类型选择
     *
     * @param list 考勤信息
     */
    public void attendanceType(ScanCodeQueryBean.Data.List list) {
        Intent intent = new Intent(this, PointAttendanceActivity.class);
        // The item travels as a Serializable extra that PointAttendanceActivity reads back under
        // the same key.
        intent.putExtra(PointAttendanceActivity.EXTRA_DATA, (Serializable) list);
        startActivity(intent);
    }

    /**
     * 查询二维码信息
     *
     * @param code 二维码id
     */
    public void scanCodeQuery(String code) {
        if (userInfor == null) {
            return;
        }
        String[] key = new String[]{"RelKey", "Code", "CardId"};
        // The scanned text goes in Code with CardId empty, the reverse of the NFC screen's request
        // to the same endpoint.
        Object[] value = new Object[]{userInfor.getRelKey(), code, ""};
        NetWorkManager.getRequest()
                .scanCodeQuery(Network.setParam(key, value, 1))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ScanCodeQueryBean>() {
                    @Override
                    protected void onSuccess(ScanCodeQueryBean bean) {
                        // Code 0 with one item opens it, with several opens the picker, and with
                        // none shows the server message. Code 2 shows the server message, and any
                        // other code shows the QR-error toast.
                        if (bean.getCode() == 0) {
                            if (bean.getData().getList().size() == 1) {
                                attendanceType(bean.getData().getList().get(0));
                            } else if (bean.getData().getList().size() > 1) {
                                initDialogView(bean.getData().getList());
                            } else {
                                ToastUtils.show(PointAttendanceScanCodeActivity.this, bean.getMessage());
                            }
                        } else if (bean.getCode() == 2){
                            ToastUtils.show(PointAttendanceScanCodeActivity.this, bean.getMessage());
                        } else {
                            ToastUtils.show(PointAttendanceScanCodeActivity.this, "二维码错误");
                        }
                    }

                    // A network failure shows the same QR-error text as an unrecognised code, so
                    // the two cases look alike to the user.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(PointAttendanceScanCodeActivity.this, "二维码错误");
                    }
                });
    }
}
