/*
 * Wraps the activity_newstudent_register_info layout in a holder of six required views: the back
 * image, an empty-state image, the search row, the content list, the title bar container and the
 * title text. The inflate overloads create the tree and always finish in bind. bind resolves every
 * id below the root in a fixed order, then hands them to the private constructor. Because every
 * field is final and checked before construction, a returned binding never holds a null view.
 * Instead, the first missing id stops binding with a NullPointerException.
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
import com.lorrovex.hzn.R;

public final class ActivityNewstudentRegisterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNriBack;

  @NonNull
  public final ImageView ivNriEmpty;

  @NonNull
  public final LinearLayout llNriSearch;

  @NonNull
  public final RecyclerView rvNriContent;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvNriTitle;

  private ActivityNewstudentRegisterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNriBack, @NonNull ImageView ivNriEmpty,
      @NonNull LinearLayout llNriSearch, @NonNull RecyclerView rvNriContent,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvNriTitle) {
    this.rootView = rootView;
    this.ivNriBack = ivNriBack;
    this.ivNriEmpty = ivNriEmpty;
    this.llNriSearch = llNriSearch;
    this.rvNriContent = rvNriContent;
    this.titleBarContainer = titleBarContainer;
    this.tvNriTitle = tvNriTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewstudentRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewstudentRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here even when attachToParent is true. This makes the
    // inflater return the layout's own root rather than the parent, so bind always receives this
    // layout's top view.
    View root = inflater.inflate(R.layout.activity_newstudent_register_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewstudentRegisterInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if iv_nri_back and iv_nri_empty are found but
    // ll_nri_search is not, rv_nri_content and the later ids are never searched, and id still
    // equals R.id.ll_nri_search.
    missingId: {
      id = R.id.iv_nri_back;
      ImageView ivNriBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNriBack == null) {
        break missingId;
      }

      id = R.id.iv_nri_empty;
      ImageView ivNriEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivNriEmpty == null) {
        break missingId;
      }

      id = R.id.ll_nri_search;
      LinearLayout llNriSearch = ViewBindings.findChildViewById(rootView, id);
      if (llNriSearch == null) {
        break missingId;
      }

      id = R.id.rv_nri_content;
      RecyclerView rvNriContent = ViewBindings.findChildViewById(rootView, id);
      if (rvNriContent == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_nri_title;
      TextView tvNriTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNriTitle == null) {
        break missingId;
      }

      // The constructor argument order must match the parameter list. Swapping the two ImageView
      // arguments would still compile but would bind the wrong images.
      return new ActivityNewstudentRegisterInfoBinding((LinearLayout) rootView, ivNriBack,
          ivNriEmpty, llNriSearch, rvNriContent, titleBarContainer, tvNriTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // An id unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
