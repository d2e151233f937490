/*
 * Binds the add_dynamic_item_image layout to a holder with one ImageView, addDynamicImage, and its
 * LinearLayout root. inflate expands the layout, attaches it to a parent only on request, and
 * hands the root to bind, which looks up the image and wraps both.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class AddDynamicItemImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addDynamicImage;

  private AddDynamicItemImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addDynamicImage) {
    this.rootView = rootView;
    this.addDynamicImage = addDynamicImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDynamicItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDynamicItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params for the root without adding it,
    // so the method can still return this binding instead of the parent.
    View root = inflater.inflate(R.layout.add_dynamic_item_image, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDynamicItemImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.add_dynamic_image;
      ImageView addDynamicImage = ViewBindings.findChildViewById(rootView, id);
      if (addDynamicImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the image
      // lookup has already passed.
      return new AddDynamicItemImageBinding((LinearLayout) rootView, addDynamicImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
