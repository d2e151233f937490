/*
 * Binds the activity_arrange_lesson_option layout, whose root is a RelativeLayout, to seven
 * required children: one ImageView, five LinearLayouts and a FrameLayout. Callers inflate through
 * either overload, which then calls bind, or call bind on an existing view. bind checks the ids
 * one at a time in the order listed and builds the binding only when all seven are present. The
 * first missing id is reported as a NullPointerException with its resource name. Unlike most of
 * the other bindings here, getRoot returns a RelativeLayout.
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

public final class ActivityArrangeLessonOptionBinding implements ViewBinding {
  /**
   * Stored privately and returned by getRoot; it is typed RelativeLayout because bind casts to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAloBack;

  /**
   * The five LinearLayout fields are only located here; listeners and contents are left to the
   * caller.
   */
  @NonNull
  public final LinearLayout llAloContinueSet;

  @NonNull
  public final LinearLayout llAloPrioritySet;

  @NonNull
  public final LinearLayout llAloSelectSet;

  @NonNull
  public final LinearLayout llAloTimeSet;

  @NonNull
  public final LinearLayout llAloUnSelectSet;

  /**
   * Found by the shared title_bar_container id, but searched for only inside this layout's root.
   */
  @NonNull
  public final FrameLayout titleBarContainer;

  /**
   * Private constructor; bind is the only caller, so all eight arguments are non-null.
   */
  private ActivityArrangeLessonOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAloBack, @NonNull LinearLayout llAloContinueSet,
      @NonNull LinearLayout llAloPrioritySet, @NonNull LinearLayout llAloSelectSet,
      @NonNull LinearLayout llAloTimeSet, @NonNull LinearLayout llAloUnSelectSet,
      @NonNull FrameLayout titleBarContainer) {
    this.rootView = rootView;
    this.ivAloBack = ivAloBack;
    this.llAloContinueSet = llAloContinueSet;
    this.llAloPrioritySet = llAloPrioritySet;
    this.llAloSelectSet = llAloSelectSet;
    this.llAloTimeSet = llAloTimeSet;
    this.llAloUnSelectSet = llAloUnSelectSet;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrangeLessonOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrangeLessonOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is the layout root, not the parent; a supplied
    // parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.activity_arrange_lesson_option, parent, false);
    // Requires a non-null parent if attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrangeLessonOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block to the error lines, and id identifies which
    // lookup failed.
    missingId: {
      id = R.id.iv_alo_back;
      ImageView ivAloBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAloBack == null) {
        break missingId;
      }

      // The five LinearLayouts are checked in the order continueSet, prioritySet, selectSet,
      // timeSet, unSelectSet, and that order decides which id is reported if several are missing.
      id = R.id.ll_alo_continueSet;
      LinearLayout llAloContinueSet = ViewBindings.findChildViewById(rootView, id);
      if (llAloContinueSet == null) {
        break missingId;
      }

      id = R.id.ll_alo_prioritySet;
      LinearLayout llAloPrioritySet = ViewBindings.findChildViewById(rootView, id);
      if (llAloPrioritySet == null) {
        break missingId;
      }

      id = R.id.ll_alo_selectSet;
      LinearLayout llAloSelectSet = ViewBindings.findChildViewById(rootView, id);
      if (llAloSelectSet == null) {
        break missingId;
      }

      id = R.id.ll_alo_timeSet;
      LinearLayout llAloTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (llAloTimeSet == null) {
        break missingId;
      }

      id = R.id.ll_alo_unSelectSet;
      LinearLayout llAloUnSelectSet = ViewBindings.findChildViewById(rootView, id);
      if (llAloUnSelectSet == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a RelativeLayout, otherwise a
      // ClassCastException is thrown here after all seven lookups have passed.
      return new ActivityArrangeLessonOptionBinding((RelativeLayout) rootView, ivAloBack,
          llAloContinueSet, llAloPrioritySet, llAloSelectSet, llAloTimeSet,
          llAloUnSelectSet, titleBarContainer);
    }
    // For example, if only ll_alo_timeSet is missing, the first four lookups succeed and the
    // message ends with "<package>:id/ll_alo_timeSet".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
