/*
 * Binds the activity_device_manage_remote_monitor_capture layout to typed fields: a LinearLayout
 * root and ten children found by id, made up of an ImageView, four TitleMessageView instances,
 * four TextViews and a LinearLayout. Both inflate overloads inflate the layout and pass its root
 * to bind, and bind may also wrap a root inflated elsewhere. bind resolves the ten children in
 * declaration order and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.view.TitleMessageView;

public final class ActivityDeviceManageRemoteMonitorCaptureBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to LinearLayout, so the layout root
     * must be of that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TitleMessageView tvCameraIp;

    @NonNull
    public final TitleMessageView tvCameraName;

    @NonNull
    public final TextView tvCapture;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TitleMessageView tvGateIp;

    @NonNull
    public final TitleMessageView tvGateName;

    @NonNull
    public final TextView tvLoadingText;

    @NonNull
    public final TextView tvSelectIpCamera;

    @NonNull
    public final LinearLayout vLoading;

    private ActivityDeviceManageRemoteMonitorCaptureBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivImage, @NonNull TitleMessageView tvCameraIp,
            @NonNull TitleMessageView tvCameraName, @NonNull TextView tvCapture,
            @NonNull TextView tvDeviceName, @NonNull TitleMessageView tvGateIp,
            @NonNull TitleMessageView tvGateName, @NonNull TextView tvLoadingText,
            @NonNull TextView tvSelectIpCamera, @NonNull LinearLayout vLoading) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvCameraIp = tvCameraIp;
        this.tvCameraName = tvCameraName;
        this.tvCapture = tvCapture;
        this.tvDeviceName = tvDeviceName;
        this.tvGateIp = tvGateIp;
        this.tvGateName = tvGateName;
        this.tvLoadingText = tvLoadingText;
        this.tvSelectIpCamera = tvSelectIpCamera;
        this.vLoading = vLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceManageRemoteMonitorCaptureBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceManageRemoteMonitorCaptureBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the layout root rather than the parent, which is what bind
        // expects; the optional addView then attaches that same root.
        View view = inflater.inflate(R.layout.activity_device_manage_remote_monitor_capture, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityDeviceManageRemoteMonitorCaptureBinding bind(@NonNull View view) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // id is reassigned before each lookup, so on a null result the break carries the current
        // id out; e.g. a layout whose tv_gate_ip is missing passes iv_image through tv_device_name
        // and reports tv_gate_ip.
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(view, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_camera_ip;
            // The lookup's result type comes from the assignment, so an element with this id of
            // another class would fail with ClassCastException rather than come back null.
            TitleMessageView tvCameraIp = ViewBindings.findChildViewById(view, id);
            if (tvCameraIp == null) {
                break missingId;
            }

            id = R.id.tv_camera_name;
            TitleMessageView tvCameraName = ViewBindings.findChildViewById(view, id);
            if (tvCameraName == null) {
                break missingId;
            }

            id = R.id.tv_capture;
            TextView tvCapture = ViewBindings.findChildViewById(view, id);
            if (tvCapture == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = ViewBindings.findChildViewById(view, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_gate_ip;
            TitleMessageView tvGateIp = ViewBindings.findChildViewById(view, id);
            if (tvGateIp == null) {
                break missingId;
            }

            id = R.id.tv_gate_name;
            TitleMessageView tvGateName = ViewBindings.findChildViewById(view, id);
            if (tvGateName == null) {
                break missingId;
            }

            id = R.id.tv_loading_text;
            TextView tvLoadingText = ViewBindings.findChildViewById(view, id);
            if (tvLoadingText == null) {
                break missingId;
            }

            id = R.id.tv_select_ip_camera;
            TextView tvSelectIpCamera = ViewBindings.findChildViewById(view, id);
            if (tvSelectIpCamera == null) {
                break missingId;
            }

            id = R.id.v_loading;
            LinearLayout vLoading = ViewBindings.findChildViewById(view, id);
            if (vLoading == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned non-null, so no field of the new binding
            // is null.
            return new ActivityDeviceManageRemoteMonitorCaptureBinding((LinearLayout) view, ivImage,
                    tvCameraIp, tvCameraName, tvCapture, tvDeviceName, tvGateIp, tvGateName,
                    tvLoadingText, tvSelectIpCamera, vLoading);
        }
        // Reports the resource name of the failing id, not its int value, in the exception
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
