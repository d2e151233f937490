/*
 * Binds the item_add_material layout: a LinearLayout root with an ImageView named delete, eight
 * text views itemAddT1 to itemAddT8, and an itemNo text view, all required. Instances are built
 * only through bind, which each inflate overload ends in; the private constructor takes views that
 * are already resolved. A binding is created only after all ten children are found, so callers can
 * use every public field without null checks.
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

public final class ItemAddMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared first, so it is also the first view bind looks up; if it is absent, that is reported
   * before any text view is checked.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView itemAddT1;

  @NonNull
  public final TextView itemAddT2;

  @NonNull
  public final TextView itemAddT3;

  @NonNull
  public final TextView itemAddT4;

  @NonNull
  public final TextView itemAddT5;

  @NonNull
  public final TextView itemAddT6;

  @NonNull
  public final TextView itemAddT7;

  @NonNull
  public final TextView itemAddT8;

  @NonNull
  public final TextView itemNo;

  private ItemAddMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull TextView itemAddT1, @NonNull TextView itemAddT2, @NonNull TextView itemAddT3,
      @NonNull TextView itemAddT4, @NonNull TextView itemAddT5, @NonNull TextView itemAddT6,
      @NonNull TextView itemAddT7, @NonNull TextView itemAddT8, @NonNull TextView itemNo) {
    this.rootView = rootView;
    this.delete = delete;
    this.itemAddT1 = itemAddT1;
    this.itemAddT2 = itemAddT2;
    this.itemAddT3 = itemAddT3;
    this.itemAddT4 = itemAddT4;
    this.itemAddT5 = itemAddT5;
    this.itemAddT6 = itemAddT6;
    this.itemAddT7 = itemAddT7;
    this.itemAddT8 = itemAddT8;
    this.itemNo = itemNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the inflated root gets layout params from parent when
    // one is given. Attaching happens only through addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_add_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. If item_add_t5 is missing,
    // delete and item_add_t1 to item_add_t4 have already been found, id now holds
    // R.id.item_add_t5, and the block is left without checking item_add_t6 onwards.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.item_add_t1;
      TextView itemAddT1 = ViewBindings.findChildViewById(rootView, id);
      if (itemAddT1 == null) {
        break missingId;
      }

      id = R.id.item_add_t2;
      TextView itemAddT2 = ViewBindings.findChildViewById(rootView, id);
      if (itemAddT2 == null) {
        break missingId;
      }

      id = R.id.item_add_t3;
      TextView itemAddT3 = ViewBindings.findChildViewById(rootView, id);
      if (itemAddT3 == null) {
        break missingId;
      }

      id = R.id.item_add_t4;
      TextView itemAddT4 = ViewBindings.findChildViewById(rootView, id);
      if (itemAddT4 == null) {
        break missingId;
      }

      id = R.id.item_add_t5;
      TextView itemAddT5 = ViewBindings.findChildViewById(rootView, id);
      if (itemAddT5 == null) {
        break missingId;
      }

      id = R.id.item_add_t6;
      TextView itemAddT6 = ViewBindings.findChildViewById(rootView, id);
      if (itemAddT6 == null) {
        break missingId;
      }

      id = R.id.item_add_t7;
      TextView itemAddT7 = ViewBindings.findChildViewById(rootView, id);
      if (itemAddT7 == null) {
        break missingId;
      }

      id = R.id.item_add_t8;
      TextView itemAddT8 = ViewBindings.findChildViewById(rootView, id);
      if (itemAddT8 == null) {
        break missingId;
      }

      id = R.id.item_no;
      TextView itemNo = ViewBindings.findChildViewById(rootView, id);
      if (itemNo == null) {
        break missingId;
      }

      return new ItemAddMaterialBinding((LinearLayout) rootView, delete, itemAddT1, itemAddT2,
          itemAddT3, itemAddT4, itemAddT5, itemAddT6, itemAddT7, itemAddT8, itemNo);
    }
    // getResourceName turns the failing numeric id back into its resource name, which the thrown
    // NullPointerException includes after a fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
