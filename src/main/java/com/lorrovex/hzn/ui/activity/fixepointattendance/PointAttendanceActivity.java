/*
 * Records a fixed-point attendance check-in for one attendance item passed in by intent, using the
 * first stored user record as the current user. The location callback fills lgt, lat and position.
 * The camera result fills fileName. pointAttendance reads all four, validates them against the
 * item's content and photo flags, then posts one multipart request. Views and listeners are set up
 * only when both the user record and the item exist; otherwise init shows an error toast and the
 * screen keeps no bound layout.
 */
package com.lorrovex.hzn.ui.activity.fixepointattendance;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.PointAttendanceBean;
import com.example.skapplication.Bean.ScanCodeQueryBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LocationUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.HznCameraActivity;
import com.lorrovex.hzn.databinding.ActivityPointAttendanceBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.extension.ActivityExtensionKt;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.RxUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;

import network.Network;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class PointAttendanceActivity extends BaseActivity {

    public static final String EXTRA_DATA = "extra_data";

    private double lgt, lat;
    private String position, fileName;
    private ScanCodeQueryBean.Data.List data;

    private ActivityPointAttendanceBinding viewBinding;

    private UserInfor userInfor;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The first row of the UserInfor table is treated as the logged-in user; the query runs
        // once for the size check and again to fetch the row.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityPointAttendanceBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            // The scan-code and NFC screens put this extra in attendanceType as a Serializable
            // ScanCodeQueryBean.Data.List.
            data = (ScanCodeQueryBean.Data.List) getIntent().getSerializableExtra(EXTRA_DATA);
            if (data == null) {
                Toasty.error(this, "定点考勤数据异常").show();
                return;
            } else {
                initView();
                initListener();
                initLocation();
            }
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding = null;
        LocationUtils.unregister();
    }

    public void initView() {
        // The title falls back to the default text when the type name is null or empty.
        setTitle(data.getTypeName() != null && !data.getTypeName().isEmpty() ? data.getTypeName() : "定点考勤");
        viewBinding.tvOrgName.setText(data.getClassName() == null ? "" : data.getClassName());
        viewBinding.tvPointTitle.setText(data.getTitle() != null ? data.getTitle() : "");
        int visibility = data.getCheckNeedImage() ? View.VISIBLE : View.GONE;
        viewBinding.ivCamera.setVisibility(visibility);
        viewBinding.tvCamreaTitle.setVisibility(visibility);
        viewBinding.etPaeExplain.setVisibility(data.getCheckNeedContent() ? View.VISIBLE : View.GONE);
        viewBinding.llPaePhotograph.setEnabled(data.getCheckNeedImage());
        viewBinding.llPaePhotograph.setOnClickListener(view -> onClickToCaptureCamera());
        viewBinding.tvPaeSubmit.setOnClickListener(view -> pointAttendance());
    }

    public void initListener() {
        viewBinding.ivEslBack.setOnClickListener(v -> finish());
    }

    /**
     * This code is only compared in onRequestPermissionsResult, where a result carrying it
     * restarts the location request whether or not it was granted.
     */
    private static final int PERMISSION_LOCATION_REQ_CODE = 1211;

    private void initLocation() {
        // The callback may arrive off the main thread, so the label update is posted with
        // runOnUiThread. It returns null to satisfy the Kotlin function type. Each callback
        // overwrites the stored coordinates and address.
        ActivityExtensionKt.requestLocalPosition(this, (longitude, latitude, address, describe, poiList) -> {
            lat = latitude;
            lgt = longitude;
            position = ActivityExtensionKt.recentlyAddress(address, poiList);
            runOnUiThread(() -> viewBinding.tvPaeLocation.setText("当前位置：" + position));
            return null;
        });
    }

    private void onClickToCaptureCamera() {
        // Storage is checked before camera, and each denial returns after one request. Example:
        // with neither granted, a tap requests code 123. The grant re-enters here via
        // onRequestPermissionsResult, which then requests code 122. That grant re-enters again and
        // finally launches the camera.
        if (!DataUtil.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this)) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
            return;
        }

        if (!DataUtil.checkPermission(Manifest.permission.CAMERA, this)) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA}, 122);
        } else {
            Intent intent = new Intent(this, HznCameraActivity.class);
            // 888 is the request code matched in onActivityResult.
            startActivityForResult(intent, 888);// 启动相机
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any request code other than the location one re-enters the camera flow, but only when
        // the permission was granted.
        if (requestCode == PERMISSION_LOCATION_REQ_CODE) {
            initLocation();
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onClickToCaptureCamera();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Inside this method `data` is the result Intent, which shadows the attendance-item field
        // of the same name.
        if (requestCode == 888 && resultCode == RESULT_OK && data != null) {
            // fileName is assigned before the existence check, so pointAttendance sees the path
            // even when no preview is loaded.
            fileName = data.getStringExtra("file");
            if (fileName != null && !fileName.isEmpty()) {
                File file = new File(fileName);
                if (file.exists()) {
                    viewBinding.tvCamreaTitle.setText("点击重拍");
                    //加载成圆形图片
                    RequestOptions options = RequestOptions.circleCropTransform();
                    Glide.with(PointAttendanceActivity.this)
                            .load(file).error(R.drawable.sign_startsign).placeholder(R.drawable.sign_startsign).apply(options).into(viewBinding.ivPaePhoto);

                }
            }
        }
    }

    public void pointAttendance() {
        // Both fields start at 0, so an exact (0, 0) is read as "no location fix yet" and blocks
        // submission.
        if (lgt == 0 && lat == 0) {
            ToastUtils.show(this, "正在获取位置信息, 请稍等");
            return;
        }
        if (data.getCheckNeedContent() && viewBinding.etPaeExplain.getText().toString().trim().isEmpty()) {
            ToastUtils.show(this, "请填写签到内容");
            return;
        }
        File photoFile = null;
        if (data.getCheckNeedImage()) {
            if (fileName == null || fileName.isEmpty()) {
                ToastUtils.show(this, "请拍摄现场自拍照");
                return;
            } else {
                photoFile = new File(fileName);
                try {
                    // Luban compresses the photo and returns the compressed file. If it throws
                    // IOException, photoFile still points at the original uncompressed capture.
                    photoFile = Luban.with(this).load(photoFile).get(fileName);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Keys and values are paired by position, so both arrays must keep the same length and
        // order.
        String[] keys = {"RelKey", "Content", "Lgt", "Lat", "Position", "ClassId", "TeacherKey", "EnterpriseNO", "Type"};
        Object[] values = {userInfor.getRelKey(), viewBinding.etPaeExplain.getText().toString(), lgt, lat, position, data.getClassId(), userInfor.getTeaKey(), data.getEnterpriseNO(), data.getType()};
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart("json", new Gson().toJson(Network.setParam(keys, values, 1)));
        // The photo part is added only for items that require one; a null photoFile at this point
        // aborts the submit before the loading popup is shown.
        if (data.getCheckNeedImage()) {
            if (photoFile != null) {
                builder.addFormDataPart("file", photoFile.getName(), RequestBody.create(photoFile, MediaType.parse("multipart/form-data")));
            } else {
                ToastUtils.show(this, "照片数据异常");
                return;
            }
        }
        // An effectively final copy lets the anonymous observer capture the file for deletion
        // after success.
        File finalFile = photoFile;
        // Both observer callbacks dismiss this popup.
        BasePopupView popup = new XPopup.Builder(this).asLoading("提交中...").show();
        NetWorkManager.getRequest()
                .pointAttendance(builder.build())
                .compose(RxUtils.rxSchedulerHelper(this, false))
                .subscribe(new BaseObserver<PointAttendanceBean>() {
                    @Override
                    protected void onSuccess(PointAttendanceBean bean) {
                        popup.dismiss();
                        // A code of 0 means success. The uploaded local file is deleted, and
                        // confirming the dialog finishes the activity. Any other code shows the
                        // server's message and leaves the form as filled.
                        if (bean.getCode() == 0) {
                            if (finalFile != null && finalFile.exists()) {
                                finalFile.delete();
                            }
                            new XPopup.Builder(PointAttendanceActivity.this)
                                    .asConfirm("提交成功", bean.getMessage(), "", "确定", PointAttendanceActivity.this::finish, null, true)
                                    .show();
                        } else {
                            ToastUtils.show(PointAttendanceActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        popup.dismiss();
                        ToastUtils.show(PointAttendanceActivity.this, "网络异常");
                    }
                });
    }
}
