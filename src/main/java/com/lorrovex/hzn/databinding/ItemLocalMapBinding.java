/*
 * Wraps the item_local_map layout, whose root is a LinearLayout, and keeps references to two
 * TextViews, adress and name, and one ImageView. The inflate overloads inflate that layout and
 * pass it to bind. bind finds all three children by id and builds the instance, or throws naming
 * the first id that failed.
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

public final class ItemLocalMapBinding implements ViewBinding {
  /**
   * Returned through getRoot as a LinearLayout; not public, unlike the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adress;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Private; every argument comes from a successful lookup in bind.
   */
  private ItemLocalMapBinding(@NonNull LinearLayout rootView, @NonNull TextView adress,
      @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.adress = adress;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the XML root's layout_* attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root, which bind needs; the
    // optional attach happens next.
    View root = inflater.inflate(R.layout.item_local_map, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalMapBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookup order is adress, image, name. For example, if only name is missing, the first two
    // succeed, id ends as R.id.name, and the message names that id.
    missingId: {
      id = R.id.adress;
      TextView adress = ViewBindings.findChildViewById(rootView, id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemLocalMapBinding((LinearLayout) rootView, adress, image, name);
    }
    // Reached only by break; id still holds the failed lookup's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
