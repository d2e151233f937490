/*
 * Holds references to the four children of the item_attendance_detail layout, an ImageView and
 * three TextViews under a ConstraintLayout root. Both inflate overloads reach bind, which searches
 * for the children in declaration order and stops with a NullPointerException at the first one
 * missing. The holder is built only when all four exist.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ItemAttendanceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdImg;

  @NonNull
  public final TextView tvAdRemark;

  @NonNull
  public final TextView tvAdTime;

  @NonNull
  public final TextView tvAdTitle;

  private ItemAttendanceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdImg, @NonNull TextView tvAdRemark, @NonNull TextView tvAdTime,
      @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.ivAdImg = ivAdImg;
    this.tvAdRemark = tvAdRemark;
    this.tvAdTime = tvAdTime;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only yields layout params for the
    // ConstraintLayout root. addView attaches the root when asked.
    View root = inflater.inflate(R.layout.item_attendance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_ad_time is missing, the image and remark lookups succeed, id is left as
    // R.id.tv_ad_time, and tv_ad_title is not searched.
    missingId: {
      id = R.id.iv_ad_img;
      ImageView ivAdImg = rootView.findViewById(id);
      if (ivAdImg == null) {
        break missingId;
      }

      id = R.id.tv_ad_remark;
      TextView tvAdRemark = rootView.findViewById(id);
      if (tvAdRemark == null) {
        break missingId;
      }

      id = R.id.tv_ad_time;
      TextView tvAdTime = rootView.findViewById(id);
      if (tvAdTime == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = rootView.findViewById(id);
      if (tvAdTitle == null) {
        break missingId;
      }

      return new ItemAttendanceDetailBinding((ConstraintLayout) rootView, ivAdImg, tvAdRemark,
          tvAdTime, tvAdTitle);
    }
    // The message names the resource, for instance package:id/tv_ad_time in the case where the
    // time view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
