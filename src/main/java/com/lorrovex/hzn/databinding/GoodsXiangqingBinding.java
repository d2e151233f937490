/*
 * Gives typed access to the two children of the goods_xiangqing layout, a RecyclerView and a
 * TextView, under a LinearLayout root. inflate creates the layout and forwards its root to bind.
 * bind resolves both ids in turn and throws with the name of the first one it cannot find.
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

public final class GoodsXiangqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsXiangqingRecy;

  @NonNull
  public final TextView goodsXiangqingText;

  private GoodsXiangqingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsXiangqingRecy, @NonNull TextView goodsXiangqingText) {
    this.rootView = rootView;
    this.goodsXiangqingRecy = goodsXiangqingRecy;
    this.goodsXiangqingText = goodsXiangqingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout root rather than the parent.
    // Adding the root to the parent is done by the next step, and only when asked.
    View root = inflater.inflate(R.layout.goods_xiangqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsXiangqingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The RecyclerView is looked up first, so when both views are missing the error names
    // goods_xiangqing_recy.
    missingId: {
      id = R.id.goods_xiangqing_recy;
      RecyclerView goodsXiangqingRecy = ViewBindings.findChildViewById(rootView, id);
      if (goodsXiangqingRecy == null) {
        break missingId;
      }

      id = R.id.goods_xiangqing_text;
      TextView goodsXiangqingText = ViewBindings.findChildViewById(rootView, id);
      if (goodsXiangqingText == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a LinearLayout for this cast to pass.
      return new GoodsXiangqingBinding((LinearLayout) rootView, goodsXiangqingRecy,
          goodsXiangqingText);
    }
    // Only the break path gets here, with id still holding the failed lookup's id, which is turned
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
