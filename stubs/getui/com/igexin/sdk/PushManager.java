/*
 * Stand-in for the Getui push SDK (com.igexin.sdk): PushManager. No Getui service exists here, so nothing is
 * registered with a push server; the client id it would assign can be given by the system property
 * {@code hzn.getui.cid} (unset: none).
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

    /** The client id the push server assigned to this device: the property hzn.getui.cid, else empty. */
    public String getClientid(Context context) {
        return System.getProperty("hzn.getui.cid", "");
    }
}
