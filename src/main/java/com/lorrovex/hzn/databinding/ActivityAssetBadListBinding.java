/*
 * Binds the activity_asset_bad_list layout. inflate builds the view tree, and bind finds five
 * required descendants: a PageRefreshLayout, a RecyclerView, a TextView, a ShadowLayout and a
 * LinearLayout. The private constructor stores them in final fields. A missing child, or a root
 * that is not a LinearLayout, makes bind throw, so a returned binding always has every field set.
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

public final class ActivityAssetBadListBinding implements ViewBinding {
  /**
   * This root is private and getRoot returns it unchanged.
   */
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

  private ActivityAssetBadListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAssetBadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetBadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. Attaching is done by the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_asset_bad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetBadListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when both page and v_filter are absent the error names
      // page.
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
      ShadowLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.v_filter;
      LinearLayout vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is some other view
      // type.
      return new ActivityAssetBadListBinding((LinearLayout) rootView, page, rvMain, tvFilter,
          vContainer, vFilter);
    }
    // This is reached only after a break, when id still holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
