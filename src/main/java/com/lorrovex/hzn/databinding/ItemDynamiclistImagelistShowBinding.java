/*
 * Inflates or wraps the item_dynamiclist_imagelist_show layout and holds its LinearLayout root
 * plus a RecyclerView and a TextView. Both inflate paths finish in bind, which finds each child by
 * id in turn and returns a binding only when every one exists, otherwise throwing with the name of
 * the absent id.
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

public final class ItemDynamiclistImagelistShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDImglist;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamiclistImagelistShowBinding(@NonNull LinearLayout rootView,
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
  public static ItemDynamiclistImagelistShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamiclistImagelistShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent lending only its layout parameters; when
    // attachToParent is true it is added through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_dynamiclist_imagelist_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamiclistImagelistShowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // If several ids are absent, the block exits on the first in order, so rv_d_imglist is
    // reported ahead of tv_d_title.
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

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ItemDynamiclistImagelistShowBinding((LinearLayout) rootView, rvDImglist, tvDTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
