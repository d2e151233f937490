/*
 * Holds the five ImageViews of the activity_pointattendance_nfc layout as final fields; the
 * layout's root must be a LinearLayout. inflate creates the tree and hands its root to bind. bind
 * finds each image by id among the root's descendants and builds the binding only when all five
 * exist; otherwise it throws an exception that names the first absent one.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * View binding for activity_pointattendance_nfc.xml.
 */
public final class ActivityPointattendanceNfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircle1;

  @NonNull
  public final ImageView ivCircle2;

  @NonNull
  public final ImageView ivCircle3;

  @NonNull
  public final ImageView ivNfcPhone;

  @NonNull
  public final ImageView ivPnBack;

  /**
   * Private so a binding exists only after bind has found every view.
   */
  private ActivityPointattendanceNfcBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCircle1, @NonNull ImageView ivCircle2, @NonNull ImageView ivCircle3, @NonNull ImageView ivNfcPhone, @NonNull ImageView ivPnBack) {
    this.rootView = rootView;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivNfcPhone = ivNfcPhone;
    this.ivPnBack = ivPnBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointattendanceNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointattendanceNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means root is always the layout's top view, even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.activity_pointattendance_nfc, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointattendanceNfcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first; with iv_circle1 and iv_circle2 present and iv_circle3
      // absent, the third lookup breaks out and the message names iv_circle3.
      id = R.id.iv_circle1;
      ImageView ivCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = R.id.iv_circle2;
      ImageView ivCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = R.id.iv_circle3;
      ImageView ivCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle3 == null) {
        break missingId;
      }

      id = R.id.iv_nfc_phone;
      ImageView ivNfcPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivNfcPhone == null) {
        break missingId;
      }

      id = R.id.iv_pn_back;
      ImageView ivPnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPnBack == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityPointattendanceNfcBinding((LinearLayout) rootView, ivCircle1, ivCircle2, ivCircle3, ivNfcPhone, ivPnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
