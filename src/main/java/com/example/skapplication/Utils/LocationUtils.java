/*
 * Turns a latitude and longitude into a Chinese-locale address using the platform Geocoder, and
 * returns an empty address when no result is available.
 */
package com.example.skapplication.Utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Location helpers: the address of a point.
 */
public class LocationUtils {

    /**
     * Stops location work started for a screen. LocationUtils itself only resolves addresses and keeps no
     * location updates, so there is nothing running to stop.
     */
    public static void unregister() {
    }

    /** The address of the point, or an empty address when none is known. */
    public static Address getAddress(Context context, double latitude, double longitude) {
        Address empty = new Address(Locale.CHINA);
        empty.setLatitude(latitude);
        empty.setLongitude(longitude);
        empty.setAddressLine(0, "");
        try {
            // Asks for at most one result. The Geocoder can throw IOException when its service is
            // unreachable, and IllegalArgumentException for coordinates out of range; both end in
            // the fallback.
            List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(latitude, longitude, 1);
            // A null or empty result also ends in the fallback.
            if (list != null && !list.isEmpty()) {
                return list.get(0);
            }
        } catch (IOException | RuntimeException ignored) {
        }
        return empty;
    }
}
