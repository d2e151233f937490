/*
 * Wraps a DialogFragment around a single layout resource and hands the inflated view to an
 * optional callback in onCreateView so the caller can wire it up. The window gravity and size are
 * applied later, in onStart. All configuration lives in instance fields set by the chained
 * setters, so the setters must run before show. A value changed while the dialog is showing only
 * takes effect the next time the view is created or the dialog starts.
 */
package com.garrano.hclibrary.FragmentDialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog showing one layout, set up in a chain:
 * {@code Getinstace(fm).setgravity(..).setwith(..).setheight(..).setlayout(..).getview(..).show()}.
 * The getview callback receives the inflated layout each time the dialog view is created.
 * Width and height default to wrap content and the gravity to the centre.
 */
public class HCSetFragmentDialog extends DialogFragment {

    /**
     * Receives the dialog's inflated layout.
     */
    public interface Getview {
        void getview(View view);
    }

    /**
     * The same callback under the other spelling some callers use.
     */
    public interface GetView extends Getview {
    }

    /**
     * Set only by Getinstace; show does nothing while it is null.
     */
    protected FragmentManager fragmentManager;
    /**
     * Layout resource id, zero by default, so setlayout must be called before show or inflation
     * fails.
     */
    private int layout;
    private int gravity = Gravity.CENTER;
    /**
     * Pixel width or a LayoutParams constant such as MATCH_PARENT, copied into the window
     * attributes in onStart.
     */
    private int with = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private Getview getview;

    public static HCSetFragmentDialog Getinstace(FragmentManager fragmentManager) {
        HCSetFragmentDialog dialog = new HCSetFragmentDialog();
        dialog.fragmentManager = fragmentManager;
        return dialog;
    }

    public HCSetFragmentDialog setlayout(int layout) {
        this.layout = layout;
        return this;
    }

    public HCSetFragmentDialog setgravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public HCSetFragmentDialog setwith(int with) {
        this.with = with;
        return this;
    }

    public HCSetFragmentDialog setheight(int height) {
        this.height = height;
        return this;
    }

    public HCSetFragmentDialog getview(Getview getview) {
        this.getview = getview;
        return this;
    }

    /**
     * Shows the dialog unless it is already showing.
     */
    public HCSetFragmentDialog show() {
        // isAdded stops the same instance from being added twice, and isStateSaved skips the
        // commit after the host has saved its state, which would otherwise throw.
        if (!isAdded() && fragmentManager != null && !fragmentManager.isStateSaved()) {
            show(fragmentManager, getClass().getSimpleName());
        }
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Requested before the layout is inflated, because a window feature must be requested
            // before the dialog sets its content.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(layout, container, false);
        if (getview != null) {
            // Called on every view creation with the freshly inflated view, before the view is
            // returned to the dialog.
            getview.getview(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = gravity;
            params.width = with;
            params.height = height;
            window.setAttributes(params);
        }
    }
}
