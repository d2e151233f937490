/*
 * Binds the item_more layout, whose LinearLayout root holds a single TextView with id more.
 * inflate creates the view tree and bind checks for that one child. Because there is only one
 * lookup, bind tests it directly and throws a NullPointerException naming the id if the view is
 * absent.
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
 * Use the {@link ItemMoreBinding#inflate} static method to create an instance of
 * this class.
 *   <p>This is <b>generated</b>.</p>
 */
public final class ItemMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView more;

    /**
     * Private; bind is the only place that builds an instance, and it does so only once the
     * TextView exists.
     */
    private ItemMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView more) {
        this.rootView = rootView;
        this.more = more;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params but is not attached to here; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.item_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreBinding bind(@NonNull View rootView) {
        // The single required id, also used to name the resource in the error when it is missing.
        int id = R.id.more;

        TextView more = ViewBindings.findChildViewById(rootView, id);
        if (more == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ItemMoreBinding((LinearLayout) rootView, more);
    }
}
