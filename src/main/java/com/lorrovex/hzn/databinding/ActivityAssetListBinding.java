/*
 * Gives typed access to the activity_asset_list layout through five views: a PageRefreshLayout
 * from the BRV library, a RecyclerView, a filter label, a ShadowLayout and a filter LinearLayout.
 * It binds the same five ids as ActivityAssetFixListBinding, but from its own layout, so either
 * layout can change without affecting the other binding. inflate creates the layout and passes the
 * root to bind, which throws NullPointerException at the first id it cannot find.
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

/**
 * Obtained only through bind or inflate, because the constructor is private.
 */
public final class ActivityAssetListBinding implements ViewBinding {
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
   * Receives the five views bind found and stores them unchanged.
   */
  private ActivityAssetListBinding(@NonNull LinearLayout rootView, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView rvMain, @NonNull TextView tvFilter, @NonNull ShadowLayout vContainer,
      @NonNull LinearLayout vFilter) {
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

  /**
   * Inflates without a parent, leaving the root detached.
   */
  @NonNull
  public static ActivityAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself comes back; when attachToParent is true,
    // parent has to be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_asset_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so after a break it names the absent view; if page is absent,
    // the later ids are never looked up.
    missingId: {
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
      // Assigning to ShadowLayout casts the result, so a view with this id of another class throws
      // ClassCastException rather than being reported as absent.
      ShadowLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.v_filter;
      LinearLayout vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a LinearLayout for this
      // cast.
      return new ActivityAssetListBinding((LinearLayout) rootView, page, rvMain, tvFilter,
          vContainer, vFilter);
    }
    // getResourceName produces a name of the form package:id/entry, such as one ending in
    // id/v_container, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
