/*
 * Binds the nine child views of the item_art_category layout, whose root must be a LinearLayout,
 * into final typed fields. Both inflate methods end in bind, and bind can also take a view
 * inflated elsewhere. bind looks up each child by id in a fixed order. It builds the instance only
 * if every lookup succeeds, and otherwise throws with the resource name of the first absent id.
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

public final class ItemArtCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artMemo;

  @NonNull
  public final TextView artPlaycount;

  @NonNull
  public final TextView artVideocount;

  @NonNull
  public final TextView checkBg;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final HCImageView itemPic;

  @NonNull
  public final LinearLayout lineView;

  private ItemArtCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView artMemo,
      @NonNull TextView artPlaycount, @NonNull TextView artVideocount, @NonNull TextView checkBg,
      @NonNull ImageView itemDelete, @NonNull TextView itemName, @NonNull TextView itemNumber,
      @NonNull HCImageView itemPic, @NonNull LinearLayout lineView) {
    this.rootView = rootView;
    this.artMemo = artMemo;
    this.artPlaycount = artPlaycount;
    this.artVideocount = artVideocount;
    this.checkBg = checkBg;
    this.itemDelete = itemDelete;
    this.itemName = itemName;
    this.itemNumber = itemNumber;
    this.itemPic = itemPic;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, not the parent, which
    // is what bind needs. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_art_category, parent, false);
    // When attachToParent is true, parent must be non-null because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found,
    // and the code after the block reports it. Because the order is fixed, if both item_name and
    // item_pic are absent, item_name is the one reported.
    missingId: {
      id = R.id.art_memo;
      TextView artMemo = ViewBindings.findChildViewById(rootView, id);
      if (artMemo == null) {
        break missingId;
      }

      id = R.id.art_playcount;
      TextView artPlaycount = ViewBindings.findChildViewById(rootView, id);
      if (artPlaycount == null) {
        break missingId;
      }

      id = R.id.art_videocount;
      TextView artVideocount = ViewBindings.findChildViewById(rootView, id);
      if (artVideocount == null) {
        break missingId;
      }

      id = R.id.check_bg;
      TextView checkBg = ViewBindings.findChildViewById(rootView, id);
      if (checkBg == null) {
        break missingId;
      }

      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_pic;
      HCImageView itemPic = ViewBindings.findChildViewById(rootView, id);
      if (itemPic == null) {
        break missingId;
      }

      id = R.id.line_view;
      LinearLayout lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout itself; any other type
      // throws ClassCastException here.
      return new ItemArtCategoryBinding((LinearLayout) rootView, artMemo, artPlaycount,
          artVideocount, checkBg, itemDelete, itemName, itemNumber, itemPic, lineView);
    }
    // getResourceName returns the full name, such as com.lorrovex.hzn:id/line_view when line_view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
