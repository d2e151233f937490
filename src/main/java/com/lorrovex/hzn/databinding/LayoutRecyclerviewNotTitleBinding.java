/*
 * Binds layout_recyclerview_not_title, whose root is itself a PageRefreshLayout wrapping a
 * RecyclerView. bind looks up only rv_main. The root fills both the private rootView and the
 * public page field, so both refer to the same object.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.lorrovex.hzn.R;

public final class LayoutRecyclerviewNotTitleBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvMain;

  private LayoutRecyclerviewNotTitleBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.page = page;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewNotTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewNotTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recyclerview_not_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewNotTitleBinding bind(@NonNull View rootView) {
    // Cast before any lookup: a root of another type fails here with ClassCastException rather
    // than with the missing-view exception.
    PageRefreshLayout page = (PageRefreshLayout) rootView;

    // With a single required child, the check and throw stand inline instead of using a labeled
    // block; the message names rv_main.
    int id = R.id.rv_main;
    RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
    if (rvMain == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root object is passed twice, as rootView and as page.
    return new LayoutRecyclerviewNotTitleBinding((PageRefreshLayout) rootView, page, rvMain);
  }
}
