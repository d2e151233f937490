/*
 * Guards against repeated clicks using one static timestamp that all callers share.
 */
package com.example.skapplication.Utils;

import android.os.SystemClock;

/**
 * Small shared helpers of the skapplication screens.
 */
public class Utils {

    /**
     * Window in milliseconds.
     */
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * True when this click may go ahead: it does not follow the previous accepted one within half a second. Every
     * caller acts inside {@code if (Utils.isFastClick())}, so a quick repeat (false) is ignored.
     */
    public static synchronized boolean isFastClick() {
        // elapsedRealtime counts up steadily and does not change when the wall clock is changed.
        long now = SystemClock.elapsedRealtime();
        boolean allowed = now - lastClickTime >= MIN_CLICK_DELAY_TIME;
        if (allowed) {
            // Only accepted clicks move the timestamp. For clicks at 0, 300 and 600 ms, the clicks
            // at 0 and 600 are accepted and the one at 300 is not.
            lastClickTime = now;
        }
        return allowed;
    }
}
