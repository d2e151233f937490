/*
 * Holds the root LinearLayout of the item_function_group layout, a RecyclerView and a TextView
 * beneath it, and exposes the root a second time as vGroupContainer. The inflate overloads load
 * the layout, optionally add it to a parent, and delegate to bind. bind resolves rv_functions then
 * tv_name. It throws a NullPointerException with the first missing id, and otherwise fills every
 * field.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemFunctionGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFunctions;

  @NonNull
  public final TextView tvName;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout vGroupContainer;

  private ItemFunctionGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFunctions, @NonNull TextView tvName,
      @NonNull LinearLayout vGroupContainer) {
    this.rootView = rootView;
    this.rvFunctions = rvFunctions;
    this.tvName = tvName;
    this.vGroupContainer = vGroupContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the add below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_function_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionGroupBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_functions;
      RecyclerView rvFunctions = ViewBindings.findChildViewById(rootView, id);
      if (rvFunctions == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The group container is the root layout itself.
      LinearLayout vGroupContainer = (LinearLayout) rootView;

      // vGroupContainer is taken from the root directly because findChildViewById searches only
      // beneath the root and would not match the root itself; both casts need a LinearLayout root.
      return new ItemFunctionGroupBinding((LinearLayout) rootView, rvFunctions, tvName,
          vGroupContainer);
    }
    // Only rv_functions or tv_name can be reported here, as those are the sole lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
