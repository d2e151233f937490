/*
 * Binds the item_dynamiclist_edit_float layout: a LinearLayout holding an EditText and a title
 * TextView. Both inflate overloads delegate to bind, which finds et_d_float before tv_d_title and
 * throws a NullPointerException naming whichever is missing first. The binding then exposes the
 * two children as final fields and the root through getRoot.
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

public final class ItemDynamiclistEditFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDFloat;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamiclistEditFloatBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDFloat, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.etDFloat = etDFloat;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamiclistEditFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamiclistEditFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so attaching stays under the attachToParent flag. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_dynamiclist_edit_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamiclistEditFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_d_float;
      EditText etDFloat = rootView.findViewById(id);
      // A missing et_d_float stops the search here, so the error names it even when tv_d_title is
      // missing too.
      if (etDFloat == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = rootView.findViewById(id);
      if (tvDTitle == null) {
        break missingId;
      }

      return new ItemDynamiclistEditFloatBinding((LinearLayout) rootView, etDFloat, tvDTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
