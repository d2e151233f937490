/*
 * Holds typed references to the five child views of the item_selectstudent_list layout, whose root
 * must be a LinearLayout. Both inflate overloads build the view tree from that layout and hand it
 * to bind, which looks up each child by id and passes the results to the private constructor. bind
 * can also be called directly on a view inflated elsewhere. Once built, the binding's fields never
 * change, so callers read views from it instead of searching the tree again.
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

public final class ItemSelectstudentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSslCheck;

  @NonNull
  public final ImageView ivSslHead;

  @NonNull
  public final TextView tvSslNameAndClass;

  @NonNull
  public final TextView tvSslSn;

  @NonNull
  public final TextView tvSslStatus;

  /**
   * Private so that instances only come from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private ItemSelectstudentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSslCheck,
      @NonNull ImageView ivSslHead, @NonNull TextView tvSslNameAndClass,
      @NonNull TextView tvSslSn, @NonNull TextView tvSslStatus) {
    this.rootView = rootView;
    this.ivSslCheck = ivSslCheck;
    this.ivSslHead = ivSslHead;
    this.tvSslNameAndClass = tvSslNameAndClass;
    this.tvSslSn = tvSslSn;
    this.tvSslStatus = tvSslStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectstudentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectstudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params fit it; attaching is
    // left false here and done by hand below, which keeps inflating and attaching as separate
    // steps.
    View root = inflater.inflate(R.layout.item_selectstudent_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectstudentListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first view not found: if iv_ssl_check is
      // present but iv_ssl_head is not, id still holds R.id.iv_ssl_head at the break, so the
      // exception names that one.
      id = R.id.iv_ssl_check;
      ImageView ivSslCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSslCheck == null) {
        break missingId;
      }

      id = R.id.iv_ssl_head;
      ImageView ivSslHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSslHead == null) {
        break missingId;
      }

      id = R.id.tv_ssl_nameAndClass;
      TextView tvSslNameAndClass = ViewBindings.findChildViewById(rootView, id);
      if (tvSslNameAndClass == null) {
        break missingId;
      }

      id = R.id.tv_ssl_sn;
      TextView tvSslSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSslSn == null) {
        break missingId;
      }

      id = R.id.tv_ssl_status;
      TextView tvSslStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSslStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // five children were found.
      return new ItemSelectstudentListBinding((LinearLayout) rootView, ivSslCheck, ivSslHead,
          tvSslNameAndClass, tvSslSn, tvSslStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
