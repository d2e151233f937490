/*
 * Binds the fragment_phonelist_monthcensus layout and keeps typed handles to nine views inside it:
 * an AAChartView, a LinearLayout, a RecyclerView and six TextViews. Whether a caller inflates or
 * already has a view, control ends in bind, which finds each id in a set order and calls the
 * private constructor only once every view is found. A missing id makes bind throw, naming that
 * id, so a returned binding never holds a null field. The root is reached through getRoot and the
 * views through the public final fields.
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

public final class FragmentPhonelistMonthcensusBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it, and bind's cast guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine public fields are written only by the constructor, with views bind has already
   * confirmed are present.
   */
  @NonNull
  public final AAChartView cvPlmcAAChartView;

  @NonNull
  public final LinearLayout llPlmcSelect;

  @NonNull
  public final RecyclerView rvPlmcRank;

  @NonNull
  public final TextView tvPlmcCensus;

  @NonNull
  public final TextView tvPlmcSurplusScore;

  @NonNull
  public final TextView tvPlmcTime;

  @NonNull
  public final TextView tvPlmcTotalScore;

  @NonNull
  public final TextView tvPlmcUnit;

  @NonNull
  public final TextView tvPlmcUsedScore;

  /**
   * Only bind can call this, and it supplies views that are already null-checked; nothing here
   * validates them again.
   */
  private FragmentPhonelistMonthcensusBinding(@NonNull LinearLayout rootView,
      @NonNull AAChartView cvPlmcAAChartView, @NonNull LinearLayout llPlmcSelect,
      @NonNull RecyclerView rvPlmcRank, @NonNull TextView tvPlmcCensus,
      @NonNull TextView tvPlmcSurplusScore, @NonNull TextView tvPlmcTime,
      @NonNull TextView tvPlmcTotalScore, @NonNull TextView tvPlmcUnit,
      @NonNull TextView tvPlmcUsedScore) {
    this.rootView = rootView;
    this.cvPlmcAAChartView = cvPlmcAAChartView;
    this.llPlmcSelect = llPlmcSelect;
    this.rvPlmcRank = rvPlmcRank;
    this.tvPlmcCensus = tvPlmcCensus;
    this.tvPlmcSurplusScore = tvPlmcSurplusScore;
    this.tvPlmcTime = tvPlmcTime;
    this.tvPlmcTotalScore = tvPlmcTotalScore;
    this.tvPlmcUnit = tvPlmcUnit;
    this.tvPlmcUsedScore = tvPlmcUsedScore;
  }

  /**
   * Returns the root given to bind; after the one-argument inflate it has no parent until the
   * caller adds it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhonelistMonthcensusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the root entirely to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhonelistMonthcensusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root itself; when parent is given it
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_phonelist_monthcensus, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation succeeded, and uses parent directly, so a true flag
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhonelistMonthcensusBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when a lookup fails, it tells the error path which id
    // was missing.
    int id;
    // Every failed lookup breaks out of this block to the throw below; success leaves through the
    // return at its end.
    missingId: {
      id = R.id.cv_plmc_AAChartView;
      // The target class is taken from this assignment, so an id bound to a view of a different
      // class fails with ClassCastException on this line.
      AAChartView cvPlmcAAChartView = ViewBindings.findChildViewById(rootView, id);
      if (cvPlmcAAChartView == null) {
        break missingId;
      }

      id = R.id.ll_plmc_select;
      LinearLayout llPlmcSelect = ViewBindings.findChildViewById(rootView, id);
      if (llPlmcSelect == null) {
        break missingId;
      }

      id = R.id.rv_plmc_rank;
      RecyclerView rvPlmcRank = ViewBindings.findChildViewById(rootView, id);
      if (rvPlmcRank == null) {
        break missingId;
      }

      id = R.id.tv_plmc_census;
      TextView tvPlmcCensus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlmcCensus == null) {
        break missingId;
      }

      id = R.id.tv_plmc_surplusScore;
      TextView tvPlmcSurplusScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPlmcSurplusScore == null) {
        break missingId;
      }

      id = R.id.tv_plmc_time;
      TextView tvPlmcTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlmcTime == null) {
        break missingId;
      }

      id = R.id.tv_plmc_totalScore;
      TextView tvPlmcTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPlmcTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_plmc_unit;
      TextView tvPlmcUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPlmcUnit == null) {
        break missingId;
      }

      id = R.id.tv_plmc_usedScore;
      TextView tvPlmcUsedScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPlmcUsedScore == null) {
        break missingId;
      }

      // Runs only after all nine views were found; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new FragmentPhonelistMonthcensusBinding((LinearLayout) rootView, cvPlmcAAChartView,
          llPlmcSelect, rvPlmcRank, tvPlmcCensus, tvPlmcSurplusScore, tvPlmcTime, tvPlmcTotalScore,
          tvPlmcUnit, tvPlmcUsedScore);
    }
    // Example: if rv_plmc_rank is the first id not found, the chart and select row were found, id
    // holds R.id.rv_plmc_rank, and this returns its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the remaining lookups are skipped once one
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
