/*
 * Binds header_temperature_line_chart. inflate creates the tree, and bind finds the
 * TemperatureLineChart child by id, casts the root to LinearLayout and keeps both. getRoot returns
 * that root, and chartTemperature exposes the chart.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.view.TemperatureLineChart;

public final class HeaderTemperatureLineChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chart view from the layout, typed as the app's own chart class. bind throws if no child
   * carries this id.
   */
  @NonNull
  public final TemperatureLineChart chartTemperature;

  private HeaderTemperatureLineChartBinding(@NonNull LinearLayout rootView,
      @NonNull TemperatureLineChart chartTemperature) {
    this.rootView = rootView;
    this.chartTemperature = chartTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTemperatureLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTemperatureLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the explicit addView attaches the tree. That addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_temperature_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTemperatureLineChartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so the code after this block can name the view that was not
    // found.
    missingId: {
      id = R.id.chart_temperature;
      TemperatureLineChart chartTemperature = ViewBindings.findChildViewById(rootView, id);
      if (chartTemperature == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new HeaderTemperatureLineChartBinding((LinearLayout) rootView, chartTemperature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
