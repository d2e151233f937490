/*
 * Runs a photo-plus-text attendance sign-in screen for the single stored user and the function
 * passed in the intent. Startup fetches sign counts, the assigned plan, the server clock and any
 * allowed sign areas, and starts periodic location updates. Each location fix is tested against
 * the area polygons and stores coordinates and an address text. A camera capture sets `file` and
 * typing sets `contentstr`. Commit needs both, compresses and Base64-encodes the photo, and posts
 * it with the text, coordinates, address and plan key. The success dialog then resets the screen
 * through initdata.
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
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.AreaSignInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.nanchen.compresshelper.CompressHelper;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import network.NetWorkBobyInfor;
import network.NetworkConstant;
import network.NetworkUtil;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * State is shared between the UI thread, server callbacks, location callbacks and a clock thread:
 * `file` and `contentstr` gate commit, the location fields feed the request, and `istime` keeps
 * the clock loop alive.
 */
public class SignActivity extends BaseActivity {
    /**
     * Mirrors the edit text on every change and must be non-empty before commit is allowed;
     * initdata resets it to empty.
     */
    String contentstr = "";
    ImageView signImageview;
    LinearLayout time_line;
    TextView commitTextview, signrecodeTextview, mysignTextview, allcountTextview, alldayTextview, todayTextview,
            weizhiTextview, net_time_text, planName;
    EditText signEditview;
    Context context;
    UserInfor userinfor;
    FunctionInfor functionInfor;
    /**
     * Photo target returned by DataUtil.takePicture; null means no photo yet. A retake deletes the
     * old file but keeps the reference, so later checks also test exists().
     */
    File file;
    Dialog dia;
    LocationManager locationManager;
    /**
     * Address text plus a chosen POI name, written by each accepted location fix. Commit sends it
     * and the success dialog shows it; commit swaps in a placeholder when it is empty.
     */
    String provider, weizhistr = "";
    LocationClient mLocationClient;

