/*
 * Binds the layout_state_loading resource: a LinearLayout root, also exposed as vStateLoading, and
 * the SpinKitView spinner under it. bind requires the spinner to be present and otherwise throws
 * with its resource name. The inflate overloads just create the tree and delegate to bind.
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

public final class LayoutStateLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final LinearLayout vStateLoading;

  private LayoutStateLoadingBinding(@NonNull LinearLayout rootView, @NonNull SpinKitView spinKit,
      @NonNull LinearLayout vStateLoading) {
    this.rootView = rootView;
    this.spinKit = spinKit;
    this.vStateLoading = vStateLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root. A true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // No lookup happens here: the container field is the root itself, cast once more. A failure
      // at this point can only be a ClassCastException, not the missing-view exception.
      LinearLayout vStateLoading = (LinearLayout) rootView;

      return new LayoutStateLoadingBinding((LinearLayout) rootView, spinKit, vStateLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
