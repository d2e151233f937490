/*
 * Binds the shebei_layout layout, a LinearLayout root with a single required RecyclerView. Both
 * inflate overloads delegate to bind. bind returns the binding, or throws naming shebei_recyview
 * when no view with that id exists below the root.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ShebeiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds this list view; any adapter or layout manager is set by callers.
   */
  @NonNull
  public final RecyclerView shebeiRecyview;

  private ShebeiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView shebeiRecyview) {
    this.rootView = rootView;
    this.shebeiRecyview = shebeiRecyview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShebeiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets parent supply layout params, while addView
   * runs only when attachToParent asks for it.
   */
  @NonNull
  public static ShebeiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shebei_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required view, the id is used directly instead of through a tracked id variable.
   */
  @NonNull
  public static ShebeiLayoutBinding bind(@NonNull View rootView) {
    // The result is assigned to a RecyclerView, so the view with this id must be a RecyclerView.
    RecyclerView shebeiRecyview = ViewBindings.findChildViewById(rootView, R.id.shebei_recyview);
    if (shebeiRecyview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.shebei_recyview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout.
    return new ShebeiLayoutBinding((LinearLayout) rootView, shebeiRecyview);
  }
}
