/*
 * Binds the cj_fenxi_choice_kmkaoshi layout, a LinearLayout holding one ImageView and two
 * TextViews, so callers read those views from fields instead of searching by ID. inflate creates
 * the view tree and passes it to bind, which resolves the three children in a fixed order and
 * builds the instance only if all are found. Every view reference is set once in the private
 * constructor.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class CjFenxiChoiceKmkaoshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cjFenxiChoiceKmkaoshiImage;

  @NonNull
  public final TextView cjFenxiChoiceKmkaoshiKmorkaoshi;

  @NonNull
  public final TextView cjFenxiChoiceKmkaoshiTime;

  private CjFenxiChoiceKmkaoshiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cjFenxiChoiceKmkaoshiImage,
      @NonNull TextView cjFenxiChoiceKmkaoshiKmorkaoshi, @NonNull TextView cjFenxiChoiceKmkaoshiTime) {
    this.rootView = rootView;
    this.cjFenxiChoiceKmkaoshiImage = cjFenxiChoiceKmkaoshiImage;
    this.cjFenxiChoiceKmkaoshiKmorkaoshi = cjFenxiChoiceKmkaoshiKmorkaoshi;
    this.cjFenxiChoiceKmkaoshiTime = cjFenxiChoiceKmkaoshiTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received; the three public views all sit beneath it.
    return rootView;
  }

  @NonNull
  public static CjFenxiChoiceKmkaoshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CjFenxiChoiceKmkaoshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cj_fenxi_choice_kmkaoshi, parent, false);
    // With attachToParent true the root is added as the last child of parent; with false the
    // caller must add getRoot itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CjFenxiChoiceKmkaoshiBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.cj_fenxi_choice_kmkaoshi_image;
      ImageView cjFenxiChoiceKmkaoshiImage = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiChoiceKmkaoshiImage == null) {
        break missingId;
      }

      // Lookups run image, then kmorkaoshi, then time; the first null ends the block, so later IDs
      // are not checked.
      id = R.id.cj_fenxi_choice_kmkaoshi_kmorkaoshi;
      TextView cjFenxiChoiceKmkaoshiKmorkaoshi = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiChoiceKmkaoshiKmorkaoshi == null) {
        break missingId;
      }

      id = R.id.cj_fenxi_choice_kmkaoshi_time;
      TextView cjFenxiChoiceKmkaoshiTime = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiChoiceKmkaoshiTime == null) {
        break missingId;
      }

      return new CjFenxiChoiceKmkaoshiBinding((LinearLayout) rootView, cjFenxiChoiceKmkaoshiImage,
          cjFenxiChoiceKmkaoshiKmorkaoshi, cjFenxiChoiceKmkaoshiTime);
    }
    // Each step sets id before its lookup, so id names the view that was not found, for example
    // R.id.cj_fenxi_choice_kmkaoshi_time if only that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
