/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): how the map's location layer ("blue dot") follows
 * the device. The stand-in has no location source, so the layer never shows a point.
 */
package com.amap.api.maps.model;

public final class MyLocationStyle {
    private int myLocationType = 4;

    public MyLocationStyle() {
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }
}
