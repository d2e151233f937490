/*
 * Holds the views of the activity_class_average_score layout. The LinearLayout root holds a chart
 * view from the AAChartCore library and four plain widgets. inflate builds the view tree and hands
 * its root to bind. bind looks up the five views in a fixed order and either builds the holder or
 * throws, naming the first view it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAChartView;
import com.lorrovex.hzn.R;

public final class ActivityClassAverageScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AAChartView cvCasChart;

  @NonNull
  public final ImageView ivCasBack;

  @NonNull
  public final LinearLayout llCacClass;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvCasMode;

  private ActivityClassAverageScoreBinding(@NonNull LinearLayout rootView,
      @NonNull AAChartView cvCasChart, @NonNull ImageView ivCasBack,
      @NonNull LinearLayout llCacClass, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvCasMode) {
    this.rootView = rootView;
    this.cvCasChart = cvCasChart;
    this.ivCasBack = ivCasBack;
    this.llCacClass = llCacClass;
    this.titleBarContainer = titleBarContainer;
    this.tvCasMode = tvCasMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassAverageScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassAverageScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so attachToParent true needs a non-null parent.
    // Otherwise addView is called on null.
    View root = inflater.inflate(R.layout.activity_class_average_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassAverageScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the order below, and only the first missing view is reported. For
      // example, if iv_cas_back and tv_cas_mode are both absent, the message names iv_cas_back and
      // tv_cas_mode is never looked up.
      id = R.id.cv_cas_chart;
      AAChartView cvCasChart = ViewBindings.findChildViewById(rootView, id);
      if (cvCasChart == null) {
        break missingId;
      }

      id = R.id.iv_cas_back;
      ImageView ivCasBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCasBack == null) {
        break missingId;
      }

      id = R.id.ll_cac_class;
      LinearLayout llCacClass = ViewBindings.findChildViewById(rootView, id);
      if (llCacClass == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_cas_mode;
      TextView tvCasMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCasMode == null) {
        break missingId;
      }

      // All five lookups returned views. The cast then needs the layout's top element to be a
      // LinearLayout.
      return new ActivityClassAverageScoreBinding((LinearLayout) rootView, cvCasChart, ivCasBack,
          llCacClass, titleBarContainer, tvCasMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
