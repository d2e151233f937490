/*
 * Binds layout fixed_deails_list, a TextView chocieDevice and a RecyclerView recy under a
 * LinearLayout root. inflate creates the tree and hands it to bind, which throws if either id is
 * absent. A built binding has both fields set.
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

public final class FixedDeailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chocieDevice;

  @NonNull
  public final RecyclerView recy;

  /**
   * Only bind calls this, and only after both views were found.
   */
  private FixedDeailsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chocieDevice, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.chocieDevice = chocieDevice;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedDeailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedDeailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the root; a requested attach uses addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fixed_deails_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixedDeailsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // chocie_device is checked first, so it is the one reported when both are missing.
      id = R.id.chocie_device;
      TextView chocieDevice = ViewBindings.findChildViewById(rootView, id);
      if (chocieDevice == null) {
        break missingId;
      }

      id = R.id.recy;
      // Throws ClassCastException if the view found under this id is not a RecyclerView.
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // Requires a LinearLayout root.
      return new FixedDeailsListBinding((LinearLayout) rootView, chocieDevice, recy);
    }
    // The message names the failed id by its resource name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
