/*
 * Binds a one-image list item whose root is a LinearLayout and exposes the image as the ivPPicture
 * field. Every inflate call ends in bind, which throws a NullPointerException naming the missing
 * id if the image view is absent.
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

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPPicture;

  private ItemPictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPPicture) {
    this.rootView = rootView;
    this.ivPPicture = ivPPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only provides layout params, and the root
    // is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be iv_p_picture when break leaves this block.
    missingId: {
      id = R.id.iv_p_picture;
      ImageView ivPPicture = ViewBindings.findChildViewById(rootView, R.id.iv_p_picture);
      if (ivPPicture == null) {
        break missingId;
      }

      return new ItemPictureBinding((LinearLayout) rootView, ivPPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
