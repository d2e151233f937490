/*
 * Holds the LinearLayout root of the add_cj_fenxi_item layout and its two children, a TextView and
 * an EditText. inflate builds the tree, and bind resolves both ids below the root in that order.
 * The first id not found is reported by name through a NullPointerException.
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
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class AddCjFenxiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCiFenxiItemName;

  /**
   * Holds a reference to the live EditText, so reading its text gives the content at the time of
   * the read, not at bind time.
   */
  @NonNull
  public final EditText addCiFenxiItemValue;

  private AddCjFenxiItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCiFenxiItemName, @NonNull EditText addCiFenxiItemValue) {
    this.rootView = rootView;
    this.addCiFenxiItemName = addCiFenxiItemName;
    this.addCiFenxiItemValue = addCiFenxiItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCjFenxiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCjFenxiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_cj_fenxi_item, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCjFenxiItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.add_ci_fenxi_item_name;
      TextView addCiFenxiItemName = ViewBindings.findChildViewById(rootView, id);
      if (addCiFenxiItemName == null) {
        break missingId;
      }

      id = R.id.add_ci_fenxi_item_value;
      EditText addCiFenxiItemValue = ViewBindings.findChildViewById(rootView, id);
      if (addCiFenxiItemValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout. This is
      // checked only after both lookups have succeeded.
      return new AddCjFenxiItemBinding((LinearLayout) rootView, addCiFenxiItemName,
          addCiFenxiItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
