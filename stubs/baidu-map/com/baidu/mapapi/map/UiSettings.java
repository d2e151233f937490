/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi.map): the gesture settings of a map. The stand-in map takes no
 * gestures, so the settings are only kept.
 */
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean zoomGesturesEnabled = true;
    private boolean allGesturesEnabled = true;

    UiSettings() {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    /**
     * Only stored here, while the SDK map turns its gestures on or off.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
        zoomGesturesEnabled = enabled;
    }
}
