/*
 * Binds the activity_asset_classify layout, whose LinearLayout root must contain a RecyclerView, a
 * StateLayout and a LinearLayout. inflate builds the tree and calls bind. bind checks the three
 * children in order and passes them to the private constructor, or throws naming the first one
 * that is absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;

public final class ActivityAssetClassifyBinding implements ViewBinding {
  /**
   * Private root, returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final LinearLayout vAdd;

  private ActivityAssetClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMain, @NonNull StateLayout state, @NonNull LinearLayout vAdd) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.state = state;
    this.vAdd = vAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. When attachToParent is true, the
    // explicit addView requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_asset_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetClassifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    missingId: {
      // With three lookups the order is rv_main, state, v_add. For example, if state is missing,
      // rv_main is found first, id then moves to the state ID, and the block exits.
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.v_add;
      LinearLayout vAdd = ViewBindings.findChildViewById(rootView, id);
      if (vAdd == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root view has another type.
      return new ActivityAssetClassifyBinding((LinearLayout) rootView, rvMain, state, vAdd);
    }
    // Only reachable through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
