/*
 * Wraps a view from the item_person_price layout and keeps its five required children: three
 * TextViews, a plain ImageView and an HCImageView. Callers either inflate, which builds the tree,
 * optionally adds it to a parent and then binds it, or call bind on a view they already have. bind
 * walks the ids in a fixed order and throws a NullPointerException naming the first id it cannot
 * find; only a complete set reaches the private constructor.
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
import com.lorrovex.hzn.views.HCImageView;

public final class ItemPersonPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPersonBg;

  /**
   * A plain ImageView, unlike itemPersonImage, which is the HCImageView child.
   */
  @NonNull
  public final ImageView itemPersonCheck;

  @NonNull
  public final HCImageView itemPersonImage;

  @NonNull
  public final TextView itemPersonName;

  @NonNull
  public final TextView itemPersonPrice;

  private ItemPersonPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView itemPersonBg,
      @NonNull ImageView itemPersonCheck, @NonNull HCImageView itemPersonImage,
      @NonNull TextView itemPersonName, @NonNull TextView itemPersonPrice) {
    this.rootView = rootView;
    this.itemPersonBg = itemPersonBg;
    this.itemPersonCheck = itemPersonCheck;
    this.itemPersonImage = itemPersonImage;
    this.itemPersonName = itemPersonName;
    this.itemPersonPrice = itemPersonPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false here gives the root layout params suited to that parent without
    // adding it; the addView below does the adding only when asked, and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_person_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonPriceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // id tracks the lookup in progress, so after a break it still holds the failing id; for
    // example, a missing item_person_check is reported even if later children are also absent.
    missingId: {
      id = R.id.item_person_bg;
      TextView itemPersonBg = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonBg == null) {
        break missingId;
      }

      id = R.id.item_person_check;
      ImageView itemPersonCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonCheck == null) {
        break missingId;
      }

      id = R.id.item_person_image;
      HCImageView itemPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonImage == null) {
        break missingId;
      }

      id = R.id.item_person_name;
      TextView itemPersonName = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonName == null) {
        break missingId;
      }

      id = R.id.item_person_price;
      TextView itemPersonPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonPrice == null) {
        break missingId;
      }

      return new ItemPersonPriceBinding((LinearLayout) rootView, itemPersonBg, itemPersonCheck,
          itemPersonImage, itemPersonName, itemPersonPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
