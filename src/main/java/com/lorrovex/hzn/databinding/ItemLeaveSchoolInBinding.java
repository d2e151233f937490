/*
 * Wraps the item_leave_school_in layout, whose root is a ShadowLayout, and keeps typed references
 * to its avatar ImageView and eight TextViews. Both inflate overloads inflate that layout and pass
 * the result to bind. bind finds each child by id and then calls the private constructor, so every
 * public field of an existing instance refers to a real view. If any of the nine ids is absent,
 * bind throws instead of returning a partly filled binding.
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
 * Instances cannot change: every reference is final and set once in the constructor.
 */
public final class ItemLeaveSchoolInBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it as ShadowLayout rather than
   * plain View.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDormitory;

  @NonNull
  public final TextView tvName;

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
   * Private, so bind (called directly or through inflate) is the only route to an instance, and
   * bind has already checked every argument.
   */
  private ItemLeaveSchoolInBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvDormitory, @NonNull TextView tvName, @NonNull TextView tvParentPhone,
      @NonNull TextView tvPhone, @NonNull TextView tvRemark, @NonNull TextView tvSign,
      @NonNull TextView tvType, @NonNull TextView tvWeekState) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDormitory = tvDormitory;
    this.tvName = tvName;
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
   * Passes a null parent, so the layout_* attributes on the XML root are not turned into layout
   * params, and the view comes back detached.
   */
  @NonNull
  public static ItemLeaveSchoolInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveSchoolInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params. Attaching is done
    // separately below so that bind receives the inflated root itself, which inflate with true
    // would replace with the parent.
    View root = inflater.inflate(R.layout.item_leave_school_in, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveSchoolInBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each id is stored before its lookup, so when a break leaves the block, id names the view
    // that was not found. Example: if iv_avatar and tv_dormitory resolve but tv_name does not, id
    // is R.id.tv_name and the later six lookups never run.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_dormitory;
      TextView tvDormitory = ViewBindings.findChildViewById(rootView, id);
      if (tvDormitory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The cast requires the layout root to be a ShadowLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new ItemLeaveSchoolInBinding((ShadowLayout) rootView, ivAvatar, tvDormitory, tvName,
          tvParentPhone, tvPhone, tvRemark, tvSign, tvType, tvWeekState);
    }
    // Only reached through a break. getResourceName turns the int id into a readable name of the
    // form package:id/entry, for example one ending in id/tv_name in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
