/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi.map): BaiduMap, the state of one map (status, location layer,
 * overlays, click listener). Nothing is drawn and no map service is asked for tiles.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaiduMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<OverlayOptions> overlays = new CopyOnWriteArrayList<>();
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData myLocationData;
    private OnMapClickListener onMapClickListener;

    BaiduMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update != null) mapStatus = update.applyTo(mapStatus);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        if (data != null && myLocationEnabled && myLocationConfiguration != null
                && myLocationConfiguration.locationMode == MyLocationConfiguration.LocationMode.FOLLOWING) {
            mapStatus = MapStatusUpdateFactory.newLatLng(new LatLng(data.latitude, data.longitude)).applyTo(mapStatus);
        }
    }

    /**
     * Returns nothing here, and the options are only kept in a list; the SDK's addOverlay returns
     * the Overlay it draws.
     */
    public void addOverlay(OverlayOptions options) {
        if (options != null) overlays.add(options);
    }

    public void clear() {
        overlays.clear();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** A tap dx, dy pixels from the map's centre: the listener gets that point, by web mercator at the map's zoom. */
    void tap(float dx, float dy) {
        double pixelsPerRadian = 256 * Math.pow(2, mapStatus.zoom) / (2 * Math.PI);
        double y = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(mapStatus.target.latitude) / 2)) - dy / pixelsPerRadian;
        // Always onMapClick: this map has no POIs, so onMapPoiClick is never called, unlike the
        // SDK, where a tap on a POI is reported there.
        if (onMapClickListener != null) onMapClickListener.onMapClick(new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(y)) - Math.PI / 2),
                mapStatus.target.longitude + Math.toDegrees(dx / pixelsPerRadian)));
    }
}
