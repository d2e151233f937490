/*
 * Binds the item_dynamiclist_edit_text layout, a LinearLayout holding the EditText etDText and the
 * title TextView tvDTitle. bind resolves et_d_text and then tv_d_title and stops at the first one
 * missing with a NullPointerException naming it. Otherwise it returns a holder whose fields
 * reference the views found in the passed root.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ItemDynamiclistEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDText;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamiclistEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDText, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.etDText = etDText;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamiclistEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamiclistEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root by itself: the parent supplies layout params, and addView
    // attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynamiclist_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamiclistEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_d_text;
      EditText etDText = rootView.findViewById(id);
      if (etDText == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = rootView.findViewById(id);
      if (tvDTitle == null) {
        break missingId;
      }

      return new ItemDynamiclistEditTextBinding((LinearLayout) rootView, etDText, tvDTitle);
    }
    // Reached after a break, with id holding the missing child. For example, a layout without
    // et_d_text yields a name ending in id/et_d_text, and tv_d_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
