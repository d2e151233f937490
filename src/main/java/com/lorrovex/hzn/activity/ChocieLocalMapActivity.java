/*
 * Lets the user pick a place to send back. The Baidu map follows the device location, and when the
 * location helper reports a fix, showLocation fills list with the current spot first and one row
 * per nearby POI, preselecting the first. Tapping a row rebuilds every row with only that one
 * checked and keeps it in choice, which 发送 returns. The MapView follows the activity lifecycle,
 * and activity results are forwarded to the location helper with the same callback.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.baidu.location.Address;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrovex.hzn.adapter.LocalMapAdpter;
import com.lorrovex.hzn.bean.LocalMapInfor;
import com.lorrovex.hzn.databinding.ActivityGetLocalMapBinding;
import com.lorrovex.hzn.ui.extension.ActivityExtensionKt;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import es.dmoral.toasty.Toasty;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

/**
 * 选择位置：定位后列出当前位置和附近的地点，选中一个点"发送"，以 "infor"（LocalMapInfor）和
 * RESULT_OK 返回。
 */
public class ChocieLocalMapActivity extends BaseActivity {

    private ActivityGetLocalMapBinding binding;
    private Context context;
    private final List<LocalMapInfor> list = new ArrayList<>();
    /**
     * Always one of the objects currently in list, or null before a fix or when the tapped row is
     * not found; 发送 refuses while it is null.
     */
    private LocalMapInfor choice;

    /**
     * Posts to the main thread before touching views, whatever thread the helper calls back on,
     * and returns Unit as the Kotlin function type requires.
     */
    private final Function5<Double, Double, Address, String, List<Poi>, Unit> locationCallback = (lgt, lat, address, describe, pois) -> {
        runOnUiThread(() -> showLocation(lgt, lat, address, describe, pois));
        return Unit.INSTANCE;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGetLocalMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        setback(() -> finish());
        setTitle("选择位置");
        setGoneAdd(false, true, "发送");
        setaddTextlistener(() -> {
            if (choice == null) {
                Toasty.info(context, "请选择一个位置").show();
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("infor", choice));
            finish();
        });
        binding.recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        binding.recy.setAdapter(new LocalMapAdpter(context, list, infor -> {
            // The index is taken before any row is replaced, because after the loop the tapped
            // object is no longer in list. An index of -1 unchecks every row and clears choice.
            int index = list.indexOf(infor);
            for (int i = 0; i < list.size(); i++) {
                list.set(i, mapInfor(list.get(i), i == index));
            }
            // choice points at the fresh copy, so the returned place carries check true.
            choice = index >= 0 ? list.get(index) : null;
            binding.recy.getAdapter().notifyDataSetChanged();
        }));
        BaiduMap baiduMap = binding.mapview.getMap();
        // FOLLOWING keeps the map centred on each location set by showLocation.
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, false, null));
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(16f);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        baiduMap.setMyLocationEnabled(true);
        binding.loading.setVisibility(View.VISIBLE);
        // The loading view stays up until the first fix reaches showLocation.
        ActivityExtensionKt.requestLocalPosition(this, locationCallback);
    }

    private void showLocation(double lgt, double lat, Address address, String describe, List<Poi> pois) {
        binding.loading.setVisibility(View.GONE);
        // MyLocationData takes latitude and longitude separately, while the callback and this
        // method receive longitude first.
        binding.mapview.getMap().setMyLocationData(new MyLocationData.Builder().latitude(lat).longitude(lgt).build());
        String here = ActivityExtensionKt.recentlyAddress(address, pois);
        list.clear();
        // The current spot is listed first with check true; an empty or missing description
        // becomes 当前位置.
        list.add(newInfor(describe == null || describe.equals("") ? "当前位置" : describe, here, lat, lgt, true));
        if (pois != null) {
            for (Poi poi : pois) {
                // Each nearby place gets the shared address and the current coordinates; only its
                // name differs.
                list.add(newInfor(poi.getName(), here, lat, lgt, false));
            }
        }
        // The current spot is preselected, so 发送 works without a tap.
        choice = list.get(0);
        binding.recy.getAdapter().notifyDataSetChanged();
    }

    /**
     * A place as the chat and question screens read it: name, address, coordinates and whether it
     * is the chosen one.
     */
    private LocalMapInfor newInfor(String name, String adress, double lat, double lgt, boolean check) {
        // Built through a JsonObject so only these fields are set; the property names must match
        // LocalMapInfor's serialized names.
        JsonObject object = new JsonObject();
        object.addProperty("name", name);
        object.addProperty("adress", adress);
        object.addProperty("latitude", lat);
        object.addProperty("longitude", lgt);
        object.addProperty("check", check);
        return new Gson().fromJson(object, LocalMapInfor.class);
    }

    /**
     * Returns a new object copied through Gson with check overwritten, leaving the original
     * untouched. Any field Gson does not serialize is lost in the copy.
     */
    private LocalMapInfor mapInfor(LocalMapInfor infor, boolean check) {
        JsonObject object = new Gson().toJsonTree(infor).getAsJsonObject();
        object.addProperty("check", check);
        return new Gson().fromJson(object, LocalMapInfor.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapview.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity. In onDestroy, location display is switched off
        // before the MapView is destroyed.
        binding.mapview.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.mapview.getMap().setMyLocationEnabled(false);
        binding.mapview.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the location helper along with the callback used in onCreate.
        ActivityExtensionKt.requestLocalPositionHandlerActivityResult(this, requestCode, locationCallback);
    }
}
