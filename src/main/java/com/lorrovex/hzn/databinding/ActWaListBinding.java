/*
 * Holds direct references to the views of the act_wa_list layout: a back image, an empty-state
 * image, a RecyclerView and a title text. inflate builds the tree and hands its root to bind. bind
 * either fills all four fields or throws naming the first child it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActWaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWlBack;

  @NonNull
  public final ImageView ivWlEmpty;

  /**
   * No adapter or layout manager is attached here, so the caller sets both before items appear.
   */
  @NonNull
  public final RecyclerView rvWlList;

  @NonNull
  public final TextView tvWlTitle;

  private ActWaListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWlBack,
      @NonNull ImageView ivWlEmpty, @NonNull RecyclerView rvWlList, @NonNull TextView tvWlTitle) {
    this.rootView = rootView;
    this.ivWlBack = ivWlBack;
    this.ivWlEmpty = ivWlEmpty;
    this.rvWlList = rvWlList;
    this.tvWlTitle = tvWlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning this layout's root rather than the parent. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_wa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWaListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the lookup in progress. If iv_wl_back and iv_wl_empty are found but
    // rv_wl_list is not, the break leaves id at rv_wl_list and the message names it.
    missingId: {
      id = R.id.iv_wl_back;
      ImageView ivWlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWlBack == null) {
        break missingId;
      }

      id = R.id.iv_wl_empty;
      ImageView ivWlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivWlEmpty == null) {
        break missingId;
      }

      id = R.id.rv_wl_list;
      RecyclerView rvWlList = ViewBindings.findChildViewById(rootView, id);
      if (rvWlList == null) {
        break missingId;
      }

      id = R.id.tv_wl_title;
      TextView tvWlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWlTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActWaListBinding((LinearLayout) rootView, ivWlBack, ivWlEmpty, rvWlList, tvWlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
