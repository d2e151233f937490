/*
 * Gives typed, non-null access to seven views of the activity_evaluation_data layout, among them a
 * FragmentContainerView, a Material TabLayout and three ImageViews, plus the LinearLayout root.
 * Both inflate overloads inflate the layout and defer to bind, which looks up each child by id in
 * a fixed order and passes all of them to the private constructor only when none is missing.
 * Fields are final, so one instance stays tied to the tree it was bound to.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;

public final class ActivityEvaluationDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the FragmentContainerView as a plain view reference; the binding does not add or manage
   * fragments in it.
   */
  @NonNull
  public final FragmentContainerView fvEdModelContent;

  @NonNull
  public final ImageView ivEdAddData;

  @NonNull
  public final ImageView ivEdBack;

  @NonNull
  public final ImageView ivEdConfig;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TabLayout tlEdModelTitle;

  @NonNull
  public final TextView tvEdTitle;

  private ActivityEvaluationDataBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fvEdModelContent, @NonNull ImageView ivEdAddData,
      @NonNull ImageView ivEdBack, @NonNull ImageView ivEdConfig,
      @NonNull FrameLayout titleBarContainer, @NonNull TabLayout tlEdModelTitle,
      @NonNull TextView tvEdTitle) {
    this.rootView = rootView;
    this.fvEdModelContent = fvEdModelContent;
    this.ivEdAddData = ivEdAddData;
    this.ivEdBack = ivEdBack;
    this.ivEdConfig = ivEdConfig;
    this.titleBarContainer = titleBarContainer;
    this.tlEdModelTitle = tlEdModelTitle;
    this.tvEdTitle = tvEdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false and returns this layout's root; when
    // attachToParent is true the root is added with addView, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.activity_evaluation_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups go fv_ed_modelContent, iv_ed_addData, iv_ed_back, iv_ed_config, title_bar_container,
    // tl_ed_modelTitle, tv_ed_title, and the first null one ends the block with id left on it.
    missingId: {
      id = R.id.fv_ed_modelContent;
      FragmentContainerView fvEdModelContent = ViewBindings.findChildViewById(rootView, id);
      if (fvEdModelContent == null) {
        break missingId;
      }

      id = R.id.iv_ed_addData;
      ImageView ivEdAddData = ViewBindings.findChildViewById(rootView, id);
      if (ivEdAddData == null) {
        break missingId;
      }

      id = R.id.iv_ed_back;
      ImageView ivEdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEdBack == null) {
        break missingId;
      }

      id = R.id.iv_ed_config;
      ImageView ivEdConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivEdConfig == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tl_ed_modelTitle;
      TabLayout tlEdModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlEdModelTitle == null) {
        break missingId;
      }

      id = R.id.tv_ed_title;
      TextView tvEdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEdTitle == null) {
        break missingId;
      }

      // The cast needs the root element to be a LinearLayout; it runs only after all seven lookups
      // succeed.
      return new ActivityEvaluationDataBinding((LinearLayout) rootView, fvEdModelContent,
          ivEdAddData, ivEdBack, ivEdConfig, titleBarContainer, tlEdModelTitle, tvEdTitle);
    }
    // Example: if the first five views are found but tl_ed_modelTitle is missing, id holds
    // R.id.tl_ed_modelTitle and the message ends with package:id/tl_ed_modelTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
