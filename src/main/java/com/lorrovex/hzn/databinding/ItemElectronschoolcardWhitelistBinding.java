/*
 * Binds two ImageView and three TextView children of a LinearLayout-rooted layout. Inflation goes
 * through the parent-taking inflate, and the no-argument form passes a null parent. Every path
 * reaches bind, which resolves the five children by id in a fixed order and throws rather than
 * returning a partly filled binding.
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

public final class ItemElectronschoolcardWhitelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEwModify;

  @NonNull
  public final ImageView ivEwReduce;

  @NonNull
  public final TextView tvEwName;

  @NonNull
  public final TextView tvEwPhone;

  @NonNull
  public final TextView tvEwTitle2;

  private ItemElectronschoolcardWhitelistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEwModify, @NonNull ImageView ivEwReduce, @NonNull TextView tvEwName,
      @NonNull TextView tvEwPhone, @NonNull TextView tvEwTitle2) {
    this.rootView = rootView;
    this.ivEwModify = ivEwModify;
    this.ivEwReduce = ivEwReduce;
    this.tvEwName = tvEwName;
    this.tvEwPhone = tvEwPhone;
    this.tvEwTitle2 = tvEwTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectronschoolcardWhitelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectronschoolcardWhitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent only supplies layout params. Attaching is
    // done separately, and it fails with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_electronschoolcard_whitelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectronschoolcardWhitelistBinding bind(@NonNull View rootView) {
    int id;
    // Each of the five lookups sets id before searching, so a break leaves id pointing at the
    // first missing child. For example, if tv_ew_name is absent, the two ImageView children were
    // found, and tv_ew_phone and tv_ew_title2 are not searched.
    missingId: {
      id = R.id.iv_ew_modify;
      ImageView ivEwModify = ViewBindings.findChildViewById(rootView, id);
      if (ivEwModify == null) {
        break missingId;
      }

      id = R.id.iv_ew_reduce;
      ImageView ivEwReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivEwReduce == null) {
        break missingId;
      }

      id = R.id.tv_ew_name;
      TextView tvEwName = ViewBindings.findChildViewById(rootView, id);
      if (tvEwName == null) {
        break missingId;
      }

      id = R.id.tv_ew_phone;
      TextView tvEwPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEwPhone == null) {
        break missingId;
      }

      id = R.id.tv_ew_title2;
      TextView tvEwTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEwTitle2 == null) {
        break missingId;
      }

      // The constructor receives the five children in field order. The root cast throws
      // ClassCastException when the layout root is not a LinearLayout.
      return new ItemElectronschoolcardWhitelistBinding((LinearLayout) rootView, ivEwModify,
          ivEwReduce, tvEwName, tvEwPhone, tvEwTitle2);
    }
    // The failing id's resource name becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
