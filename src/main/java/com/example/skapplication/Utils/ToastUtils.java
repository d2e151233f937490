/*
 * Shows short toasts and keeps one static reference, so a new toast cancels the previous one.
 */
package com.example.skapplication.Utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the skapplication screens. A new text replaces the toast still showing.
 */
public class ToastUtils {

    /**
     * The last toast shown, kept only so the next call can cancel it.
     */
    private static Toast toast;

    public static void show(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, Object msg) {
        show(context, msg == null ? null : String.valueOf(msg), Toast.LENGTH_SHORT);
    }

    public static void show(Context context, CharSequence msg, int duration) {
        // A null context or message shows nothing and leaves the earlier toast on screen.
        if (context == null || msg == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // The application context is used when there is one, so the static toast does not keep an
        // activity alive.
        toast = Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context, msg, duration);
        toast.show();
    }

    public static void toast(Context context, CharSequence msg) {
        show(context, msg);
    }
}
