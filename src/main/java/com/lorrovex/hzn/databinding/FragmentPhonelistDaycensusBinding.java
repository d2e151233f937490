/*
 * Wraps the fragment_phonelist_daycensus layout and holds typed references to nine of its views: a
 * chart, a selector row, a list and six text views. Both inflate overloads finish in bind, and
 * bind is the only caller of the private constructor, so every instance has all its fields set.
 * bind resolves each required id in a fixed order and throws on the first one it cannot find
 * rather than returning a partial binding. Callers read the public fields directly and use getRoot
 * as the content view.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAChartView;
import com.lorrovex.hzn.R;

public final class FragmentPhonelistDaycensusBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as LinearLayout because bind casts the bound root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor, and bind null-checks every lookup
   * first, so none is null on a built binding.
   */
  @NonNull
  public final AAChartView cvPldcAAChartView;

  @NonNull
  public final LinearLayout llPldcSelect;

  @NonNull
  public final RecyclerView rvPldcRank;

  @NonNull
  public final TextView tvPldcCensus;

  @NonNull
  public final TextView tvPldcSurplusScore;

  @NonNull
  public final TextView tvPldcTime;

  @NonNull
  public final TextView tvPldcTotalScore;

  @NonNull
  public final TextView tvPldcUnit;

  @NonNull
  public final TextView tvPldcUsedScore;

  /**
   * Private, so instances come only from bind, which passes views it has already found and
   * checked; the body just stores them.
   */
  private FragmentPhonelistDaycensusBinding(@NonNull LinearLayout rootView,
      @NonNull AAChartView cvPldcAAChartView, @NonNull LinearLayout llPldcSelect,
      @NonNull RecyclerView rvPldcRank, @NonNull TextView tvPldcCensus,
      @NonNull TextView tvPldcSurplusScore, @NonNull TextView tvPldcTime,
      @NonNull TextView tvPldcTotalScore, @NonNull TextView tvPldcUnit,
      @NonNull TextView tvPldcUsedScore) {
    this.rootView = rootView;
    this.cvPldcAAChartView = cvPldcAAChartView;
    this.llPldcSelect = llPldcSelect;
    this.rvPldcRank = rvPldcRank;
    this.tvPldcCensus = tvPldcCensus;
    this.tvPldcSurplusScore = tvPldcSurplusScore;
    this.tvPldcTime = tvPldcTime;
    this.tvPldcTotalScore = tvPldcTotalScore;
    this.tvPldcUnit = tvPldcUnit;
    this.tvPldcUsedScore = tvPldcUsedScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhonelistDaycensusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and the
    // caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhonelistDaycensusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout's own
    // root and bind receives that root rather than parent.
    View root = inflater.inflate(R.layout.fragment_phonelist_daycensus, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a call with attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhonelistDaycensusBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found.
    int id;
    // The labeled block sends every failed lookup to one shared error path below; its normal exit
    // is the return, so code after it runs only on failure.
    missingId: {
      id = R.id.cv_pldc_AAChartView;
      // The view's class comes from this assignment, so a view with this id but another class
      // throws ClassCastException here instead of yielding null.
      AAChartView cvPldcAAChartView = ViewBindings.findChildViewById(rootView, id);
      if (cvPldcAAChartView == null) {
        break missingId;
      }

      id = R.id.ll_pldc_select;
      LinearLayout llPldcSelect = ViewBindings.findChildViewById(rootView, id);
      if (llPldcSelect == null) {
        break missingId;
      }

      id = R.id.rv_pldc_rank;
      RecyclerView rvPldcRank = ViewBindings.findChildViewById(rootView, id);
      if (rvPldcRank == null) {
        break missingId;
      }

      id = R.id.tv_pldc_census;
      TextView tvPldcCensus = ViewBindings.findChildViewById(rootView, id);
      if (tvPldcCensus == null) {
        break missingId;
      }

      id = R.id.tv_pldc_surplusScore;
      TextView tvPldcSurplusScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPldcSurplusScore == null) {
        break missingId;
      }

      id = R.id.tv_pldc_time;
      TextView tvPldcTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPldcTime == null) {
        break missingId;
      }

      id = R.id.tv_pldc_totalScore;
      TextView tvPldcTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPldcTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_pldc_unit;
      TextView tvPldcUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPldcUnit == null) {
        break missingId;
      }

      id = R.id.tv_pldc_usedScore;
      TextView tvPldcUsedScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPldcUsedScore == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root passed to bind must be a
      // LinearLayout or this cast throws ClassCastException.
      return new FragmentPhonelistDaycensusBinding((LinearLayout) rootView, cvPldcAAChartView,
          llPldcSelect, rvPldcRank, tvPldcCensus, tvPldcSurplusScore, tvPldcTime, tvPldcTotalScore,
          tvPldcUnit, tvPldcUsedScore);
    }
    // Example: if tv_pldc_time is absent, the five lookups before it succeed, id still holds
    // R.id.tv_pldc_time, and this yields a package:type/entry name ending in id/tv_pldc_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so the message names only that one even if several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
