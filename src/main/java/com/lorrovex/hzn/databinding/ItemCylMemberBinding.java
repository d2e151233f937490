/*
 * Holds typed references to the seven child views of the item_cyl_member layout: a LinearLayout
 * root with two images and five text views. Callers get an instance from inflate, which inflates
 * the layout and hands its root to bind, or by calling bind on a view that is already inflated.
 * bind looks up every view by id and stops at the first absent one, throwing with its resource
 * name, so a built instance never holds a null field.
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

public final class ItemCylMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCbDelete;

  @NonNull
  public final ImageView ivCmHead;

  @NonNull
  public final TextView tvCmBranch;

  @NonNull
  public final TextView tvCmClass;

  @NonNull
  public final TextView tvCmJob;

  @NonNull
  public final TextView tvCmName;

  @NonNull
  public final TextView tvCmTime;

  private ItemCylMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCbDelete,
      @NonNull ImageView ivCmHead, @NonNull TextView tvCmBranch, @NonNull TextView tvCmClass,
      @NonNull TextView tvCmJob, @NonNull TextView tvCmName, @NonNull TextView tvCmTime) {
    this.rootView = rootView;
    this.ivCbDelete = ivCbDelete;
    this.ivCmHead = ivCmHead;
    this.tvCmBranch = tvCmBranch;
    this.tvCmClass = tvCmClass;
    this.tvCmJob = tvCmJob;
    this.tvCmName = tvCmName;
    this.tvCmTime = tvCmTime;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCylMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCylMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root's layout params are built for
    // that parent's type while attaching is left to the explicit addView below. When
    // attachToParent is true, a parent must be given.
    View root = inflater.inflate(R.layout.item_cyl_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCylMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, which
    // skips the constructor call. Lookups run in a fixed order, iv_cb_delete first and then
    // iv_cm_head and so on, so if several views are absent only the first is reported.
    missingId: {
      id = R.id.iv_cb_delete;
      ImageView ivCbDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCbDelete == null) {
        break missingId;
      }

      id = R.id.iv_cm_head;
      ImageView ivCmHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCmHead == null) {
        break missingId;
      }

      id = R.id.tv_cm_branch;
      TextView tvCmBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvCmBranch == null) {
        break missingId;
      }

      id = R.id.tv_cm_class;
      TextView tvCmClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCmClass == null) {
        break missingId;
      }

      id = R.id.tv_cm_job;
      TextView tvCmJob = ViewBindings.findChildViewById(rootView, id);
      if (tvCmJob == null) {
        break missingId;
      }

      id = R.id.tv_cm_name;
      TextView tvCmName = ViewBindings.findChildViewById(rootView, id);
      if (tvCmName == null) {
        break missingId;
      }

      id = R.id.tv_cm_time;
      TextView tvCmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCmTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new ItemCylMemberBinding((LinearLayout) rootView, ivCbDelete, ivCmHead, tvCmBranch,
          tvCmClass, tvCmJob, tvCmName, tvCmTime);
    }
    // Reached only from a break; the id is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
