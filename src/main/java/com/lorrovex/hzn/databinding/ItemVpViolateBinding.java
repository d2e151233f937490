/*
 * Gives typed access to seven views of the violation item layout, held under a RelativeLayout
 * root. They are two images, four text views and an inner LinearLayout container. Both inflate
 * overloads inflate the layout detached, optionally add the root to the parent, then call bind.
 * bind looks up every child in a fixed order and throws on the first one it cannot find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemVpViolateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNameClass;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout vContainer;

  private ItemVpViolateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivHead, @NonNull TextView tvContent, @NonNull TextView tvNameClass,
      @NonNull TextView tvTeacher, @NonNull TextView tvTime, @NonNull LinearLayout vContainer) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvNameClass = tvNameClass;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpViolateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpViolateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent. The single-argument overload passes null with
    // false, so it never reaches addView.
    View root = inflater.inflate(R.layout.item_vp_violate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpViolateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_cancel to v_container and stop at the first miss. Only one missing ID is
    // ever reported, even if several are absent.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nameClass;
      TextView tvNameClass = ViewBindings.findChildViewById(rootView, id);
      if (tvNameClass == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The container passes the same null check as the leaf views. A view with this ID that is
      // not a LinearLayout fails with ClassCastException rather than the missing-view error.
      id = R.id.v_container;
      LinearLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout's top view to be
      // a RelativeLayout.
      return new ItemVpViolateBinding((RelativeLayout) rootView, ivCancel, ivHead, tvContent,
          tvNameClass, tvTeacher, tvTime, vContainer);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
