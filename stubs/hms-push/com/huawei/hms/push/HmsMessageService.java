/*
 * Stand-in for Huawei HMS Push (com.huawei.hms.push): HmsMessageService, the service through which HMS Core hands
 * data messages to the app. HMS Core does not exist here, so no message is ever delivered.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
