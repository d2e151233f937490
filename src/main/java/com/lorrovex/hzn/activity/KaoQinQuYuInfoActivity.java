/*
 * Shows or records an attendance area on a Baidu map, in the mode named by the "info" extra. Show
 * mode parses the bean's stored JSON coordinates and draws them once. Map mode appends a point for
 * each map or POI tap. Location mode appends a location fix every 30 seconds while recording is
 * on. All added points go into the shared points list, and initMap redraws it as a marker, a line
 * or a polygon according to the count. pushData uploads at least three points under a name the
 * user types, then returns RESULT_OK. Location permission must be granted before the views and
 * data are set up.
 */
package com.lorrovex.hzn.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.KaoQinAreaBean;
import com.lorrovex.hzn.bean.MapIngLat;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.FormBody;

public class KaoQinQuYuInfoActivity extends BaseActivity {

    /**
     * These three values must match the strings the list screen passes in the "info" extra.
     */
    public static final String FLAG_LOCATION = "行走绘制";
    public static final String FLAG_MAP = "地图绘制";
    public static final String FLAG_SHOW = "显示";
    private TextView tvStartStop, tvSaveUp;
    private MapView mapView;
    private BaiduMap baiduMap;
    private String nowFlag = "";
    /**
     * isAdd is false only in show mode. isFastLocation makes initMap centre the map just once, on
     * its first call.
     */
    private boolean isAdd = true, isFastLocation = true;
    /**
     * Controls whether location fixes are recorded as points, or only used once to centre the map
     * before the client is stopped.
     */
    private boolean isStartLocation = false;
    private View vAdd;
    private KaoQinAreaBean kaoQinAreaBean;
    /**
     * Read by the drawing thread that initMap starts, while the main thread may append to it.
     */
    private final CopyOnWriteArrayList<LatLng> points = new CopyOnWriteArrayList<>();
    public LocationClient mLocationClient = null;
    private MyLocationListener myLocationListener;
    /**
     * Time of the last back-press warning, used by onBackPressed for the two-second exit window.
     */
    private long nowTime = 0l;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaoqin_infor);
        nowFlag = getIntent().getStringExtra("info");
        // Returning early leaves mapView unset, which is why the lifecycle methods check it for
        // null.
        if (nowFlag == null || nowFlag.equals("")) {
            Toast.makeText(getApplicationContext(), "数据异常", Toast.LENGTH_LONG).show();
            return;
        }
        // This bean is only required in show mode; in the add modes it may be null.
        kaoQinAreaBean = getIntent().getParcelableExtra("data");
        if (nowFlag.equals(FLAG_SHOW)) {
            //显示数据，非添加
            isAdd = false;
            //校验
            if (kaoQinAreaBean == null) {
                Toast.makeText(getApplicationContext(), "数据异常", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // Views and data are set up only once permission is held; otherwise the request with code
        // 121 ends in onRequestPermissionsResult, which runs the same two steps if permission is
        // granted.
        if (DataUtil.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, this)) {
            initView();
            initData();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 121);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 121) {
            // On denial, nothing is initialised and only an error toast appears.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initView();
                initData();
            } else {
                Toasty.error(KaoQinQuYuInfoActivity.this, "你的位置权限已经被禁止" +
                        ",到设置开启之后再进行使用").show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null)
            mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null)
            mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null)
            mapView.onDestroy();
        if (baiduMap != null)
            baiduMap.setMyLocationEnabled(false);
        // Unregisters the listener and stops the client, so no fixes arrive after the activity is
        // gone.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
        }
    }

    private void initView() {
        mapView = findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(18));
        vAdd = findViewById(R.id.v_add);
        tvStartStop = findViewById(R.id.tv_start_stop);
        tvSaveUp = findViewById(R.id.tv_save_up);
        // The location client exists only after initNowLocation, which runs only in the add modes,
        // so in show mode the button does nothing. Starting resumes the 30-second fixes as
        // recorded points; stopping halts them.
        tvStartStop.setOnClickListener(view -> {
            if (mLocationClient == null) return;
            if (isStartLocation) {
                Toast.makeText(this, "停止录制线路", Toast.LENGTH_LONG).show();
                tvStartStop.setText("开始录制线路");
                isStartLocation = false;
                mLocationClient.stop();
            } else {
                Toast.makeText(this, "开始录制线路，每30秒采集一次坐标", Toast.LENGTH_LONG).show();
                tvStartStop.setText("停止录制");
                isStartLocation = true;
                mLocationClient.start();
            }
        });
        tvSaveUp.setOnClickListener(view -> pushData());
        // In add mode, the add panel is shown, and the start/stop button appears only in location
        // mode. In show mode, the "编辑" text button toggles the panel between visible and gone.
        if (isAdd) {
            setGoneAdd(false, false, "");
            setTitle("新增区域");
            vAdd.setVisibility(View.VISIBLE);
            if (nowFlag.equals(FLAG_LOCATION))
                tvStartStop.setVisibility(View.VISIBLE);
        } else {
            setGoneAdd(false, true, "编辑");
            setTitle(kaoQinAreaBean.getAreaName());
            setaddTextlistener(() -> {
                if (vAdd.getVisibility() == View.GONE) {
                    vAdd.setVisibility(View.VISIBLE);
                } else {
                    vAdd.setVisibility(View.GONE);
                }
            });
        }
        // Back is routed through onBackPressed so that its double-press guard also applies to the
        // title back button.
        setback(this::onBackPressed);
    }

    private void initData() {
        // Both add modes start location so that the first fix can centre the map; map mode also
        // listens for taps.
        if (isAdd) {
            //添加
            initOnMapClick();
            initNowLocation();
        } else {
            initNowData();
        }
    }

    private void initNowData() {
        if (kaoQinAreaBean == null) return;
        // The area data is expected to be a JSON array of MapIngLat; a null or empty result shows
        // a toast and draws nothing.
        List<MapIngLat> list = new Gson().fromJson(kaoQinAreaBean.getAreaData(),
                new TypeToken<List<MapIngLat>>() {
                }.getType());
        if (list == null || list.size() == 0) {
            Toast.makeText(getApplicationContext(), "未获取到区域数据", Toast.LENGTH_LONG).show();
            return;
        }
        LatLng[] latLngs = new LatLng[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // LatLng takes latitude first, then longitude.
            latLngs[i] = new LatLng(list.get(i).getLat(), list.get(i).getLng());
        }
        initMap(true, latLngs);
    }

    private void initOnMapClick() {
        // Only map mode registers this listener; each map tap or POI tap appends one point and
        // redraws.
        if (nowFlag.equals(FLAG_MAP)) {
            //监听地图点击
            baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    initMap(true, latLng);
                }

                @Override
                public void onMapPoiClick(MapPoi mapPoi) {
                    initMap(true, mapPoi.getPosition());
                }
            });
        }
    }

    private void initNowLocation() {
        try {
            if (mLocationClient == null) {
                // The client is created and configured once: GPS is on, coordinates are in bd09ll,
                // and the scan span is 30000 ms, giving one fix every 30 seconds.
                this.mLocationClient = new LocationClient(this);
                LocationClientOption mOption = new LocationClientOption();
                mOption.setOpenGps(true);
                mOption.setCoorType("bd09ll");
                mOption.setScanSpan(30000);
                mLocationClient.setLocOption(mOption);
                myLocationListener = new MyLocationListener();
                mLocationClient.registerLocationListener(myLocationListener);
            }
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
            Toasty.error(this, "初始化定位失败: " + e.getMessage()).show();
        }
    }

    /**
     * With isPointShow true, the given points are appended to points and the whole list is
     * redrawn. With false, nothing is drawn, and the only possible effect is the first-call map
     * centring.
     */
    private void initMap(boolean isPointShow, LatLng... latLngs) {
        if (latLngs == null || latLngs.length == 0)
            return;
        if (isPointShow) {
            // Clearing first means the new shape, built from the full list, replaces the previous
            // one rather than stacking on it.
            baiduMap.clear();   //清除覆盖物
            this.points.addAll(Arrays.asList(latLngs));
            new Thread(() -> {
                OverlayOptions overlayOptions;
                // One point is drawn as a marker, two as a polyline, and three or more as a filled
                // polygon; for example, the third map tap turns the line into a polygon.
                switch (points.size()) {
                    case 1: {
                        overlayOptions = new MarkerOptions().position(points.get(0))
                                .icon(BitmapDescriptorFactory
                                        .fromResource(R.mipmap.icon_location_i));
                    }
                    break;
                    case 2: {
                        OverlayOptions mp = new PolylineOptions().points(points).width(2)
                                .color(0xAA3498DB);
                        overlayOptions = mp;
                    }
                    break;
                    default: {
                        OverlayOptions mp = new PolygonOptions().points(points)
                                .fillColor(0xAA3498DB).stroke(new Stroke(1, 0x3498DB));
                        overlayOptions = mp;
                    }
                    break;
                }
                //在地图上添加该图层
                baiduMap.addOverlay(overlayOptions);
            }).start();
        }
        if (isFastLocation) {
            //首次移动地图中心
            isFastLocation = false;
            // The index is half the count, or 1 when that half is 0; for example, 5 points centre
            // on index 2. A single point would give index 1, but the ternary below uses latLngs[0]
            // in that case.
            int index = latLngs.length / 2 == 0 ? 1 : latLngs.length / 2;
            baiduMap.setMapStatus(MapStatusUpdateFactory
                    .newLatLng(latLngs.length == 1 ? latLngs[0] : latLngs[index]));
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press with collected points only warns and records the time; a second
        // press within two seconds exits. For example, a press at 10000 ms followed by one at
        // 11500 ms exits, because 11500 is not greater than 12000.
        if (isAdd && points != null && points.size() > 0 && System.currentTimeMillis() > nowTime + 2000) {
            nowTime = System.currentTimeMillis();
            Toast.makeText(this, "当前已有采集数据，再按一次退出...", Toast.LENGTH_LONG).show();
            return;
        }
        super.onBackPressed();
    }

    private void pushData() {
        // A polygon needs at least three points, so fewer than three blocks the upload.
        if (this.points == null || this.points.size() < 3) {
            Toast.makeText(this, "请绘制3个以上的点...", Toast.LENGTH_LONG).show();
            return;
        }
        List<MapIngLat> mapIngLats = new ArrayList<>();
        for (LatLng latLng : this.points) {
            // The MapIngLat constructor is given longitude first, then latitude.
            mapIngLats.add(new MapIngLat(latLng.longitude, latLng.latitude));
        }
        // Asks for the area name, then posts the rel key, a fixed type "1", the name, and the
        // points as a JSON array.
        MyAlertDialog.GetMyAlertDialog()
                .showaEditlert(this, "请输入区域名称",
                        "", "",
                        "确认", "取消",
                        (resultBool, resultStr) -> {
                            if (resultBool) {
                                showdialog("正在上传数据...");
                                FormBody formBody = new FormBody.Builder().add(OkHttpConstparas.
                                        UploadAttdArea_Arr[0], GetUser.getinstans().
                                        getuserinfor().getRelKey())
                                        .add(OkHttpConstparas.UploadAttdArea_Arr[1], "1")
                                        .add(OkHttpConstparas.UploadAttdArea_Arr[2], resultStr)
                                        .add(OkHttpConstparas.UploadAttdArea_Arr[3],
                                                new Gson().toJson(mapIngLats))
                                        .build();
                                OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.
                                                UploadAttdArea, formBody,
                                        (request, respondCode, result,
                                         jsonResult) -> {
                                            dismissDialog();
                                            // Code "0" sets RESULT_OK, which makes the list screen
                                            // reload; any other code shows the server's result
                                            // text.
                                            if (respondCode.equals("0")) {
                                                Toasty.success(KaoQinQuYuInfoActivity.this, "添加成功！").show();
                                                setResult(Activity.RESULT_OK);
                                                finish();
                                            } else {
                                                Toasty.error(KaoQinQuYuInfoActivity.this, result).show();
                                            }
                                        }, this, true);
                            }
                        });
    }

    /**
     * 定位监听
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        /**
         * A fix is used only when it differs from the last stored point. When not recording, it is
         * passed with isPointShow false, so it only centres the map, and the client is stopped
         * after this single fix.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            //地图未初始化时不处理新接收的位置
            if (location == null || mapView == null) {
                return;
            }
            if (points == null || points.size() <= 0 || points.get(points.size() - 1).longitude != location.getLongitude()
                    || points.get(points.size() - 1).latitude != location.getLatitude()) {
                initMap(isStartLocation, new LatLng(location.getLatitude(), location.getLongitude()));
                if (!isStartLocation) {
                    //只定位一次
                    mLocationClient.stop();
                }
            }
        }
    }


}
