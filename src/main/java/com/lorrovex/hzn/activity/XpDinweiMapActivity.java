/*
 * Shows a Baidu map and requests a position for a card holder passed in through the intent.
 * onCreate sets the layout and binds mapview, which has to happen first because initBaidud reads
 * it. It then reads two parcelable extras and titles the screen with the student name. Next,
 * initBaidud centers a location marker on the default coordinates at zoom 16, and startGetdingwei
 * posts the position request behind a progress dialog. The request callback only logs the reply
 * and closes the dialog, so the map stays on the default point. The lifecycle overrides pass
 * resume, pause and destroy on to the MapView.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.SchoolCardInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import okhttp3.FormBody;

public class XpDinweiMapActivity extends BaseActivity{

   private Context context;
   private UserInfor userInfor;
   private SchoolCardInfor cardInfor;

   /**
    * These values feed the initial MyLocationData in initBaidud. Nothing shown here changes them
    * afterward.
    */
   Double JHX_latitude = 26.563728;//默认定位坐标
   Double JHX_longitude = 106.676899;
   @BindView(R.id.mapview)
    MapView mapview;
   BaiduMap baiduMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xp_dingwei_layout);
        ButterKnife.bind(this);
        context =this;
        // Both extras must be present. If the "infor" extra is null, the next line throws, and a
        // null userInfor throws later in startGetdingwei.
        userInfor = getIntent().getParcelableExtra("userinfor");
        cardInfor =getIntent().getParcelableExtra("infor");
        setTitle(cardInfor.getStudentName());
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false,false,"");

        // initBaidud must run before startGetdingwei only so the map is already shown while the
        // request is pending. The request itself does not depend on the map.
        initBaidud();
        startGetdingwei();
    }

    /**
     * Turns on the my-location layer with a custom marker in FOLLOWING mode, where the map keeps
     * the location point in view. It sets zoom 16 and then places the point at the default
     * coordinates, so the marker is drawn only after its style and the zoom exist.
     */
    private void initBaidud(){
        baiduMap = mapview.getMap();
        baiduMap.setMyLocationEnabled(true);
        MyLocationData myLocationData = new MyLocationData.Builder()
                .latitude(JHX_latitude)
                .longitude(JHX_longitude)
                .build();
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource
                (R.mipmap.dingwei2);
        MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration
                (MyLocationConfiguration.LocationMode.FOLLOWING,true,descriptor);

        baiduMap.setMyLocationConfiguration(myLocationConfiguration);
        MapStatus.Builder mapStatusBuilder = new MapStatus.Builder();
        mapStatusBuilder.zoom(16f);
        MapStatus mapStatus = mapStatusBuilder.build();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        baiduMap.setMyLocationData(myLocationData);
    }
    private void startGetdingwei(){
        showdialog("正在获取数据");

        // The three form fields are named by StartCurreentPosition_Arr in order: the user's
        // relKey, an empty string, and the card's elecKey.
        FormBody body = new FormBody.Builder().add(OkHttpConstparas.StartCurreentPosition_Arr[0],
                userInfor.getRelKey()).add(OkHttpConstparas.StartCurreentPosition_Arr[1],
                "").add(OkHttpConstparas.StartCurreentPosition_Arr[2],cardInfor.getElecKey()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.StartCurreentPosition, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String st, String state, String msg, String rkey) {
                Log.i("hcc","dingwei==="+st);
                dismissDialog();
            }
        },context,true);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // MapView has to receive the activity's lifecycle calls. This resumes its rendering along
        // with the activity.
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map's resources when the activity is destroyed, after the base class has
        // run its own teardown.
        mapview.onDestroy();
    }
}
