/*
 * Fixes the lifecycle order for every screen. onCreate registers the activity with EventBusUtils
 * and then calls the subclass's init. onDestroy unregisters it and hides the loading dialog before
 * the platform teardown runs.
 */
package com.example.skapplication.Base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.skapplication.Event.EventBusUtils;
import com.example.skapplication.Event.EventMessage;
import com.lorrovex.hzn.utils.MyProgressDialog;

/**
 * Base of the skapplication screens: {@link #init(Bundle)} builds the screen, {@link #onReceiveEvent} receives
 * the messages other screens post through EventBusUtils while this one is open, and
 * {@link #showdialog(String)} / {@link #dismissDialog()} show and hide the loading dialog.
 */
public abstract class BaseActivity extends AppCompatActivity implements EventBusUtils.Receiver {

    private final MyProgressDialog progressDialog = new MyProgressDialog();

    protected abstract void init(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtils.register(this);
        init(savedInstanceState);
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
    }

    public void showdialog(String content) {
        // A finishing or destroyed activity can no longer attach a dialog window, so the request
        // is skipped then; the dialog's title is always empty.
        if (!isFinishing() && !isDestroyed()) {
            progressDialog.showProgressDialog("", content, this);
        }
    }

    public void dismissDialog() {
        progressDialog.hideProgressDialog();
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        // Hiding here keeps the dialog from outliving the activity's window.
        progressDialog.hideProgressDialog();
        super.onDestroy();
    }
}
