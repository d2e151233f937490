/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps): MapsInitializer, where the app reports that the user saw
 * and agreed to the map SDK's privacy terms. The stand-in sends nothing anywhere, so the report has no effect.
 */
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
