/*
 * Binds the item_sale_head layout: a LinearLayout root with one TextView, two LinearLayouts and
 * two name and memo TextView pairs. Both inflate overloads hand the new tree to bind. bind checks
 * seven ids in order and either returns a binding with every field set or throws naming the first
 * id it could not find. The two LinearLayouts are exposed as fields alongside the TextViews, so a
 * caller can act on a whole group as well as on its texts.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * 专区列表头布局
 */
public final class ItemSaleHeadBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSaleHeadNocontent;

  /**
   * 优惠
   */
  @NonNull
  public final LinearLayout itemSaleHeadYouhuiLine;

  @NonNull
  public final TextView itemSaleHeadYouhuiMemo;

  @NonNull
  public final TextView itemSaleHeadYouhuiName;

  /**
   * 折扣
   */
  @NonNull
  public final LinearLayout itemSaleHeadZhekouLine;

  @NonNull
  public final TextView itemSaleHeadZhekouMemo;

  @NonNull
  public final TextView itemSaleHeadZhekouName;

  private ItemSaleHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSaleHeadNocontent, @NonNull LinearLayout itemSaleHeadYouhuiLine,
      @NonNull TextView itemSaleHeadYouhuiMemo, @NonNull TextView itemSaleHeadYouhuiName,
      @NonNull LinearLayout itemSaleHeadZhekouLine, @NonNull TextView itemSaleHeadZhekouMemo,
      @NonNull TextView itemSaleHeadZhekouName) {
    this.rootView = rootView;
    this.itemSaleHeadNocontent = itemSaleHeadNocontent;
    this.itemSaleHeadYouhuiLine = itemSaleHeadYouhuiLine;
    this.itemSaleHeadYouhuiMemo = itemSaleHeadYouhuiMemo;
    this.itemSaleHeadYouhuiName = itemSaleHeadYouhuiName;
    this.itemSaleHeadZhekouLine = itemSaleHeadZhekouLine;
    this.itemSaleHeadZhekouMemo = itemSaleHeadZhekouMemo;
    this.itemSaleHeadZhekouName = itemSaleHeadZhekouName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. attachToParent adds the view afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_sale_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleHeadBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. For a tree missing both zhekou memo and zhekou name, id ends
    // as item_sale_head_zhekou_memo, the first of the two reached.
    missingId: {
      id = R.id.item_sale_head_nocontent;
      TextView itemSaleHeadNocontent = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleHeadNocontent == null) {
        break missingId;
      }

      id = R.id.item_sale_head_youhui_line;
      // Container views are resolved like any leaf: findChildViewById searches below the root for
      // the id.
      LinearLayout itemSaleHeadYouhuiLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleHeadYouhuiLine == null) {
        break missingId;
      }

      id = R.id.item_sale_head_youhui_memo;
      TextView itemSaleHeadYouhuiMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleHeadYouhuiMemo == null) {
        break missingId;
      }

      id = R.id.item_sale_head_youhui_name;
      TextView itemSaleHeadYouhuiName = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleHeadYouhuiName == null) {
        break missingId;
      }

      id = R.id.item_sale_head_zhekou_line;
      LinearLayout itemSaleHeadZhekouLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleHeadZhekouLine == null) {
        break missingId;
      }

      id = R.id.item_sale_head_zhekou_memo;
      TextView itemSaleHeadZhekouMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleHeadZhekouMemo == null) {
        break missingId;
      }

      id = R.id.item_sale_head_zhekou_name;
      TextView itemSaleHeadZhekouName = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleHeadZhekouName == null) {
        break missingId;
      }

      // All seven views are non-null here, matching the @NonNull fields.
      return new ItemSaleHeadBinding((LinearLayout) rootView, itemSaleHeadNocontent,
          itemSaleHeadYouhuiLine, itemSaleHeadYouhuiMemo, itemSaleHeadYouhuiName,
          itemSaleHeadZhekouLine, itemSaleHeadZhekouMemo, itemSaleHeadZhekouName);
    }
    // Reached only by a break, with id naming the first absent view. Resolving the name needs the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
