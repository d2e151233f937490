/*
 * Reads the screen width in pixels from the display metrics of the context's resources.
 */
package com.example.skapplication.Utils;

import android.content.Context;

/**
 * Screen size helpers.
 */
public class ScreenUtils {

    /** The screen width in pixels. */
    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
