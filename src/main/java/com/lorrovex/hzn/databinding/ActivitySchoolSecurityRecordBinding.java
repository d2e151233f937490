/*
 * Binds the activity_school_security_record layout: a LinearLayout root with title views (back
 * icon, title text, add and download icons), a filter row, a PageRefreshLayout and a RecyclerView.
 * The inflate overloads build the tree and pass its root to bind. bind resolves nine children by
 * id and takes the root itself as vContainer. It then builds the binding, or throws naming the
 * first missing id.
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

import com.drake.brv.PageRefreshLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lihang.ShadowLayout;

public final class ActivitySchoolSecurityRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleAdd;

  @NonNull
  public final ImageView ivTitleDownload;

  /**
   * Paging refresh container from the com.drake.brv library, found under R.id.page.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvFilter;

  /**
   * Not a separate view: bind assigns the root itself here, so vContainer and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final ShadowLayout vFilter;

  private ActivitySchoolSecurityRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleAdd, @NonNull ImageView ivTitleDownload,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rvMain, @NonNull ImageView titleBack,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView titleText,
      @NonNull TextView tvFilter, @NonNull LinearLayout vContainer,
      @NonNull ShadowLayout vFilter) {
    this.rootView = rootView;
    this.ivTitleAdd = ivTitleAdd;
    this.ivTitleDownload = ivTitleDownload;
    this.page = page;
    this.rvMain = rvMain;
    this.titleBack = titleBack;
    this.titleBarContainer = titleBarContainer;
    this.titleText = titleText;
    this.tvFilter = tvFilter;
    this.vContainer = vContainer;
    this.vFilter = vFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolSecurityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolSecurityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the caller must pass a non-null parent, and addView then appends
    // the root as that parent's last child.
    View root = inflater.inflate(R.layout.activity_school_security_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolSecurityRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_title_add;
      ImageView ivTitleAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleAdd == null) {
        break missingId;
      }

      id = R.id.iv_title_download;
      ImageView ivTitleDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleDownload == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // vContainer is the root itself, taken by cast instead of looked up. This step leaves id at
      // R.id.tv_filter, which does no harm because it cannot break out.
      LinearLayout vContainer = (LinearLayout) rootView;

      id = R.id.v_filter;
      ShadowLayout vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as vContainer, both as the same
      // LinearLayout object.
      return new ActivitySchoolSecurityRecordBinding((LinearLayout) rootView, ivTitleAdd,
          ivTitleDownload, page, rvMain, titleBack, titleBarContainer, titleText, tvFilter,
          vContainer, vFilter);
    }
    // Example: if iv_title_add and iv_title_download exist but page does not, id is R.id.page, and
    // later views such as rv_main are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
