/*
 * Connects the activity_evaluation_project layout to typed fields: two image views, two recycler
 * views, a title-bar frame and a text view, all under a root LinearLayout. inflate creates the
 * view tree and hands it to bind. bind finds each view by id in declaration order, exits the
 * labeled block on the first miss, and throws a NullPointerException naming that id. On success,
 * it returns an instance whose final fields fix those views for the life of the binding.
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

public final class ActivityEvaluationProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEpAdd;

  @NonNull
  public final ImageView ivEpBack;

  @NonNull
  public final RecyclerView rvEpChildList;

  @NonNull
  public final RecyclerView rvEpMainList;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvEcTitle;

  private ActivityEvaluationProjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEpAdd, @NonNull ImageView ivEpBack,
      @NonNull RecyclerView rvEpChildList, @NonNull RecyclerView rvEpMainList,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvEcTitle) {
    this.rootView = rootView;
    this.ivEpAdd = ivEpAdd;
    this.ivEpBack = ivEpBack;
    this.rvEpChildList = rvEpChildList;
    this.rvEpMainList = rvEpMainList;
    this.titleBarContainer = titleBarContainer;
    this.tvEcTitle = tvEcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with a null parent and no attachment, so the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on purpose. The parent only informs how the root's layout params are
    // created, and attaching is done by the explicit addView when requested.
    View root = inflater.inflate(R.layout.activity_evaluation_project, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationProjectBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup jumps past the return to the error path, with id still set
    // to the id that failed.
    missingId: {
      id = R.id.iv_ep_add;
      ImageView ivEpAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivEpAdd == null) {
        break missingId;
      }

      id = R.id.iv_ep_back;
      ImageView ivEpBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEpBack == null) {
        break missingId;
      }

      // rvEpChildList and rvEpMainList have the same type, so only their distinct ids keep them
      // apart; a wrong id here would bind the lists the other way round without any error.
      id = R.id.rv_ep_childList;
      RecyclerView rvEpChildList = ViewBindings.findChildViewById(rootView, id);
      if (rvEpChildList == null) {
        break missingId;
      }

      id = R.id.rv_ep_mainList;
      RecyclerView rvEpMainList = ViewBindings.findChildViewById(rootView, id);
      if (rvEpMainList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_ec_title;
      TextView tvEcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEcTitle == null) {
        break missingId;
      }

      // Constructor argument order matters: the two ImageViews and the two RecyclerViews share a
      // type, so swapped arguments would compile but put views in the wrong fields. The cast fails
      // with ClassCastException if the root is not a LinearLayout.
      return new ActivityEvaluationProjectBinding((LinearLayout) rootView, ivEpAdd, ivEpBack,
          rvEpChildList, rvEpMainList, titleBarContainer, tvEcTitle);
    }
    // Only reachable after a break; turns id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
