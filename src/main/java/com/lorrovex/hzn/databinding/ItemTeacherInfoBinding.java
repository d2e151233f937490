/*
 * Gives typed access to the head image and the name, org and use text views of the
 * item_teacher_info layout, rooted in a LinearLayout. inflate builds the layout and calls bind,
 * which finds the four children by ID and throws a NullPointerException naming the first one
 * absent.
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

public final class ItemTeacherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTiHead;

  @NonNull
  public final TextView tvTiName;

  @NonNull
  public final TextView tvTiOrg;

  @NonNull
  public final TextView tvTiUse;

  private ItemTeacherInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTiHead,
      @NonNull TextView tvTiName, @NonNull TextView tvTiOrg, @NonNull TextView tvTiUse) {
    this.rootView = rootView;
    this.ivTiHead = ivTiHead;
    this.tvTiName = tvTiName;
    this.tvTiOrg = tvTiOrg;
    this.tvTiUse = tvTiUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_teacher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break here carries the failing ID to the error path
    // after the block.
    missingId: {
      id = R.id.iv_ti_head;
      ImageView ivTiHead = ViewBindings.findChildViewById(rootView, R.id.iv_ti_head);
      if (ivTiHead == null) {
        break missingId;
      }

      id = R.id.tv_ti_name;
      TextView tvTiName = ViewBindings.findChildViewById(rootView, R.id.tv_ti_name);
      if (tvTiName == null) {
        break missingId;
      }

      id = R.id.tv_ti_org;
      TextView tvTiOrg = ViewBindings.findChildViewById(rootView, R.id.tv_ti_org);
      if (tvTiOrg == null) {
        break missingId;
      }

      id = R.id.tv_ti_use;
      TextView tvTiUse = ViewBindings.findChildViewById(rootView, R.id.tv_ti_use);
      if (tvTiUse == null) {
        break missingId;
      }

      // Only reached when all four views exist; the cast requires the root to be a LinearLayout.
      return new ItemTeacherInfoBinding((LinearLayout) rootView, ivTiHead, tvTiName, tvTiOrg,
          tvTiUse);
    }
    // Converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
