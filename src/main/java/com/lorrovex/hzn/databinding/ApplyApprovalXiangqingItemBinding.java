/*
 * Binds the apply_approval_xiangqing_item layout to typed fields: a LinearLayout root with two
 * ImageViews, three TextViews and a nested LinearLayout. inflate creates the view tree and hands
 * it to bind, which resolves all six children by id in a fixed order and builds the object only
 * when none is missing, so a caller can use every field without null checks. The instance only
 * holds references to views in the inflated tree and keeps no other state.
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

public final class ApplyApprovalXiangqingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView applyApprovalXiangqingItemImage;

  @NonNull
  public final TextView applyApprovalXiangqingItemPersonorg;

  @NonNull
  public final TextView applyApprovalXiangqingItemType;

  @NonNull
  public final TextView applyApprovalXiangqingItemYijian;

  @NonNull
  public final LinearLayout applyApprovalXiangqingItemYijianLine;

  @NonNull
  public final ImageView ivSign;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ApplyApprovalXiangqingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView applyApprovalXiangqingItemImage,
      @NonNull TextView applyApprovalXiangqingItemPersonorg,
      @NonNull TextView applyApprovalXiangqingItemType,
      @NonNull TextView applyApprovalXiangqingItemYijian,
      @NonNull LinearLayout applyApprovalXiangqingItemYijianLine, @NonNull ImageView ivSign) {
    this.rootView = rootView;
    this.applyApprovalXiangqingItemImage = applyApprovalXiangqingItemImage;
    this.applyApprovalXiangqingItemPersonorg = applyApprovalXiangqingItemPersonorg;
    this.applyApprovalXiangqingItemType = applyApprovalXiangqingItemType;
    this.applyApprovalXiangqingItemYijian = applyApprovalXiangqingItemYijian;
    this.applyApprovalXiangqingItemYijianLine = applyApprovalXiangqingItemYijianLine;
    this.ivSign = ivSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyApprovalXiangqingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, which is laid out without parent params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyApprovalXiangqingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is wanted, so that bind receives this layout's own
    // root rather than the parent that an attaching inflate would return; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.apply_approval_xiangqing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyApprovalXiangqingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run image, personorg, type, yijian, yijianLine, then iv_sign, and the first null
    // ends the search; with both type and iv_sign absent, the message names type.
    missingId: {
      id = R.id.apply_approval_xiangqing_item_image;
      ImageView applyApprovalXiangqingItemImage = ViewBindings.findChildViewById(rootView, id);
      if (applyApprovalXiangqingItemImage == null) {
        break missingId;
      }

      id = R.id.apply_approval_xiangqing_item_personorg;
      TextView applyApprovalXiangqingItemPersonorg = ViewBindings.findChildViewById(rootView, id);
      if (applyApprovalXiangqingItemPersonorg == null) {
        break missingId;
      }

      id = R.id.apply_approval_xiangqing_item_type;
      TextView applyApprovalXiangqingItemType = ViewBindings.findChildViewById(rootView, id);
      if (applyApprovalXiangqingItemType == null) {
        break missingId;
      }

      id = R.id.apply_approval_xiangqing_item_yijian;
      TextView applyApprovalXiangqingItemYijian = ViewBindings.findChildViewById(rootView, id);
      if (applyApprovalXiangqingItemYijian == null) {
        break missingId;
      }

      // This resource name has camel case inside it, so the lookup depends on the layout spelling
      // the id exactly the same way.
      id = R.id.apply_approval_xiangqing_item_yijianLine;
      LinearLayout applyApprovalXiangqingItemYijianLine = ViewBindings.findChildViewById(rootView, id);
      if (applyApprovalXiangqingItemYijianLine == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ApplyApprovalXiangqingItemBinding((LinearLayout) rootView,
          applyApprovalXiangqingItemImage, applyApprovalXiangqingItemPersonorg,
          applyApprovalXiangqingItemType, applyApprovalXiangqingItemYijian,
          applyApprovalXiangqingItemYijianLine, ivSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
