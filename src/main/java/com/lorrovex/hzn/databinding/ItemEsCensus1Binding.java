/*
 * Holds direct references to the views of the item_es_census1 layout: a PieChart and three
 * TextViews under a LinearLayout root. inflate builds the view tree and hands its root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when all
 * four are found. If any lookup fails, bind throws a NullPointerException naming the first missing
 * id, so a layout edit that drops or renames one of these ids shows up at bind time.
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

import com.github.mikephil.charting.charts.PieChart;
import com.lorrovex.hzn.R;

public final class ItemEsCensus1Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart pcEcChart;

  @NonNull
  public final TextView tvEcCount1;

  @NonNull
  public final TextView tvEcCount2;

  @NonNull
  public final TextView tvEcTitle;

  private ItemEsCensus1Binding(@NonNull LinearLayout rootView, @NonNull PieChart pcEcChart,
      @NonNull TextView tvEcCount1, @NonNull TextView tvEcCount2, @NonNull TextView tvEcTitle) {
    this.rootView = rootView;
    this.pcEcChart = pcEcChart;
    this.tvEcCount1 = tvEcCount1;
    this.tvEcCount2 = tvEcCount2;
    this.tvEcTitle = tvEcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEsCensus1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEsCensus1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are built for it, while attachment is left to addView
    // below. attachToParent true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.item_es_census1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEsCensus1Binding bind(@NonNull View rootView) {
    int id;
    // Each step records the id it is about to look up, so after a break, id holds the first one
    // not found. For example, if tv_ec_count2 is absent, pc_ec_chart and tv_ec_count1 succeed and
    // the exception names tv_ec_count2.
    missingId: {
      id = R.id.pc_ec_chart;
      PieChart pcEcChart = ViewBindings.findChildViewById(rootView, id);
      if (pcEcChart == null) {
        break missingId;
      }

      id = R.id.tv_ec_count1;
      TextView tvEcCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEcCount1 == null) {
        break missingId;
      }

      id = R.id.tv_ec_count2;
      TextView tvEcCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEcCount2 == null) {
        break missingId;
      }

      id = R.id.tv_ec_title;
      TextView tvEcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEcTitle == null) {
        break missingId;
      }

      return new ItemEsCensus1Binding((LinearLayout) rootView, pcEcChart, tvEcCount1, tvEcCount2,
          tvEcTitle);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
