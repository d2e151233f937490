/*
 * Binds fragment_census, whose root is a ScrollView, to a LinearLayout, a pie chart, three
 * RecyclerViews and three TextViews. The inflate overloads build the tree and pass it to bind,
 * which resolves the eight children one by one, stops at the first one it cannot find and throws
 * with its resource name. Only when all are present does the private constructor store them, and
 * getRoot then returns the ScrollView typed as such.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.lorrovex.hzn.R;

public final class FragmentCensusBinding implements ViewBinding {
  /**
   * Typed as ScrollView rather than LinearLayout because the layout's top element is a ScrollView;
   * bind casts to this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llCClass;

  @NonNull
  public final PieChart pcCChart;

  @NonNull
  public final RecyclerView rvCAll;

  @NonNull
  public final RecyclerView rvCOne;

  @NonNull
  public final RecyclerView rvCTwo;

  @NonNull
  public final TextView tvCCount;

  @NonNull
  public final TextView tvCSelect;

  @NonNull
  public final TextView tvCUnselect;

  private FragmentCensusBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llCClass,
      @NonNull PieChart pcCChart, @NonNull RecyclerView rvCAll, @NonNull RecyclerView rvCOne,
      @NonNull RecyclerView rvCTwo, @NonNull TextView tvCCount, @NonNull TextView tvCSelect,
      @NonNull TextView tvCUnselect) {
    this.rootView = rootView;
    this.llCClass = llCClass;
    this.pcCChart = pcCChart;
    this.rvCAll = rvCAll;
    this.rvCOne = rvCOne;
    this.rvCTwo = rvCTwo;
    this.tvCCount = tvCCount;
    this.tvCSelect = tvCSelect;
    this.tvCUnselect = tvCUnselect;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers can scroll the
   * content without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCensusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are dropped, so this form suits callers that
    // set layout params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCensusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_census, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCensusBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the descendants of rootView and not rootView itself, so an ID
    // placed on the ScrollView would not satisfy any of these lookups.
    missingId: {
      id = R.id.ll_c_class;
      LinearLayout llCClass = ViewBindings.findChildViewById(rootView, id);
      if (llCClass == null) {
        break missingId;
      }

      id = R.id.pc_c_chart;
      PieChart pcCChart = ViewBindings.findChildViewById(rootView, id);
      if (pcCChart == null) {
        break missingId;
      }

      // rv_c_all, rv_c_one and rv_c_two are looked up separately; the first one missing stops the
      // chain, e.g. a tree lacking rv_c_one reports it and never checks rv_c_two.
      id = R.id.rv_c_all;
      RecyclerView rvCAll = ViewBindings.findChildViewById(rootView, id);
      if (rvCAll == null) {
        break missingId;
      }

      id = R.id.rv_c_one;
      RecyclerView rvCOne = ViewBindings.findChildViewById(rootView, id);
      if (rvCOne == null) {
        break missingId;
      }

      id = R.id.rv_c_two;
      RecyclerView rvCTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvCTwo == null) {
        break missingId;
      }

      id = R.id.tv_c_count;
      TextView tvCCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCCount == null) {
        break missingId;
      }

      id = R.id.tv_c_select;
      TextView tvCSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCSelect == null) {
        break missingId;
      }

      id = R.id.tv_c_unselect;
      TextView tvCUnselect = ViewBindings.findChildViewById(rootView, id);
      if (tvCUnselect == null) {
        break missingId;
      }

      return new FragmentCensusBinding((ScrollView) rootView, llCClass, pcCChart, rvCAll, rvCOne,
          rvCTwo, tvCCount, tvCSelect, tvCUnselect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
