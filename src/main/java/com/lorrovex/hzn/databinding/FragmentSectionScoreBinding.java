/*
 * Gives typed access to the children of the section-score layout: a chart, a class container and
 * three text views under a LinearLayout root. Both inflate methods build the view tree and pass
 * its root to bind, which can also be called on a tree inflated elsewhere. Bind returns only after
 * every child is found, and then the private constructor stores them. Callers read the public
 * final fields directly and hand getRoot to whatever hosts the layout.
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

public final class FragmentSectionScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AAChartView cvScsChart;

  @NonNull
  public final LinearLayout llScsClass;

  @NonNull
  public final TextView tvScsBeginTime;

  @NonNull
  public final TextView tvScsEndTime;

  @NonNull
  public final TextView tvScsUnit;

  /**
   * Private, so an instance can only come from bind, which has already checked that each argument
   * is non-null.
   */
  private FragmentSectionScoreBinding(@NonNull LinearLayout rootView,
      @NonNull AAChartView cvScsChart, @NonNull LinearLayout llScsClass,
      @NonNull TextView tvScsBeginTime, @NonNull TextView tvScsEndTime,
      @NonNull TextView tvScsUnit) {
    this.rootView = rootView;
    this.cvScsChart = cvScsChart;
    this.llScsClass = llScsClass;
    this.tvScsBeginTime = tvScsBeginTime;
    this.tvScsEndTime = tvScsEndTime;
    this.tvScsUnit = tvScsUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so the root's
    // layout_ attributes are dropped. Use the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent build the root's layout parameters. Attaching by hand
    // afterwards means bind always receives the new root rather than the parent. A true flag needs
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_section_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionScoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cv_scs_chart;
      AAChartView cvScsChart = ViewBindings.findChildViewById(rootView, id);
      if (cvScsChart == null) {
        break missingId;
      }

      id = R.id.ll_scs_class;
      LinearLayout llScsClass = ViewBindings.findChildViewById(rootView, id);
      if (llScsClass == null) {
        break missingId;
      }

      id = R.id.tv_scs_beginTime;
      TextView tvScsBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScsBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_scs_endTime;
      TextView tvScsEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScsEndTime == null) {
        break missingId;
      }

      id = R.id.tv_scs_unit;
      TextView tvScsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvScsUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // raises ClassCastException here.
      return new FragmentSectionScoreBinding((LinearLayout) rootView, cvScsChart, llScsClass,
          tvScsBeginTime, tvScsEndTime, tvScsUnit);
    }
    // Control reaches this line only through a break, so id still holds the lookup that failed.
    // For example, a layout without tv_scs_unit gives a message ending in that id's full resource
    // name, of the form package:id/tv_scs_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
