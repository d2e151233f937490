/*
 * Posts a MyNotice notification from a broadcast's title and content extras, or with an empty
 * title and text when the intent is null.
 */
package com.lorrovex.hzn.getui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GeTuiNotifyBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String type = intent.getStringExtra("type");
            String title = intent.getStringExtra("title");
            String content = intent.getStringExtra("content");
            MyNotice.setNotice(context, title, content);
        } else {
            MyNotice.setNotice(context, "", "");
        }
    }
}
