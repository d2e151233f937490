/*
 * Binds the activity_point_attendance layout, rooted at a FrameLayout, to twelve typed child
 * references. inflate builds the tree from the resource, optionally adds it to a parent, and
 * passes it to bind. bind finds each child by ID in a fixed order and throws on the first absent
 * one. Callers then work with the views through the final public fields, which keep pointing at
 * the same views for the life of the binding.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityPointAttendanceBinding implements ViewBinding {
  /**
   * FrameLayout because bind casts the root to that type; getRoot hands back this same view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only EditText among the fields; like every field it is set once and can't be reassigned.
   */
  @NonNull
  public final EditText etPaeExplain;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivEslAdd;

  @NonNull
  public final ImageView ivEslBack;

  @NonNull
  public final ImageView ivPaePhoto;

  @NonNull
  public final LinearLayout llPaePhotograph;

  @NonNull
  public final TextView tvCamreaTitle;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPaeLocation;

  @NonNull
  public final TextView tvPaeSubmit;

  @NonNull
  public final TextView tvPointTitle;

  @NonNull
  public final LinearLayout vLocationInfo;

  /**
   * Private, so only bind creates instances; argument order must match the call at the end of
   * bind.
   */
  private ActivityPointAttendanceBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etPaeExplain, @NonNull ImageView ivCamera, @NonNull ImageView ivEslAdd,
      @NonNull ImageView ivEslBack, @NonNull ImageView ivPaePhoto,
      @NonNull LinearLayout llPaePhotograph, @NonNull TextView tvCamreaTitle,
      @NonNull TextView tvOrgName, @NonNull TextView tvPaeLocation, @NonNull TextView tvPaeSubmit,
      @NonNull TextView tvPointTitle, @NonNull LinearLayout vLocationInfo) {
    this.rootView = rootView;
    this.etPaeExplain = etPaeExplain;
    this.ivCamera = ivCamera;
    this.ivEslAdd = ivEslAdd;
    this.ivEslBack = ivEslBack;
    this.ivPaePhoto = ivPaePhoto;
    this.llPaePhotograph = llPaePhotograph;
    this.tvCamreaTitle = tvCamreaTitle;
    this.tvOrgName = tvOrgName;
    this.tvPaeLocation = tvPaeLocation;
    this.tvPaeSubmit = tvPaeSubmit;
    this.tvPointTitle = tvPointTitle;
    this.vLocationInfo = vLocationInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the FrameLayout root rather than the parent, so
    // bind always searches and casts the layout's own top view.
    View root = inflater.inflate(R.layout.activity_point_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointAttendanceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each ID is stored before its search so the throw below can name the one that failed, e.g.
      // et_pae_explain found and iv_camera absent leaves id at R.id.iv_camera.
      id = R.id.et_pae_explain;
      EditText etPaeExplain = ViewBindings.findChildViewById(rootView, id);
      if (etPaeExplain == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_esl_add;
      ImageView ivEslAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivEslAdd == null) {
        break missingId;
      }

      id = R.id.iv_esl_back;
      ImageView ivEslBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEslBack == null) {
        break missingId;
      }

      id = R.id.iv_pae_photo;
      ImageView ivPaePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPaePhoto == null) {
        break missingId;
      }

      id = R.id.ll_pae_photograph;
      LinearLayout llPaePhotograph = ViewBindings.findChildViewById(rootView, id);
      if (llPaePhotograph == null) {
        break missingId;
      }

      id = R.id.tv_camrea_title;
      TextView tvCamreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCamreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_pae_location;
      TextView tvPaeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPaeLocation == null) {
        break missingId;
      }

      id = R.id.tv_pae_submit;
      TextView tvPaeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaeSubmit == null) {
        break missingId;
      }

      id = R.id.tv_point_title;
      TextView tvPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitle == null) {
        break missingId;
      }

      // Last lookup; if it fails id is R.id.v_location_info, and the LinearLayout type is checked
      // by the implicit cast on assignment.
      id = R.id.v_location_info;
      LinearLayout vLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (vLocationInfo == null) {
        break missingId;
      }

      // Reached only with all twelve children found; the FrameLayout cast of the root can still
      // throw ClassCastException.
      return new ActivityPointAttendanceBinding((FrameLayout) rootView, etPaeExplain, ivCamera,
          ivEslAdd, ivEslBack, ivPaePhoto, llPaePhotograph, tvCamreaTitle, tvOrgName, tvPaeLocation,
          tvPaeSubmit, tvPointTitle, vLocationInfo);
    }
    // Only a break leads here, so id names the absent view and its resource name forms the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
