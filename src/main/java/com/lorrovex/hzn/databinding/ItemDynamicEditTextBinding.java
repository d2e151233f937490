/*
 * Binds the item_dynamic_edit_text layout: an EditText, an image and a title beneath a
 * LinearLayout root. inflate inflates the layout and passes the root to bind. bind fetches each
 * child by ID and returns an instance holding them with the root. A missing child makes bind throw
 * instead of returning a partial binding.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemDynamicEditTextBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDText;

  @NonNull
  public final ImageView ivDStar;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamicEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText etDText,
      @NonNull ImageView ivDStar, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.etDText = etDText;
    this.ivDStar = ivDStar;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result is the item's root rather than parent, which bind then
    // casts and searches.
    View root = inflater.inflate(R.layout.item_dynamic_edit_text, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicEditTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The lookup order fixes which ID is reported when several are absent: et_d_text before
    // iv_d_star before tv_d_title.
    missingId: {
      id = R.id.et_d_text;
      EditText etDText = ViewBindings.findChildViewById(rootView, id);
      if (etDText == null) {
        break missingId;
      }

      id = R.id.iv_d_star;
      ImageView ivDStar = ViewBindings.findChildViewById(rootView, id);
      if (ivDStar == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitle == null) {
        break missingId;
      }

      // No instance is built unless all three lookups succeeded.
      return new ItemDynamicEditTextBinding((LinearLayout) rootView, etDText, ivDStar, tvDTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing ID by resource name so the message shows which child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
