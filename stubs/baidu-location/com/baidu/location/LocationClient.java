/*
 * Stand-in for the Baidu Location SDK (com.baidu.location): LocationClient. There is no Baidu location service
 * here, so each start() and each requestLocation() of a started client reports, on the main thread, the phone's own
 * fix handed on: the platform's last known location of the GPS provider, else of the network provider, with the
 * address the platform's geocoder gives for it (no POIs). Without such a location it reports the result the SDK
 * gives when it has nothing to locate from: BDLocation.TypeCriteriaException with no coordinates, address or POIs.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    private final Context context;
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    /**
     * The option is dropped, so a scan span brings no repeated reports here, while the SDK locates
     * again every span of 1000 ms or more.
     */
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
            BDLocation location = fix();
            for (Object listener : listeners) {
                if (listener instanceof BDAbstractLocationListener) {
                    ((BDAbstractLocationListener) listener).onReceiveLocation(location);
                } else {
                    ((BDLocationListener) listener).onReceiveLocation(location);
                }
            }
        });
    }

    /** The phone's last known location (GPS, else network) as a result of the SDK, or a failed fix without one. */
    private BDLocation fix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last == null) last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (last == null) {
            BDLocation none = new BDLocation();
            none.setLocType(BDLocation.TypeCriteriaException);
            return none;
        }
        String address = null;
        try {
            List<android.location.Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
            if (found != null && !found.isEmpty()) address = found.get(0).getAddressLine(0);
        } catch (IOException e) {
            // no address for the fix, as when the SDK's address lookup fails
        }
        return new BDLocation(last, address);
    }
}
