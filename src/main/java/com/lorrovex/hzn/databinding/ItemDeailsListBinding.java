/*
 * Holds the list row's four TextViews, deviceName, person, stateMessage and time, under a
 * LinearLayout root. inflate creates the row without attaching it, adds it to parent when
 * attachToParent is true, and calls bind. bind looks up each view by id in that order and throws
 * NullPointerException naming the first view not found.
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

public final class ItemDeailsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final TextView person;

    @NonNull
    public final TextView stateMessage;

    @NonNull
    public final TextView time;

    private ItemDeailsListBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceName,
            @NonNull TextView person, @NonNull TextView stateMessage, @NonNull TextView time) {
        this.rootView = rootView;
        this.deviceName = deviceName;
        this.person = person;
        this.stateMessage = stateMessage;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeailsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false here, so the returned root is the row itself; addView below does the
        // attaching when it is requested.
        View root = inflater.inflate(R.layout.item_deails_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeailsListBinding bind(@NonNull View rootView) {

        int id;
        // Each step sets id before searching, so after a break id names the view that failed, and
        // later views are not searched.
        missingId: {
            id = R.id.device_name;
            TextView deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.person;
            TextView person = ViewBindings.findChildViewById(rootView, id);
            if (person == null) {
                break missingId;
            }

            id = R.id.state_message;
            TextView stateMessage = ViewBindings.findChildViewById(rootView, id);
            if (stateMessage == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The cast requires the row's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemDeailsListBinding((LinearLayout) rootView, deviceName, person, stateMessage, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
