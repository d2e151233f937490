package com.example.skapplication.Utils;

import android.os.SystemClock;

/**
 * Small shared helpers of the skapplication screens.
 */
public class Utils {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * True when this click follows the previous one within half a second (the click is then ignored).
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }
}
