/*
 * Receives HMS push messages and only logs the sender under the "hcc" tag; the message content is
 * not used.
 */
package com.lorrovex.hzn.push;

import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class HuaWeiService extends HmsMessageService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.i("hcc","hmservice=="+remoteMessage.getFrom());
    }
}
