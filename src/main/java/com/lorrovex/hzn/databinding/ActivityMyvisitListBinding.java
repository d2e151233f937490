/*
 * Binds the activity_myvisit_list layout, under a LinearLayout root, to a RecyclerView held in
 * recy and a SwipeRefreshLayout held in swi. inflate creates the tree, and bind checks that both
 * ids resolve before building the instance, so callers never see a null view field.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityMyvisitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final SwipeRefreshLayout swi;

  private ActivityMyvisitListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recy,
      @NonNull SwipeRefreshLayout swi) {
    this.rootView = rootView;
    this.recy = recy;
    this.swi = swi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyvisitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyvisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind needs for
    // its lookups and its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_myvisit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyvisitListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recy is checked first, so when both views are absent the exception reports recy.
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.swi;
      SwipeRefreshLayout swi = ViewBindings.findChildViewById(rootView, id);
      if (swi == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMyvisitListBinding((LinearLayout) rootView, recy, swi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
