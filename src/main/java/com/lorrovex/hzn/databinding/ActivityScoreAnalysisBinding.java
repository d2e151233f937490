/*
 * Binds the score analysis layout: its root LinearLayout plus nine required children, which are a
 * FragmentContainerView, an ImageView, a RelativeLayout, a FrameLayout and five TextViews. inflate
 * builds the tree from R.layout.activity_score_analysis and passes it to bind, which checks the
 * nine IDs in a fixed order and keeps the results in public final fields. A single absent ID
 * aborts the whole binding with a NullPointerException naming it, so callers never receive a
 * partly filled instance. The fStF field is only the container view found by ID; the binding
 * itself attaches no fragment to it.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityScoreAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fStF;

  @NonNull
  public final ImageView ivAsBack;

  @NonNull
  public final RelativeLayout rlIsMode;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvAsT1;

  @NonNull
  public final TextView tvAsT2;

  @NonNull
  public final TextView tvAsT3;

  @NonNull
  public final TextView tvAsT4;

  @NonNull
  public final TextView tvIsModeTitle;

  /**
   * Every argument has passed bind's null check; the constructor only stores them and does no
   * lookups of its own.
   */
  private ActivityScoreAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fStF, @NonNull ImageView ivAsBack,
      @NonNull RelativeLayout rlIsMode, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvAsT1, @NonNull TextView tvAsT2, @NonNull TextView tvAsT3,
      @NonNull TextView tvAsT4, @NonNull TextView tvIsModeTitle) {
    this.rootView = rootView;
    this.fStF = fStF;
    this.ivAsBack = ivAsBack;
    this.rlIsMode = rlIsMode;
    this.titleBarContainer = titleBarContainer;
    this.tvAsT1 = tvAsT1;
    this.tvAsT2 = tvAsT2;
    this.tvAsT3 = tvAsT3;
    this.tvAsT4 = tvAsT4;
    this.tvIsModeTitle = tvIsModeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the inflated root rather than parent.
    // Attachment is done by addView just below.
    View root = inflater.inflate(R.layout.activity_score_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // The labelled block lets any of the nine null checks jump straight to the shared error path
    // below, skipping the constructor call.
    missingId: {
      id = R.id.f_st_f;
      FragmentContainerView fStF = ViewBindings.findChildViewById(rootView, id);
      if (fStF == null) {
        break missingId;
      }

      id = R.id.iv_as_back;
      ImageView ivAsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAsBack == null) {
        break missingId;
      }

      id = R.id.rl_is_mode;
      RelativeLayout rlIsMode = ViewBindings.findChildViewById(rootView, id);
      if (rlIsMode == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      // Each of tv_as_t1 through tv_as_t4 is looked up separately and must exist; a missing
      // tv_as_t3, for example, leaves id at R.id.tv_as_t3 for the message.
      id = R.id.tv_as_t1;
      TextView tvAsT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAsT1 == null) {
        break missingId;
      }

      id = R.id.tv_as_t2;
      TextView tvAsT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAsT2 == null) {
        break missingId;
      }

      id = R.id.tv_as_t3;
      TextView tvAsT3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAsT3 == null) {
        break missingId;
      }

      id = R.id.tv_as_t4;
      TextView tvAsT4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAsT4 == null) {
        break missingId;
      }

      id = R.id.tv_is_modeTitle;
      TextView tvIsModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIsModeTitle == null) {
        break missingId;
      }

      return new ActivityScoreAnalysisBinding((LinearLayout) rootView, fStF, ivAsBack, rlIsMode,
          titleBarContainer, tvAsT1, tvAsT2, tvAsT3, tvAsT4, tvIsModeTitle);
    }
    // getResourceName turns the stored int into a name like package:id/tv_is_modeTitle, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
