/*
 * Finds the search field, the paging refresh layout and the list inside an inflated
 * fragment_device_manage layout and keeps them as final fields, together with the LinearLayout
 * root. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child by id in a fixed order. Call bind directly when the view tree already exists.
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

/**
 * View binding for fragment_device_manage.xml.
 */
public final class FragmentDeviceManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvMain;

  private FragmentDeviceManageBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull PageRefreshLayout page, @NonNull RecyclerView rvMain) {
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
  public static FragmentDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so attaching it to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind always receives the layout's own root and not the
    // parent. Attaching is done separately below, and a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceManageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If a view is missing, the break leaves id holding that view's
    // resource id, which the error message then names.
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

      // Reached only when all three children were found. The cast requires the root element of the
      // layout to be a LinearLayout.
      return new FragmentDeviceManageBinding((LinearLayout) rootView, etSearch, page, rvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first missing id in lookup order: et_search, then page, then
    // rv_main.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
