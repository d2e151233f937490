/*
 * Binds the activity_asset_enter_list layout, exposing a paging refresh layout, a RecyclerView, a
 * filter label and two containers. inflate creates the tree and delegates to bind, which finds the
 * five children in order, throws a NullPointerException naming the first missing ID, and otherwise
 * builds the holder around the root cast to LinearLayout.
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

import com.drake.brv.PageRefreshLayout;
import com.lorrovex.hzn.R;
import com.lihang.ShadowLayout;

public final class ActivityAssetEnterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final ShadowLayout vContainer;

  @NonNull
  public final LinearLayout vFilter;

  /**
   * Private; the only caller is bind, so each argument is non-null.
   */
  private ActivityAssetEnterListBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rvMain, @NonNull TextView tvFilter,
      @NonNull ShadowLayout vContainer, @NonNull LinearLayout vFilter) {
    this.rootView = rootView;
    this.page = page;
    this.rvMain = rvMain;
    this.tvFilter = tvFilter;
    this.vContainer = vContainer;
    this.vFilter = vFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetEnterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetEnterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root; when attachToParent is true, the
    // root is added to parent just below.
    View root = inflater.inflate(R.layout.activity_asset_enter_list, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetEnterListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id always holds the ID of the current lookup, so it names the failed one after a break.
      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.v_container;
      // R.id.v_container is shared app-wide, but here the cast is to ShadowLayout; a view of
      // another type with this ID throws ClassCastException.
      ShadowLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.v_filter;
      LinearLayout vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      // Reached only when all five views are found; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityAssetEnterListBinding((LinearLayout) rootView, page, rvMain, tvFilter,
          vContainer, vFilter);
    }
    // getResourceName throws Resources.NotFoundException if the ID is not among these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
