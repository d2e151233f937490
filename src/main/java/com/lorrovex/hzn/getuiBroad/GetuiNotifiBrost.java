/*
 * Turns a broadcast's title and content extras into a notification through MyNotice. A null intent
 * still posts a notification, with empty title and content.
 */
package com.lorrovex.hzn.getuiBroad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lorrovex.hzn.getui.MyNotice;

public class GetuiNotifiBrost extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("hcc", "GetuiNotifiBrost");
        if (intent != null) {
            intent.getStringExtra("type");
            // getStringExtra yields null for a missing extra, and that null is passed on to
            // MyNotice.
            String title = intent.getStringExtra("title");
            String content = intent.getStringExtra("content");
            MyNotice.setNotice(context, title, content);
        } else {
            MyNotice.setNotice(context, "", "");
        }
    }
}
