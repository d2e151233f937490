/*
 * Binds a layout whose LinearLayout root holds a single RecyclerView. The inflate methods create
 * the tree and pass it to bind, which finds the list before building the instance, so a returned
 * binding always holds both the root and the list.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class GoodFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsFragmnetRecy;

  private GoodFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsFragmnetRecy) {
    this.rootView = rootView;
    this.goodsFragmnetRecy = goodsFragmnetRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root detached, and its layout_ attributes go
    // unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens below only when the caller asks for it,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.good_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its id.
    int id;
    // With a single lookup, the label still serves one purpose: it jumps past the constructor to
    // the throw when the RecyclerView is absent.
    missingId: {
      id = R.id.goods_fragmnet_recy;
      RecyclerView goodsFragmnetRecy = ViewBindings.findChildViewById(rootView, id);
      if (goodsFragmnetRecy == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root element and throws ClassCastException otherwise.
      return new GoodFragmentLayoutBinding((LinearLayout) rootView, goodsFragmnetRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
