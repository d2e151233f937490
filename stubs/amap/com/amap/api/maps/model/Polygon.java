/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): a polygon on the map, made by AMap.addPolygon.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<LatLng> points;

    public Polygon(PolygonOptions options) {
        this.points = options == null ? new ArrayList<>() : new ArrayList<>(options.points);
    }

    /** A new list of the polygon's points each time, as the SDK hands them out. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }
}
