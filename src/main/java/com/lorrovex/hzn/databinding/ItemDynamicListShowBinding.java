/*
 * Holds the views of one inflated item whose root is a LinearLayout: a RecyclerView and a title
 * TextView, kept as final fields so callers reach them without searching the tree again. Both
 * inflate overloads build the tree and pass its root to bind. bind finds each child by id and
 * creates the binding only when every one is present. The private constructor leaves bind as the
 * only way to get an instance.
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

public final class ItemDynamicListShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDImglist;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamicListShowBinding(@NonNull LinearLayout rootView,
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
  public static ItemDynamicListShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicListShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the new root, and attaching happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dynamic_list_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicListShowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    // Lookups stop at the first miss, so if both views are absent the message names rv_d_imglist.
    missingId: {
      id = R.id.rv_d_imglist;
      RecyclerView rvDImglist = ViewBindings.findChildViewById(rootView, id);
      if (rvDImglist == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new ItemDynamicListShowBinding((LinearLayout) rootView, rvDImglist, tvDTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
