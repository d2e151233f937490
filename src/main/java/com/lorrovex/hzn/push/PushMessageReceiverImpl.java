/*
 * Receives vivo push callbacks. The registration token is ignored, and a notification click only
 * logs the message's content and target content.
 */
package com.lorrovex.hzn.push;

import android.content.Context;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class PushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    @Override
    public void onReceiveRegId(Context context, String token) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage notification) {
        Log.i("hcc", "vivo  oncilck==" + notification.getContent() + "  " + notification.getTragetContent() + "  ");
    }
}
