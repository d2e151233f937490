/*
 * Inflates the noicenews_xiangqing_item layout, or wraps a tree already inflated from it, and
 * keeps references to its LinearLayout root and its one ImageView. Both inflate overloads route
 * through bind, which throws a NullPointerException naming noicenews_xiangqing_item_image if that
 * view is absent.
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

public final class NoicenewsXiangqingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noicenewsXiangqingItemImage;

  private NoicenewsXiangqingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noicenewsXiangqingItemImage) {
    this.rootView = rootView;
    this.noicenewsXiangqingItemImage = noicenewsXiangqingItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoicenewsXiangqingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoicenewsXiangqingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the root's layout attributes
    // against that parent; the addView below then needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.noicenews_xiangqing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoicenewsXiangqingItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.noicenews_xiangqing_item_image;
      ImageView noicenewsXiangqingItemImage = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsXiangqingItemImage == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means a tree with another root type fails with a
      // ClassCastException even when the image is present.
      return new NoicenewsXiangqingItemBinding((LinearLayout) rootView, noicenewsXiangqingItemImage
          );
    }
    // Reached only when the single lookup returned null, so id here is always
    // noicenews_xiangqing_item_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
