/*
 * Keeps at most one progress dialog, built lazily, so repeated show calls reuse it instead of
 * stacking dialogs. dismissProgress drops the instance, so the next show builds a new one with the
 * context and message given then.
 */
package com.example.skapplication.Weight;

import android.content.Context;

import com.example.skapplication.R;

public class DialogProgress {
    private CustomProgressDialog mProgressDialog = null;

    /**
     * The message and context are only used when the dialog is built; if an instance already
     * exists, msg is ignored.
     */
    public void showProgress(Context context, final String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog.Builder(context)
                    .setTheme(R.style.SrcbDialog).setMessage(msg).build();

        }
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }
    public boolean isShow(){
        if (mProgressDialog != null) {
            return mProgressDialog.isShowing();
        }else {
            return false;
        }
    }


    public void showProgress(Context context) {
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog.Builder(context)
                    .setTheme(R.style.SrcbDialog).build();

        }
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            // Clearing happens only when the dialog was showing, so a built but hidden dialog is
            // kept and reused with its old message.
            mProgressDialog = null;
        }
    }


}
