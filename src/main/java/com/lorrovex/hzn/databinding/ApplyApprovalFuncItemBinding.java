/*
 * Binds apply_approval_func_item, a RelativeLayout root with an ImageView and two TextViews, one
 * of them unreadNumber. inflate builds the tree and passes it to bind. bind checks all three ids
 * in order and returns an instance only when each view exists. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ApplyApprovalFuncItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView applyApprovalFuncItemImage;

  @NonNull
  public final TextView applyApprovalFuncItemText;

  @NonNull
  public final TextView unreadNumber;

  /**
   * Reached only from bind, so all three child references are known to be non-null.
   */
  private ApplyApprovalFuncItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView applyApprovalFuncItemImage, @NonNull TextView applyApprovalFuncItemText,
      @NonNull TextView unreadNumber) {
    this.rootView = rootView;
    this.applyApprovalFuncItemImage = applyApprovalFuncItemImage;
    this.applyApprovalFuncItemText = applyApprovalFuncItemText;
    this.unreadNumber = unreadNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyApprovalFuncItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no layout params from a
    // container. This matters when a caller later adds it to a RecyclerView or similar parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyApprovalFuncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the parent generate layout params without
    // adding the view. The explicit addView then attaches when asked. attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.apply_approval_func_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyApprovalFuncItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked in order: image, then text, then unread_number. A break at any step leaves id on
      // that view's id.
      id = R.id.apply_approval_func_item_image;
      ImageView applyApprovalFuncItemImage = rootView.findViewById(id);
      if (applyApprovalFuncItemImage == null) {
        break missingId;
      }

      id = R.id.apply_approval_func_item_text;
      TextView applyApprovalFuncItemText = rootView.findViewById(id);
      if (applyApprovalFuncItemText == null) {
        break missingId;
      }

      id = R.id.unread_number;
      TextView unreadNumber = rootView.findViewById(id);
      if (unreadNumber == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is handed a root of another
      // type, even after all lookups succeed.
      return new ApplyApprovalFuncItemBinding((RelativeLayout) rootView, applyApprovalFuncItemImage,
          applyApprovalFuncItemText, unreadNumber);
    }
    // Example: a layout lacking unread_number passes the first two lookups, leaves id at
    // R.id.unread_number, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
