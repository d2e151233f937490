/*
 * Binds the bs_osr_option layout, a LinearLayout root holding two TextViews, to final fields.
 * inflate builds the tree and hands the root to bind, which checks tv_oo_delete first and then
 * tv_oo_over, and returns an instance only when both exist.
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

public final class BsOsrOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOoDelete;

  @NonNull
  public final TextView tvOoOver;

  private BsOsrOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOoDelete,
      @NonNull TextView tvOoOver) {
    this.rootView = rootView;
    this.tvOoDelete = tvOoDelete;
    this.tvOoOver = tvOoOver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsOsrOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsOsrOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when asked, the root is added to the parent
    // afterwards.
    View root = inflater.inflate(R.layout.bs_osr_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsOsrOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_oo_delete;
      TextView tvOoDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvOoDelete == null) {
        break missingId;
      }

      id = R.id.tv_oo_over;
      TextView tvOoOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOoOver == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; another root type throws
      // ClassCastException here.
      return new BsOsrOptionBinding((LinearLayout) rootView, tvOoDelete, tvOoOver);
    }
    // If both children are missing, only tv_oo_delete is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
