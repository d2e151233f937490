/*
 * Holds typed references to the views of the fragment_device_manage_status layout, whose root is a
 * StateLayout. Callers get an instance from one of the inflate overloads, which inflate the layout
 * and hand its root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up each required child by id in a fixed order, stops at the first one that is absent and
 * throws, and otherwise passes every reference to the private constructor. After that, the
 * instance only exposes those references as final fields and exposes the root through getRoot; it
 * keeps no other state.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.view.TitleMessageView;

/**
 * Implements ViewBinding so that generic code can reach the inflated root through getRoot. Each
 * public field is assigned once in the constructor and is never reassigned, so a binding stays
 * tied to the one view tree it was built from.
 */
public final class FragmentDeviceManageStatusBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the incoming view to StateLayout, so a layout whose
   * root has another type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final StateLayout rootView;

  /**
   * The two progress bars come from the ids progress_status_external and progress_status_internal.
   * Nothing here sets their progress, maximum or visibility; that is up to the caller.
   */
  @NonNull
  public final ProgressBar progressStatusExternal;

  @NonNull
  public final ProgressBar progressStatusInternal;

  /**
   * Found by id like the other children. No refresh listener is attached here, so swipe gestures
   * do nothing until the caller sets one.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The three RecyclerViews get no adapter or layout manager in this class. Callers must attach
   * both before any of these lists can lay out items.
   */
  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvGateCamera;

  @NonNull
  public final RecyclerView rvHealth;

  /**
   * The same object as rootView. bind takes it from the cast root instead of from an id lookup, so
   * state and getRoot() return one StateLayout instance.
   */
  @NonNull
  public final StateLayout state;

  /**
   * The TitleMessageView rows from the tv_device_basic_* and tv_status_* ids are stored with that
   * type. The view at each of those ids must be a TitleMessageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleMessageView tvDeviceBasicChargeInterval;

  @NonNull
  public final TitleMessageView tvDeviceBasicGateCamreaType;

  @NonNull
  public final TitleMessageView tvDeviceBasicHb;

  @NonNull
  public final TitleMessageView tvDeviceBasicId;

  @NonNull
  public final TitleMessageView tvDeviceBasicPassCount;

  @NonNull
  public final TitleMessageView tvDeviceBasicVersion;

  @NonNull
  public final TitleMessageView tvDeviceBasicVoice;

  /**
   * One of the plain TextView fields. Unlike the TitleMessageView rows, it is set through the
   * ordinary TextView API.
   */
  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TitleMessageView tvLastCameraRefreshTime;

  @NonNull
  public final TitleMessageView tvStatusDataCount;

  /**
   * The disk texts are plain TextViews in value and title pairs, one pair for external and one for
   * internal, next to the two progress bars declared above.
   */
  @NonNull
  public final TextView tvStatusExternalDisk;

  @NonNull
  public final TextView tvStatusExternalDiskTitle;

  @NonNull
  public final TitleMessageView tvStatusGateway;

  @NonNull
  public final TextView tvStatusInternalDisk;

  @NonNull
  public final TextView tvStatusInternalDiskTitle;

  @NonNull
  public final TitleMessageView tvStatusIp;

  @NonNull
  public final TitleMessageView tvStatusLastSyncDataTime;

  @NonNull
  public final TitleMessageView tvStatusMask;

  @NonNull
  public final TitleMessageView tvStatusNotUploadedImage;

  @NonNull
  public final TitleMessageView tvStatusNoteUploadedData;

  @NonNull
  public final TitleMessageView tvStatusSpecialCount;

  @NonNull
  public final TitleMessageView tvStatusSyncTime;

  @NonNull
  public final TitleMessageView tvStatusUptime;

  /**
   * These LinearLayout containers come from the v_* ids. bind only locates them, so showing or
   * hiding any of these panels is the caller's job.
   */
  @NonNull
  public final LinearLayout vGateCameraEmpty;

  @NonNull
  public final LinearLayout vHealthSuccess;

  @NonNull
  public final LinearLayout vRemoteMonitorCapture;

  @NonNull
  public final LinearLayout vRemoteMonitorCard;

  @NonNull
  public final LinearLayout vRemoteMonitorFailureCard;

  @NonNull
  public final LinearLayout vStatusContainer;

  @NonNull
  public final LinearLayout vStatusError;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * The constructor just stores each reference, and the argument order must match the call in bind
   * exactly, because many parameters share a type and a swap would compile silently.
   */
  private FragmentDeviceManageStatusBinding(@NonNull StateLayout rootView,
      @NonNull ProgressBar progressStatusExternal, @NonNull ProgressBar progressStatusInternal,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvDevice,
      @NonNull RecyclerView rvGateCamera, @NonNull RecyclerView rvHealth, @NonNull StateLayout state,
      @NonNull TitleMessageView tvDeviceBasicChargeInterval, @NonNull TitleMessageView tvDeviceBasicGateCamreaType,
      @NonNull TitleMessageView tvDeviceBasicHb, @NonNull TitleMessageView tvDeviceBasicId,
      @NonNull TitleMessageView tvDeviceBasicPassCount, @NonNull TitleMessageView tvDeviceBasicVersion,
      @NonNull TitleMessageView tvDeviceBasicVoice, @NonNull TextView tvDeviceName,
      @NonNull TitleMessageView tvLastCameraRefreshTime, @NonNull TitleMessageView tvStatusDataCount,
      @NonNull TextView tvStatusExternalDisk, @NonNull TextView tvStatusExternalDiskTitle,
      @NonNull TitleMessageView tvStatusGateway, @NonNull TextView tvStatusInternalDisk,
      @NonNull TextView tvStatusInternalDiskTitle, @NonNull TitleMessageView tvStatusIp,
      @NonNull TitleMessageView tvStatusLastSyncDataTime, @NonNull TitleMessageView tvStatusMask,
      @NonNull TitleMessageView tvStatusNotUploadedImage, @NonNull TitleMessageView tvStatusNoteUploadedData,
      @NonNull TitleMessageView tvStatusSpecialCount, @NonNull TitleMessageView tvStatusSyncTime,
      @NonNull TitleMessageView tvStatusUptime, @NonNull LinearLayout vGateCameraEmpty,
      @NonNull LinearLayout vHealthSuccess, @NonNull LinearLayout vRemoteMonitorCapture,
      @NonNull LinearLayout vRemoteMonitorCard, @NonNull LinearLayout vRemoteMonitorFailureCard,
      @NonNull LinearLayout vStatusContainer, @NonNull LinearLayout vStatusError) {
    this.rootView = rootView;
    this.progressStatusExternal = progressStatusExternal;
    this.progressStatusInternal = progressStatusInternal;
    this.refresh = refresh;
    this.rvDevice = rvDevice;
    this.rvGateCamera = rvGateCamera;
    this.rvHealth = rvHealth;
    this.state = state;
    this.tvDeviceBasicChargeInterval = tvDeviceBasicChargeInterval;
    this.tvDeviceBasicGateCamreaType = tvDeviceBasicGateCamreaType;
    this.tvDeviceBasicHb = tvDeviceBasicHb;
    this.tvDeviceBasicId = tvDeviceBasicId;
    this.tvDeviceBasicPassCount = tvDeviceBasicPassCount;
    this.tvDeviceBasicVersion = tvDeviceBasicVersion;
    this.tvDeviceBasicVoice = tvDeviceBasicVoice;
    this.tvDeviceName = tvDeviceName;
    this.tvLastCameraRefreshTime = tvLastCameraRefreshTime;
    this.tvStatusDataCount = tvStatusDataCount;
    this.tvStatusExternalDisk = tvStatusExternalDisk;
    this.tvStatusExternalDiskTitle = tvStatusExternalDiskTitle;
    this.tvStatusGateway = tvStatusGateway;
    this.tvStatusInternalDisk = tvStatusInternalDisk;
    this.tvStatusInternalDiskTitle = tvStatusInternalDiskTitle;
    this.tvStatusIp = tvStatusIp;
    this.tvStatusLastSyncDataTime = tvStatusLastSyncDataTime;
    this.tvStatusMask = tvStatusMask;
    this.tvStatusNotUploadedImage = tvStatusNotUploadedImage;
    this.tvStatusNoteUploadedData = tvStatusNoteUploadedData;
    this.tvStatusSpecialCount = tvStatusSpecialCount;
    this.tvStatusSyncTime = tvStatusSyncTime;
    this.tvStatusUptime = tvStatusUptime;
    this.vGateCameraEmpty = vGateCameraEmpty;
    this.vHealthSuccess = vHealthSuccess;
    this.vRemoteMonitorCapture = vRemoteMonitorCapture;
    this.vRemoteMonitorCard = vRemoteMonitorCard;
    this.vRemoteMonitorFailureCard = vRemoteMonitorFailureCard;
    this.vStatusContainer = vStatusContainer;
    this.vStatusError = vStatusError;
  }

  /**
   * Narrows the ViewBinding return type to StateLayout so callers need no cast; it returns the
   * same instance as the state field.
   */
  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a view tree.
   */
  @NonNull
  public static FragmentDeviceManageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout attributes resolve against it.
   * The inflater's own attach flag is always false, so the call returns the layout root instead of
   * the parent, and bind therefore searches the right tree.
   */
  @NonNull
  public static FragmentDeviceManageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_manage_status, parent, false);
    // Attaching is done here by an explicit addView, so passing true for attachToParent needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated root, whether it came from inflate or from elsewhere. Each id is
   * searched for among rootView's descendants in declaration order, and the first null result
   * leaves the labeled block, so ids after the failing one are never looked up.
   */
  @NonNull
  public static FragmentDeviceManageStatusBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to the error below, which reports its id.
    int id;
    // id is reassigned before every lookup, so that when the block is left early it still holds
    // the id that failed, which the error after the block reports.
    missingId: {
      id = R.id.progress_status_external;
      ProgressBar progressStatusExternal = ViewBindings.findChildViewById(rootView, id);
      if (progressStatusExternal == null) {
        break missingId;
      }

      id = R.id.progress_status_internal;
      ProgressBar progressStatusInternal = ViewBindings.findChildViewById(rootView, id);
      if (progressStatusInternal == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      // Example: if rv_gate_camera is absent, the four lookups above succeed, this one returns
      // null, and id still holds R.id.rv_gate_camera when control jumps past the block. The
      // exception then names that resource.
      id = R.id.rv_gate_camera;
      RecyclerView rvGateCamera = ViewBindings.findChildViewById(rootView, id);
      if (rvGateCamera == null) {
        break missingId;
      }

      id = R.id.rv_health;
      RecyclerView rvHealth = ViewBindings.findChildViewById(rootView, id);
      if (rvHealth == null) {
        break missingId;
      }

      // There is no lookup for state; the root itself is used. This cast throws ClassCastException
      // for a root that is not a StateLayout, but only after the six lookups above have passed.
      StateLayout state = (StateLayout) rootView;

      id = R.id.tv_device_basic_charge_interval;
      TitleMessageView tvDeviceBasicChargeInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBasicChargeInterval == null) {
        break missingId;
      }

      id = R.id.tv_device_basic_gate_camrea_type;
      TitleMessageView tvDeviceBasicGateCamreaType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBasicGateCamreaType == null) {
        break missingId;
      }

      id = R.id.tv_device_basic_hb;
      TitleMessageView tvDeviceBasicHb = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBasicHb == null) {
        break missingId;
      }

      id = R.id.tv_device_basic_id;
      TitleMessageView tvDeviceBasicId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBasicId == null) {
        break missingId;
      }

      id = R.id.tv_device_basic_pass_count;
      TitleMessageView tvDeviceBasicPassCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBasicPassCount == null) {
        break missingId;
      }

      id = R.id.tv_device_basic_version;
      TitleMessageView tvDeviceBasicVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBasicVersion == null) {
        break missingId;
      }

      id = R.id.tv_device_basic_voice;
      TitleMessageView tvDeviceBasicVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBasicVoice == null) {
        break missingId;
      }

      // The device name is a plain TextView and not a TitleMessageView, so a layout that swaps its
      // type breaks this typed assignment.
      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_last_camera_refresh_time;
      TitleMessageView tvLastCameraRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCameraRefreshTime == null) {
        break missingId;
      }

      id = R.id.tv_status_data_count;
      TitleMessageView tvStatusDataCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDataCount == null) {
        break missingId;
      }

      id = R.id.tv_status_external_disk;
      TextView tvStatusExternalDisk = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusExternalDisk == null) {
        break missingId;
      }

      id = R.id.tv_status_external_disk_title;
      TextView tvStatusExternalDiskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusExternalDiskTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_gateway;
      TitleMessageView tvStatusGateway = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusGateway == null) {
        break missingId;
      }

      id = R.id.tv_status_internal_disk;
      TextView tvStatusInternalDisk = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInternalDisk == null) {
        break missingId;
      }

      id = R.id.tv_status_internal_disk_title;
      TextView tvStatusInternalDiskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInternalDiskTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_ip;
      TitleMessageView tvStatusIp = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusIp == null) {
        break missingId;
      }

      id = R.id.tv_status_last_sync_data_time;
      TitleMessageView tvStatusLastSyncDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLastSyncDataTime == null) {
        break missingId;
      }

      id = R.id.tv_status_mask;
      TitleMessageView tvStatusMask = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMask == null) {
        break missingId;
      }

      id = R.id.tv_status_not_uploaded_image;
      TitleMessageView tvStatusNotUploadedImage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNotUploadedImage == null) {
        break missingId;
      }

      id = R.id.tv_status_note_uploaded_data;
      TitleMessageView tvStatusNoteUploadedData = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNoteUploadedData == null) {
        break missingId;
      }

      id = R.id.tv_status_special_count;
      TitleMessageView tvStatusSpecialCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSpecialCount == null) {
        break missingId;
      }

      id = R.id.tv_status_sync_time;
      TitleMessageView tvStatusSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSyncTime == null) {
        break missingId;
      }

      id = R.id.tv_status_uptime;
      TitleMessageView tvStatusUptime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusUptime == null) {
        break missingId;
      }

      // The remaining lookups, down to v_status_error, all expect LinearLayout containers, so each
      // of these ids must refer to a LinearLayout or a subclass.
      id = R.id.v_gate_camera_empty;
      LinearLayout vGateCameraEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vGateCameraEmpty == null) {
        break missingId;
      }

      id = R.id.v_health_success;
      LinearLayout vHealthSuccess = ViewBindings.findChildViewById(rootView, id);
      if (vHealthSuccess == null) {
        break missingId;
      }

      id = R.id.v_remote_monitor_capture;
      LinearLayout vRemoteMonitorCapture = ViewBindings.findChildViewById(rootView, id);
      if (vRemoteMonitorCapture == null) {
        break missingId;
      }

      id = R.id.v_remote_monitor_card;
      LinearLayout vRemoteMonitorCard = ViewBindings.findChildViewById(rootView, id);
      if (vRemoteMonitorCard == null) {
        break missingId;
      }

      id = R.id.v_remote_monitor_failure_card;
      LinearLayout vRemoteMonitorFailureCard = ViewBindings.findChildViewById(rootView, id);
      if (vRemoteMonitorFailureCard == null) {
        break missingId;
      }

      id = R.id.v_status_container;
      LinearLayout vStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (vStatusContainer == null) {
        break missingId;
      }

      id = R.id.v_status_error;
      LinearLayout vStatusError = ViewBindings.findChildViewById(rootView, id);
      if (vStatusError == null) {
        break missingId;
      }

      // Reached only when all 36 id lookups have returned a view. rootView is cast again and
      // passed as the root, and the earlier cast is passed as state, so both fields point to the
      // same object.
      return new FragmentDeviceManageStatusBinding((StateLayout) rootView, progressStatusExternal,
          progressStatusInternal, refresh, rvDevice, rvGateCamera, rvHealth, state,
          tvDeviceBasicChargeInterval, tvDeviceBasicGateCamreaType, tvDeviceBasicHb,
          tvDeviceBasicId, tvDeviceBasicPassCount, tvDeviceBasicVersion, tvDeviceBasicVoice,
          tvDeviceName, tvLastCameraRefreshTime, tvStatusDataCount, tvStatusExternalDisk,
          tvStatusExternalDiskTitle, tvStatusGateway, tvStatusInternalDisk,
          tvStatusInternalDiskTitle, tvStatusIp, tvStatusLastSyncDataTime, tvStatusMask,
          tvStatusNotUploadedImage, tvStatusNoteUploadedData, tvStatusSpecialCount, tvStatusSyncTime,
          tvStatusUptime, vGateCameraEmpty, vHealthSuccess, vRemoteMonitorCapture, vRemoteMonitorCard,
          vRemoteMonitorFailureCard, vStatusContainer, vStatusError);
    }
    // Turns the numeric id left in id into its full resource name in package:type/entry form, so
    // the message identifies the absent view. For example, a missing v_status_error gives a name
    // ending in id/v_status_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
