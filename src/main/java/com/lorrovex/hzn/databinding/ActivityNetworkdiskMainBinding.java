/*
 * Binds the activity_networkdisk_main layout to seven typed views under a LinearLayout root,
 * including a FragmentContainerView, a material TabLayout and a title TextView. inflate turns the
 * layout into views and passes the root to bind. bind resolves each id in declaration order and
 * returns a holder whose public final fields are all non-null, or throws a NullPointerException
 * naming the first id it could not find. getRoot exposes the same LinearLayout so the caller can
 * attach or show it.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;

public final class ActivityNetworkdiskMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fNmContent;

  @NonNull
  public final ImageView ivNmPaste;

  @NonNull
  public final ImageView ivNmTransfer;

  @NonNull
  public final LinearLayout llNmBack;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TabLayout tlNmTl;

  @NonNull
  public final TextView tvNmTitle;

  private ActivityNetworkdiskMainBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fNmContent, @NonNull ImageView ivNmPaste,
      @NonNull ImageView ivNmTransfer, @NonNull LinearLayout llNmBack,
      @NonNull FrameLayout titleBarContainer, @NonNull TabLayout tlNmTl,
      @NonNull TextView tvNmTitle) {
    this.rootView = rootView;
    this.fNmContent = fNmContent;
    this.ivNmPaste = ivNmPaste;
    this.ivNmTransfer = ivNmTransfer;
    this.llNmBack = llNmBack;
    this.titleBarContainer = titleBarContainer;
    this.tlNmTl = tlNmTl;
    this.tvNmTitle = tvNmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkdiskMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkdiskMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Adding happens below, so bind still gets the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_networkdisk_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkdiskMainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block and skips construction. Control cannot
    // fall off the end of the block, because the block ends in a return.
    missingId: {
      id = R.id.f_nm_content;
      FragmentContainerView fNmContent = ViewBindings.findChildViewById(rootView, id);
      if (fNmContent == null) {
        break missingId;
      }

      id = R.id.iv_nm_paste;
      ImageView ivNmPaste = ViewBindings.findChildViewById(rootView, id);
      if (ivNmPaste == null) {
        break missingId;
      }

      id = R.id.iv_nm_transfer;
      ImageView ivNmTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivNmTransfer == null) {
        break missingId;
      }

      id = R.id.ll_nm_back;
      LinearLayout llNmBack = ViewBindings.findChildViewById(rootView, id);
      if (llNmBack == null) {
        break missingId;
      }

      // Shares its id name with the title bar in ActivityNetworkdiskFileBinding, but the search
      // starts at this rootView, so the match comes from this tree only.
      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tl_nm_tl;
      TabLayout tlNmTl = ViewBindings.findChildViewById(rootView, id);
      if (tlNmTl == null) {
        break missingId;
      }

      id = R.id.tv_nm_title;
      TextView tvNmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNmTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the field and getRoot types; a layout whose root is
      // another type fails here with ClassCastException.
      return new ActivityNetworkdiskMainBinding((LinearLayout) rootView, fNmContent, ivNmPaste,
          ivNmTransfer, llNmBack, titleBarContainer, tlNmTl, tvNmTitle);
    }
    // For example, if the TabLayout is missing but the five views before it were found, id holds
    // R.id.tl_nm_tl and the message ends in id/tl_nm_tl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
