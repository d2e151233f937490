/*
 * Shows a map for a card device in one of three modes: it steps through a list of reported
 * location points, or it lets the user draw a geofence (circle, rectangle or polygon) and submit
 * it with a name, a type and one daily time window. init reads the "function" intent extra
 * ("locate", "modify" or "add") and loads the extras that mode needs. initView then sets which
 * views are visible and what the map first shows, and initListener wires the buttons and the map
 * click handler. Drawing works as a small state machine: graph picks the shape, isDraw arms it,
 * circleIndex, rectIndex or polygonIndex count clicks, and the circle, rect or polygon field holds
 * the live overlay. On submit that overlay is read back into a gps JSON array and sent by
 * setElectronSchoolCardFence, which closes the screen when the response code is 0.
 */
package com.lorrovex.hzn.ui.activity.ElectronSchoolCard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.ServiceSettings;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ElectronSchoolCardFenceBean;
import com.example.skapplication.Bean.ElectronSchoolCardLocateBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActivityElectronschoolcardMapBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.PermissionHelper;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;

/*
* 电子校牌地图 
* */
public class ElectronSchoolCardMapActivity extends BaseActivity {

    private ActivityElectronschoolcardMapBinding viewBinding; //绑定
    /**
     * Mode chosen by the launcher: "locate", "modify" or "add". It decides which extras are read,
     * which views show and which listeners are wired.
     */
    private String function; //功能
    private String imei; //设备id
    /**
     * Only set in "modify" mode. Its key is copied into keyn, and its shape, points, radius, type
     * and first time period seed the form.
     */
    private ElectronSchoolCardFenceBean.ListDTO dto; //围栏
    /**
     * Only set in "locate" mode. refreshPoint and getLocate read locateList.get(position), so
     * position must stay within 0..size-1; the up and down buttons keep it there.
     */
    private ArrayList<ElectronSchoolCardLocateBean.ListDTO> locateList; //定位列表
    private int position; //定位列表位置
    /**
     * The same MapView as viewBinding.mvEmMap, looked up by id. The lifecycle overrides forward to
     * it only when it is non-null.
     */
    private MapView mv_em_map = null; //地图
    private AMap aMap;
    /**
     * Live overlays, one per shape. Each drawing click replaces the object, except that a circle's
     * radius is updated in place. Submit reads the field that matches graph.
     */
    private com.amap.api.maps.model.Polygon polygon;
    private com.amap.api.maps.model.Polygon rect;
    private com.amap.api.maps.model.Circle circle;
    private CommonBottomSheet mapBottomSheet; //bottomsheet
    /**
     * Mirrors the drawer state through the drawer listener, so the option button can toggle the
     * drawer open or closed.
     */
    private boolean isOpen = false; //选择抽屉是否打开
    /**
     * Stays "" in "add" mode and holds the edited fence's key in "modify" mode. It is sent as
     * "key" in the request.
     */
    private String keyn = ""; //电子围栏key
    /**
     * "1", "2" or "3" once chosen. Submit rejects the initial "".
     */
    private String type = ""; //电子围栏类型
    /**
     * Also selects which branch the map click handler runs and which overlay field submit reads.
     */
    private String graph = ""; //电子围栏形式 1：圆形；2：矩形；3：多边形
    /**
     * Click counters for the shape being drawn. The Draw button resets the one for the current
     * shape to 0.
     */
    private int circleIndex = 0; //圆的index
    private int rectIndex = 0; //矩形的index
    private int polygonIndex = 0; //多边形的index
    private UserInfor userInfor; //用户信息
    /**
     * Set by Draw and cleared by Erase. Map clicks only add to a shape while it is true.
     */
    private boolean isDraw = false; //是否可绘制

