/*
 * Binds the staff_table_item tree, whose LinearLayout root holds a single TextView with id
 * staff_table_item_text. inflate creates the tree, and bind resolves the one child or throws a
 * NullPointerException naming it.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class StaffTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView staffTableItemText;

  private StaffTableItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView staffTableItemText) {
    this.rootView = rootView;
    this.staffTableItemText = staffTableItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params either way. With attachToParent true, parent must be
    // non-null, since the next line dereferences it.
    View root = inflater.inflate(R.layout.staff_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffTableItemBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if replaces the labeled block used in the multi-view
    // bindings. A missing text view is reported by its resource name.
    int id = R.id.staff_table_item_text;
    TextView staffTableItemText = ViewBindings.findChildViewById(rootView, id);
    if (staffTableItemText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new StaffTableItemBinding((LinearLayout) rootView, staffTableItemText);
  }
}
