/*
 * Stand-in for Xiaomi MiPush (com.xiaomi.push, obfuscated name "es"): only its static a_7(Context), which the
 * in-tree com.xiaomi.mipush.sdk.MiPushClient$6 calls to tell the MiPush service about the app. No MiPush service
 * exists here, so there is nobody to tell.
 */
package com.xiaomi.push;

import android.content.Context;

public class es_2 {

    public static void a_7(Context context) {
    }
}
