/*
 * Binds the item_networkdisk_authority layout: a LinearLayout root with a single TextView,
 * tvNaAuthority. inflate builds the view and passes the root to bind. bind checks for that one
 * child and builds the binding, or throws a NullPointerException naming the id if it is absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * Use the {@link ItemNetworkdiskAuthorityBinding#inflate} static method to create an instance of
 * this class.
 *   <p>This is <b>generated</b>.</p>
 */
public final class ItemNetworkdiskAuthorityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNaAuthority;

    /**
     * Private; bind constructs it only after confirming the TextView exists.
     */
    private ItemNetworkdiskAuthorityBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvNaAuthority) {
        this.rootView = rootView;
        this.tvNaAuthority = tvNaAuthority;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNetworkdiskAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNetworkdiskAuthorityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the parent only supplies layout params; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.item_networkdisk_authority, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNetworkdiskAuthorityBinding bind(@NonNull View rootView) {
        // The single required id, also used to name the resource in the error when the view is
        // missing.
        int id = R.id.tv_na_authority;

        TextView tvNaAuthority = ViewBindings.findChildViewById(rootView, id);
        if (tvNaAuthority == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown here.
        return new ItemNetworkdiskAuthorityBinding((LinearLayout) rootView, tvNaAuthority);
    }
}
