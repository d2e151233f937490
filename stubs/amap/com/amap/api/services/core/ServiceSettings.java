/*
 * Stand-in for the AMap search SDK (com.amap.api.services.core): ServiceSettings, where the app reports that the
 * user saw and agreed to the search SDK's privacy terms. The stand-in sends nothing anywhere, so the report has no
 * effect.
 */
package com.amap.api.services.core;

import android.content.Context;

public final class ServiceSettings {

    private ServiceSettings() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
