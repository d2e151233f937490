/*
 * Binds the activity_evaluation_data_operation layout to six typed child views plus its root
 * LinearLayout. Either inflate overload leads to bind, which looks up each required view in a
 * fixed order and returns a populated instance only if every lookup succeeds. If a lookup fails,
 * bind throws an exception that names the first missing view. The fields are public and final, so
 * each instance refers to one view tree for its whole life and holds no other state.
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

public final class ActivityEvaluationDataOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdoBack;

  @NonNull
  public final RecyclerView rvEdoContent;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvEdoSubmit;

  @NonNull
  public final TextView tvEdoTable;

  @NonNull
  public final TextView tvEdoTitle;

  private ActivityEvaluationDataOperationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEdoBack, @NonNull RecyclerView rvEdoContent,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvEdoSubmit,
      @NonNull TextView tvEdoTable, @NonNull TextView tvEdoTitle) {
    this.rootView = rootView;
    this.ivEdoBack = ivEdoBack;
    this.rvEdoContent = rvEdoContent;
    this.titleBarContainer = titleBarContainer;
    this.tvEdoSubmit = tvEdoSubmit;
    this.tvEdoTable = tvEdoTable;
    this.tvEdoTitle = tvEdoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationDataOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent container; the caller is responsible for attaching
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationDataOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. Passing the parent here
    // only gives the root layout params suited to it; the addView call below does the attaching.
    View root = inflater.inflate(R.layout.activity_evaluation_data_operation, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationDataOperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, and the first one that fails decides which id is reported.
      // If both tv_edo_submit and tv_edo_title are missing, the message names only tv_edo_submit.
      id = R.id.iv_edo_back;
      ImageView ivEdoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEdoBack == null) {
        break missingId;
      }

      id = R.id.rv_edo_content;
      RecyclerView rvEdoContent = ViewBindings.findChildViewById(rootView, id);
      if (rvEdoContent == null) {
        break missingId;
      }

      // R.id.title_bar_container is the same constant used by the other bindings in this package,
      // so each of those layouts has its own view with this id.
      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_edo_submit;
      TextView tvEdoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdoSubmit == null) {
        break missingId;
      }

      id = R.id.tv_edo_table;
      TextView tvEdoTable = ViewBindings.findChildViewById(rootView, id);
      if (tvEdoTable == null) {
        break missingId;
      }

      id = R.id.tv_edo_title;
      TextView tvEdoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEdoTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The arguments
      // must stay in the constructor's parameter order, because three of them are TextViews and
      // swapping two would still compile but bind the wrong views.
      return new ActivityEvaluationDataOperationBinding((LinearLayout) rootView, ivEdoBack,
          rvEdoContent, titleBarContainer, tvEdoSubmit, tvEdoTable, tvEdoTitle);
    }
    // getResourceName converts the id left by the failing lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
