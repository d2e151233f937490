/*
 * Inflates or wraps the live_fragment layout and holds typed references to its LinearLayout root
 * and four child views found by id. Both inflate overloads end in bind, which resolves every child
 * before the private constructor runs, so a finished binding never holds a null view. A layout
 * that lacks any of the four children makes bind throw a NullPointerException naming that resource
 * id instead of returning a partial binding.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class LiveFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RIdTitleBarContainer;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final SwipeRefreshLayout swi;

  private LiveFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RIdTitleBarContainer, @NonNull TextView headTitle,
      @NonNull RecyclerView recy, @NonNull SwipeRefreshLayout swi) {
    this.rootView = rootView;
    this.RIdTitleBarContainer = RIdTitleBarContainer;
    this.headTitle = headTitle;
    this.recy = recy;
    this.swi = swi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because inflating with attach true
    // would return the parent rather than the layout root that bind needs. The parent only
    // supplies layout params, and the addView below does the attaching, so a null parent with
    // attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.live_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if both the title bar
      // container and head_title were absent only R_id_title_bar_container would be named.
      id = R.id.R_id_title_bar_container;
      RelativeLayout RIdTitleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (RIdTitleBarContainer == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.swi;
      SwipeRefreshLayout swi = ViewBindings.findChildViewById(rootView, id);
      if (swi == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even after all four children were found.
      return new LiveFragmentBinding((LinearLayout) rootView, RIdTitleBarContainer, headTitle, recy,
          swi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
