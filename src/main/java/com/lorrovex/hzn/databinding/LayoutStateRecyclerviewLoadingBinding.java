/*
 * Binds the layout_state_recyclerview_loading resource: a LinearLayout root and the SpinKitView
 * spinner found under it by the spin_kit ID. bind returns a binding only when that spinner exists
 * and otherwise throws with the ID's resource name. The inflate overloads create the tree and
 * delegate to bind.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorrovex.hzn.R;

public final class LayoutStateRecyclerviewLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinKitView spinKit;

  private LayoutStateRecyclerviewLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateRecyclerviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateRecyclerviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; keeping attach false makes the call return the layout
    // root. Attachment afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_state_recyclerview_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateRecyclerviewLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      return new LayoutStateRecyclerviewLoadingBinding((LinearLayout) rootView, spinKit);
    }
    // Only reachable when spin_kit is absent, because it is the single ID this bind searches for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
