/*
 * Shows one place from the "content" extra on a Baidu map as the location point, with its name in
 * a text view. The extra must read "longitude,latitude,name". Any other number of comma-separated
 * parts shows an error toast and closes the screen. Lifecycle calls are forwarded to the MapView.
 */
package com.lorrovex.hzn.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;

import com.lorrovex.hzn.R;

import es.dmoral.toasty.Toasty;

public class MapDeailsActivity extends BaseActivity {
    private MapView mapview;
    String content;
    private TextView nametext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_deails);
        content=getIntent().getStringExtra("content");
        // Views must be bound before the content is parsed, because nametext is filled below.
        bindView(this.getWindow().getDecorView());
        setTitle("位置详情");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false,false,"");
        // Example: "121.47,31.23,Shop" gives three parts: longitude 121.47, latitude 31.23, name
        // "Shop". A name containing a comma yields more than three parts and is rejected.
        String[] cc=content.split(",");
        if(cc.length!=3) {
            Toasty.error(this,"数据有误").show();
            finish();
            return;
        }
        BaiduMap bai_Map = mapview.getMap();
        // FOLLOWING mode keeps the map centred on the location data set below, with a zoom level
        // of 16.
        MyLocationConfiguration configuration=new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING,false,null);
        bai_Map.setMyLocationConfiguration(configuration);
        MapStatus.Builder builder=new MapStatus.Builder();
        builder.zoom(16f);
        bai_Map.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        bai_Map.setMyLocationEnabled(true);
        Double latitude;
        Double longitude;
        String name;
        if(cc.length==3) {
            longitude = Double.parseDouble(cc[0]);
            latitude =Double.parseDouble(cc[1]);
            name = cc[2];
            nametext.setText(name);
            // Latitude comes from the second part and longitude from the first, so the order in
            // the extra matters.
            MyLocationData locationData=new MyLocationData.Builder().latitude(latitude).longitude(longitude).build();
            bai_Map.setMyLocationData(locationData);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity's own onPause.
        mapview.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location layer is turned off before the MapView is destroyed.
        mapview.getMap().setMyLocationEnabled(false);
        mapview.onDestroy();
        super.onDestroy();
    }

    private void bindView(View view){
        mapview = (MapView) view.findViewById(R.id.mapview);
        nametext = (TextView) view.findViewById(R.id.name);
    }

}
