/*
 * Stores a longitude and latitude pair as doubles. The no-arg constructor leaves both at 0.0, and
 * the two-arg constructor takes longitude first, so passing (lat, lng) swaps them silently.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * One corner of an attendance area on the map, stored as JSON {"lng":…,"lat":…}.
 */
public class MapIngLat implements Serializable {
    private double lng;
    private double lat;

    public MapIngLat() {
    }

    public MapIngLat(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
