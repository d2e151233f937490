/*
 * Connects the activity_arrange_lesson_continueset layout to its LinearLayout root and four
 * required children: an ImageView, a RecyclerView, a FrameLayout and a TextView. inflate produces
 * the view tree and hands it to bind. bind looks up the children in order and builds the binding
 * only if none is null. A missing child ends binding with a NullPointerException that gives its
 * resource name.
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

public final class ActivityArrangeLessonContinuesetBinding implements ViewBinding {
  /**
   * Root view, handed out by getRoot as a LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlcBack;

  @NonNull
  public final RecyclerView rvAlcList;

  /**
   * Looked up with the shared constant title_bar_container, but only within this layout's root, so
   * matches in other layouts never interfere.
   */
  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvAlcSave;

  /**
   * Only bind calls this, and only after every view has been found.
   */
  private ActivityArrangeLessonContinuesetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlcBack, @NonNull RecyclerView rvAlcList,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvAlcSave) {
    this.rootView = rootView;
    this.ivAlcBack = ivAlcBack;
    this.rvAlcList = rvAlcList;
    this.titleBarContainer = titleBarContainer;
    this.tvAlcSave = tvAlcSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrangeLessonContinuesetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrangeLessonContinuesetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps the return value equal to the layout root that bind
    // expects; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_arrange_lesson_continueset, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrangeLessonContinuesetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw below; id keeps the value of the failing lookup, so the
    // message names the right view.
    missingId: {
      id = R.id.iv_alc_back;
      ImageView ivAlcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAlcBack == null) {
        break missingId;
      }

      id = R.id.rv_alc_list;
      RecyclerView rvAlcList = ViewBindings.findChildViewById(rootView, id);
      if (rvAlcList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_alc_save;
      TextView tvAlcSave = ViewBindings.findChildViewById(rootView, id);
      if (tvAlcSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root element throws
      // ClassCastException.
      return new ActivityArrangeLessonContinuesetBinding((LinearLayout) rootView, ivAlcBack,
          rvAlcList, titleBarContainer, tvAlcSave);
    }
    // For instance, a layout without tv_alc_save fails here with a message ending
    // "<package>:id/tv_alc_save", after the first three lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
