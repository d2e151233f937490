/*
 * Binds the yiti_list layout: a root LinearLayout holding an add_yiti TextView and a RecyclerView.
 * inflate creates the view tree and always delegates to bind. bind resolves the TextView and then
 * the RecyclerView by ID and stores them in public final fields for callers to set up. A missing
 * child makes bind throw a NullPointerException naming it, so no binding with null fields can
 * exist.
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

public final class YitiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addYiti;

  @NonNull
  public final RecyclerView yitiListRecy;

  /**
   * Only bind calls this, once both children have been found.
   */
  private YitiListBinding(@NonNull LinearLayout rootView, @NonNull TextView addYiti,
      @NonNull RecyclerView yitiListRecy) {
    this.rootView = rootView;
    this.addYiti = addYiti;
    this.yitiListRecy = yitiListRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YitiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the inflater returns the root view itself; when attachToParent is true
    // the root is added afterwards with addView.
    View root = inflater.inflate(R.layout.yiti_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitiListBinding bind(@NonNull View rootView) {
    // Records the ID under lookup; after a break it is the view that was missing. For example, if
    // add_yiti exists but yiti_list_recy does not, id is R.id.yiti_list_recy.
    int id;
    missingId: {
      id = R.id.add_yiti;
      TextView addYiti = ViewBindings.findChildViewById(rootView, R.id.add_yiti);
      if (addYiti == null) {
        break missingId;
      }

      id = R.id.yiti_list_recy;
      RecyclerView yitiListRecy = ViewBindings.findChildViewById(rootView, R.id.yiti_list_recy);
      if (yitiListRecy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new YitiListBinding((LinearLayout) rootView, addYiti, yitiListRecy);
    }
    // Looks up the resource name of the failing ID so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
