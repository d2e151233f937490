/*
 * Binds the layout_show2 layout, a LinearLayout root holding three TextViews and two ImageViews,
 * to typed public fields. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up the five children by id and builds the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class LayoutShow2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutShow2Companyname;

  @NonNull
  public final ImageView layoutShow2Delete;

  @NonNull
  public final ImageView layoutShow2Image;

  @NonNull
  public final TextView layoutShow2Name;

  @NonNull
  public final TextView layoutShow2T1;

  /**
   * Reached only from bind once all five views are non-null. Three parameters are TextViews and
   * two are ImageViews, so the call in bind must keep this order; swapping two same-typed
   * arguments would compile but bind the wrong views.
   */
  private LayoutShow2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutShow2Companyname, @NonNull ImageView layoutShow2Delete,
      @NonNull ImageView layoutShow2Image, @NonNull TextView layoutShow2Name,
      @NonNull TextView layoutShow2T1) {
    this.rootView = rootView;
    this.layoutShow2Companyname = layoutShow2Companyname;
    this.layoutShow2Delete = layoutShow2Delete;
    this.layoutShow2Image = layoutShow2Image;
    this.layoutShow2Name = layoutShow2Name;
    this.layoutShow2T1 = layoutShow2T1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is this layout's own root, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.layout_show2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShow2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order companyname, delete, image, name, t1. If both image and t1 are
    // absent, only image is reported, because the first failure breaks out of the block.
    missingId: {
      id = R.id.layout_show2_companyname;
      TextView layoutShow2Companyname = ViewBindings.findChildViewById(rootView, id);
      if (layoutShow2Companyname == null) {
        break missingId;
      }

      id = R.id.layout_show2_delete;
      ImageView layoutShow2Delete = ViewBindings.findChildViewById(rootView, id);
      if (layoutShow2Delete == null) {
        break missingId;
      }

      id = R.id.layout_show2_image;
      ImageView layoutShow2Image = ViewBindings.findChildViewById(rootView, id);
      if (layoutShow2Image == null) {
        break missingId;
      }

      id = R.id.layout_show2_name;
      TextView layoutShow2Name = ViewBindings.findChildViewById(rootView, id);
      if (layoutShow2Name == null) {
        break missingId;
      }

      id = R.id.layout_show2_t1;
      TextView layoutShow2T1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutShow2T1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new LayoutShow2Binding((LinearLayout) rootView, layoutShow2Companyname,
          layoutShow2Delete, layoutShow2Image, layoutShow2Name, layoutShow2T1);
    }
    // getResourceName gives the package:id/entry form of the failed id, for example ending in
    // id/layout_show2_t1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
