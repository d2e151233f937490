/*
 * Wraps one inflated layout, a LinearLayout root holding an ImageView, a LinearLayout, a
 * RecyclerView and a FrameLayout, in an object whose final fields point straight at those views.
 * Callers either use inflate, which builds the view tree from the layout resource and passes it to
 * bind, or call bind on a tree they already hold. bind looks up each child once, in a fixed order,
 * and either returns a fully filled object or throws, so no field is ever null or reassigned.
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

public final class ActivityArrangeLessonTimesetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAltBack;

  @NonNull
  public final LinearLayout llAltWeekTime;

  @NonNull
  public final RecyclerView rvAltList;

  @NonNull
  public final FrameLayout titleBarContainer;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private ActivityArrangeLessonTimesetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAltBack, @NonNull LinearLayout llAltWeekTime,
      @NonNull RecyclerView rvAltList, @NonNull FrameLayout titleBarContainer) {
    this.rootView = rootView;
    this.ivAltBack = ivAltBack;
    this.llAltWeekTime = llAltWeekTime;
    this.rvAltList = rvAltList;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrangeLessonTimesetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrangeLessonTimesetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout's own root
    // rather than parent while still using parent to build its layout params. The addView below
    // does the attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_arrange_lesson_timeset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrangeLessonTimesetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_alt_back;
      ImageView ivAltBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAltBack == null) {
        break missingId;
      }

      id = R.id.ll_alt_weekTime;
      LinearLayout llAltWeekTime = ViewBindings.findChildViewById(rootView, id);
      if (llAltWeekTime == null) {
        break missingId;
      }

      id = R.id.rv_alt_list;
      RecyclerView rvAltList = ViewBindings.findChildViewById(rootView, id);
      if (rvAltList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout, even when all
      // four children were found.
      return new ActivityArrangeLessonTimesetBinding((LinearLayout) rootView, ivAltBack,
          llAltWeekTime, rvAltList, titleBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