    /**
     * Coordinates as strings, empty until the first accepted fix; when sign areas exist, only
     * fixes inside an area overwrite them.
     */
    String Latitude = "";
    String Longitude = "";
    /**
     * isonplace holds the result of the latest polygon test; istime keeps the clock thread looping
     * until onDestroy clears it.
     */
    Boolean isonplace = false, istime = true;
    /**
     * Set only when the server returns at least one area; while true, commit also requires
     * isonplace.
     */
    Boolean isSignOnPlace = false;
    List<AreaSignInfor> list_area = new ArrayList<>();
    /**
     * Stays empty unless getplan returns a non-empty key; it is sent as the last commit field.
     */
    String planKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_layout);
        context = this;
        functionInfor = (FunctionInfor) getIntent().getParcelableExtra("func");
        // Only the first stored user is read, so the screen assumes exactly one saved login.
        List<UserInfor> list = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().limit(1)
                .list();
        // Returning here skips view lookup and every request, so the inflated layout stays inert.
        if (list == null || list.size() <= 0) {
            Toasty.info(context, "用户获取错误", 100, false).show();
            return;
        }

        userinfor = list.get(0);
        setGoneAdd(false, false, "");
        // Checked after the user lookup; without the function its module key, needed by initdata
        // and commit, is unavailable.
        if (functionInfor == null) {
            Toasty.info(context, "功能参数错误", 100, false).show();
            return;
        }

        setTitle(functionInfor.getModuleTitle());
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        provider = "network";
        // With permission already held, locating starts now; otherwise request code 121 is
        // answered in onRequestPermissionsResult, which starts locating on grant.
        boolean hasLocationPermission = DataUtil.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, this);
        if (!hasLocationPermission) {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 121);
        } else {
            startLocate();
        }


        // Must run before initdata and getsignplace, whose code and callbacks write to the views
        // found here.
        initview();   
        setonclik();
        initdata();
        getsignplace();
    }

    private void initview() {
        weizhiTextview = (TextView) findViewById(R.id.sign_weizhi);

        todayTextview = (TextView) findViewById(R.id.sign_today);
        alldayTextview = (TextView) findViewById(R.id.sign_allday);
        allcountTextview = (TextView) findViewById(R.id.sign_allcount);
        commitTextview = (TextView) findViewById(R.id.sign_commit);
        mysignTextview = (TextView) findViewById(R.id.sign_mysign);
        signrecodeTextview = (TextView) findViewById(R.id.sign_signrecode);
        signEditview = (EditText) findViewById(R.id.sign_signcontext);
        signImageview = (ImageView) findViewById(R.id.sign_startsign);
        time_line = (LinearLayout) findViewById(R.id.time_line);
        net_time_text = (TextView) findViewById(R.id.net_time);
        planName = (TextView) findViewById(R.id.plan_name);

        // Called only after planName is found, because its callback writes to that view.
        getplan();

        // The commit button is enabled only when a photo reference exists and the text is
        // non-empty. Clearing the text greys the button but leaves its listener attached; the
        // commit case re-checks both conditions itself.
        signEditview.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                contentstr = s.toString();

                if (file != null) {

                    if (!s.toString().equals("")) {
                        commitTextview.setBackgroundColor(getResources().getColor(R.color.bulue));
                        commitTextview.setOnClickListener(listener);
                    } else {
                        commitTextview.setBackgroundColor(getResources().getColor(R.color.shen_huise));
                    }

                } else {
                    commitTextview.setBackgroundColor(getResources().getColor(R.color.shen_huise));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Started last so net_time_text and time_line are already bound when the server time
        // arrives.
        getNetTime();
    }
    /**
     * Prompts for location services if they are off, then asks the server for the user's
     * attendance areas. On code "0" with at least one area, it turns on area checking and parses
     * each area's JSON point list into its AreaData_arr.
     */
    public void getsignplace(){
        
        if (!isLocServiceEnable()) {
            openGPS();

        }
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetAttdAreaByType_Arr[0],userinfor.getRelKey())
                .add(OkHttpConstparas.GetAttdAreaByType_Arr[1],"1")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAttdAreaByType,  body , new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String code, String msg, String data) {
                // Any other code turns area checking off, so commit no longer depends on the
                // device position.
                if(code.equals("0")){
                    list_area = new Gson().fromJson(data, new TypeToken<List<AreaSignInfor>>() {
                    }.getType());
                    if(list_area!=null&&list_area.size()>0){
                        isSignOnPlace=true;
                        weizhiTextview.setText("正在计算位置...");
                        for(int i=0;i<list_area.size();i++){
                            AreaSignInfor infor = list_area.get(i);
                            // An area with empty areaData gets no point list; the location
                            // listener then builds an empty polygon for it.
                            if(!infor.getAreaData().equals("")){
                                String areadata=infor.getAreaData();
                                List<AreaSignInfor.MyAreaData> areadata_arr = new Gson().fromJson(areadata, new TypeToken<List<AreaSignInfor.MyAreaData>>() {
                                }.getType());
                                if(areadata_arr!=null&&areadata_arr.size()>0){
                                    infor.setAreaData_arr(areadata_arr);
                                }
                            }
                        }
                        
                    }
                }else{
                    isSignOnPlace=false;
                }
            }
        },context,false);
    }

    private void setonclik() {

        signImageview.setOnClickListener(listener);
        mysignTextview.setOnClickListener(listener);
        signrecodeTextview.setOnClickListener(listener);
    }

    /**
     * One listener serves the photo button, the commit button and both record links. The commit
     * button gets it only once a photo and text exist.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.sign_startsign:// 开始签到

                    // Deleting the previous photo first means a cancelled retake leaves a missing
                    // file, which the commit check rejects.
                    if (file != null && file.exists()) {
                        file.delete();
                        Glide.with(context).load(R.drawable.sign_startsign).into(signImageview);
                    }
                    // Permissions are chained: storage (123), then camera (122), then capture with
                    // request 111. onRequestPermissionsResult continues the same chain after each
                    // grant.
                    if (!DataUtil.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, SignActivity.this)) {
                        ActivityCompat.requestPermissions(SignActivity.this,
                                new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 123);
                    } else {
                        if (!DataUtil.checkPermission(Manifest.permission.CAMERA, SignActivity.this)) {
                            ActivityCompat.requestPermissions(SignActivity.this,
                                    new String[] { Manifest.permission.CAMERA }, 122);

                        } else {
                            file = DataUtil.takePicture(SignActivity.this, 111);
                        }

                    }

                    break;

                case R.id.sign_commit:
                    // Needs an existing photo file and non-empty text. When areas were loaded, the
                    // latest location fix must also have been inside one of them.
                    if (file != null && file.exists() && !contentstr.toString().equals("")) {
                        if(isSignOnPlace){
                            if(isonplace){
                                commit();
                            } else{
                                Toasty.info(context, "请在规定区域内签到~").show();
                            }
                        }else{
                            commit();
                        }

                    } else {
                        Toasty.info(context, "请拍一张现场图片吧~").show();
                    }

                break;
                // Opens the user's own records, identified by teacher key and name with type
                // "key"; the records link below passes type "all" and no key.
                case R.id.sign_mysign:
                    intent = new Intent(context, SignList.class);
                    intent.putExtra("func", functionInfor);
                    intent.putExtra("type", "key");
                    intent.putExtra("key", userinfor.getTeaKey());
                    intent.putExtra("name", userinfor.getTeaName());
                    startActivity(intent);
                break;
                case R.id.sign_signrecode:
                    intent = new Intent(context, SignList.class);
                    intent.putExtra("func", functionInfor);
                    intent.putExtra("type", "all");
                    startActivity(intent);
                break;
            }
        }
    };

    /**
     * Resets the form to its no-photo, no-text state, then reloads the counts. Runs at startup and
     * again after the success dialog is confirmed.
     */
    public void initdata() {
        file = null;
        commitTextview.setBackgroundColor(getResources().getColor(R.color.shen_huise));
        commitTextview.setOnClickListener(null);
        Glide.with(context).load(R.drawable.sign_startsign).into(signImageview);
        contentstr = "";
        // Clearing the text fires the watcher while `file` is already null, which keeps the button
        // grey.
        signEditview.setText("");
        showdialog("正在获取数据...");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetEmpAttdInfoCount_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetEmpAttdInfoCount_Arr[1], functionInfor.getModuleKey())
                .add(OkHttpConstparas.GetEmpAttdInfoCount_Arr[2], userinfor.getTeaKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetEmpAttdInfoCount,  body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String code, String msg, String data) {
                dismissDialog();
                if (code.equals("0")) {

                    try {
                        // The counts are read from the full response string, not from the `data`
                        // part.
                        JSONObject object = new JSONObject(str);
                        String today = object.optString("todaySignCount");
                        String allcout = object.optString("totalSignCount");
                        String allday = object.optString("totalDayCount");
                        todayTextview.setText(today);
                        allcountTextview.setText(allcout);
                        alldayTextview.setText(allday);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, context, true);

    }

    /**
     * Request 111 is the camera. A non-zero result (anything but RESULT_CANCELED) shows the photo
     * and enables commit if text exists. Request 115 is the return from location settings.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On cancel nothing changes here; whether a photo counts then depends on the file
        // existing, which commit checks.
        if (requestCode == 111 && resultCode != 0) {
            if (file != null) {
                Glide.with(context).load(file).error(R.drawable.sign_startsign)
                        .placeholder(R.drawable.sign_startsign).into(signImageview);
                if (!contentstr.equals("")) {
                    commitTextview.setBackgroundColor(getResources().getColor(R.color.bulue));
                    commitTextview.setOnClickListener(listener);
                }

            } else {
                if (requestCode == 111) {
                    file = null;
                    commitTextview.setBackgroundColor(getResources().getColor(R.color.shen_huise));
                    commitTextview.setOnClickListener(null);
                    Glide.with(context).load(R.drawable.sign_startsign).into(signImageview);
                }
            }

        }
        // Back from settings: the prompt repeats until a provider is on, then locating starts.
        if (requestCode == 115) {
            if (!isLocServiceEnable()) {
                openGPS();

            } else {

                startLocate();
            }
        }
    }

    /**
     * Each request asks for a single permission, so only the first grant result is examined: 121
     * location, 122 camera, 123 storage.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 121) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocate();
            } else {
                Toasty.error(context, "你的位置权限已经被禁止,到设置开启之后再进行使用").show();
            }
        } else if (requestCode == 122) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                file = DataUtil.takePicture(SignActivity.this, 111);
            } else {
                Toasty.error(context, "你的照相权限已经被禁止,到设置开启之后再进行使用").show();
            }

        } else if (requestCode == 123) {
            // A storage grant continues to the camera check, so one tap can lead through both
            // dialogs to the capture.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (!DataUtil.checkPermission(Manifest.permission.CAMERA, SignActivity.this)) {
                    ActivityCompat.requestPermissions(SignActivity.this,
                            new String[] { Manifest.permission.CAMERA }, 122);

                } else {
                    file = DataUtil.takePicture(SignActivity.this, 111);
                }

            } else {
                Toasty.error(context, "你的存储权限已经被禁止,到设置开启之后再进行使用").show();
            }

        }
    }

    /**
     * Compresses the photo, reads it whole and Base64-encodes it, then posts it with the sign
     * data. If reading fails, `str` stays empty and the request is still sent.
     */
    public void commit() {
        if (file != null && file.exists()) {
            showdialog("正在上传图片");
            File tofile = CompressHelper.getDefault(context).compressToFile(file);
            String str = "";
            FileInputStream fis;

            try {
                fis = new FileInputStream(tofile);
                // The buffer is sized from the compressed file length and filled by a single read
                // call.
                byte[] bytes = new byte[(int) tofile.length()];
                fis.read(bytes);
                fis.close();
                // Base64.DEFAULT inserts line breaks into the encoded text.
                str = Base64.encodeToString(bytes, Base64.DEFAULT);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if(Latitude==null||Longitude==null){
                Latitude="";
                Longitude="";
            }
            
            // The placeholder is assigned to the field itself, so the success dialog shows it too.
            if(TextUtils.isEmpty(weizhistr)){
                weizhistr="未获取到位置";
                
            }

            // Values follow the AddEmpAttd_Arr index order: user key, module key, text, image,
            // longitude, then latitude, address and plan key.
            FormBody body = new FormBody.Builder()
                    .add(OkHttpConstparas.AddEmpAttd_Arr[0], userinfor.getRelKey())
                    .add(OkHttpConstparas.AddEmpAttd_Arr[1], functionInfor.getModuleKey())
                    .add(OkHttpConstparas.AddEmpAttd_Arr[2], contentstr)
                    .add(OkHttpConstparas.AddEmpAttd_Arr[3], str)
                    .add(OkHttpConstparas.AddEmpAttd_Arr[4], Longitude)
                    .add(OkHttpConstparas.AddEmpAttd_Arr[5], Latitude)
                    .add(OkHttpConstparas.AddEmpAttd_Arr[6], weizhistr)
                    .add(OkHttpConstparas.AddEmpAttd_Arr[7], planKey)
                    .build();
            OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddEmpAttd,  body, new OkHttpNetWork.ReturnStr() {
                @Override
                public void setStr(String str, String code, String msg, String data) {
                    dismissDialog();
                    // Only code "0" opens the success dialog, using the "time" field of the full
                    // response; other codes just close the progress dialog.
                    if (code.equals("0")) {
                        try {
                            JSONObject object = new JSONObject(str);
                            String time = object.optString("time");
                            sucessdialog(time);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }, context, true);
        }
    }

    /**
     * Shows the server sign time and, when known, the address. OK dismisses the dialog and calls
     * initdata to prepare the next sign-in.
     */
    public void sucessdialog(String time) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.sign_sucesss_dialog, null);
        dia = DialogUIUtils.showCustomAlert(context, dialogView, Gravity.CENTER, false, false).show();

        TextView signtime = (TextView) dialogView.findViewById(R.id.sign_sucess_time);
        TextView signweizhi = (TextView) dialogView.findViewById(R.id.sign_sucess_weizhi);
        TextView ok = (TextView) dialogView.findViewById(R.id.sign_sucess_ok);
        signtime.setText(time);
         
        if(weizhistr!=null&&!weizhistr.equals("")){
            signweizhi.setText(weizhistr);
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
                initdata();
            }
        });

    }

    /**
     * Clearing istime ends the clock loop within one sleep interval, and stopping the client ends
     * the location callbacks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != dia) {
            dia.dismiss();
        }
        istime = false;
        if (null != mLocationClient) {
            mLocationClient.stop();
        }
    }

    /**
     * Each call creates and registers a new client that reports every 2000 ms. Address,
     * description and POI list are requested because onReceiveLocation ignores fixes without an
     * address and builds weizhistr from the address and POIs.
     */
    private void startLocate() {
        Log.i("hcc", "开始定位");
        mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
        newLocationlister myListener = new newLocationlister();
        mLocationClient.registerLocationListener(myListener);   
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        option.setCoorType("bd09ll");
        option.setScanSpan(2000);/* 设置发起定位请求的间隔时间为2000ms */
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);   
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        option.setPriority(2);
        mLocationClient.setLocOption(option);
        mLocationClient.start();  
    }

    /**
     * Ignores fixes without an address. When areas exist, an outside fix shows a red warning and
     * returns before storing anything, so the coordinates keep the last inside fix or stay empty.
     * An accepted fix stores the coordinates and rebuilds weizhistr.
     */
    class newLocationlister extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation loc) {
            Log.i("hcc", "loca222==   " + loc.getLatitude()
                    + "   " + loc.getLongitude() + "  type==" + loc.getLocType() + "  "+ loc.getLocationDescribe());
            if(loc.getAddrStr()==null){
                return;
            }
            if(isSignOnPlace){
                // Reset on every fix, so one fix outside clears an earlier inside result; the loop
                // stops at the first containing area.
                isonplace=false;
                for(AreaSignInfor infor:list_area){
                    List<LatLng> pts = new ArrayList<LatLng>();
                    if(infor.getAreaData_arr()!=null&&infor.getAreaData_arr().size()>0){
                        for(AreaSignInfor.MyAreaData data:infor.getAreaData_arr()){
                            LatLng point=new LatLng(data.getLat(),data.getLng());
                            pts.add(point);
                        }
                    }

                   
                    // The point is built as (latitude, longitude) to match how the area points are
                    // built from getLat and getLng.
                    boolean iswaiton = SpatialRelationUtil.isPolygonContainsPoint(pts, new LatLng(loc.getLatitude(), loc.getLongitude()));
                    if(iswaiton){
                        isonplace=true;
                        break;
                    }

                }
                if(!isonplace){
                    weizhiTextview.setText("不在考勤区域,不能签到");
                    weizhiTextview.setTextColor(getResources().getColor(R.color.red_feng));
                    return;
                } else{
                    weizhiTextview.setTextColor(getResources().getColor(R.color.ziticolor_huise99));
                }
            }
            Latitude=loc.getLatitude()+"";
            Longitude=loc.getLongitude()+"";
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(loc.getTime());
            sb.append("\nerror code : ");
            sb.append(loc.getLocType());
            sb.append("\nlatitude : ");
            sb.append(loc.getLatitude());
            sb.append("\nlontitude : ");
            sb.append(loc.getLongitude());
            sb.append("\nradius : ");
            sb.append(loc.getRadius());
            if (loc.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                sb.append("\nspeed : ");
                sb.append(loc.getSpeed());// 单位：公里每小时
                sb.append("\nsatellite : ");
                sb.append(loc.getSatelliteNumber());
                sb.append("\nheight : ");
                sb.append(loc.getAltitude());// 单位：米
                sb.append("\ndirection : ");
                sb.append(loc.getDirection());// 单位度
                sb.append("\naddr : ");
                sb.append(loc.getAddrStr());
                sb.append("\ndescribe : ");
                sb.append("gps定位成功");

            } else if (loc.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                sb.append("\naddr : ");
                sb.append(loc.getAddrStr());
                // 运营商信息
                sb.append("\noperationers : ");
                sb.append(loc.getOperators());
                sb.append("\ndescribe : ");
                sb.append("网络定位成功");
            } else if (loc.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                sb.append("\ndescribe : ");
                sb.append("离线定位成功，离线定位结果也是有效的");
            } else if (loc.getLocType() == BDLocation.TypeServerError) {
                sb.append("\ndescribe : ");
                sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
            } else if (loc.getLocType() == BDLocation.TypeNetWorkException) {
                sb.append("\ndescribe : ");
                sb.append("网络不同导致定位失败，请检查网络是否通畅");
            } else if (loc.getLocType() == BDLocation.TypeCriteriaException) {
                sb.append("\ndescribe : ");
                sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
            }
            sb.append("\nlocationdescribe : ");
            sb.append(loc.getLocationDescribe());// 位置语义化信息
            List<Poi> list = loc.getPoiList();// POI数据
            // Starts from the address and appends one POI name: the first whose name contains "学",
            // otherwise the first in the list. Example: POIs ["Park", "X学校"] give index 1, so
            // weizhistr becomes the address followed by "X学校".
            weizhistr = loc.getAddrStr();
            if (list != null&&list.size()>0) {
                int shownPoiIndex  = 0;
                for (int i = 0; i < list.size(); i++) {
                    Poi p = list.get(i);
                    if(p.getName().indexOf("学")!=-1){
                        shownPoiIndex = i;
                        break;
                    }
                }
                Poi p = list.get(shownPoiIndex);
                weizhistr+=p.getName();
            }
            weizhiTextview.setText(weizhistr);

        }
    }


    /**
     * True when either the GPS or the network provider is enabled; both must be off to trigger the
     * prompt.
     */
    public boolean isLocServiceEnable() {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER); // 判断GPS是否打开
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);// 判断网络是否打开
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * Confirming opens the location settings with request 115, which onActivityResult re-checks.
     * Declining closes the screen, since signing depends on location.
     */
    public void openGPS() {
        MyAlertDialog.GetMyAlertDialog().showalert(context, "", "签到需要您的位置信息，请开启位置信息", "去开启", "取消", new MyAlertDialog.RecallChoice() {

            @Override
            public void recall(Boolean istrue) {

                if (istrue) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                    startActivityForResult(intent, 115);
                } else {
                    finish();
                }

            }
        });
    }

    /**
     * Requests the server time through action 0 of "Common" with one empty parameter. On ret_code
     * 0 it parses "time" and starts the on-screen clock with it.
     */
    private void getNetTime() {
        NetWorkBobyInfor netbody = new NetWorkBobyInfor();
        netbody.setAction(0);
        netbody.setIpaddress("Common");
        netbody.setISshowDialog(false);
        netbody.setParameters(NetworkConstant.Common_arr_a0);
        netbody.setParameters_value(new String[] {  
                ""
        });
        netbody.setCallBack(new NetWorkBobyInfor.CallBack() {
            @Override
            public void setresult(int ret_code, String msg) {
                if (ret_code == 0) {
                    try {
                        JSONObject obj = new JSONObject(msg);
                        String time = obj.getString("time");
                        setCalendar(time);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        NetworkUtil.func_get(netbody);
    }

    /**
     * Converts the server time to milliseconds once, then a background thread advances it by 1000
     * per loop instead of reading the device clock. The display follows server time, formatted for
     * GMT+8 without zero padding. Example: 09:05:03 shows as "9:5:3".
     */
    private void setCalendar(String nettime) {
        final Calendar c = Calendar.getInstance();
        time_line.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {

            @Override
            public void run() {
                final Long l = DataUtil.getTimeBydate(nettime);
                Long newtime = l;
                // Exits only after onDestroy sets istime false; UI updates are posted through
                // runOnUiThread because this runs off the main thread.
                while (istime) {
                    c.setTimeInMillis(newtime);
                    c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                    final String mYear = String.valueOf(c.get(Calendar.YEAR));
                    // Calendar.MONTH is zero-based, hence the +1.
                    final String mMonth = String.valueOf(c.get(Calendar.MONTH) + 1);// 获取当前月份
                    final String mDay = String.valueOf(c.get(Calendar.DATE));// 获取当前月份的日期号码
                    final String mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
                    final String mHour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));// 时
                    final String mMinute = String.valueOf(c.get(Calendar.MINUTE));// 分
                    final String mSecond = String.valueOf(c.get(Calendar.SECOND));// 秒
                    Log.i("hcc", "newtime==" + mYear + " " + mMonth + " " + mDay + " " + mHour + " " + mMinute + " " + mSecond);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            net_time_text.setText(
                                    mYear + '-' + mMonth + '-' + mDay + " " + mHour + ":" + mMinute + ":" + mSecond);
                        }
                    });
                    try {
                        Thread.sleep(1000);
                        // Skipped when the sleep is interrupted, so that iteration shows the same
                        // second again.
                        newtime += 1000;

                    } catch (InterruptedException e) {

                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }

    /**
     * Posts the user's relKey to action 3 of "Employee" and reads the name and key from the "data"
     * object. The key is kept for commit and the name is shown. A missing field throws
     * JSONException, leaving planKey empty and planName hidden.
     */
    private void getplan() {
        NetWorkBobyInfor netbody = new NetWorkBobyInfor();
        netbody.setAction(3);
        netbody.setIpaddress("Employee");
        netbody.setISshowDialog(false);
        netbody.setParameters(NetworkConstant.Employee_arr_a3);
        netbody.setParameters_value(new String[] { userinfor.getRelKey()});
        netbody.setCallBack(new NetWorkBobyInfor.CallBack() {
            @Override
            public void setresult(int ret_code, String msg) {

                if (ret_code == 0) {
                    try {
                        JSONObject obj = new JSONObject(msg);
                        JSONObject info = obj.getJSONObject("data");
                        String name =info.getString("name");
                        String key =info.getString("key");
                       
                        if(!TextUtils.isEmpty(key)){
                            planKey = key;
                        }
                        if(!TextUtils.isEmpty(name)){
                            planName.setVisibility(View.VISIBLE);
                            planName.setText(name);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
             
                }
            }
        });
        NetworkUtil.func_post(netbody);
    }
  
}
