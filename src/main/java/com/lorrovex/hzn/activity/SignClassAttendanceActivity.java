/*
 * Runs a class check-in screen: it takes a timetable entry and a list position from the intent,
 * keeps a location client writing the device address and coordinates into shared string fields,
 * and lets the user take a photo and type text. It then posts all of these as one form. The commit
 * button is wired to onViewClicked only while a photo file and non-empty text both exist, and the
 * text watcher and the camera result each re-check that pair. Location, camera and storage
 * permissions are requested on demand, and each grant resumes the step that needed it. On a server
 * success a dialog shows the time and address, then the activity hands message, pos, image uri and
 * address back to its caller.
 */
package com.lorrovex.hzn.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.TimeTableContent;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.nanchen.compresshelper.CompressHelper;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SignClassAttendanceActivity extends BaseActivity {

    @BindView(R.id.sign_weizhi)
    TextView signWeizhi;
    @BindView(R.id.sign_startsign)
    ImageView signStartsign;
    @BindView(R.id.sign_signcontext)
    EditText signSigncontext;
    @BindView(R.id.sign_signcontext_textivew)
    TextView signSigncontextTextivew;
    @BindView(R.id.sign_commit)
    TextView signCommit;
    /**
     * Set to this in onCreate and used for toasts, dialogs, Glide loads and the location-service
     * lookup in isLocServiceEnable.
     */
    Context context;
    Dialog dia;
    /**
     * Photo target returned by DataUtil.takePicture before the camera runs, so it can be non-null
     * while the file does not exist yet; commit and onViewClicked check exists() for that reason.
     */
    File file;

    LocationClient mLocationClient;
    UserInfor userInfor;
    LocationManager locationManager;
    String provider;
    TimeTableContent timeTableContent;
    /**
     * These strings start empty rather than null so the form builder in commit has values even
     * before the first location callback.
     */
    String contentstr = "";
    String weizhistr = "";
    /**
     * Overwritten from the location callback on every fix, including fixes whose type reports an
     * error.
     */
    String Latitude = "";
    String Longitude = "";
    /**
     * Stays -1 when the caller passes no "pos" extra and is returned unchanged in the result
     * intent.
     */
    int pos = -1;
    /**
     * The same instance is registered in startLocate and unregistered in onDestroy; both calls
     * must use this object.
     */
    public BDLocationListener myListener = new MyLocationListener();

    Boolean isonplace=false;

    /**
     * Binding must run before initdata, because initdata touches signCommit and signSigncontext.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_class_attendance);
        ButterKnife.bind(this);
        context=this;
        setGoneAdd(false,false,"");
        setTitle("课时签到");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        initdata();
    }

    /**
     * Reads the intent extras and closes the screen when the timetable entry or the logged-in user
     * is missing, because commit reads both. Otherwise it starts locating (or asks for the
     * permission first), prompts for location services and wires the text watcher.
     */
    private void initdata() {

        timeTableContent=getIntent().getParcelableExtra("infor");
        pos=getIntent().getIntExtra("pos",-1);

        // Drops the click listener that ButterKnife attached to sign_commit, so committing stays
        // impossible until a photo and text both exist.
        signCommit.setOnClickListener(null);

        if (timeTableContent==null){
           finish();
        }else {
            if (GetUser.getinstans().getuserinfor()!=null){
                userInfor=GetUser.getinstans().getuserinfor();
                locationManager=(LocationManager)getSystemService(Context.LOCATION_SERVICE);
                provider=LocationManager.NETWORK_PROVIDER;
                // When the permission is granted, locating starts now. Otherwise request code 121
                // sends the grant to onRequestPermissionsResult, which calls startLocate there.
                if (DataUtil.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION,this)){
                    startLocate();
                }else {
                    ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},121);
                }
                // Runs whatever the permission state is; openGPS lets the user reach the settings
                // screen with request code 115 or leave the activity.
                if (!isLocServiceEnable()){
                    openGPS();
                }
                signSigncontext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Mirrors the text on every edit so commit and onActivityResult can read
                        // it without querying the view.
                        contentstr=s.toString();
                        // Example: after a photo, typing "ok" turns the button blue and wires it;
                        // deleting the text again turns it grey and removes the listener.
                        if (file==null||s.toString().equals("")){
                            signCommit.setBackgroundColor(getResources().getColor(R.color.shen_huise));
                            signCommit.setOnClickListener(null);
                        }else {
                            signCommit.setBackgroundColor(getResources().getColor(R.color.bulue));
                            signCommit.setOnClickListener(SignClassAttendanceActivity.this::onViewClicked);
                        }
                    }
                    @Override
                    public void afterTextChanged(Editable s) { }
                });
            }else {
                finish();
            }
        }

    }
    /**
     * Creates and starts a location client that repeatedly delivers fixes to myListener. It is
     * reached from initdata when the permission is already held, or from the 121 permission
     * result.
     */
    private void startLocate(){
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类
        mLocationClient.registerLocationListener(myListener);
        //注册监听函数
        /////////开启位置//////////
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);//可选，设置定位模式
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；

        option.setScanSpan(2000);//可选，设置发起定位请求的间隔，int类型，单位ms

        // Address and POI results are needed because the listener builds weizhistr from getAddrStr
        // and the first POI name.
        option.setIsNeedAddress(true);//可选，设置是否使用地址信息

        option.setOpenGps(true);//可选，设置是否使用gps

        option.setLocationNotify(true);//可选，设置是否当gps有效时按照1S/1次频率输出GPS结果

        option.setIsNeedLocationDescribe(true);//可选，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到

        option.setIsNeedLocationPoiList(true);//可选，设置是否需要POI结果，可以在BDLocation.getPoiList里得到

        option.setIgnoreKillProcess(false);//可选，定位SDK内部是一个service，并放到了独立进程。//设置是否在stop的时候杀死这个进程

        option.SetIgnoreCacheException(false);//可选，设置是否收集CARSH信息

        option.setEnableSimulateGps(false);//可选，设置是否需要过滤GPS仿真结果

        option.setPriority(2);//设置定位优先级
        mLocationClient.setLocOption(option);
        // Fixes arrive on myListener from here until onDestroy stops the client.
        mLocationClient.start();
    }


    /**
     * Handles both the commit button and the photo button. It is reached through the ButterKnife
     * listeners and through the method references that initdata and onActivityResult attach to
     * signCommit.
     */
    @OnClick({R.id.sign_commit, R.id.sign_startsign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_commit:
                // Re-checks the photo even though the button is only wired when one exists, since
                // the camera may not have written the file.
                if (file==null||!file.exists()||contentstr.equals("")){
                    Toasty.info(context,"请拍一张现场图片吧~").show();
                }else {
                    commit();
                }
                break;
            case R.id.sign_startsign:
                // Storage is checked before camera. A missing one is requested with its own code
                // (123 or 122), and the 123 grant path goes on to the camera check, so the picture
                // is taken once both are held.
                if (DataUtil.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,this)){
                    if (DataUtil.checkPermission(Manifest.permission.CAMERA,this)){
                        // Request code 111 is the one onActivityResult matches to load the
                        // preview.
                        file=DataUtil.takePicture(SignClassAttendanceActivity.this,111);
                    }else {
                        ActivityCompat.requestPermissions(SignClassAttendanceActivity.this, new String[]{Manifest.permission.CAMERA},122);
                    }
                }else {
                    ActivityCompat.requestPermissions(SignClassAttendanceActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},123);
                }

                break;
        }
    }
    /**
     * Compresses the photo, Base64-encodes it, and posts it with the text, coordinates, address
     * and timetable keys. On a "0" response type it opens the success dialog; the progress dialog
     * is dismissed for every response.
     */
    public void commit(){
        if (file!=null&&file.exists()){
            showdialog("正在上传图片");
            // The compressed copy, not the original photo, is what gets read and sent.
            File compressedFile=CompressHelper.getDefault(context).compressToFile(file);

            String fileBuffer = "";
            try {
                FileInputStream in = new FileInputStream(compressedFile);
                // The buffer is sized to the whole compressed file, and Base64.DEFAULT inserts
                // line breaks into the encoded text.
                byte[] buffer = new byte[(int)compressedFile.length()];
                in.read(buffer);
                in.close();
                fileBuffer = Base64.encodeToString(buffer, Base64.DEFAULT);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // If any of the three is null, all three are reset together so the form still receives
            // non-null values.
            if (Latitude==null||Longitude==null||weizhistr==null){
                Latitude="";
                Longitude="";
                weizhistr="未获取到位置";
            }

            // Each value is paired with a key by index 0 to 8 of CourseAttd_Arr, so the order of
            // these add calls must follow that array.
            FormBody requestBodyPost = new FormBody.Builder()
                    .add(OkHttpConstparas.CourseAttd_Arr[0], userInfor.getRelKey())
                    .add(OkHttpConstparas.CourseAttd_Arr[1], contentstr)
                    .add(OkHttpConstparas.CourseAttd_Arr[2], Longitude)
                    .add(OkHttpConstparas.CourseAttd_Arr[3], Latitude)
                    .add(OkHttpConstparas.CourseAttd_Arr[4], weizhistr)
                    .add(OkHttpConstparas.CourseAttd_Arr[5], fileBuffer)
                    .add(OkHttpConstparas.CourseAttd_Arr[6], timeTableContent.getCTKey())
                    .add(OkHttpConstparas.CourseAttd_Arr[7], timeTableContent.getCTCount())
                    .add(OkHttpConstparas.CourseAttd_Arr[8], timeTableContent.getCT_week())
                    .build();
            OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.CourseAttd, requestBodyPost, new OkHttpNetWork.ReturnStr() {
                @Override
                public void setStr(String result, String type, String message,String data) {
                    // Dismissed before the type check so the progress dialog closes on failures
                    // too.
                    dismissDialog();
                    Log.i("hcc","sign=="+result);
                    // Only type "0" leads to parsing and the success dialog; any other type just
                    // closes the progress dialog.
                    if (type.equals("0")){
                        try {
                            JSONObject jsonObject=new JSONObject(result);
                            String time=jsonObject.optString("time");
                            String imageuri=jsonObject.optString("image");
                            if (imageuri==null){
                                imageuri=file.getAbsolutePath();
                            }
                            sucessdialog(time,message,imageuri);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            },context,true);
        }
    }

    /**
     * Shows a non-cancelable dialog with the server time and the current weizhistr. Its OK button
     * returns message, pos, imageuri and weizhistr with RESULT_OK and closes the activity.
     */
    public void sucessdialog(String time, String message,String imageuri){
        View view= LayoutInflater.from(context).inflate(R.layout.sign_sucesss_dialog,null);
        dia= DialogUIUtils.showCustomAlert(context,view,Gravity.CENTER,false,false).show();
        TextView signsuccess_time=(TextView)view.findViewById(R.id.sign_sucess_time);
        TextView signsuccess_weizhi=(TextView)view.findViewById(R.id.sign_sucess_weizhi);
        TextView signsuccess_ok=(TextView)view.findViewById(R.id.sign_sucess_ok);
        signsuccess_time.setText(time);
        // The layout's own text stays when no address was ever received.
        if (this.weizhistr!=null&&!this.weizhistr.equals("")){
            signsuccess_weizhi.setText(this.weizhistr);
        }
        signsuccess_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
                // The caller reads these extras as "result", "pos", "uri" and "adr".
                Intent intent=new Intent();
                intent.putExtra("result",message);
                intent.putExtra("pos",pos);
                intent.putExtra("uri",imageuri);
                intent.putExtra("adr",weizhistr);
                setResult(RESULT_OK,intent);
                finish();

            }
        });

    }
    @Override
    protected void onDestroy() {
        // The client exists only if startLocate ran, so it is null when location permission was
        // never granted.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Each request code resumes its own step: 121 starts locating, 122 takes the picture, and 123
     * goes on to the camera check, which may request 122 next. A denial only shows a toast, so the
     * user must tap again after enabling the permission in settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode==121){
            if (grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED) {
                startLocate();
            } else {
                Toasty.error(context, "你的位置权限已经被禁止,到设置开启之后再进行使用").show();
            }
        }else if (requestCode==122){
            if (grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED) {
                file=DataUtil.takePicture(SignClassAttendanceActivity.this,111);
            } else {
                Toasty.error(context, "你的照相权限已经被禁止,到设置开启之后再进行使用").show();
            }
        }else if (requestCode==123){
            if (grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED) {
                if (DataUtil.checkPermission(Manifest.permission.CAMERA,this)){
                    file=DataUtil.takePicture(SignClassAttendanceActivity.this,111);
                }else {
                    ActivityCompat.requestPermissions(SignClassAttendanceActivity.this, new String[]{Manifest.permission.CAMERA},122);
                }
            } else {
                Toasty.error(context, "你的存储权限已经被禁止,到设置开启之后再进行使用").show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-cancelled camera result with a file shows the preview and, when text already
        // exists, enables commit.
        if (requestCode==111&&resultCode!=RESULT_CANCELED){
            if (file!=null) {
                Glide.with(context).load(file).error(R.drawable.sign_startsign).
                        placeholder(R.drawable.sign_startsign).
                        into(signStartsign);
                if (!contentstr.equals("")){
                    signCommit.setBackgroundColor(getResources().getColor(R.color.bulue));
                    signCommit.setOnClickListener(SignClassAttendanceActivity.this::onViewClicked);
                }
            }else if (requestCode==111){
                file=null;
                signCommit.setBackgroundColor(getResources().getColor(R.color.shen_huise));
                signCommit.setOnClickListener(null);
                Glide.with(context).load(R.drawable.sign_startsign).
                        into(signStartsign);
            }
        }
        // Coming back from the settings screen with location services still off prompts again, so
        // the user stays in this loop until they enable it or cancel.
        if (requestCode==115&&!isLocServiceEnable()){
            openGPS();
        }
    }

    // 提示打开GPS
    public void openGPS() {
        // Cancelling closes the activity, so check-in cannot go on without location services.
        MyAlertDialog.GetMyAlertDialog().showalert(context, "", "签到需要您的位置信息，请开启位置信息", "去开启", "取消", new MyAlertDialog.RecallChoice() {
            @Override
            public void recall(Boolean istrue) {

                if (istrue) {
                    // 转到手机设置界面，用户设置GPS
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 115);
                }else {
                    finish();
                }

            }
        });
    }

    // 判断定位是否开启，GPS或者网络定位开启一个就认为是开启的
    public boolean isLocServiceEnable() {
        // A fresh LocationManager is looked up here, so this works before initdata assigns the
        // field.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return (gps || network);
    }
    /**
     * 实现实时位置回调监听
     */
    private class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            if (location.getAddrStr()==null){
                Log.i("hcc","loca=="+location.getAddrStr()+"   "+location.getLatitude()+"   "+location.getLongitude());

            }
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的常量定义部分
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(location.getTime());    //获取定位时间
            sb.append("\nerror code : ");
            sb.append(location.getLocType());    //获取定位类型
            sb.append("\nlatitude : ");
            sb.append(location.getLatitude());    //获取纬度信息
            sb.append("\nlontitude : ");
            sb.append(location.getLongitude());    //获取经度信息
            sb.append("\nradius : ");
            sb.append(location.getRadius());    //获取定位精准度
            // Coordinates are converted with string concatenation, so they are never null and
            // replace the previous values on every callback.
            Latitude=location.getLatitude()+"";
            Longitude=location.getLongitude()+"";
            if (location.getLocType() == BDLocation.TypeGpsLocation){

                // GPS定位结果
                sb.append("\nspeed : ");
                sb.append(location.getSpeed());    // 单位：公里每小时
                sb.append("\nsatellite : ");
                sb.append(location.getSatelliteNumber());    //获取卫星数
                sb.append("\nheight : ");
                sb.append(location.getAltitude());    //获取海拔高度信息，单位米
                sb.append("\ndirection : ");
                sb.append(location.getDirection());    //获取方向信息，单位度
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());    //获取地址信息
                sb.append("\ndescribe : ");
                sb.append("gps定位成功");

            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation){
                // 网络定位结果
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                //运营商信息
                sb.append("\noperationers : ");
                sb.append(location.getOperators());
                sb.append("\ndescribe : ");
                sb.append("网络定位成功");
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                // 离线定位结果
                sb.append("\ndescribe : ");
                sb.append("离线定位成功，离线定位结果也是有效的");
            } else if (location.getLocType() == BDLocation.TypeServerError) {
                sb.append("\ndescribe : ");
                sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                sb.append("\ndescribe : ");
                sb.append("网络不同导致定位失败，请检查网络是否通畅");
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                sb.append("\ndescribe : ");
                sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
            }
            sb.append("\nlocationdescribe : ");
            sb.append(location.getLocationDescribe());    //位置语义化信息
            List<Poi> list = location.getPoiList();    //POI数据
            if (list != null) {
                sb.append("\npoilist size = : ");
                sb.append(list.size());
                for (Poi p : list) {
                    sb.append("\npoi= : ");
                    sb.append(p.getId() + " " + p.getName() + " " + p.getRank());
                }
            }

            // Example: address "X Road" with first POI "Library" gives "X RoadLibrary", with no
            // separator. An empty or null address keeps the previous weizhistr and label text.
            if (location.getAddrStr() != null && !location.getAddrStr().equals("")) {
                weizhistr=location.getAddrStr();
                if (list != null && list.size()>0){
                    weizhistr+=list.get(0).getName();
                }
                signWeizhi.setText(weizhistr);
            }

        }


    }
}
