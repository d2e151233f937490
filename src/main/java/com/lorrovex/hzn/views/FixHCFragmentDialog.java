/*
 * Wraps the library dialog. Each set-up call is overridden only so that chaining keeps this type.
 * setlayout marks the instance as configured. An instance the fragment manager re-creates after a
 * restore has configured false, so onCreate dismisses it and onCreateView inflates nothing.
 * dismiss switches to the state-loss variant once state is saved.
 */
package com.lorrovex.hzn.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.garrano.hclibrary.FragmentDialog.HCSetFragmentDialog;

/**
 * HCSetFragmentDialog that is safe to close at any time: dismiss after the activity saved its
 * state drops the dialog without an IllegalStateException, and a copy that the fragment manager
 * re-creates after a restore (it has lost its layout and callback) closes itself instead of
 * inflating nothing. The set-up chain returns this class.
 */
public class FixHCFragmentDialog extends HCSetFragmentDialog {

    /**
     * Set only in setlayout and never written to saved state, so it is false in every instance the
     * system re-creates.
     */
    private boolean configured;

    public static FixHCFragmentDialog Getinstace(FragmentManager fragmentManager) {
        FixHCFragmentDialog dialog = new FixHCFragmentDialog();
        dialog.fragmentManager = fragmentManager;
        return dialog;
    }

    @Override
    public FixHCFragmentDialog setlayout(int layout) {
        super.setlayout(layout);
        configured = true;
        return this;
    }

    @Override
    public FixHCFragmentDialog setgravity(int gravity) {
        super.setgravity(gravity);
        return this;
    }

    @Override
    public FixHCFragmentDialog setwith(int with) {
        super.setwith(with);
        return this;
    }

    @Override
    public FixHCFragmentDialog setheight(int height) {
        super.setheight(height);
        return this;
    }

    @Override
    public FixHCFragmentDialog getview(Getview getview) {
        super.getview(getview);
        return this;
    }

    @Override
    public FixHCFragmentDialog show() {
        super.show();
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!configured) {
            // Removes the re-created copy at once. The onCreateView guard covers any view pass
            // that still runs before it is gone.
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (!configured) {
            return null;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void dismiss() {
        // A dialog with no fragment manager has nothing to remove, so the call is ignored.
        if (getFragmentManager() == null) {
            return;
        }
        // After the host has saved its state, a normal dismiss would throw IllegalStateException.
        // The state-loss variant removes the dialog anyway.
        if (isStateSaved()) {
            dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }
}
