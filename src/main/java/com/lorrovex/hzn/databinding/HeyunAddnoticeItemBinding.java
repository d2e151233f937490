/*
 * Binds one row of heyun_addnotice_item: an ImageView and a TextView found by id under a
 * LinearLayout root. Inflating without a parent, or with attachToParent false, returns a detached
 * row whose getRoot can be added later. bind on its own wraps a row view that already exists.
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

public final class HeyunAddnoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView heyunAddnoticeItemDelete;

  @NonNull
  public final TextView heyunAddnoticeItemName;

  /**
   * Called only from bind, after both lookups have succeeded.
   */
  private HeyunAddnoticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView heyunAddnoticeItemDelete, @NonNull TextView heyunAddnoticeItemName) {
    this.rootView = rootView;
    this.heyunAddnoticeItemDelete = heyunAddnoticeItemDelete;
    this.heyunAddnoticeItemName = heyunAddnoticeItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeyunAddnoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeyunAddnoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching separately keeps the inflated row, not the parent, as the view
    // handed to bind. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.heyun_addnotice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeyunAddnoticeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, delete image first, and the first null leaves the block with id naming
    // that view.
    missingId: {
      id = R.id.heyun_addnotice_item_delete;
      ImageView heyunAddnoticeItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (heyunAddnoticeItemDelete == null) {
        break missingId;
      }

      id = R.id.heyun_addnotice_item_name;
      TextView heyunAddnoticeItemName = ViewBindings.findChildViewById(rootView, id);
      if (heyunAddnoticeItemName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row's root is not a LinearLayout.
      return new HeyunAddnoticeItemBinding((LinearLayout) rootView, heyunAddnoticeItemDelete,
          heyunAddnoticeItemName);
    }
    // Reached only after a failed lookup. The NullPointerException text carries the missing view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
