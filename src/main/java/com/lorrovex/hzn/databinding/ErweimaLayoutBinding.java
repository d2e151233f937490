/*
 * Binds the erweima_layout tree, a RelativeLayout root holding one ImageView, erweima_image.
 * inflate builds the tree detached and hands its root to bind. bind creates the binding only when
 * that image is found, and otherwise throws an exception naming its id.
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

public final class ErweimaLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView erweimaImage;

  /**
   * Private, so bind is the only path to an instance, after the image lookup has succeeded.
   */
  private ErweimaLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView erweimaImage) {
    this.rootView = rootView;
    this.erweimaImage = erweimaImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErweimaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErweimaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself for bind. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.erweima_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErweimaLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup, the exception always names erweima_image.
    int id;
    missingId: {
      id = R.id.erweima_image;
      ImageView erweimaImage = ViewBindings.findChildViewById(rootView, R.id.erweima_image);
      if (erweimaImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the image has
      // been found.
      return new ErweimaLayoutBinding((RelativeLayout) rootView, erweimaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
