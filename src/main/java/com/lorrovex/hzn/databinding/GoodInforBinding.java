/*
 * Binds the goods info layout: four LinearLayout containers and one TextView under a LinearLayout
 * root. The two inflate methods build the tree and always finish in bind, which checks the five
 * children in a fixed order. The private constructor then stores them in public final fields. The
 * result is a binding whose references are all non-null and fixed for its lifetime.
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

public final class GoodInforBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goodsInforContentid;

  @NonNull
  public final LinearLayout goodsInforL1;

  @NonNull
  public final LinearLayout goodsInforL2;

  @NonNull
  public final LinearLayout goodsInforL3;

  @NonNull
  public final TextView goodsInforText;

  /**
   * Four parameters share the LinearLayout type, so their order must match the order in the call
   * from bind. A swap there compiles but points fields at the wrong containers.
   */
  private GoodInforBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goodsInforContentid, @NonNull LinearLayout goodsInforL1,
      @NonNull LinearLayout goodsInforL2, @NonNull LinearLayout goodsInforL3,
      @NonNull TextView goodsInforText) {
    this.rootView = rootView;
    this.goodsInforContentid = goodsInforContentid;
    this.goodsInforL1 = goodsInforL1;
    this.goodsInforL2 = goodsInforL2;
    this.goodsInforL3 = goodsInforL3;
    this.goodsInforText = goodsInforText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodInforBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller places getRoot into a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it instead, so bind receives the
    // new root whether or not the view is attached.
    View root = inflater.inflate(R.layout.good_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodInforBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Example: if goods_infor_l2 were removed from the layout, the first two lookups pass, and
      // the third breaks out with id set to goods_infor_l2. That id's resource name then appears
      // in the message.
      id = R.id.goods_infor_contentid;
      LinearLayout goodsInforContentid = ViewBindings.findChildViewById(rootView, id);
      if (goodsInforContentid == null) {
        break missingId;
      }

      id = R.id.goods_infor_l1;
      LinearLayout goodsInforL1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsInforL1 == null) {
        break missingId;
      }

      id = R.id.goods_infor_l2;
      LinearLayout goodsInforL2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsInforL2 == null) {
        break missingId;
      }

      id = R.id.goods_infor_l3;
      LinearLayout goodsInforL3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsInforL3 == null) {
        break missingId;
      }

      id = R.id.goods_infor_text;
      TextView goodsInforText = ViewBindings.findChildViewById(rootView, id);
      if (goodsInforText == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; a root element other than LinearLayout fails
      // the cast.
      return new GoodInforBinding((LinearLayout) rootView, goodsInforContentid, goodsInforL1,
          goodsInforL2, goodsInforL3, goodsInforText);
    }
    // Converts the numeric id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
