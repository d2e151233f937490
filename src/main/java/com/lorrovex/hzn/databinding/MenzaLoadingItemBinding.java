/*
 * Binds the menza_loading_item layout: a LinearLayout root holding an ImageView and a TextView.
 * Both inflate overloads create the view detached, attach it to a parent on request and then
 * delegate to bind. bind resolves menza_loading_item_image and then menza_loading_item_name, and
 * throws with the first missing one's resource name instead of returning a partial binding.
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

public final class MenzaLoadingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menzaLoadingItemImage;

  @NonNull
  public final TextView menzaLoadingItemName;

  private MenzaLoadingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menzaLoadingItemImage, @NonNull TextView menzaLoadingItemName) {
    this.rootView = rootView;
    this.menzaLoadingItemImage = menzaLoadingItemImage;
    this.menzaLoadingItemName = menzaLoadingItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenzaLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenzaLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach true to LayoutInflater would return the parent, so attach is kept false and
    // the root is added below when requested.
    View root = inflater.inflate(R.layout.menza_loading_item, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true, else addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenzaLoadingItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.menza_loading_item_image;
      ImageView menzaLoadingItemImage = ViewBindings.findChildViewById(rootView, id);
      if (menzaLoadingItemImage == null) {
        break missingId;
      }

      id = R.id.menza_loading_item_name;
      TextView menzaLoadingItemName = ViewBindings.findChildViewById(rootView, id);
      if (menzaLoadingItemName == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for another root type, once both children
      // were found.
      return new MenzaLoadingItemBinding((LinearLayout) rootView, menzaLoadingItemImage,
          menzaLoadingItemName);
    }
    // If only the TextView is absent, id is menza_loading_item_name here and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
