/*
 * Stand-in for the Getui push SDK (com.igexin.sdk): PushService, the SDK's long-running connection service.
 * Here it opens no connection: started, it has nothing to do and stops itself. What the connection does when the
 * push server transmits a message is {@link #deliver}: the payload goes to the app's GTIntentService.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A transmitted ("pass-through") message with this payload arrives from the push server: the SDK starts the
     * app's GTIntentService with it, which hands it to onReceiveMessageData. The app's service is the first
     * GTIntentService its manifest declares (the SDK serves one). False when the app declares none.
     */
    public static boolean deliver(Context context, byte[] payload) {
        Class<?> service = intentService(context);
        if (service == null) {
            return false;
        }
        context.startService(new Intent(context, service)
                .setAction(GTIntentService.ACTION_MESSAGE)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload));
        return true;
    }

    /** The first service of the app's manifest that is a GTIntentService, or null. */
    private static Class<?> intentService(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) {
                return null;
            }
            for (ServiceInfo s : info.services) {
                try {
                    Class<?> cls = Class.forName(s.name);
                    if (GTIntentService.class.isAssignableFrom(cls)) {
                        return cls;
                    }
                } catch (ClassNotFoundException e) {
                    // a service of the manifest that this build leaves out
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }
}
