/*
 * Gives typed access to the three child views of the activity_class_subject_section_score layout:
 * a chart, a back image and a mode label. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by ID and returns an instance only when all three are
 * present; otherwise it throws with the first missing ID.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAChartView;
import com.lorrovex.hzn.R;

public final class ActivityClassSubjectSectionScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AAChartView cvCsssChart;

  @NonNull
  public final ImageView ivCsssBack;

  @NonNull
  public final TextView tvCsssMode;

  private ActivityClassSubjectSectionScoreBinding(@NonNull LinearLayout rootView,
      @NonNull AAChartView cvCsssChart, @NonNull ImageView ivCsssBack,
      @NonNull TextView tvCsssMode) {
    this.rootView = rootView;
    this.cvCsssChart = cvCsssChart;
    this.ivCsssBack = ivCsssBack;
    this.tvCsssMode = tvCsssMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassSubjectSectionScoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and no container supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassSubjectSectionScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the inflated root itself and not the
    // parent; attaching is done by hand just after. With attachToParent true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_class_subject_section_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassSubjectSectionScoreBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break leaves it on the absent view. For example, if
    // iv_csss_back is missing, the chart found just before is dropped and the message names
    // iv_csss_back.
    missingId: {
      id = R.id.cv_csss_chart;
      AAChartView cvCsssChart = ViewBindings.findChildViewById(rootView, id);
      if (cvCsssChart == null) {
        break missingId;
      }

      id = R.id.iv_csss_back;
      ImageView ivCsssBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCsssBack == null) {
        break missingId;
      }

      id = R.id.tv_csss_mode;
      TextView tvCsssMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCsssMode == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ActivityClassSubjectSectionScoreBinding((LinearLayout) rootView, cvCsssChart,
          ivCsssBack, tvCsssMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
