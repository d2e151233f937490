/*
 * Binds the activity_asset_barcode_list layout. Its five required descendants are a
 * PageRefreshLayout, a RecyclerView, two TextViews and a ShadowLayout, held under a LinearLayout
 * root. inflate produces the tree and passes it to bind, which checks each child before the
 * private constructor stores it. A binding is therefore returned complete, or not at all.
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

public final class ActivityAssetBarcodeListBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. Unlike the children, it is not looked up by ID but is
   * the view handed to bind.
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
  public final TextView tvTips;

  @NonNull
  public final ShadowLayout vFilter;

  private ActivityAssetBarcodeListBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rvMain, @NonNull TextView tvFilter,
      @NonNull TextView tvTips, @NonNull ShadowLayout vFilter) {
    this.rootView = rootView;
    this.page = page;
    this.rvMain = rvMain;
    this.tvFilter = tvFilter;
    this.tvTips = tvTips;
    this.vFilter = vFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetBarcodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout params until it is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetBarcodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attachToRoot argument makes inflate return the layout root itself. A true
    // attachToParent is honoured by the addView call below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_asset_barcode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetBarcodeListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView. Here the ShadowLayout under v_filter is
      // checked last, so it is reported only if every earlier view exists.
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

      // tv_tips is the fourth lookup. If it is missing, the three views found before it are
      // discarded and the error names tv_tips.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_filter;
      ShadowLayout vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      // ClassCastException follows here if the root is not a LinearLayout, because only the
      // children's types are checked by the lookups.
      return new ActivityAssetBarcodeListBinding((LinearLayout) rootView, page, rvMain, tvFilter,
          tvTips, vFilter);
    }
    // Reached only by a break, with id left on the missing view's ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
