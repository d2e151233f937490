/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps): AMapUtils, computations on coordinates.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class AMapUtils {
    private static final double EARTH_RADIUS_METRES = 6371000.79;

    private AMapUtils() {
    }

    /** The great-circle distance in metres between two points. */
    public static float calculateLineDistance(LatLng from, LatLng to) {
        if (from == null || to == null) throw new IllegalArgumentException("non-null points are required");
        double lat1 = Math.toRadians(from.latitude), lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1, dLon = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (float) (2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(h))));
    }
}
