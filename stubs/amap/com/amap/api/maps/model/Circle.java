/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): a circle on the map, made by AMap.addCircle.
 */
package com.amap.api.maps.model;

public final class Circle {
    private final LatLng center;
    private double radius;

    public Circle(CircleOptions options) {
        this.center = options == null ? null : options.center;
        this.radius = options == null ? 0 : options.radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}
