/*
 * Binds a two-text layout, a name text view and a value text view under a LinearLayout root.
 * Either inflate method creates the tree and passes its root to bind. Bind returns a binding only
 * when both text views are present, and otherwise throws with the missing id's name.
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

public final class GoodsContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsContentName;

  @NonNull
  public final TextView goodsContentValue;

  /**
   * Both parameters are TextViews, so the call in bind must pass name before value; reversing them
   * would still compile.
   */
  private GoodsContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsContentName, @NonNull TextView goodsContentValue) {
    this.rootView = rootView;
    this.goodsContentName = goodsContentName;
    this.goodsContentValue = goodsContentValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout parameters, since no parent is
    // supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches addView on null, so callers that attach
    // must supply the parent.
    View root = inflater.inflate(R.layout.goods_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsContentLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.goods_content_name;
      TextView goodsContentName = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentName == null) {
        break missingId;
      }

      // The value lookup only runs after the name view was found; if both are missing, only
      // goods_content_name is reported.
      id = R.id.goods_content_value;
      TextView goodsContentValue = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentValue == null) {
        break missingId;
      }

      // Requires a LinearLayout root element for the cast.
      return new GoodsContentLayoutBinding((LinearLayout) rootView, goodsContentName,
          goodsContentValue);
    }
    // The exception carries the resource name of the id that was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
