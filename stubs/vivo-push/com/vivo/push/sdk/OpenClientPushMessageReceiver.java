/*
 * Stand-in for the vivo push SDK (com.vivo.push.sdk): OpenClientPushMessageReceiver, the receiver through which the
 * vivo push service reports the registration id and notification clicks. No vivo push service exists here, so
 * no broadcast of it arrives and the callbacks are never called.
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the vivo push service sends the broadcasts this receiver decodes; there is none here.
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }
}
