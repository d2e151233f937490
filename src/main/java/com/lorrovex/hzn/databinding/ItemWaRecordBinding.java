/*
 * Binds the work record item layout: one image and four text views under a LinearLayout root. The
 * two inflate overloads inflate the layout detached, add it to the parent only on request, and
 * then call bind. bind checks the five children in a fixed order and throws NullPointerException
 * that names the first one absent.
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

public final class ItemWaRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWrImage;

  @NonNull
  public final TextView tvWrDevice;

  @NonNull
  public final TextView tvWrPlan;

  @NonNull
  public final TextView tvWrStatus;

  @NonNull
  public final TextView tvWrTime;

  private ItemWaRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWrImage,
      @NonNull TextView tvWrDevice, @NonNull TextView tvWrPlan, @NonNull TextView tvWrStatus,
      @NonNull TextView tvWrTime) {
    this.rootView = rootView;
    this.ivWrImage = ivWrImage;
    this.tvWrDevice = tvWrDevice;
    this.tvWrPlan = tvWrPlan;
    this.tvWrStatus = tvWrStatus;
    this.tvWrTime = tvWrTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The manual addView runs only when attachToParent is true, and
    // it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wa_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaRecordBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If, say, tv_wr_plan is absent, the image and device views
    // have already been found, tv_wr_status and tv_wr_time are skipped, and the message names
    // tv_wr_plan.
    missingId: {
      id = R.id.iv_wr_image;
      ImageView ivWrImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWrImage == null) {
        break missingId;
      }

      id = R.id.tv_wr_device;
      TextView tvWrDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvWrDevice == null) {
        break missingId;
      }

      id = R.id.tv_wr_plan;
      TextView tvWrPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvWrPlan == null) {
        break missingId;
      }

      id = R.id.tv_wr_status;
      TextView tvWrStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWrStatus == null) {
        break missingId;
      }

      id = R.id.tv_wr_time;
      TextView tvWrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWrTime == null) {
        break missingId;
      }

      // All five children were found. The root cast throws ClassCastException if the layout's top
      // view is not a LinearLayout.
      return new ItemWaRecordBinding((LinearLayout) rootView, ivWrImage, tvWrDevice, tvWrPlan,
          tvWrStatus, tvWrTime);
    }
    // Reached only through a break, with id still holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
