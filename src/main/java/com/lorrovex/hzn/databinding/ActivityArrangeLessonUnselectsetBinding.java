/*
 * Holds direct references to the views of one inflated layout: a LinearLayout root with an
 * ImageView, a LinearLayout, a RecyclerView, a FrameLayout and two TextViews. inflate builds the
 * tree from its layout resource and forwards it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind resolves all six children in one pass and returns an object only when
 * every one exists, so callers can use each public field without a null check.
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

public final class ActivityArrangeLessonUnselectsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAluBack;

  @NonNull
  public final LinearLayout llAluUnselectType;

  @NonNull
  public final RecyclerView rvAluClassList;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvAluAddClass;

  @NonNull
  public final TextView tvAluUnselectType;

  /**
   * Private and only called from bind, with arguments in the same order as the lookups. The two
   * TextView parameters sit next to each other, so swapping them would still compile but would
   * bind each field to the wrong view.
   */
  private ActivityArrangeLessonUnselectsetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAluBack, @NonNull LinearLayout llAluUnselectType,
      @NonNull RecyclerView rvAluClassList, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvAluAddClass, @NonNull TextView tvAluUnselectType) {
    this.rootView = rootView;
    this.ivAluBack = ivAluBack;
    this.llAluUnselectType = llAluUnselectType;
    this.rvAluClassList = rvAluClassList;
    this.titleBarContainer = titleBarContainer;
    this.tvAluAddClass = tvAluAddClass;
    this.tvAluUnselectType = tvAluUnselectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrangeLessonUnselectsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrangeLessonUnselectsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added by hand
    // below, so parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_arrange_lesson_unselectset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrangeLessonUnselectsetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so at a break it holds the id that failed. If both
    // tv_alu_addClass and tv_alu_unselectType are absent, the block stops at tv_alu_addClass, and
    // that is the name reported.
    missingId: {
      id = R.id.iv_alu_back;
      ImageView ivAluBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAluBack == null) {
        break missingId;
      }

      id = R.id.ll_alu_unselectType;
      LinearLayout llAluUnselectType = ViewBindings.findChildViewById(rootView, id);
      if (llAluUnselectType == null) {
        break missingId;
      }

      id = R.id.rv_alu_classList;
      RecyclerView rvAluClassList = ViewBindings.findChildViewById(rootView, id);
      if (rvAluClassList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_alu_addClass;
      TextView tvAluAddClass = ViewBindings.findChildViewById(rootView, id);
      if (tvAluAddClass == null) {
        break missingId;
      }

      id = R.id.tv_alu_unselectType;
      TextView tvAluUnselectType = ViewBindings.findChildViewById(rootView, id);
      if (tvAluUnselectType == null) {
        break missingId;
      }

      return new ActivityArrangeLessonUnselectsetBinding((LinearLayout) rootView, ivAluBack,
          llAluUnselectType, rvAluClassList, titleBarContainer, tvAluAddClass, tvAluUnselectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
