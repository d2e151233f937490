/*
 * Binds the layout_recyclerview layout, whose LinearLayout root holds a search field inside its
 * own container, an included title layout, a PageRefreshLayout and a RecyclerView. inflate builds
 * the tree and passes it to bind. bind looks up each child by id, wraps the included title view in
 * its own LayoutTitleBinding, and throws a NullPointerException naming the first absent id.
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

public final class LayoutRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * A nested binding rather than a View: reach the title's views through its fields; its root is
   * the included view with id i_title.
   */
  @NonNull
  public final LayoutTitleBinding iTitle;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final LinearLayout vSearch;

  private LayoutRecyclerviewBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LayoutTitleBinding iTitle, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView rvMain, @NonNull LinearLayout vContainer,
      @NonNull LinearLayout vSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.iTitle = iTitle;
    this.page = page;
    this.rvMain = rvMain;
    this.vContainer = vContainer;
    this.vSearch = vSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing true would make inflate return the
    // parent, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.layout_recyclerview, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.i_title;
      View iTitle = ViewBindings.findChildViewById(rootView, id);
      if (iTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before page and rv_main are
      // checked.
      LayoutTitleBinding binditTitle = LayoutTitleBinding.bind(iTitle);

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

      // No lookup: the root LinearLayout is the container itself, so vContainer and getRoot()
      // return the same object.
      LinearLayout vContainer = (LinearLayout) rootView;

      id = R.id.v_search;
      LinearLayout vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      return new LayoutRecyclerviewBinding((LinearLayout) rootView, etSearch, binditTitle, page,
          rvMain, vContainer, vSearch);
    }
    // id still holds the id whose lookup broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
