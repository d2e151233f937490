/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi.map): a point of interest the user tapped on the map.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapPoi {
    private final String name;
    private final LatLng position;

    public MapPoi(String name, LatLng position) {
        this.name = name;
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
