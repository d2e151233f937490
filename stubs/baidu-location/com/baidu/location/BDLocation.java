/*
 * Stand-in for the Baidu Location SDK (com.baidu.location): one location result. A new BDLocation holds what the
 * SDK reports for a failed fix: Double.MIN_VALUE coordinates and no address, description or POIs; the time is the
 * time it was made. LocationClient makes the result of a fix from the phone's own location.
 */
package com.baidu.location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType;
    private final String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private double altitude = Double.MIN_VALUE;
    private float radius;
    private float speed;
    private float direction = -1f;
    /**
     * Stays -1 even for GPS fixes, where the SDK gives the satellite count.
     */
    private int satelliteNumber = -1;
    private int operators;
    private Address address;
    private String locationDescribe;
    private List<Poi> poiList;

    public BDLocation() {
    }

    /** A fix of the phone's location (its provider giving the type), with the address found for it, or none. */
    BDLocation(android.location.Location fix, String address) {
        locType = android.location.LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? TypeGpsLocation : TypeNetWorkLocation;
        // Android's WGS84 coordinates, passed on unchanged; the SDK gives them in the coordinate
        // type set by setCoorType, such as gcj02.
        latitude = fix.getLatitude();
        longitude = fix.getLongitude();
        if (fix.hasAltitude()) altitude = fix.getAltitude();
        radius = fix.getAccuracy();
        // Metres per second from Android, kept as is; the SDK reports speed in kilometres per
        // hour.
        speed = fix.getSpeed();
        if (fix.hasBearing()) direction = fix.getBearing();
        this.address = address == null ? null : new Address(address);
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public int getLocType() {
        return locType;
    }

    public String getTime() {
        return time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getSpeed() {
        return speed;
    }

    public float getDirection() {
        return direction;
    }

    public int getSatelliteNumber() {
        return satelliteNumber;
    }

    public int getOperators() {
        return operators;
    }

    public Address getAddress() {
        return address;
    }

    public String getAddrStr() {
        return address == null ? null : address.address;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
