/*
 * Stand-in for the Getui push SDK (com.igexin.sdk): PushManager. No Getui service exists here, so nothing is
 * registered with a push server and no client id is ever assigned.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** The client id the push server assigned to this device: empty, as no push server can be reached here. */
    public String getClientid(Context context) {
        return "";
    }
}
