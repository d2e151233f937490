/*
 * Binds the item_dynamiclist_edit_multiline layout, a LinearLayout with the EditText etDMultiText
 * and the title TextView tvDTitle. Callers get it from either inflate overload or from bind on an
 * existing root. bind looks up et_d_multiText and then tv_d_title, and the first one absent raises
 * a NullPointerException with its resource name.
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

public final class ItemDynamiclistEditMultilineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDMultiText;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamiclistEditMultilineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDMultiText, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.etDMultiText = etDMultiText;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamiclistEditMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamiclistEditMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamiclist_edit_multiline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamiclistEditMultilineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID has mixed case, et_d_multiText, and the lookup only matches a view declared with
      // exactly that name.
      id = R.id.et_d_multiText;
      EditText etDMultiText = rootView.findViewById(id);
      if (etDMultiText == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = rootView.findViewById(id);
      if (tvDTitle == null) {
        break missingId;
      }

      return new ItemDynamiclistEditMultilineBinding((LinearLayout) rootView, etDMultiText,
          tvDTitle);
    }
    // For example, a layout lacking tv_d_title produces a message ending in id/tv_d_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
