/*
 * Screen for creating a new record with a type, address, reason, estimated end time, up to 8
 * photos and a location label kept current by the Baidu location client. On confirm, commit posts
 * the form fields, stores the returned key, and then startuploadpic sends the photos one at a
 * time, each request starting only after the previous one succeeds. Photos live in listpic, a list
 * that always holds 9 slots; new photos go to the front, so filled slots come before empty ones.
 * The upload chain relies on that order. onCreate starts location tracking, either at once or
 * after the permission result, and onDestroy stops it.
 */
package com.lorrovex.hzn.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddStaffPicAdpter;
import com.lorrovex.hzn.bean.StaffPicInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.Loding;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.PermissionHelper;
import com.lorrovex.hzn.utils.TypeBottom;
import com.nanchen.compresshelper.CompressHelper;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.FormBody;

public class AddStaffActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "func" intent extra; its module key is the first field of both the record post
     * and each photo post.
     */
    private FunctionInfor functionInfor;
    /**
     * Read from the "userinfor" intent extra; its rel key is the second field of both posts.
     */
    private UserInfor userInfor;
    /**
     * Location label overwritten by every location callback; its current text goes into the record
     * post and each photo post.
     */
    private TextView weizhi;
    private TextView choice_type_text;
    private EditText adress_edit;
    private ImageView photo_image;
    private RecyclerView phoho_recy;
    private TextView chocie_time;
    private EditText shiyou_text;
    /**
     * Always MAX_COUNT slots; a slot counts as empty when its type is "", and filled slots sit at
     * the front because new photos are inserted at index 0.
     */
    private List<StaffPicInfor> listpic;
    Loding.Tool lodingtool;
    /**
     * Last photo received from a camera result; reassigned for each returned path.
     */
    private File file;
    private Context context;
    /**
     * Key returned as sdata by the record post; each photo post sends it so the photos are
     * attached to that record.
     */
    private String staffkey = "";
    /**
     * Number of photos added so far; onClick caps it at 8, and it is the total shown in the upload
     * progress text.
     */
    private int piccount = 0;
    private final int MAX_COUNT = 9; // 最大显示数量
    /**
     * Position of the thumbnail last tapped in the photo list.
     */
    private int onClickCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_staff_layout);
        functionInfor = getIntent().getParcelableExtra("func");
        userInfor = getIntent().getParcelableExtra("userinfor");
        context = this;
        setGoneAdd(false, true, "确定");
        setback(this::finish);
        setTitle("新增");
        // The header's confirm text runs commit.
        setaddTextlistener(this::commit);
        initview();

        // Request code 121 is matched in onRequestPermissionsResult, which starts location
        // tracking only if the permission is granted.
        if (!DataUtil.checkPermission("android.permission.ACCESS_FINE_LOCATION", this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 121);
        } else {
            startLocate();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when startLocate never ran, for example after a denied permission. Unregistering
        // before stop keeps late callbacks from writing to this screen's views.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(bdListener);
            locationClient.stop();
        }
    }


    private void initview() {
        weizhi = findViewById(R.id.add_staff_weizhi);
        choice_type_text = findViewById(R.id.add_staff_chocietype);
        adress_edit = findViewById(R.id.add_staff_adress);
        photo_image = findViewById(R.id.add_staff_photo_image);
        phoho_recy = findViewById(R.id.add_staff_photo_recy);
        chocie_time = findViewById(R.id.add_staff_chocietime);
        shiyou_text = findViewById(R.id.add_staff_shiyou);
        photo_image.setOnClickListener(this);
        choice_type_text.setOnClickListener(this);
        chocie_time.setOnClickListener(this);
        phoho_recy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        listpic = new ArrayList<>();
        // Nine placeholder slots so the horizontal list always shows MAX_COUNT items; photos
        // replace them from the front.
        for (int i = 0; i < MAX_COUNT; i++) {
            listpic.add(new StaffPicInfor());
        }
        // The adapter holds this same list instance, so later inserts and removes show after
        // notifyDataSetChanged.
        phoho_recy.setAdapter(new AddStaffPicAdpter(listpic, context, true));
        ((AddStaffPicAdpter) Objects.requireNonNull(phoho_recy.getAdapter())).mysetonclistk((postion, file, view, ti, xx) -> {
            List<String> imageData = new ArrayList<>();
            imageData.add(file.getPath());
            onClickCount = postion;
            ImageCameraHelper.INSTANCE.showImage(this, imageData, 0, false);
        });
    }

    /**
     * Type code and end time are set only by the pickers in onClick; address and reason are read
     * from their fields in commit.
     */
    String typecode = "";
    String adressstr = "";
    String timestr = "";
    String shiyoustr = "";

    public void commit() {
        shiyoustr = shiyou_text.getText().toString();
        adressstr = adress_edit.getText().toString();
        // All four values are required; if any is empty the user gets a toast and no request is
        // sent.
        if (shiyoustr.equals("")
                || typecode.equals("")
                || adressstr.equals("")
                || timestr.equals("")
        ) {
            Toast.makeText(context, "请填写完整信息", Toast.LENGTH_SHORT).show();
            return;
        }
        // Photos fill from slot 0, so an empty slot 0 means no photo was taken.
        if (listpic.get(0).getType().equals("")) {
            Toast.makeText(context, "请至少拍一张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        showdialog("正在提交数据");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.AddWhere_Arr[0], functionInfor.getModuleKey())
                .add(OkHttpConstparas.AddWhere_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.AddWhere_Arr[2], typecode)
                .add(OkHttpConstparas.AddWhere_Arr[3], adressstr)
                .add(OkHttpConstparas.AddWhere_Arr[4], shiyoustr)
                .add(OkHttpConstparas.AddWhere_Arr[5], weizhi.getText().toString())
                .add(OkHttpConstparas.AddWhere_Arr[6], timestr)
                .build();
        // A status code of "0" is success, and sdata is the new record key; any other code only
        // closes the dialog, leaving the form as it was. Because the check above returned early
        // when there were no photos, the upload branch is the one normally taken, starting at slot
        // 0.
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddWhere, body, (icode, scode, sdata, contecx) -> {
            dismissDialog();
            if (scode.equals("0")) {
                staffkey = sdata;
                if (listpic.get(0).getType().equals("")) {
                    Toasty.success(context, "提交成功").show();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    lodingtool = new Loding().init(context).show("正在上传 1 / " + piccount + " 图片");
                    startuploadpic(0);
                }
            }
        }, context, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_staff_photo_image:
                // With at most 8 photos, slot 8 stays empty, so the upload chain's look-ahead at
                // count + 1 stops at slot 8 and never reads past index 8.
                if (piccount == 8) {
                    Toasty.info(context, "最多添加8张图片").show();
                    return;
                }
                // After camera and storage permissions are granted, the camera screen opens; its
                // result comes back in onActivityResult under REQUECODE.
                PermissionHelper.request(this, new PermissionHelper.Permissions[]{PermissionHelper.Permissions.CAMERA, PermissionHelper.Permissions.STORAGE}, () -> {
                    startActivityForResult(new Intent(context, HznCameraActivity.class), HznCameraActivity.REQUECODE);
                });

                break;
            case R.id.add_staff_chocietype:
                // Shows the "RYQXLX" type list; the label shows the chosen full name, while its ID
                // is what commit sends.
                TypeBottom.getInstance().typeview(context, getSupportFragmentManager(), "RYQXLX", (infor, position) -> {
                    choice_type_text.setText(infor.getCodeAllName());
                    typecode = infor.getCodeALLID();
                });
                break;
            case R.id.add_staff_chocietime:
                // Picks a date first, then a time; the stored value is the date, a space, the time
                // and ":00", and is shown in the label as well.
                ChoiceTimeDialog.getInstance().GetDate2(context, postion -> {
                    ChoiceTimeDialog.getInstance().gettime(context, time -> {
                        chocie_time.setText(postion + " " + time + ":00");
                        timestr = postion + " " + time + ":00";
                    }, "选择预估结束时间", "确定", "取消");
                }, "选择预估结束日期", "确定", "取消");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode != RESULT_CANCELED && file != null) {
            if (file.exists()) {
                StaffPicInfor staffPicInfor = new StaffPicInfor();
                // Inserting at 0 makes 10 items, and removing index 9 drops the last slot, which
                // stays empty while fewer than 9 photos exist. Example: with photos in slots 0 and
                // 1, the new one takes slot 0, the older ones move to slots 1 and 2, and the list
                // is back to 9.
                listpic.add(0, staffPicInfor); // 新增到第一个
                listpic.remove(MAX_COUNT); // 删除最后一个，保持总数为9
                staffPicInfor.setFile(file);
                staffPicInfor.setType("hc");
                piccount++;
                phoho_recy.getAdapter().notifyDataSetChanged();
            }
        } else if (requestCode == 111 && resultCode != RESULT_CANCELED && file == null) {
            Toasty.info(context, "照片获取失败").show();
        } else if (requestCode == HznCameraActivity.REQUECODE && resultCode == RESULT_OK) {
            if (data != null) {
                // The camera screen returns the photo's path in the "file" extra; it is used only
                // if that file exists.
                String shaha = data.getStringExtra("file");
                file = new File(shaha);
                if (file.exists()) {
                    StaffPicInfor staffPicInfor = new StaffPicInfor();
                    listpic.add(0, staffPicInfor); // 新增到第一个
                    listpic.remove(MAX_COUNT); // 删除最后一个，保持总数为9
                    staffPicInfor.setFile(file);
                    staffPicInfor.setType("hc");
                    piccount++;
                    Objects.requireNonNull(phoho_recy.getAdapter()).notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * count is the slot index to upload. The photo is compressed, read fully into memory and
     * Base64-encoded with the DEFAULT flag. If reading fails, the empty string is posted in place
     * of the image.
     */
    public void startuploadpic(int count) {
        File filesss = listpic.get(count).getFile();
        // Progress numbering is 1-based, so slot 0 of 3 photos reads "1 / 3".
        lodingtool.setText("正在上传 " + (count + 1) + " / " + piccount + " 图片");
        File imgfile = CompressHelper.getDefault(context).compressToFile(filesss);
        // 将图片转换为Base64编码
        String imageBase64 = "";
        try {
            FileInputStream imageInFile = new FileInputStream(imgfile);
            byte[] imageData = new byte[(int) imgfile.length()];
            imageInFile.read(imageData);
            imageInFile.close();
            imageBase64 = Base64.encodeToString(imageData, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.AddWhereSource_Arr[0], functionInfor.getModuleKey())
                .add(OkHttpConstparas.AddWhereSource_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.AddWhereSource_Arr[2], staffkey)
                .add(OkHttpConstparas.AddWhereSource_Arr[3], imageBase64)
                .add(OkHttpConstparas.AddWhereSource_Arr[4], weizhi.getText().toString())
                .build();
        // Only after the server accepts the photo is the local photo file deleted and the next slot checked.
        // The first empty slot, or a slot with no file, ends the chain and closes the screen.
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddWhereSource, body, (icode, sdcode, scode, sdate) -> {
            // A status code other than "0" stops the chain. The record already exists under
            // staffkey, the remaining photos stay unsent, and the screen stays open.
            if (!sdcode.equals("0")) {
                lodingtool.dismiss();
                return;
            }
            if (count < 9) {
                File clflie = listpic.get(count).getFile();
                boolean isdelete = DataUtil.deleteFile(clflie.getPath());
                Log.i("hcc", "删除==" + isdelete);
                // Looks ahead one slot. Example with 3 photos: slots 0, 1 and 2 are uploaded in
                // turn; after slot 2, slot 3 is empty, so the screen reports success, returns
                // RESULT_OK and closes.
                if (listpic.get(count + 1).getType().equals("") || listpic.get(count + 1).getFile() == null) {
                    lodingtool.dismiss();
                    Toasty.success(context, "提交成功").show();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    startuploadpic(count + 1);
                }
            }
        }, context, true);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the request made in onCreate; a denial shows an error, and the location label is
        // then never updated.
        if (requestCode == 121) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Here startLocate runs on the main thread, as in the already-granted path in
                // onCreate.
                startLocate();
            } else {
                Toasty.error(context, "你的位置权限已经被禁止,到设置开启之后再进行使用").show();
            }
        }
    }

    private LocationClient locationClient;

    private void startLocate() {
        try {
            // Built on the application context rather than the activity; the client is stopped in
            // onDestroy.
            locationClient = new LocationClient(getApplicationContext());
            //声明LocationClient类
            //注册监听函数
            locationClient.registerLocationListener(bdListener);
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);//设置定位模式
            option.setCoorType("bd09ll");//         设置返回的定位结果坐标系
            // A 2000 ms scan span gives repeated fixes, and each one rewrites the location label
            // until onDestroy stops the client.
            option.setScanSpan(2000);//        设置发起定位请求的间隔
            option.setIsNeedAddress(true);//      设置需要地址信息
            option.setOpenGps(true);//           设置使用gps
            option.setLocationNotify(true);//     设置GPS有效时输出GPS结果
            option.setIsNeedLocationDescribe(true);//   设置需要位置语义化结果
            option.setIsNeedLocationPoiList(true);//     设置需要POI结果，可以在BDLocation中getPoiList函数获取
            option.setIgnoreKillProcess(false);
            option.SetIgnoreCacheException(false);
            option.setEnableSimulateGps(false);
            locationClient.setLocOption(option);
            //设置定位参数
            locationClient.start();
        } catch (Exception e) {
            // On failure the client may exist but not be started; the error message is shown to
            // the user.
            e.printStackTrace();
            Toasty.error(this, "初始化定位失败: " + e.getMessage()).show();
        }
    }

    /**
     * The same listener instance is registered in startLocate and unregistered in onDestroy, which
     * is why it is held in a final field.
     */
    private final BDLocationListener bdListener = new MyLocationListener();

    private class MyLocationListener implements BDLocationListener {
        //返回位置信息
        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.i("my", "loca==" + location.getAddrStr());
            //获取百度定位SDK的时间
            location.getTime();
            //获取定位类型
            location.getLocType();
            //获取纬度信息
            location.getLatitude();
            //获取经度信息
            location.getLongitude();
            //获取定位精准度
            location.getRadius();
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                // GPS定位结果
                location.getSpeed();
                // 获取速度
                location.getSatelliteNumber();
                // 获取卫星数
                location.getAltitude();
                // 获取海拔高度信息
                location.getDirection();
                // 获取方向信息
                location.getAddrStr();
                //获取地址信息
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                // 网络定位结果
                // 运营商信息
                location.getAddrStr();
                location.getOperators();
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                // 离线定位结果
            } else if (location.getLocType() == BDLocation.TypeServerError) {
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
            }
            location.getLocationDescribe();
            //位置语义化信息
            List<Poi> list = location.getPoiList();
            // POI数据
            if (list != null) {
                list.size();
                for (Poi p : list) {
                    p.getId();
                    p.getName();
                    p.getRank();
                }
            }
            // The label is the address followed directly by the first POI name, with no separator:
            // address "A" and POI "B" give "AB". Without POIs it is the address alone.
            String loca = "";
            if (list != null && list.size() > 0) {
                loca = location.getAddrStr() + list.get(0).getName();
            } else {
                loca = location.getAddrStr();
            }
            weizhi.setText(loca);
            // The label is recoloured once the first fix arrives.
            weizhi.setTextColor(getColor(R.color.ziticlocr_huise66));
        }
    }
}
