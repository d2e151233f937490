/*
 * Binds the zaixian_layout layout: a root LinearLayout with a zaixian_choice TextView and a
 * RecyclerView. The inflate overloads create the view and pass it to bind. bind resolves the
 * TextView and then the RecyclerView by ID and wraps them, with the root, in an immutable binding.
 * A missing child makes bind throw a NullPointerException naming its ID.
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

public final class ZaixianLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zaixianChoice;

  @NonNull
  public final RecyclerView zaixianRecy;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ZaixianLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView zaixianChoice,
      @NonNull RecyclerView zaixianRecy) {
    this.rootView = rootView;
    this.zaixianChoice = zaixianChoice;
    this.zaixianRecy = zaixianRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZaixianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZaixianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater hands back this layout's root, which bind requires;
    // attaching happens afterwards with addView when requested.
    View root = inflater.inflate(R.layout.zaixian_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZaixianLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it names the first missing child. For example, with
    // zaixian_choice present but zaixian_recy missing, id is R.id.zaixian_recy.
    int id;
    missingId: {
      id = R.id.zaixian_choice;
      TextView zaixianChoice = ViewBindings.findChildViewById(rootView, R.id.zaixian_choice);
      if (zaixianChoice == null) {
        break missingId;
      }

      id = R.id.zaixian_recy;
      RecyclerView zaixianRecy = ViewBindings.findChildViewById(rootView, R.id.zaixian_recy);
      if (zaixianRecy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ZaixianLayoutBinding((LinearLayout) rootView, zaixianChoice, zaixianRecy);
    }
    // Converts the failing ID to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
