/*
 * Inflates or wraps the item_dynamiclist_imagelist_edit layout, exposing its LinearLayout root, a
 * RecyclerView and a TextView. Each inflate overload delegates to bind, which resolves both
 * children by id and constructs the binding only after both are found; any gap ends in an
 * exception, not a half-filled object.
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

import com.lorrovex.hzn.R;

public final class ItemDynamiclistImagelistEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDImglist;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamiclistImagelistEditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDImglist, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.rvDImglist = rvDImglist;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamiclistImagelistEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamiclistImagelistEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is used only for layout parameters,
    // and the optional addView below does the attaching, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.item_dynamiclist_imagelist_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamiclistImagelistEditBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // The checks go rv_d_imglist then tv_d_title; breaking on the first null means only the
    // earliest missing id is reported.
    missingId: {
      id = R.id.rv_d_imglist;
      RecyclerView rvDImglist = (RecyclerView) rootView.findViewById(id);
      if (rvDImglist == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = (TextView) rootView.findViewById(id);
      if (tvDTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a LinearLayout.
      return new ItemDynamiclistImagelistEditBinding((LinearLayout) rootView, rvDImglist, tvDTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
