/*
 * Gives typed access to the nine child views of the item_td_order layout, whose root must be a
 * LinearLayout. Both inflate overloads inflate that layout and pass the result to bind. bind
 * resolves every child by ID and constructs the object only when all nine are present. The first
 * ID that finds no view is reported in a NullPointerException, so the IDs and view types here must
 * match the layout file. All fields are final and set once by the private constructor, so a
 * binding always refers to the same views.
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

public final class ItemTdOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTdIcon;

  @NonNull
  public final ImageView ivTdPic;

  @NonNull
  public final TextView tvTdCost1;

  @NonNull
  public final TextView tvTdCost2;

  @NonNull
  public final TextView tvTdScheme;

  @NonNull
  public final TextView tvTdStatus;

  @NonNull
  public final TextView tvTdTime;

  @NonNull
  public final TextView tvTdTitle1;

  @NonNull
  public final TextView tvTdTitle2;

  private ItemTdOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTdIcon,
      @NonNull ImageView ivTdPic, @NonNull TextView tvTdCost1, @NonNull TextView tvTdCost2,
      @NonNull TextView tvTdScheme, @NonNull TextView tvTdStatus, @NonNull TextView tvTdTime,
      @NonNull TextView tvTdTitle1, @NonNull TextView tvTdTitle2) {
    this.rootView = rootView;
    this.ivTdIcon = ivTdIcon;
    this.ivTdPic = ivTdPic;
    this.tvTdCost1 = tvTdCost1;
    this.tvTdCost2 = tvTdCost2;
    this.tvTdScheme = tvTdScheme;
    this.tvTdStatus = tvTdStatus;
    this.tvTdTime = tvTdTime;
    this.tvTdTitle1 = tvTdTitle1;
    this.tvTdTitle2 = tvTdTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTdOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_* attributes are not applied; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTdOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_td_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTdOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break out of this block leaves id naming the
    // first view that was not found, which the code after the block reports.
    missingId: {
      id = R.id.iv_td_icon;
      ImageView ivTdIcon = ViewBindings.findChildViewById(rootView, R.id.iv_td_icon);
      if (ivTdIcon == null) {
        break missingId;
      }

      id = R.id.iv_td_pic;
      ImageView ivTdPic = ViewBindings.findChildViewById(rootView, R.id.iv_td_pic);
      if (ivTdPic == null) {
        break missingId;
      }

      id = R.id.tv_td_cost1;
      TextView tvTdCost1 = ViewBindings.findChildViewById(rootView, R.id.tv_td_cost1);
      if (tvTdCost1 == null) {
        break missingId;
      }

      id = R.id.tv_td_cost2;
      TextView tvTdCost2 = ViewBindings.findChildViewById(rootView, R.id.tv_td_cost2);
      if (tvTdCost2 == null) {
        break missingId;
      }

      id = R.id.tv_td_scheme;
      TextView tvTdScheme = ViewBindings.findChildViewById(rootView, R.id.tv_td_scheme);
      if (tvTdScheme == null) {
        break missingId;
      }

      id = R.id.tv_td_status;
      TextView tvTdStatus = ViewBindings.findChildViewById(rootView, R.id.tv_td_status);
      if (tvTdStatus == null) {
        break missingId;
      }

      id = R.id.tv_td_time;
      TextView tvTdTime = ViewBindings.findChildViewById(rootView, R.id.tv_td_time);
      if (tvTdTime == null) {
        break missingId;
      }

      id = R.id.tv_td_title1;
      TextView tvTdTitle1 = ViewBindings.findChildViewById(rootView, R.id.tv_td_title1);
      if (tvTdTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_td_title2;
      TextView tvTdTitle2 = ViewBindings.findChildViewById(rootView, R.id.tv_td_title2);
      if (tvTdTitle2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemTdOrderBinding((LinearLayout) rootView, ivTdIcon, ivTdPic, tvTdCost1,
          tvTdCost2, tvTdScheme, tvTdStatus, tvTdTime, tvTdTitle1, tvTdTitle2);
    }
    // getResourceName turns the numeric ID into its full package:type/name form so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
