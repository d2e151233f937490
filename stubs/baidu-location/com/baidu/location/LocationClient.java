/*
 * Stand-in for the Baidu Location SDK (com.baidu.location): LocationClient. There is no positioning source here
 * (no Baidu location service, no GPS, Wi-Fi or cell fix), so each start() and each requestLocation() of a started
 * client reports, on the main thread, the result the SDK gives when it has nothing to locate from:
 * BDLocation.TypeCriteriaException with no coordinates, address or POIs.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        report();
    }

    public void stop() {
        started = false;
    }

    public void requestLocation() {
        if (started) report();
    }

    private void report() {
        mainHandler.post(() -> {
            if (!started) return;
            BDLocation location = new BDLocation();
            location.setLocType(BDLocation.TypeCriteriaException);
            for (Object listener : listeners) {
                if (listener instanceof BDAbstractLocationListener) {
                    ((BDAbstractLocationListener) listener).onReceiveLocation(location);
                } else {
                    ((BDLocationListener) listener).onReceiveLocation(location);
                }
            }
        });
    }
}
