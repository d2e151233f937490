/*
 * Holds typed references to the R.layout.newapply_func_item layout: its LinearLayout root, the
 * delete image, the number text and the nested recy list. inflate always routes through bind. bind
 * checks the three IDs in the order delete, number, then recy, and returns a binding only when all
 * are found. The first one absent stops the checks and is reported by resource name in a
 * NullPointerException.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class NewapplyFuncItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final TextView number;

    /**
     * The list is only stored here; nothing in this binding configures it.
     */
    @NonNull
    public final RecyclerView recy;

    private NewapplyFuncItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
            @NonNull TextView number, @NonNull RecyclerView recy) {
        this.rootView = rootView;
        this.delete = delete;
        this.number = number;
        this.recy = recy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewapplyFuncItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewapplyFuncItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. false keeps the inflated root as the returned
        // view, and attaching it is done by hand just below.
        View root = inflater.inflate(R.layout.newapply_func_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewapplyFuncItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, R.id.delete);
            if (delete == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, R.id.number);
            if (number == null) {
                break missingId;
            }

            id = R.id.recy;
            // If delete and number exist but recy is absent, the block is left with id equal to
            // R.id.recy, so the exception names recy.
            RecyclerView recy = ViewBindings.findChildViewById(rootView, R.id.recy);
            if (recy == null) {
                break missingId;
            }

            return new NewapplyFuncItemBinding((LinearLayout) rootView, delete, number, recy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
