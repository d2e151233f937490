/*
 * Binds the activity_networkdisk_file layout to four typed views beneath a LinearLayout root: an
 * ImageView, two RecyclerViews and a FrameLayout. inflate builds the tree, optionally attaches it,
 * and then delegates to bind. bind resolves the ids in a fixed order and throws on the first one
 * that is absent. Every field is final, so nothing in an instance changes after construction.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityNetworkdiskFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNfBack;

  @NonNull
  public final RecyclerView rvNfDown;

  @NonNull
  public final RecyclerView rvNfDowning;

  @NonNull
  public final FrameLayout titleBarContainer;

  private ActivityNetworkdiskFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNfBack, @NonNull RecyclerView rvNfDown,
      @NonNull RecyclerView rvNfDowning, @NonNull FrameLayout titleBarContainer) {
    this.rootView = rootView;
    this.ivNfBack = ivNfBack;
    this.rvNfDown = rvNfDown;
    this.rvNfDowning = rvNfDowning;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkdiskFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkdiskFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must supply a non-null parent; otherwise addView
    // below fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_networkdisk_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkdiskFileBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for error reporting: iv_nf_back, rv_nf_down, rv_nf_downing, then
    // title_bar_container. The first missing one is the id left in the variable.
    missingId: {
      id = R.id.iv_nf_back;
      ImageView ivNfBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNfBack == null) {
        break missingId;
      }

      id = R.id.rv_nf_down;
      RecyclerView rvNfDown = ViewBindings.findChildViewById(rootView, id);
      if (rvNfDown == null) {
        break missingId;
      }

      id = R.id.rv_nf_downing;
      RecyclerView rvNfDowning = ViewBindings.findChildViewById(rootView, id);
      if (rvNfDowning == null) {
        break missingId;
      }

      // ActivityNetworkdiskMainBinding looks up the same id name, but this search starts at this
      // rootView, so only a view inside this tree satisfies it.
      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      return new ActivityNetworkdiskFileBinding((LinearLayout) rootView, ivNfBack, rvNfDown,
          rvNfDowning, titleBarContainer);
    }
    // Converts the failing id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
