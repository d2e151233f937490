/*
 * Binds the puniment_deails_item_pic layout, whose LinearLayout root must contain an HCImageView
 * with id image; inflate creates the tree and bind looks up that one view, throwing if it is
 * absent.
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

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.HCImageView;

public final class PunimentDeailsItemPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HCImageView image;

  private PunimentDeailsItemPicBinding(@NonNull LinearLayout rootView,
      @NonNull HCImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunimentDeailsItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunimentDeailsItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens after inflation so that
    // bind gets the new root, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.puniment_deails_item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunimentDeailsItemPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      HCImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new PunimentDeailsItemPicBinding((LinearLayout) rootView, image);
    }
    // With a single lookup, reaching this line always means R.id.image was not found, and its
    // resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
