/*
 * Binds the layout_fragment_container layout: a LinearLayout root that also serves as vContainer,
 * a PageRefreshLayout, and a FrameLayout reached by v_fragment. bind looks up page and then
 * v_fragment, stops at the first one missing, and builds the binding only when both exist.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.lorrovex.hzn.R;

public final class LayoutFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final FrameLayout vFragment;

  private LayoutFragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout page, @NonNull LinearLayout vContainer,
      @NonNull FrameLayout vFragment) {
    this.rootView = rootView;
    this.page = page;
    this.vContainer = vContainer;
    this.vFragment = vFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentContainerBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by cast rather than looked up, because
      // findChildViewById searches only the descendants of rootView and would never return the
      // root. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout vContainer = (LinearLayout) rootView;

      id = R.id.v_fragment;
      FrameLayout vFragment = ViewBindings.findChildViewById(rootView, id);
      if (vFragment == null) {
        break missingId;
      }

      return new LayoutFragmentContainerBinding((LinearLayout) rootView, page, vContainer,
          vFragment);
    }
    // Reached only after a break. id then holds whichever of page or v_fragment was not found, and
    // the message reports it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
