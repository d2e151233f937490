/*
 * Binds layout_recyclerview_not_title_search: a LinearLayout root holding a search field, a
 * PageRefreshLayout and a RecyclerView. inflate builds the tree and passes it to bind. bind looks
 * up et_search, page and rv_main in that order and throws a NullPointerException naming the first
 * one it cannot find. Unlike the no-title variant, the paging layout here is a child of the root
 * and not the root itself.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.lorrovex.hzn.R;

public final class LayoutRecyclerviewNotTitleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * A child found by id page; getRoot() returns the LinearLayout above it, not this view.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvMain;

  private LayoutRecyclerviewNotTitleSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull PageRefreshLayout page, @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.page = page;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewNotTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewNotTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; bind needs the layout root, which
    // inflating with attach set to true would not return.
    View root = inflater.inflate(R.layout.layout_recyclerview_not_title_search, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewNotTitleSearchBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return; id then still holds that lookup's id.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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

      // The root is cast only after all three children are found; a non-LinearLayout root throws
      // ClassCastException here.
      return new LayoutRecyclerviewNotTitleSearchBinding((LinearLayout) rootView, etSearch, page,
          rvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
