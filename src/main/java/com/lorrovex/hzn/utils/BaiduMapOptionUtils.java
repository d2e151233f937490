/*
 * Builds Baidu map overlay options for a single point. Getinstance lazily creates one shared
 * instance and stores the given Context on it, and getOneOption wraps a latitude/longitude pair in
 * a marker that uses a fixed mipmap icon.
 */
package com.lorrovex.hzn.utils;

import android.content.Context;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.lorrovex.hzn.R;

public class BaiduMapOptionUtils {
    static Context context;
    static  BaiduMapOptionUtils baiduMapOptionUtils;

    public static BaiduMapOptionUtils Getinstance(Context ctx){
        if(baiduMapOptionUtils==null)baiduMapOptionUtils=new BaiduMapOptionUtils();
         baiduMapOptionUtils.context=ctx;
         return baiduMapOptionUtils;
    }
    public OverlayOptions getOneOption(Double lat, Double lng){
        // The Double arguments are unboxed here, so a null latitude or longitude throws
        // NullPointerException.
        LatLng ll = new LatLng(lat, lng);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.rili2);
        OverlayOptions option=  new MarkerOptions()
                .position(ll)
                .icon(bitmap);
        return option;
    };

}
