/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps): which controls a map shows. The stand-in map draws no
 * controls, so the settings are only kept.
 */
package com.amap.api.maps;

public class UiSettings {
    private boolean compassEnabled;
    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