    /**
     * Setup must run in this order. The user is loaded first (submit needs its relKey), then the
     * layout and mode extras, then the map privacy flags and MapView.onCreate, and only then
     * initView and initListener, which both use aMap.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //设置用户信息实体类
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            // The user table is queried again and its first row is taken as the current user.
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            // Returning here leaves the activity with no content view, no map and no listeners, so
            // nothing else in the screen can run.
            return;
        }
        /*检查权限*/
        PermissionHelper.request(this, PermissionHelper.Permissions.ACCESS_FINE_LOCATION, () -> {
        });
        //ViewBinding生成的绑定类
        viewBinding = ActivityElectronschoolcardMapBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // This extra must be present: switching on a null String throws NullPointerException. An
        // unrecognised value simply loads no extras.
        function = getIntent().getStringExtra("function");
        switch (function) {
            case "locate":
                locateList = getIntent().getParcelableArrayListExtra("locateList");
                // The starting index defaults to 0 when the extra is absent.
                position = getIntent().getIntExtra("position", 0);
                break;
            case "modify":
                imei = getIntent().getStringExtra("imei");
                // "modify" needs the fence extra, because its key is dereferenced on the next
                // line.
                dto = (ElectronSchoolCardFenceBean.ListDTO) getIntent().getSerializableExtra("fence");
                keyn = dto.getKey();
                break;
            case "add":
                imei = getIntent().getStringExtra("imei");
                break;
        }
        /*初始化地图*/
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);

        mv_em_map = findViewById(R.id.mv_em_map);
        //创建地图
        viewBinding.mvEmMap.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    public void initView() {
        // aMap is fetched only once, and compass on with zoom buttons off is set that one time.
        // The custom enlarge and narrow buttons replace the zoom controls.
        if (aMap == null) {
            aMap = viewBinding.mvEmMap.getMap();
            UiSettings mUiSettings = aMap.getUiSettings();
            mUiSettings.setCompassEnabled(true); //罗盘
            mUiSettings.setZoomControlsEnabled(false); ////取消默认缩放按钮的显示
        }
        // Locking closed disables swipe gestures. The drawer is then only opened from code,
        // through the option button.
        viewBinding.dlEmDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        switch (function) {
            case "locate":
                viewBinding.llEmInfo.setVisibility(View.VISIBLE);
                viewBinding.llEmOption.setVisibility(View.GONE);
                viewBinding.ivEmOption.setVisibility(View.GONE);
                viewBinding.ivEmDraw.setVisibility(View.GONE);
                viewBinding.ivEmErase.setVisibility(View.GONE);
                viewBinding.tvEmSubmit.setVisibility(View.GONE);
                viewBinding.tvEmTitle.setText("定位点");
                // Fills the info panel for the starting point and moves the camera onto it.
                refreshPoint(); //刷新定位点的内容
                break;
            case "modify":
                // Needs at least one gps point on the fence, or get(0) throws.
                getPolygon(dto.getGps().get(0)); //移动视角到围栏的第一个点
                viewBinding.llEmInfo.setVisibility(View.GONE);
                viewBinding.llEmOption.setVisibility(View.VISIBLE);
                viewBinding.ivEmOption.setVisibility(View.VISIBLE);
                viewBinding.ivEmDraw.setVisibility(View.VISIBLE);
                viewBinding.ivEmErase.setVisibility(View.VISIBLE);
                viewBinding.etEmName.setText(dto.getFenceName()); //名称
                // Redraws the saved fence and stores it in circle, rect or polygon. Submitting
                // without redrawing therefore resends the existing shape.
                drawGraph(dto.getFenceShape(), dto); //绘制图形
                // The int fields are turned into strings so they match the "1".."3" values set by
                // the selector buttons.
                type = String.valueOf(dto.getType());
                refreshType(); //刷新选择的类型
                graph = String.valueOf(dto.getFenceShape());
                refreshGraph(); //刷新选择的形式
                viewBinding.tvEmTitle.setText("修改围栏");
                // Only the first time period is shown, and submit sends back a single period.
                viewBinding.tvEmStart.setText(dto.getTimeperiod().get(0).getBeginTime()); //开始时间
                viewBinding.tvEmEnd.setText(dto.getTimeperiod().get(0).getEndTime()); //结束时间
                break;
            case "add":
                // Turns on the my-location display so the user can draw around where they are. No
                // overlay is drawn in this mode.
                getMyLocate(); //获取本地位置
                viewBinding.llEmInfo.setVisibility(View.GONE);
                viewBinding.llEmOption.setVisibility(View.VISIBLE);
                viewBinding.ivEmOption.setVisibility(View.VISIBLE);
                viewBinding.ivEmDraw.setVisibility(View.VISIBLE);
                viewBinding.ivEmErase.setVisibility(View.VISIBLE);
                viewBinding.tvEmTitle.setText("新增围栏");
                break;
        }
    }

    public void initListener() {
        /*返回图标事件*/
        viewBinding.ivEmBack.setOnClickListener(view -> finish());
        /*选择地图事件*/
        viewBinding.ivEmSelectMap.setOnClickListener(view -> {
            //初始化地图样式的bottomsheet
            View bottomSheetSelectWeekAndWhat = initBottomSheetSelectWeekAndWhat();
            // A new sheet is built on each tap and kept in mapBottomSheet, so the rows in the
            // inflated view can cancel it. The field is set before any row can be tapped.
            mapBottomSheet = new CommonBottomSheet(this, "#ffffff", 1000, true,
                    bottomSheetSelectWeekAndWhat);
            mapBottomSheet.show();
        });
        /*放大地图*/
        viewBinding.ivEmEnlarge.setOnClickListener(view -> {
            // Each tap moves the camera one zoom level, with no animation.
            aMap.moveCamera(CameraUpdateFactory.zoomIn());
        });
        /*缩小地图*/
        viewBinding.ivEmNarrow.setOnClickListener(view -> {
            aMap.moveCamera(CameraUpdateFactory.zoomOut());
        });
        /*定位参数的事件*/
        if (function.equals("locate")) {
            /*向上定位点*/
            viewBinding.ivEmUpPoint.setOnClickListener(view -> {
                // The index is clamped at both ends. For example, with three points and position
                // 2, Next does nothing; at position 0, Up does nothing.
                if (position > 0) {
                    position--;
                    refreshPoint();
                }
            });
            /*向下定位点*/
            viewBinding.ivEmNextPoint.setOnClickListener(view -> {
                if (position < locateList.size() - 1) {
                    position++;
                    refreshPoint();
                }
            });
        } else {
            /*选项抽屉打开事件*/
            viewBinding.dlEmDl.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);
                    isOpen = true;
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    super.onDrawerClosed(drawerView);
                    isOpen = false;
                }
            });
            /*选项抽屉事件*/
            viewBinding.ivEmOption.setOnClickListener(view -> {
                if (!isOpen) { //抽屉没有打开
                    viewBinding.dlEmDl.openDrawer(viewBinding.llEmOption);
                } else {
                    viewBinding.dlEmDl.closeDrawer(viewBinding.llEmOption);
                }
            });
            /*开始时间选择事件*/
            viewBinding.tvEmStart.setOnClickListener(view -> DateUtils.timePicker(ElectronSchoolCardMapActivity.this, 0, 0, true, value -> viewBinding.tvEmStart.setText(value)));
            /*结束时间选择事件*/
            viewBinding.tvEmEnd.setOnClickListener(view -> DateUtils.timePicker(ElectronSchoolCardMapActivity.this, 0, 0, true, value -> viewBinding.tvEmEnd.setText(value)));
            /*1类型选择事件*/
            viewBinding.tvEmType1.setOnClickListener(view -> {
                // These values are sent unchanged as the request's "type".
                type = "1";
                refreshType(); //刷新选择的类型
            });
            /*2类型选择事件*/
            viewBinding.tvEmType2.setOnClickListener(view -> {
                type = "2";
                refreshType(); //刷新选择的类型
            });
            /*3类型选择事件*/
            viewBinding.tvEmType3.setOnClickListener(view -> {
                type = "3";
                refreshType(); //刷新选择的类型
            });
            /*1形式选择事件*/
            viewBinding.tvEmGraph1.setOnClickListener(view -> {
                // Changing the shape only restyles the buttons. The old overlay stays on the map
                // until Draw followed by a first click clears it.
                graph = "1";
                refreshGraph(); //刷新选择的形式
            });
            /*2形式选择事件*/
            viewBinding.tvEmGraph2.setOnClickListener(view -> {
                graph = "2";
                refreshGraph(); //刷新选择的形式
            });
            /*3形式选择事件*/
            viewBinding.tvEmGraph3.setOnClickListener(view -> {
                graph = "3";
                refreshGraph(); //刷新选择的形式
            });
        }
        /*绘制事件*/
        viewBinding.ivEmDraw.setOnClickListener(view -> {
            // Arms drawing and restarts the chosen shape's click count. With graph still "", only
            // isDraw is set, and map clicks match no case and do nothing.
            isDraw = true;
            switch (graph) {
                case "1":
                    ToastUtils.show(ElectronSchoolCardMapActivity.this, "点击确定圆心");
                    circleIndex = 0;
                    break;
                case "2":
                    ToastUtils.show(ElectronSchoolCardMapActivity.this, "点击确定起始点");
                    rectIndex = 0;
                    break;
                case "3":
                    ToastUtils.show(ElectronSchoolCardMapActivity.this, "点击确定起始点");
                    polygonIndex = 0;
                    break;
            }
        });
        /*擦除事件*/
        viewBinding.ivEmErase.setOnClickListener(view -> {
            // Removes every marker and overlay from the map and disarms drawing. The click
            // counters are left as they are until Draw resets them.
            aMap.clear();
            isDraw = false;
        });
        /*地图点击事件*/
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Clicks are ignored in "locate" mode. In the other modes, a click before Draw
                // only shows a hint.
                if (!function.equals("locate")) {
                    if (isDraw) {
                        switch (graph) {
                            case "1":
                                // Circle: the first click clears the map and places a centre
                                // marker plus a circle of radius 0. circleIndex then stays at 1,
                                // so every later click resets the radius.
                                if (circleIndex == 0) {
                                    aMap.clear();
                                    aMap.addMarker(new MarkerOptions()
                                            .position(new LatLng(latLng.latitude, latLng.longitude))
                                            .title("圆心").snippet("")
                                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_point)));
                                    circle = aMap.addCircle(new CircleOptions()
                                            .center(new LatLng(latLng.latitude, latLng.longitude))
                                            .radius(0)
                                            .strokeColor(Color.parseColor("#FF4081"))
                                            .fillColor(Color.parseColor("#33eb3e22"))
                                            .strokeWidth(10));
                                    ToastUtils.show(ElectronSchoolCardMapActivity.this, "点击另一点确定半径");
                                    circleIndex++;
                                } else if (circleIndex == 1) {
                                    // The radius is the straight-line distance in metres from the
                                    // centre to the click. For example, a click 150 m away gives a
                                    // 150 m circle.
                                    double distance = AMapUtils.calculateLineDistance(circle.getCenter(), new LatLng(latLng.latitude, latLng.longitude));
                                    circle.setRadius(distance);
                                }
                                break;
                            case "2":
                                // Rectangle: up to four clicks, each one rebuilding the polygon
                                // from the earlier vertices plus the new point. After the fourth,
                                // rectIndex is 4 and further clicks fall through all branches.
                                // Corners are used exactly as clicked.
                                if (rectIndex == 0) { //生成第一个点
                                    aMap.clear();
                                    aMap.addMarker(new MarkerOptions()
                                            .position(new LatLng(latLng.latitude, latLng.longitude))
                                            .title("点 " + (rectIndex + 1)).snippet("")
                                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_point)));
                                    rect = aMap.addPolygon(new PolygonOptions()
                                            .add(latLng)
                                            .strokeWidth(15)
                                            .strokeColor(Color.parseColor("#FF4081"))
                                            .fillColor(Color.parseColor("#33eb3e22"))
                                            .strokeWidth(10));
                                    rectIndex++;
                                } else if (rectIndex == 1) { //生成第二个点
                                    // Takes the vertices so far and appends this click. The map is
                                    // then cleared, a marker is redrawn for every vertex, and a
                                    // new polygon replaces rect. On each pass, every marker is
                                    // titled with the current click number.
                                    List<LatLng> list = rect.getPoints();
                                    list.add(latLng);
                                    aMap.clear();
                                    for (LatLng value : list) {
                                        aMap.addMarker(new MarkerOptions()
                                                .position(new LatLng(value.latitude, value.longitude))
                                                .title("点 " + (rectIndex + 1)).snippet("")
                                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_point)));
                                    }
                                    rect = aMap.addPolygon(new PolygonOptions()
                                            .addAll(list)
                                            .strokeWidth(15)
                                            .strokeColor(Color.parseColor("#FF4081"))
                                            .fillColor(Color.parseColor("#33eb3e22"))
                                            .strokeWidth(10));
                                    rectIndex++;
                                } else if (rectIndex == 2) { //生成第三个点
                                    List<LatLng> list = rect.getPoints();
                                    list.add(latLng);
                                    aMap.clear();
                                    for (LatLng value : list) {
                                        aMap.addMarker(new MarkerOptions()
                                                .position(new LatLng(value.latitude, value.longitude))
                                                .title("点 " + (rectIndex + 1)).snippet("")
                                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_point)));
                                    }
                                    rect = aMap.addPolygon(new PolygonOptions()
                                            .addAll(list)
                                            .strokeWidth(15)
                                            .strokeColor(Color.parseColor("#FF4081"))
                                            .fillColor(Color.parseColor("#33eb3e22"))
                                            .strokeWidth(10));
                                    rectIndex++;
                                } else if (rectIndex == 3) { //生成第四个点
                                    List<LatLng> list = rect.getPoints();
                                    list.add(latLng);
                                    aMap.clear();
                                    for (LatLng value : list) {
                                        aMap.addMarker(new MarkerOptions()
                                                .position(new LatLng(value.latitude, value.longitude))
                                                .title("点 " + (rectIndex + 1)).snippet("")
                                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_point)));
                                    }
                                    rect = aMap.addPolygon(new PolygonOptions()
                                            .addAll(list)
                                            .strokeWidth(15)
                                            .strokeColor(Color.parseColor("#FF4081"))
                                            .fillColor(Color.parseColor("#33eb3e22"))
                                            .strokeWidth(10));
                                    rectIndex++;
                                }
                                break;
                            case "3":
                                // Polygon: the first click starts a one-vertex polygon, and there
                                // is no upper limit on later clicks.
                                if (polygonIndex == 0) { //第一个点
                                    aMap.clear();
                                    aMap.addMarker(new MarkerOptions()
                                            .position(new LatLng(latLng.latitude, latLng.longitude))
                                            .title("点1").snippet("")
                                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_point)));
                                    polygon = aMap.addPolygon(new PolygonOptions()
                                            .add(latLng)
                                            .strokeWidth(15)
                                            .strokeColor(Color.parseColor("#FF4081"))
                                            .fillColor(Color.parseColor("#33408133"))
                                            .strokeWidth(10));
                                    ToastUtils.show(ElectronSchoolCardMapActivity.this, "点击下一点");
                                    polygonIndex++;
                                } else { //后面的所有点
                                    // Same rebuild as the rectangle: previous vertices plus this
                                    // click, the map cleared, every marker redrawn, and a fresh
                                    // polygon stored in the field.
                                    List<LatLng> list = polygon.getPoints();
                                    list.add(latLng);
                                    aMap.clear();
                                    for (LatLng value : list) {
                                        aMap.addMarker(new MarkerOptions()
                                                .position(new LatLng(value.latitude, value.longitude))
                                                .title("点").snippet("")
                                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_point)));
                                    }
                                    polygon = aMap.addPolygon(new PolygonOptions()
                                            .addAll(list)
                                            .strokeWidth(15)
                                            .strokeColor(Color.parseColor("#FF4081"))
                                            .fillColor(Color.parseColor("#33eb3e22"))
                                            .strokeWidth(10));
                                    polygonIndex++;
                                }
                                break;
                        }
                    } else {
                        ToastUtils.show(ElectronSchoolCardMapActivity.this, "请先选择绘制模式");
                    }
                }
            }
        });
        /*提交事件*/
        viewBinding.tvEmSubmit.setOnClickListener(view -> {
            //名称
            if (viewBinding.etEmName.getText().toString().equals("")) {
                // Checks run in a fixed order (name, type, times, shape), and the first failure
                // shows a toast and stops the submit.
                ToastUtils.show(ElectronSchoolCardMapActivity.this, "名称不能为空");
                return;
            }
            String name = viewBinding.etEmName.getText().toString();
            //类型
            if (type.equals("")) {
                ToastUtils.show(ElectronSchoolCardMapActivity.this, "类型不能为空");
                return;
            }
            //开始时间和结束时间
            String startTime = viewBinding.tvEmStart.getText().toString();
            String endTime = viewBinding.tvEmEnd.getText().toString();
            if (startTime.equals("") || endTime.equals("")) {
                ToastUtils.show(ElectronSchoolCardMapActivity.this, "时间不能为空");
                return;
            }
            // Proceeds only when DateUtils.compareTime returns exactly 1. Every other result is
            // rejected with this toast.
            if (DateUtils.compareTime(startTime, endTime) != 1) {
                ToastUtils.show(ElectronSchoolCardMapActivity.this, "开始时间不能超过结束时间");
                return;
            }
            // Always sends a one-element array shaped like [{"beginTime": start, "endTime": end}].
            JSONArray timePeriod = new JSONArray();
            JSONObject timePeriod1 = new JSONObject();
            timePeriod1.put("beginTime", startTime);
            timePeriod1.put("endTime", endTime);
            timePeriod.add(timePeriod1);
            //形状
            JSONArray gps = new JSONArray();
            // Stays 0 for rectangles and polygons. Only the circle branch sets it.
            double radius = 0;
            switch (graph) {
                // An empty graph means no shape was ever chosen, so nothing can be sent.
                case "":
                    ToastUtils.show(ElectronSchoolCardMapActivity.this, "选择围栏类型并绘制");
                    return;
                case "1":
                    if (circle == null) {
                        ToastUtils.show(ElectronSchoolCardMapActivity.this, "选择围栏类型并绘制");
                        return;
                    }
                    // For a circle, the radius in metres goes in radius and gps gets a single
                    // centre point.
                    radius = circle.getRadius(); //半径
                    LatLng latLng = circle.getCenter();
                    // This local JSONObject shadows the circle field until the end of the switch.
                    JSONObject circle = new JSONObject();
                    // Each gps entry is {"lon": degrees, "lat": degrees}, built from the overlay's
                    // LatLng.
                    circle.put("lon", latLng.longitude);
                    circle.put("lat", latLng.latitude);
                    gps.add(circle);
                    break;
                case "2":
                    if (rect == null) {
                        ToastUtils.show(ElectronSchoolCardMapActivity.this, "选择围栏类型并绘制");
                        return;
                    }
                    // Sends every vertex on rect in click order, so the count is whatever was
                    // drawn, from one to four.
                    List<LatLng> list = rect.getPoints();
                    for (LatLng value : list) {
                        JSONObject rect = new JSONObject();
                        rect.put("lon", value.longitude);
                        rect.put("lat", value.latitude);
                        gps.add(rect);
                    }
                    break;
                case "3":
                    if (polygon == null) {
                        ToastUtils.show(ElectronSchoolCardMapActivity.this, "选择围栏类型并绘制");
                        return;
                    }
                    // Sends every polygon vertex in click order. Here too a local JSONObject
                    // shadows the field inside the loop.
                    List<LatLng> list1 = polygon.getPoints();
                    for (LatLng value : list1) {
                        JSONObject polygon = new JSONObject();
                        polygon.put("lon", value.longitude);
                        polygon.put("lat", value.latitude);
                        gps.add(polygon);
                    }
                    break;
            }
            // graph is passed as the request's "shape", while radius and gps come from the branch
            // above.
            setElectronSchoolCardFence(name, type, graph, radius, gps, timePeriod);
        });
    }

    /*初始化选择地图类型的bottomsheet*/
    public View initBottomSheetSelectWeekAndWhat() {
        // Inflated without a parent because the view is handed to CommonBottomSheet.
        View view = LayoutInflater.from(ElectronSchoolCardMapActivity.this).inflate(R.layout.bottomsheet_select_map, null);
        LinearLayout llStandard = view.findViewById(R.id.ll_bsm_standard); //标准地图
        LinearLayout llSatellite = view.findViewById(R.id.ll_bsm_satellite); //卫星地图
        llStandard.setOnClickListener(view1 -> {
            // The toolbar icon changes to match the chosen map type before the sheet is dismissed.
            viewBinding.ivEmSelectMap.setImageResource(R.mipmap.icon_standardmap);
            aMap.setMapType(AMap.MAP_TYPE_NORMAL); //标准地图
            mapBottomSheet.cancel();
        });
        llSatellite.setOnClickListener(view1 -> {
            viewBinding.ivEmSelectMap.setImageResource(R.mipmap.icon_satellitemap);
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE); //卫星地图
            mapBottomSheet.cancel();
        });
        return view;
    }

    /*刷新定位点的数据*/
    public void refreshPoint() {
        // Reads locateList.get(position) for each field; lat and lon are shown as strings.
        // getLocate then redraws the marker and moves the camera.
        viewBinding.tvEmTime.setText(locateList.get(position).getTime());
        viewBinding.tvEmAddress.setText(locateList.get(position).getAddress());
        viewBinding.tvEmLat.setText(String.valueOf(locateList.get(position).getLat()));
        viewBinding.tvEmLon.setText(String.valueOf(locateList.get(position).getLon()));
        getLocate();
    }

    /*刷新类型*/
    public void refreshType() {
        // The chosen button gets the blue background and white text, and the other two get gray
        // with dark text. An empty or unknown type leaves all three styles unchanged.
        switch (type) {
            case "1":
                viewBinding.tvEmType1.setBackground(getDrawable(R.drawable.bg_round_blue_8));
                viewBinding.tvEmType1.setTextColor(Color.parseColor("#ffffff"));
                viewBinding.tvEmType2.setBackground(getDrawable(R.drawable.bg_round_gray_8));
                viewBinding.tvEmType2.setTextColor(Color.parseColor("#333333"));
                viewBinding.tvEmType3.setBackground(getDrawable(R.drawable.bg_round_gray_8));
                viewBinding.tvEmType3.setTextColor(Color.parseColor("#333333"));
                break;
            case "2":
                viewBinding.tvEmType1.setBackground(getDrawable(R.drawable.bg_round_gray_8));
                viewBinding.tvEmType1.setTextColor(Color.parseColor("#333333"));
                viewBinding.tvEmType2.setBackground(getDrawable(R.drawable.bg_round_blue_8));
                viewBinding.tvEmType2.setTextColor(Color.parseColor("#ffffff"));
                viewBinding.tvEmType3.setBackground(getDrawable(R.drawable.bg_round_gray_8));
                viewBinding.tvEmType3.setTextColor(Color.parseColor("#333333"));
                break;
            case "3":
                viewBinding.tvEmType1.setBackground(getDrawable(R.drawable.bg_round_gray_8));
                viewBinding.tvEmType1.setTextColor(Color.parseColor("#333333"));
                viewBinding.tvEmType2.setBackground(getDrawable(R.drawable.bg_round_gray_8));
                viewBinding.tvEmType2.setTextColor(Color.parseColor("#333333"));
                viewBinding.tvEmType3.setBackground(getDrawable(R.drawable.bg_round_blue_8));
                viewBinding.tvEmType3.setTextColor(Color.parseColor("#ffffff"));
                break;
        }
    }

    /*刷新形式*/
    public void refreshGraph() {
        // Uses the same highlighting rule as refreshType, applied to the three shape buttons.
        switch (graph) {
            case "1":
                viewBinding.tvEmGraph1.setBackground(getDrawable(R.drawable.bg_round_blue_8));
                viewBinding.tvEmGraph1.setTextColor(Color.parseColor("#ffffff"));
                viewBinding.tvEmGraph2.setBackground(getDrawable(R.drawable.bg_round_gray_8));
                viewBinding.tvEmGraph2.setTextColor(Color.parseColor("#333333"));
                viewBinding.tvEmGraph3.setBackground(getDrawable(R.drawable.bg_round_gray_8));
                viewBinding.tvEmGraph3.setTextColor(Color.parseColor("#333333"));
                break;
            case "2":
                viewBinding.tvEmGraph1.setBackground(getDrawable(R.drawable.bg_round_gray_8));
                viewBinding.tvEmGraph1.setTextColor(Color.parseColor("#333333"));
                viewBinding.tvEmGraph2.setBackground(getDrawable(R.drawable.bg_round_blue_8));
                viewBinding.tvEmGraph2.setTextColor(Color.parseColor("#ffffff"));
                viewBinding.tvEmGraph3.setBackground(getDrawable(R.drawable.bg_round_gray_8));
                viewBinding.tvEmGraph3.setTextColor(Color.parseColor("#333333"));
                break;
            case "3":
                viewBinding.tvEmGraph1.setBackground(getDrawable(R.drawable.bg_round_gray_8));
                viewBinding.tvEmGraph1.setTextColor(Color.parseColor("#333333"));
                viewBinding.tvEmGraph2.setBackground(getDrawable(R.drawable.bg_round_gray_8));
                viewBinding.tvEmGraph2.setTextColor(Color.parseColor("#333333"));
                viewBinding.tvEmGraph3.setBackground(getDrawable(R.drawable.bg_round_blue_8));
                viewBinding.tvEmGraph3.setTextColor(Color.parseColor("#ffffff"));
                break;
        }
    }

    /*绘制图形*/
    public void drawGraph(int fenceShape, ElectronSchoolCardFenceBean.ListDTO dto) {
        // Rebuilds a saved fence from its gps strings, parsed with Double.parseDouble, so
        // non-numeric coordinates throw NumberFormatException. A shape value other than 1, 2 or 3
        // draws nothing.
        if (fenceShape == 1) { //圆形
            aMap.clear();
            LatLng center =
                    new LatLng(Double.parseDouble(dto.getGps().get(0).getLat()), Double.parseDouble(dto.getGps().get(0).getLon()));
            aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(center.latitude, center.longitude))
                    .title("圆心").snippet("")
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_point)));
            circle = aMap.addCircle(new CircleOptions()
                    .center(new LatLng(center.latitude, center.longitude))
                    .radius(dto.getRadius().intValue())
                    .strokeColor(Color.parseColor("#FF4081"))
                    .fillColor(Color.parseColor("#33eb3e22"))
                    .strokeWidth(10));
            // Marks the circle as already having a centre. Draw still resets this to 0 before any
            // new click.
            circleIndex = 1;
        } else if (fenceShape == 2) { //矩形
            aMap.clear();
            List<LatLng> list = new ArrayList<>();
            for (ElectronSchoolCardFenceBean.ListDTO.GpsDTO value : dto.getGps()) {
                list.add(new LatLng(Double.parseDouble(value.getLat()), Double.parseDouble(value.getLon())));
            }
            aMap.clear();
            for (LatLng value : list) {
                // Every marker title comes from rectIndex, which is still 0 when this runs from
                // initView, so each marker is titled "点 1".
                aMap.addMarker(new MarkerOptions()
                        .position(new LatLng(value.latitude, value.longitude))
                        .title("点 " + (rectIndex + 1)).snippet("")
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_point)));
            }
            rect = aMap.addPolygon(new PolygonOptions()
                    .addAll(list)
                    .strokeWidth(15)
                    .strokeColor(Color.parseColor("#FF4081"))
                    .fillColor(Color.parseColor("#33eb3e22"))
                    .strokeWidth(10));
        } else if (fenceShape == 3) { //多边形
            aMap.clear();
            List<LatLng> list = new ArrayList<>();
            for (ElectronSchoolCardFenceBean.ListDTO.GpsDTO value : dto.getGps()) {
                list.add(new LatLng(Double.parseDouble(value.getLat()), Double.parseDouble(value.getLon())));
            }
            aMap.clear();
            for (LatLng value : list) {
                aMap.addMarker(new MarkerOptions()
                        .position(new LatLng(value.latitude, value.longitude))
                        .title("点").snippet("")
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_point)));
            }
            // Stores the overlay in polygon so submit can resend it without redrawing.
            polygon = aMap.addPolygon(new PolygonOptions()
                    .addAll(list)
                    .strokeWidth(15)
                    .strokeColor(Color.parseColor("#FF4081"))
                    .fillColor(Color.parseColor("#33eb3e22"))
                    .strokeWidth(10));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AMap's MapView needs the host's lifecycle forwarded to it. The null check skips
        // forwarding if setup never reached the lookup.
        if (mv_em_map != null) {
            mv_em_map.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mv_em_map != null) {
            mv_em_map.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mv_em_map != null) {
            mv_em_map.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mv_em_map != null) {
            // Lets the MapView save its own state into the same bundle that init later passes back
            // to onCreate.
            mv_em_map.onSaveInstanceState(outState);
        }
    }

    /*移动地图视角到围栏坐标*/
    public void getPolygon(ElectronSchoolCardFenceBean.ListDTO.GpsDTO fenceGps) {
        // Parses the fence point's lat and lon strings. A non-numeric value throws
        // NumberFormatException.
        LatLng latLng = new LatLng(Double.parseDouble(fenceGps.getLat()), Double.parseDouble(fenceGps.getLon()));
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(latLng, 14, 0, 10));
        aMap.moveCamera(cameraUpdate);
    }

    /*获取当前位置*/
    public void getMyLocate() {
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // The location type is passed as a raw number rather than a named constant.
        myLocationStyle.myLocationType(2); //定位蓝点的模式
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 启动显示定位蓝点
        aMap.clear();
    }

    /*获取定位坐标*/
    public void getLocate() {
        // Clears the previous point's marker first, so only the current point is shown.
        aMap.clear();
        LatLng latLng =
                new LatLng(Double.parseDouble(locateList.get(position).getLat()), Double.parseDouble(locateList.get(position).getLon()));
        // A single marker at the current point, then the same zoom 14 camera jump as getPolygon.
        aMap.addMarker(new MarkerOptions().position(latLng).title("定位点").snippet("定位位置"));
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(latLng, 14, 0, 10));
        aMap.moveCamera(cameraUpdate);
    }

    /*设置电子围栏*/
    public void setElectronSchoolCardFence(String fenceName, String type, String fenceShape, double radius, JSONArray gps, JSONArray timeperiod) {
        // keys1 and values1 are parallel arrays, nine entries each, and their orders must stay
        // matched. keyn is "" for a new fence and the existing key for an edit.
        String[] keys1 = {"relkey", "key", "imei", "name", "type", "shape", "radius", "gps", "timeperiod"};
        // userInfor is non-null here, because init returns before wiring the submit listener when
        // no user exists.
        Object[] values1 = {userInfor.getRelKey(), keyn, imei, fenceName, type, fenceShape, radius, gps, timeperiod};
        NetWorkManager.getRequest().setElectronSchoolCardFence(Network.setParam(keys1, values1, 4))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Code 0 counts as success: the server message is shown and the screen
                        // closes. Any other code shows the message and keeps the form open for
                        // editing.
                        if (responseBean.getCode() == 0) {
                            ToastUtils.show(ElectronSchoolCardMapActivity.this, responseBean.getMessage());
                            finish();
                        } else {
                            ToastUtils.show(ElectronSchoolCardMapActivity.this, responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWork) {
                        // Network or parsing failures show the exception message, and the screen
                        // stays open.
                        ToastUtils.show(ElectronSchoolCardMapActivity.this, e.getMessage());
                    }
                });
    }

}
