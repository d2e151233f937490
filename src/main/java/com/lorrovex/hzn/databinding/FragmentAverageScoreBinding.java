/*
 * Ties the fragment_average_score layout to an AAChartView chart, a LinearLayout and four
 * TextViews, all held in final fields next to the LinearLayout root. Both inflate overloads funnel
 * into bind, which checks each child by ID and either returns a complete binding or throws naming
 * the first absent view; no path yields a binding with a null field.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAChartView;
import com.lorrovex.hzn.R;

public final class FragmentAverageScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AAChartView cvAsChart;

  @NonNull
  public final LinearLayout llAcClass;

  @NonNull
  public final TextView tvAsBeginTime;

  @NonNull
  public final TextView tvAsEndTime;

  @NonNull
  public final TextView tvAsMode;

  @NonNull
  public final TextView tvAsUnit;

  private FragmentAverageScoreBinding(@NonNull LinearLayout rootView,
      @NonNull AAChartView cvAsChart, @NonNull LinearLayout llAcClass,
      @NonNull TextView tvAsBeginTime, @NonNull TextView tvAsEndTime, @NonNull TextView tvAsMode,
      @NonNull TextView tvAsUnit) {
    this.rootView = rootView;
    this.cvAsChart = cvAsChart;
    this.llAcClass = llAcClass;
    this.tvAsBeginTime = tvAsBeginTime;
    this.tvAsEndTime = tvAsEndTime;
    this.tvAsMode = tvAsMode;
    this.tvAsUnit = tvAsUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAverageScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAverageScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, since inflating with attach true would return
    // parent instead of the layout root and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_average_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAverageScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_as_chart;
      // The chart view is looked up like any child; if the tree holds a different view class under
      // cv_as_chart, the assignment throws ClassCastException instead of breaking to the
      // missing-ID path.
      AAChartView cvAsChart = ViewBindings.findChildViewById(rootView, id);
      if (cvAsChart == null) {
        break missingId;
      }

      id = R.id.ll_ac_class;
      LinearLayout llAcClass = ViewBindings.findChildViewById(rootView, id);
      if (llAcClass == null) {
        break missingId;
      }

      id = R.id.tv_as_beginTime;
      TextView tvAsBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAsBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_as_endTime;
      TextView tvAsEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAsEndTime == null) {
        break missingId;
      }

      id = R.id.tv_as_mode;
      TextView tvAsMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAsMode == null) {
        break missingId;
      }

      id = R.id.tv_as_unit;
      TextView tvAsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAsUnit == null) {
        break missingId;
      }

      return new FragmentAverageScoreBinding((LinearLayout) rootView, cvAsChart, llAcClass,
          tvAsBeginTime, tvAsEndTime, tvAsMode, tvAsUnit);
    }
    // Reached only via a break; e.g. a tree missing tv_as_mode but holding the four views before
    // it throws with the name of tv_as_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
