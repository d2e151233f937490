/*
 * Binds the goods_item layout, a LinearLayout root holding one ImageView and five TextViews, to
 * public final fields. Both inflate overloads inflate the layout and then pass its root to bind.
 * bind finds the six children by id in declaration order and either returns a filled binding or
 * throws, naming the first id it could not find.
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

public final class GoodsItemBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. The callers that place the layout on screen use it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsItemImage;

  @NonNull
  public final TextView goodsItemPerson1;

  @NonNull
  public final TextView goodsItemPerson2;

  @NonNull
  public final TextView goodsItemTime;

  @NonNull
  public final TextView goodsItemTitle;

  @NonNull
  public final TextView goodsItemType;

  /**
   * The constructor is only reachable from bind, so every field is known to be non-null once an
   * instance exists.
   */
  private GoodsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodsItemImage,
      @NonNull TextView goodsItemPerson1, @NonNull TextView goodsItemPerson2,
      @NonNull TextView goodsItemTime, @NonNull TextView goodsItemTitle,
      @NonNull TextView goodsItemType) {
    this.rootView = rootView;
    this.goodsItemImage = goodsItemImage;
    this.goodsItemPerson1 = goodsItemPerson1;
    this.goodsItemPerson2 = goodsItemPerson2;
    this.goodsItemTime = goodsItemTime;
    this.goodsItemTitle = goodsItemTitle;
    this.goodsItemType = goodsItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the root take layout params that suit the parent,
    // while the call still returns the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.goods_item, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the order of the fields below. If more than one view is missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.goods_item_image;
      ImageView goodsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsItemImage == null) {
        break missingId;
      }

      id = R.id.goods_item_person1;
      TextView goodsItemPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsItemPerson1 == null) {
        break missingId;
      }

      id = R.id.goods_item_person2;
      TextView goodsItemPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsItemPerson2 == null) {
        break missingId;
      }

      id = R.id.goods_item_time;
      TextView goodsItemTime = ViewBindings.findChildViewById(rootView, id);
      if (goodsItemTime == null) {
        break missingId;
      }

      id = R.id.goods_item_title;
      TextView goodsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsItemTitle == null) {
        break missingId;
      }

      id = R.id.goods_item_type;
      TextView goodsItemType = ViewBindings.findChildViewById(rootView, id);
      if (goodsItemType == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires rootView to be a
      // LinearLayout.
      return new GoodsItemBinding((LinearLayout) rootView, goodsItemImage, goodsItemPerson1,
          goodsItemPerson2, goodsItemTime, goodsItemTitle, goodsItemType);
    }
    // Turns the numeric id left from the failed step into its resource name. For example, a
    // missing goods_item_time gives a message ending in id/goods_item_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
