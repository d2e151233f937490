/*
 * Gives typed, non-null access to five views of the activity_electronschoolcard_whitelist layout,
 * two ImageViews, a RecyclerView, a FrameLayout and a TextView, plus its LinearLayout root. The
 * two inflate overloads build the tree and defer to bind, which checks every required child before
 * the private constructor runs, so a half-filled instance cannot exist.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityElectronschoolcardWhitelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEwAdd;

  @NonNull
  public final ImageView ivEwBack;

  @NonNull
  public final RecyclerView rvEwList;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvEwSubmit;

  private ActivityElectronschoolcardWhitelistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEwAdd, @NonNull ImageView ivEwBack, @NonNull RecyclerView rvEwList,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvEwSubmit) {
    this.rootView = rootView;
    this.ivEwAdd = ivEwAdd;
    this.ivEwBack = ivEwBack;
    this.rvEwList = rvEwList;
    this.titleBarContainer = titleBarContainer;
    this.tvEwSubmit = tvEwSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronschoolcardWhitelistBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronschoolcardWhitelistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the inflated root; when
    // attachToParent is true the root is added afterwards with addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_electronschoolcard_whitelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronschoolcardWhitelistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup searches below rootView for the id; a null result stops the sequence at once, so
    // later ids are never looked up.
    missingId: {
      id = R.id.iv_ew_add;
      ImageView ivEwAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivEwAdd == null) {
        break missingId;
      }

      id = R.id.iv_ew_back;
      ImageView ivEwBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEwBack == null) {
        break missingId;
      }

      id = R.id.rv_ew_list;
      RecyclerView rvEwList = ViewBindings.findChildViewById(rootView, id);
      if (rvEwList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_ew_submit;
      TextView tvEwSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvEwSubmit == null) {
        break missingId;
      }

      return new ActivityElectronschoolcardWhitelistBinding((LinearLayout) rootView, ivEwAdd,
          ivEwBack, rvEwList, titleBarContainer, tvEwSubmit);
    }
    // Example: with iv_ew_add, iv_ew_back and rv_ew_list present but title_bar_container absent,
    // id holds R.id.title_bar_container, getResourceName turns it into a name of the form
    // package:id/title_bar_container, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
