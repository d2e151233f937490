/*
 * Callback that stores the Context given at construction and hands it to es_2.a_7 when onCallback
 * runs.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.push.es_2;
import com.xiaomi.push.service.an;

final class MiPushClient$6 extends an.a {
    final Context context;

    MiPushClient$6(int i, String str, Context context) {
        // The int and String go unchanged to the superclass constructor.
        super(i, str);
        this.context = context;
    }

    @Override
    protected void onCallback() {
        es_2.a_7(this.context);
    }
}
