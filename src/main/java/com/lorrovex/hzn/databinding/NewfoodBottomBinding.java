/*
 * Binds the R.layout.newfood_bottom layout: a LinearLayout root holding three text views and one
 * RecyclerView, each reachable through a final field. Both inflate overloads inflate the layout
 * and hand its root to bind, which can also be called on a root inflated elsewhere. bind looks up
 * the four IDs in the order loading, recy, shang, title, and returns a binding only if every one
 * is found. The first missing ID ends the lookups and is reported by resource name.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class NewfoodBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView newfoodBottomLoading;

    /**
     * The list is only stored here; nothing in the binding sets an adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView newfoodBottomRecy;

    @NonNull
    public final TextView newfoodBottomShang;

    @NonNull
    public final TextView newfoodBottomTitle;

    private NewfoodBottomBinding(@NonNull LinearLayout rootView,
            @NonNull TextView newfoodBottomLoading, @NonNull RecyclerView newfoodBottomRecy,
            @NonNull TextView newfoodBottomShang, @NonNull TextView newfoodBottomTitle) {
        this.rootView = rootView;
        this.newfoodBottomLoading = newfoodBottomLoading;
        this.newfoodBottomRecy = newfoodBottomRecy;
        this.newfoodBottomShang = newfoodBottomShang;
        this.newfoodBottomTitle = newfoodBottomTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewfoodBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewfoodBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the root layout parameters matching that container. false
        // keeps the returned view as this layout's root, so bind can search it.
        View root = inflater.inflate(R.layout.newfood_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewfoodBottomBinding bind(@NonNull View rootView) {
        // Set before each lookup, so on failure it names the view that was not found. For example,
        // when loading and recy exist but shang is absent, it ends as R.id.newfood_bottom_shang.
        int id;
        missingId: {
            id = R.id.newfood_bottom_loading;
            TextView newfoodBottomLoading = ViewBindings.findChildViewById(rootView, R.id.newfood_bottom_loading);
            if (newfoodBottomLoading == null) {
                break missingId;
            }

            id = R.id.newfood_bottom_recy;
            RecyclerView newfoodBottomRecy = ViewBindings.findChildViewById(rootView, R.id.newfood_bottom_recy);
            if (newfoodBottomRecy == null) {
                break missingId;
            }

            id = R.id.newfood_bottom_shang;
            TextView newfoodBottomShang = ViewBindings.findChildViewById(rootView, R.id.newfood_bottom_shang);
            if (newfoodBottomShang == null) {
                break missingId;
            }

            id = R.id.newfood_bottom_title;
            TextView newfoodBottomTitle = ViewBindings.findChildViewById(rootView, R.id.newfood_bottom_title);
            if (newfoodBottomTitle == null) {
                break missingId;
            }

            return new NewfoodBottomBinding((LinearLayout) rootView, newfoodBottomLoading,
                    newfoodBottomRecy, newfoodBottomShang, newfoodBottomTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
