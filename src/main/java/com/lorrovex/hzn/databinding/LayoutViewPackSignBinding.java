/*
 * Binds the layout_view_pack_sign resource, whose RelativeLayout root has an image view and a
 * SignatureView under it. bind finds both by ID, iv_clean first, and returns a binding only when
 * both exist. Otherwise it throws, naming the first missing one.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.view.SignatureView;

public final class LayoutViewPackSignBinding implements ViewBinding {
  /**
   * The root type is RelativeLayout, so getRoot narrows its return type to it and bind casts the
   * root to it. Any other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final SignatureView svSign;

  private LayoutViewPackSignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClean,
      @NonNull SignatureView svSign) {
    this.rootView = rootView;
    this.ivClean = ivClean;
    this.svSign = svSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewPackSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewPackSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams, and the root is added afterwards when asked.
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_view_pack_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewPackSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.sv_sign;
      SignatureView svSign = ViewBindings.findChildViewById(rootView, id);
      if (svSign == null) {
        break missingId;
      }

      // Reached only after both lookups succeed.
      return new LayoutViewPackSignBinding((RelativeLayout) rootView, ivClean, svSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
