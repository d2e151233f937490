/*
 * Binds the bs_osr_show_sign layout: an ImageView and two TextViews inside a LinearLayout root.
 * inflate builds the view tree and passes it to bind, which fills the three public fields in a
 * fixed order or throws on the first id it cannot find. Once construction succeeds, none of the
 * fields is null.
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

public final class BsOsrShowSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOaSign;

  @NonNull
  public final TextView tvOaRemark;

  @NonNull
  public final TextView tvOaSignTime;

  private BsOsrShowSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOaSign,
      @NonNull TextView tvOaRemark, @NonNull TextView tvOaSignTime) {
    this.rootView = rootView;
    this.ivOaSign = ivOaSign;
    this.tvOaRemark = tvOaRemark;
    this.tvOaSignTime = tvOaSignTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsOsrShowSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsOsrShowSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.bs_osr_show_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsOsrShowSignBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_oa_sign;
      ImageView ivOaSign = ViewBindings.findChildViewById(rootView, id);
      if (ivOaSign == null) {
        break missingId;
      }

      id = R.id.tv_oa_remark;
      TextView tvOaRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOaRemark == null) {
        break missingId;
      }

      // This id keeps its mixed-case form, tv_oa_signTime, so it must match the layout exactly.
      id = R.id.tv_oa_signTime;
      TextView tvOaSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOaSignTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BsOsrShowSignBinding((LinearLayout) rootView, ivOaSign, tvOaRemark, tvOaSignTime);
    }
    // id holds the last id tried, so a layout missing only tv_oa_remark yields "Missing required
    // view with ID: " followed by package:id/tv_oa_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
