/*
 * Binds the sale_vip_price layout to typed references: an ImageView, an EditText and three
 * TextViews under a LinearLayout root. Both inflate methods end in bind, and bind can also be
 * called directly on an existing view tree. bind builds the object only when every view is found,
 * and all fields are final, so an instance never changes.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class SaleVipPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headVipBack;

  @NonNull
  public final TextView headVipTitle;

  @NonNull
  public final TextView saleVipCommit;

  @NonNull
  public final EditText saleVipEdit;

  @NonNull
  public final TextView saleVipPrice;

  private SaleVipPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView headVipBack,
      @NonNull TextView headVipTitle, @NonNull TextView saleVipCommit,
      @NonNull EditText saleVipEdit, @NonNull TextView saleVipPrice) {
    this.rootView = rootView;
    this.headVipBack = headVipBack;
    this.headVipTitle = headVipTitle;
    this.saleVipCommit = saleVipCommit;
    this.saleVipEdit = saleVipEdit;
    this.saleVipPrice = saleVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attach lets the inflater use parent's layout params without
    // adding the root, so bind always gets the new root itself; a true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.sale_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleVipPriceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first view not found; the
    // lookups run in a fixed order and stop at the first miss, so the error reports one id only.
    missingId: {
      id = R.id.head_vip_back;
      ImageView headVipBack = ViewBindings.findChildViewById(rootView, R.id.head_vip_back);
      if (headVipBack == null) {
        break missingId;
      }

      id = R.id.head_vip_title;
      TextView headVipTitle = ViewBindings.findChildViewById(rootView, R.id.head_vip_title);
      if (headVipTitle == null) {
        break missingId;
      }

      id = R.id.sale_vip_commit;
      TextView saleVipCommit = ViewBindings.findChildViewById(rootView, R.id.sale_vip_commit);
      if (saleVipCommit == null) {
        break missingId;
      }

      id = R.id.sale_vip_edit;
      EditText saleVipEdit = ViewBindings.findChildViewById(rootView, R.id.sale_vip_edit);
      if (saleVipEdit == null) {
        break missingId;
      }

      id = R.id.sale_vip_price;
      TextView saleVipPrice = ViewBindings.findChildViewById(rootView, R.id.sale_vip_price);
      if (saleVipPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // five children were found.
      return new SaleVipPriceBinding((LinearLayout) rootView, headVipBack, headVipTitle,
          saleVipCommit, saleVipEdit, saleVipPrice);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.lorrovex.hzn:id/sale_vip_edit" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
