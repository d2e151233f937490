/*
 * Gives typed access to the ten child views of the item_secutiry_list_layout row: seven TextViews,
 * two RecyclerViews and one LinearLayout. Both static entry points share one path. inflate creates
 * the view tree without attaching it, adds it to the parent if asked, and then calls bind. bind
 * resolves the ten ids in the order shown and calls the private constructor only after all of them
 * succeed, so a holder never exists with a null view. The holder only stores references, and
 * whoever receives it fills the texts and lists.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class ItemSecutiryListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSecurityContent;

  @NonNull
  public final TextView itemSecurityPos;

  @NonNull
  public final TextView itemSecurityPush;

  @NonNull
  public final TextView itemSecurityRecive;

  /**
   * Each RecyclerView is found by its own id. No adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView itemSecurityRecy;

  @NonNull
  public final RecyclerView itemSecurityRecy2;

  @NonNull
  public final TextView itemSecuritySign;

  @NonNull
  public final TextView itemSecurityTime;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final TextView tvSlType;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ItemSecutiryListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSecurityContent, @NonNull TextView itemSecurityPos,
      @NonNull TextView itemSecurityPush, @NonNull TextView itemSecurityRecive,
      @NonNull RecyclerView itemSecurityRecy, @NonNull RecyclerView itemSecurityRecy2,
      @NonNull TextView itemSecuritySign, @NonNull TextView itemSecurityTime,
      @NonNull LinearLayout line2, @NonNull TextView tvSlType) {
    this.rootView = rootView;
    this.itemSecurityContent = itemSecurityContent;
    this.itemSecurityPos = itemSecurityPos;
    this.itemSecurityPush = itemSecurityPush;
    this.itemSecurityRecive = itemSecurityRecive;
    this.itemSecurityRecy = itemSecurityRecy;
    this.itemSecurityRecy2 = itemSecurityRecy2;
    this.itemSecuritySign = itemSecuritySign;
    this.itemSecurityTime = itemSecurityTime;
    this.line2 = line2;
    this.tvSlType = tvSlType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecutiryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecutiryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the row, which bind expects as its root, and
    // not the parent. The parent is still used to build layout params.
    View root = inflater.inflate(R.layout.item_secutiry_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecutiryListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in a fixed order, and the first one missing ends the search. For
    // example, if item_security_recy2 and line2 were both absent, the first five lookups succeed,
    // the sixth breaks out, and the message names item_security_recy2 only.
    missingId: {
      id = R.id.item_security_content;
      TextView itemSecurityContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSecurityContent == null) {
        break missingId;
      }

      id = R.id.item_security_pos;
      TextView itemSecurityPos = ViewBindings.findChildViewById(rootView, id);
      if (itemSecurityPos == null) {
        break missingId;
      }

      id = R.id.item_security_push;
      TextView itemSecurityPush = ViewBindings.findChildViewById(rootView, id);
      if (itemSecurityPush == null) {
        break missingId;
      }

      id = R.id.item_security_recive;
      TextView itemSecurityRecive = ViewBindings.findChildViewById(rootView, id);
      if (itemSecurityRecive == null) {
        break missingId;
      }

      id = R.id.item_security_recy;
      RecyclerView itemSecurityRecy = ViewBindings.findChildViewById(rootView, id);
      if (itemSecurityRecy == null) {
        break missingId;
      }

      id = R.id.item_security_recy2;
      RecyclerView itemSecurityRecy2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSecurityRecy2 == null) {
        break missingId;
      }

      id = R.id.item_security_sign;
      TextView itemSecuritySign = ViewBindings.findChildViewById(rootView, id);
      if (itemSecuritySign == null) {
        break missingId;
      }

      id = R.id.item_security_time;
      TextView itemSecurityTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSecurityTime == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_sl_type;
      TextView tvSlType = ViewBindings.findChildViewById(rootView, id);
      if (tvSlType == null) {
        break missingId;
      }

      // All ten views are known to be present here. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException if it is not.
      return new ItemSecutiryListLayoutBinding((LinearLayout) rootView, itemSecurityContent,
          itemSecurityPos, itemSecurityPush, itemSecurityRecive, itemSecurityRecy, itemSecurityRecy2,
          itemSecuritySign, itemSecurityTime, line2, tvSlType);
    }
    // Resolves the id that failed to its resource name, so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
