/*
 * Binds the activity_device_manage layout to typed fields: a LinearLayout root, a MagicIndicator
 * and a ViewPager2 found by id. The inflate overloads inflate the layout and pass its root to
 * bind, which builds the binding only when both children are found and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrovex.hzn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDeviceManageBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator miTab;

    @NonNull
    public final ViewPager2 vpDevices;

    private ActivityDeviceManageBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator miTab, @NonNull ViewPager2 vpDevices) {
        this.rootView = rootView;
        this.miTab = miTab;
        this.vpDevices = vpDevices;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes inflate return the root, not the parent; addView attaches it
        // afterwards when asked.
        View view = inflater.inflate(R.layout.activity_device_manage, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityDeviceManageBinding bind(@NonNull View view) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The indicator is checked first, so if both ids are absent the message names miTab; the
        // pager is only looked up once the indicator exists.
        missingId: {
            id = R.id.miTab;
            MagicIndicator miTab = ViewBindings.findChildViewById(view, id);
            if (miTab == null) {
                break missingId;
            }

            id = R.id.vp_devices;
            ViewPager2 vpDevices = ViewBindings.findChildViewById(view, id);
            if (vpDevices == null) {
                break missingId;
            }

            return new ActivityDeviceManageBinding((LinearLayout) view, miTab, vpDevices);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
