/*
 * Collects the views of a layout into one object: a LinearLayout root containing an ImageView, a
 * RecyclerView, a FrameLayout and a TextView. Callers get the object from inflate, which inflates
 * the layout resource and hands the result to bind, or from bind directly on an existing tree.
 * Since bind either finds all four children or throws, every public field is set once and is never
 * null.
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

public final class ActivityAssessParticipantDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApdBack;

  @NonNull
  public final RecyclerView rvApdSubject;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvApdT;

  private ActivityAssessParticipantDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApdBack, @NonNull RecyclerView rvApdSubject,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvApdT) {
    this.rootView = rootView;
    this.ivApdBack = ivApdBack;
    this.rvApdSubject = rvApdSubject;
    this.titleBarContainer = titleBarContainer;
    this.tvApdT = tvApdT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates without a parent, so the layout's root gets no
   * parent-derived layout params and is left unattached.
   */
  @NonNull
  public static ActivityAssessParticipantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessParticipantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root that bind expects. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_assess_participant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessParticipantDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_apd_back;
      ImageView ivApdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivApdBack == null) {
        break missingId;
      }

      id = R.id.rv_apd_subject;
      RecyclerView rvApdSubject = ViewBindings.findChildViewById(rootView, id);
      if (rvApdSubject == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_apd_t;
      TextView tvApdT = ViewBindings.findChildViewById(rootView, id);
      if (tvApdT == null) {
        break missingId;
      }

      return new ActivityAssessParticipantDetailBinding((LinearLayout) rootView, ivApdBack,
          rvApdSubject, titleBarContainer, tvApdT);
    }
    // getResourceName yields a qualified name such as com.lorrovex.hzn:id/tv_apd_t, so the message
    // names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
