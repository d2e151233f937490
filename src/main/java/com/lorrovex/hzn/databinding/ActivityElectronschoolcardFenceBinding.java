/*
 * Gives typed access to the five child views of R.layout.activity_electronschoolcard_fence, a
 * layout with a LinearLayout root: three ImageViews, one RecyclerView and one FrameLayout. Either
 * inflate overload builds the tree and passes the root to bind. bind looks up each child by id and
 * either returns a complete binding or throws before creating one.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityElectronschoolcardFenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEfAdd;

  @NonNull
  public final ImageView ivEfBack;

  @NonNull
  public final ImageView ivEfEmpty;

  @NonNull
  public final RecyclerView rvEfList;

  @NonNull
  public final FrameLayout titleBarContainer;

  private ActivityElectronschoolcardFenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEfAdd, @NonNull ImageView ivEfBack, @NonNull ImageView ivEfEmpty,
      @NonNull RecyclerView rvEfList, @NonNull FrameLayout titleBarContainer) {
    this.rootView = rootView;
    this.ivEfAdd = ivEfAdd;
    this.ivEfBack = ivEfBack;
    this.ivEfEmpty = ivEfEmpty;
    this.rvEfList = rvEfList;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronschoolcardFenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronschoolcardFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; attaching happens in the next step, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_electronschoolcard_fence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronschoolcardFenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null, with id still holding that
    // view's id; if iv_ef_empty and rv_ef_list are both absent, the error names only iv_ef_empty.
    missingId: {
      id = R.id.iv_ef_add;
      ImageView ivEfAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivEfAdd == null) {
        break missingId;
      }

      id = R.id.iv_ef_back;
      ImageView ivEfBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEfBack == null) {
        break missingId;
      }

      id = R.id.iv_ef_empty;
      ImageView ivEfEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEfEmpty == null) {
        break missingId;
      }

      id = R.id.rv_ef_list;
      RecyclerView rvEfList = ViewBindings.findChildViewById(rootView, id);
      if (rvEfList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      return new ActivityElectronschoolcardFenceBinding((LinearLayout) rootView, ivEfAdd, ivEfBack,
          ivEfEmpty, rvEfList, titleBarContainer);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
