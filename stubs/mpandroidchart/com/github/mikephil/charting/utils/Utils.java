// Stand-in for MPAndroidChart (com.github.mikephil.charting): platform helpers.
package com.github.mikephil.charting.utils;

import android.os.Build;

/**
 * Only getSDKInt is here, and it reads Build.VERSION.SDK_INT as the library does; helpers such as
 * convertDpToPixel are absent.
 */
public abstract class Utils {
    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
