/*
 * Binds the item_sale_content layout: a LinearLayout root holding two ImageViews and two
 * TextViews. Callers get an instance by inflating the layout through one of the inflate overloads
 * or by passing an existing view to bind. Both paths end in bind, which resolves every child by id
 * before the constructor runs, so the public fields are never null.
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

public final class ItemSaleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 按钮图标
   */
  @NonNull
  public final ImageView itemSaleContentImage;

  /**
   * 专区备注
   */
  @NonNull
  public final TextView itemSaleContentMemo;

  /**
   * 专区名称
   */
  @NonNull
  public final TextView itemSaleContentName;

  /**
   * Found by the item_sale_content_type id. It is the last child checked in bind, so it is
   * reported missing only when the other three were found.
   */
  @NonNull
  public final ImageView itemSaleContentType;

  private ItemSaleContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSaleContentImage, @NonNull TextView itemSaleContentMemo,
      @NonNull TextView itemSaleContentName, @NonNull ImageView itemSaleContentType) {
    this.rootView = rootView;
    this.itemSaleContentImage = itemSaleContentImage;
    this.itemSaleContentMemo = itemSaleContentMemo;
    this.itemSaleContentName = itemSaleContentName;
    this.itemSaleContentType = itemSaleContentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with a null parent and false, giving a detached view
    // with no parent layout params.
    View root = inflater.inflate(R.layout.item_sale_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleContentBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, the break skips the constructor call, and id still holds that
    // lookup's id.
    missingId: {
      id = R.id.item_sale_content_image;
      ImageView itemSaleContentImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleContentImage == null) {
        break missingId;
      }

      id = R.id.item_sale_content_memo;
      TextView itemSaleContentMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleContentMemo == null) {
        break missingId;
      }

      id = R.id.item_sale_content_name;
      TextView itemSaleContentName = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleContentName == null) {
        break missingId;
      }

      id = R.id.item_sale_content_type;
      ImageView itemSaleContentType = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleContentType == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches the root type of item_sale_content. If a root of
      // another type is passed to bind, this line raises ClassCastException once all four children
      // were found.
      return new ItemSaleContentBinding((LinearLayout) rootView, itemSaleContentImage,
          itemSaleContentMemo, itemSaleContentName, itemSaleContentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
