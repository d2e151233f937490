/*
 * Writes error-level log lines and prints the text "null" in place of a null message.
 */
package com.example.skapplication.Utils;

import android.util.Log;

/**
 * Log helpers.
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
