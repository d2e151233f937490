/*
 * Binds the layout_state_recyclerview_error resource: a LinearLayout root and a text view with the
 * layout_state_refresh ID. The inflate overloads build the tree and call bind. bind needs that one
 * child and throws, naming its ID, when it is missing.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class LayoutStateRecyclerviewErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its ID constant with the refresh view of the state-error layout, but is found under
   * this layout's own root.
   */
  @NonNull
  public final TextView layoutStateRefresh;

  private LayoutStateRecyclerviewErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutStateRefresh) {
    this.rootView = rootView;
    this.layoutStateRefresh = layoutStateRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateRecyclerviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateRecyclerviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. When attachToParent is true
    // the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_state_recyclerview_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateRecyclerviewErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_state_refresh;
      TextView layoutStateRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateRefresh == null) {
        break missingId;
      }

      return new LayoutStateRecyclerviewErrorBinding((LinearLayout) rootView, layoutStateRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
