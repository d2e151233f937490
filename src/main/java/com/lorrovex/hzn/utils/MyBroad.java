/*
 * Wraps one broadcast action for a context. sendBroad sends an intent without extras, limited to
 * the app's own package. regist installs a receiver that forwards each matching intent, with the
 * action, to a callback, and unregist removes it.
 */
package com.lorrovex.hzn.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class MyBroad {
    private Context context;
    private String action;
    public BroadcastReceiver broadcastReceiver;

    public interface getReceive {
        void getreceive(String action, Intent intent);
    }

    public MyBroad(Context context, String action) {
        this.context = context;
        this.action = action;
    }

    public void sendBroad() {
        Intent intent = new Intent();
        intent.setAction(this.action);
        // Setting the package restricts delivery to receivers in this app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public void regist(getReceive getReceive) {
        // Each call replaces the stored receiver, so unregist removes only the latest one.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getReceive.getreceive(action, intent);
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the export flag is passed; not exported means broadcasts from other apps
            // are not delivered.
            context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter);
        }
    }
    public void unregist() {
        if (broadcastReceiver != null) {
            context.unregisterReceiver(broadcastReceiver);
        }
    }
}
