/*
 * Binds the item_add_security_pic layout, whose LinearLayout root must contain a single ImageView
 * with id staff_item_imageview. inflate creates the view tree and passes it to bind, which looks
 * up the image and either builds the binding or throws.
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

public final class ItemAddSecurityPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView staffItemImageview;

  private ItemAddSecurityPicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView staffItemImageview) {
    this.rootView = rootView;
    this.staffItemImageview = staffItemImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSecurityPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSecurityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards separates taking layout params from parent
    // and actually attaching. If attachToParent is true and parent is null, this fails at addView.
    View root = inflater.inflate(R.layout.item_add_security_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSecurityPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This single lookup decides the outcome: a found image yields a binding, and an absent one
      // sends control to the exception naming staff_item_imageview.
      id = R.id.staff_item_imageview;
      ImageView staffItemImageview = ViewBindings.findChildViewById(rootView, id);
      if (staffItemImageview == null) {
        break missingId;
      }

      return new ItemAddSecurityPicBinding((LinearLayout) rootView, staffItemImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
