/*
 * Binds the activity_device_manage_remote_monitor_card layout to typed fields: a LinearLayout
 * root, a TextView and a FrameLayout found by id. Both inflate overloads inflate the layout and
 * pass its root to bind, which returns a binding only when both children are found and otherwise
 * throws a NullPointerException naming the missing id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityDeviceManageRemoteMonitorCardBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMonitorCard;

    @NonNull
    public final FrameLayout vFragment;

    private ActivityDeviceManageRemoteMonitorCardBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvMonitorCard, @NonNull FrameLayout vFragment) {
        this.rootView = rootView;
        this.tvMonitorCard = tvMonitorCard;
        this.vFragment = vFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceManageRemoteMonitorCardBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceManageRemoteMonitorCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false inflate returns the layout root; if attachToParent is true it is
        // added to parent afterwards, and bind receives the root in both cases.
        View view = inflater.inflate(R.layout.activity_device_manage_remote_monitor_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityDeviceManageRemoteMonitorCardBinding bind(@NonNull View view) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // tv_monitor_card is checked before v_fragment, so when both are absent only
        // tv_monitor_card is named.
        missingId: {
            id = R.id.tv_monitor_card;
            TextView tvMonitorCard = ViewBindings.findChildViewById(view, id);
            if (tvMonitorCard == null) {
                break missingId;
            }

            id = R.id.v_fragment;
            FrameLayout vFragment = ViewBindings.findChildViewById(view, id);
            if (vFragment == null) {
                break missingId;
            }

            return new ActivityDeviceManageRemoteMonitorCardBinding((LinearLayout) view,
                    tvMonitorCard, vFragment);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
