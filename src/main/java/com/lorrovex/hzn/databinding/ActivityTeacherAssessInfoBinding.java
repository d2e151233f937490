/*
 * Wraps the activity_teacher_assess_info layout: a LinearLayout root with an ImageView, a
 * RecyclerView, a FrameLayout and four TextViews. The TextView ids name an average score, a
 * maximum score, a minimum score and a title. Both inflate overloads end in bind, which resolves
 * each child by id in a fixed order. It builds the instance only when all seven are present;
 * otherwise it throws with the resource name of the first missing id.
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

public final class ActivityTeacherAssessInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaiBack;

  @NonNull
  public final RecyclerView rvTaiStudent;

  @NonNull
  public final FrameLayout titleBarContainer;

  /**
   * The three score TextViews are looked up by the mixed-case ids tv_tai_avgScore, tv_tai_maxScore
   * and tv_tai_minScore, and the layout must use exactly those names.
   */
  @NonNull
  public final TextView tvTaiAvgScore;

  @NonNull
  public final TextView tvTaiMaxScore;

  @NonNull
  public final TextView tvTaiMinScore;

  @NonNull
  public final TextView tvTaiTitle;

  /**
   * Only stores the references. The parameter order must match the call at the end of bind when
   * views are added or removed.
   */
  private ActivityTeacherAssessInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaiBack, @NonNull RecyclerView rvTaiStudent,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvTaiAvgScore,
      @NonNull TextView tvTaiMaxScore, @NonNull TextView tvTaiMinScore,
      @NonNull TextView tvTaiTitle) {
    this.rootView = rootView;
    this.ivTaiBack = ivTaiBack;
    this.rvTaiStudent = rvTaiStudent;
    this.titleBarContainer = titleBarContainer;
    this.tvTaiAvgScore = tvTaiAvgScore;
    this.tvTaiMaxScore = tvTaiMaxScore;
    this.tvTaiMinScore = tvTaiMinScore;
    this.tvTaiTitle = tvTaiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherAssessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherAssessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_teacher_assess_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherAssessInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the children of rootView, not rootView itself. The first null
      // skips every later lookup.
      id = R.id.iv_tai_back;
      ImageView ivTaiBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTaiBack == null) {
        break missingId;
      }

      id = R.id.rv_tai_student;
      RecyclerView rvTaiStudent = ViewBindings.findChildViewById(rootView, id);
      if (rvTaiStudent == null) {
        break missingId;
      }

      // Uses the same R.id.title_bar_container constant as the tasklist binding. In each layout,
      // that id must belong to a FrameLayout, or this assignment throws a ClassCastException.
      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_tai_avgScore;
      TextView tvTaiAvgScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiAvgScore == null) {
        break missingId;
      }

      id = R.id.tv_tai_maxScore;
      TextView tvTaiMaxScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiMaxScore == null) {
        break missingId;
      }

      id = R.id.tv_tai_minScore;
      TextView tvTaiMinScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiMinScore == null) {
        break missingId;
      }

      id = R.id.tv_tai_title;
      TextView tvTaiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiTitle == null) {
        break missingId;
      }

      // All seven children are non-null here. The cast still needs the layout's root to be a
      // LinearLayout.
      return new ActivityTeacherAssessInfoBinding((LinearLayout) rootView, ivTaiBack, rvTaiStudent,
          titleBarContainer, tvTaiAvgScore, tvTaiMaxScore, tvTaiMinScore, tvTaiTitle);
    }
    // The message reports only one missing id. For example, if tv_tai_maxScore and tv_tai_title
    // are both absent, only tv_tai_maxScore is named, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
