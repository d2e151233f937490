/*
 * Wraps the item_leave_school_out layout and keeps typed references to its ShadowLayout root, one
 * ImageView and ten TextViews, including separate in-time and out-time fields. Either inflate
 * overload inflates the layout and passes it to bind. bind checks all eleven children in a fixed
 * order and builds an instance only when every one is found; otherwise it throws with the name of
 * the first missing id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lihang.ShadowLayout;

/**
 * All references are final and public apart from the root, which is reached through getRoot.
 */
public final class ItemLeaveSchoolOutBinding implements ViewBinding {
  /**
   * Root is stored with its concrete type so that getRoot can return ShadowLayout without a cast
   * at the call site.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvInTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutTime;

  @NonNull
  public final TextView tvParentPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeekState;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ItemLeaveSchoolOutBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvInTime, @NonNull TextView tvName, @NonNull TextView tvOutTime,
      @NonNull TextView tvParentPhone, @NonNull TextView tvPhone, @NonNull TextView tvRemark,
      @NonNull TextView tvSign, @NonNull TextView tvType, @NonNull TextView tvWeekState) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvInTime = tvInTime;
    this.tvName = tvName;
    this.tvOutTime = tvOutTime;
    this.tvParentPhone = tvParentPhone;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvSign = tvSign;
    this.tvType = tvType;
    this.tvWeekState = tvWeekState;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attachment.
   */
  @NonNull
  public static ItemLeaveSchoolOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveSchoolOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root and not the parent. parent, when
    // given, only supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_leave_school_out, parent, false);
    // A null parent together with attachToParent set to true throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveSchoolOutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is assigned before every lookup so that it always holds the id being searched for when a
    // break jumps out. Example: with iv_avatar, tv_in_time and tv_name present but tv_out_time
    // absent, the block exits with id equal to R.id.tv_out_time, and tv_parent_phone through
    // tv_week_state are never searched.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_in_time;
      TextView tvInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_out_time;
      TextView tvOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime == null) {
        break missingId;
      }

      id = R.id.tv_parent_phone;
      TextView tvParentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvParentPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_week_state;
      TextView tvWeekState = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekState == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // bound root is not a ShadowLayout.
      return new ItemLeaveSchoolOutBinding((ShadowLayout) rootView, ivAvatar, tvInTime, tvName,
          tvOutTime, tvParentPhone, tvPhone, tvRemark, tvSign, tvType, tvWeekState);
    }
    // The int id is turned into its package:id/entry name so that the exception message names the
    // layout entry, such as one ending in id/tv_out_time for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
