/*
 * Wraps the item_cyl_member_info layout, a LinearLayout root holding two images and two text
 * views, in typed final fields. inflate builds the view tree and passes its root to bind. bind
 * resolves each child by id and throws with the missing view's resource name rather than returning
 * a partly filled object.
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

public final class ItemCylMemberInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCmiArrow;

  @NonNull
  public final ImageView ivCmiIcon;

  @NonNull
  public final TextView tvCmiName;

  @NonNull
  public final TextView tvCmiRemark;

  private ItemCylMemberInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCmiArrow,
      @NonNull ImageView ivCmiIcon, @NonNull TextView tvCmiName, @NonNull TextView tvCmiRemark) {
    this.rootView = rootView;
    this.ivCmiArrow = ivCmiArrow;
    this.ivCmiIcon = ivCmiIcon;
    this.tvCmiName = tvCmiName;
    this.tvCmiRemark = tvCmiRemark;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCylMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCylMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root's layout params be built for that parent.
    // A true attachToParent then adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cyl_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCylMemberInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block leaves id on the first view not found, checked in the
    // order arrow, icon, name, remark.
    missingId: {
      id = R.id.iv_cmi_arrow;
      ImageView ivCmiArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCmiArrow == null) {
        break missingId;
      }

      id = R.id.iv_cmi_icon;
      ImageView ivCmiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCmiIcon == null) {
        break missingId;
      }

      id = R.id.tv_cmi_name;
      TextView tvCmiName = ViewBindings.findChildViewById(rootView, id);
      if (tvCmiName == null) {
        break missingId;
      }

      id = R.id.tv_cmi_remark;
      TextView tvCmiRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCmiRemark == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemCylMemberInfoBinding((LinearLayout) rootView, ivCmiArrow, ivCmiIcon, tvCmiName,
          tvCmiRemark);
    }
    // Only reached after a break; the message carries the full resource name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
