/*
 * Holds direct references to the views of the act_vp_main layout: a back image, a top container,
 * two linear containers and the title bar container. inflate builds the tree and hands its root to
 * bind. bind checks the five children in order and either constructs the binding or throws naming
 * the first one absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActVpMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmBack;

  /**
   * The view at ll_top is looked up as a RelativeLayout. A different view class at that id would
   * fail the assignment in bind.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final LinearLayout llVmAdd;

  @NonNull
  public final LinearLayout llVmSearch;

  @NonNull
  public final FrameLayout titleBarContainer;

  private ActVpMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmBack,
      @NonNull RelativeLayout llTop, @NonNull LinearLayout llVmAdd, @NonNull LinearLayout llVmSearch,
      @NonNull FrameLayout titleBarContainer) {
    this.rootView = rootView;
    this.ivEmBack = ivEmBack;
    this.llTop = llTop;
    this.llVmAdd = llVmAdd;
    this.llVmSearch = llVmSearch;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root. Attaching is then done by hand, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_vp_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVpMainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A missing child breaks here and leaves id at the failed lookup. With ll_vm_add absent, the
    // message names ll_vm_add, and ll_vm_search is never checked.
    missingId: {
      id = R.id.iv_em_back;
      ImageView ivEmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEmBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_vm_add;
      LinearLayout llVmAdd = ViewBindings.findChildViewById(rootView, id);
      if (llVmAdd == null) {
        break missingId;
      }

      id = R.id.ll_vm_search;
      LinearLayout llVmSearch = ViewBindings.findChildViewById(rootView, id);
      if (llVmSearch == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      return new ActVpMainBinding((LinearLayout) rootView, ivEmBack, llTop, llVmAdd, llVmSearch,
          titleBarContainer);
    }
    // The resource name is looked up only on this failure path, so successful binds never pay for
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
