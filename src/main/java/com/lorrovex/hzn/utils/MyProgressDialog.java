/*
 * Wraps a single ProgressDialog. Calling show again while the dialog is visible only updates its
 * texts. Hiding dismisses the dialog and drops the reference, so the next show builds a fresh one.
 */
package com.lorrovex.hzn.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * A loading dialog with a title and a message; one at a time per instance.
 */
public class MyProgressDialog {

    /**
     * Null until the first show, and again after every hide.
     */
    private ProgressDialog dialog;

    public void showProgressDialog(String title, String message, Context context) {
        // Does nothing for a finishing or destroyed activity, because a dialog cannot be attached
        // to its window; contexts that are not activities pass through.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.setTitle(title);
            dialog.setMessage(message);
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        // The back key can cancel the dialog, but touches outside it cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void hideProgressDialog() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException ignored) {
                // the window of the screen is already gone
            }
            // Cleared even when dismiss threw, so a stale dialog is never reused.
            dialog = null;
        }
    }
}
