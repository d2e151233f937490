/*
 * Binds the fragment_phonelist_yearcensus layout and stores typed references to nine views from
 * it: one chart view, one linear layout, one recycler view and six text views. The inflate
 * overloads create the layout and pass its root to bind, which looks up each view by id in a fixed
 * sequence before building the instance. If any id is absent, bind throws with that id's resource
 * name, so no binding exists with a null view. All fields are final and set once; getRoot gives
 * back the bound root.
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

public final class FragmentPhonelistYearcensusBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot; its LinearLayout type is enforced by the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These nine fields are final and are filled only from views bind found, so callers can use them
   * without null checks.
   */
  @NonNull
  public final AAChartView cvPlycAAChartView;

  @NonNull
  public final LinearLayout llPlycSelect;

  @NonNull
  public final RecyclerView rvPlycRank;

  @NonNull
  public final TextView tvPlycCensus;

  @NonNull
  public final TextView tvPlycSurplusScore;

  @NonNull
  public final TextView tvPlycTime;

  @NonNull
  public final TextView tvPlycTotalScore;

  @NonNull
  public final TextView tvPlycUnit;

  @NonNull
  public final TextView tvPlycUsedScore;

  /**
   * Reachable only from bind, which calls it after every lookup has succeeded; it stores the
   * references without copying or checking.
   */
  private FragmentPhonelistYearcensusBinding(@NonNull LinearLayout rootView,
      @NonNull AAChartView cvPlycAAChartView, @NonNull LinearLayout llPlycSelect,
      @NonNull RecyclerView rvPlycRank, @NonNull TextView tvPlycCensus,
      @NonNull TextView tvPlycSurplusScore, @NonNull TextView tvPlycTime,
      @NonNull TextView tvPlycTotalScore, @NonNull TextView tvPlycUnit,
      @NonNull TextView tvPlycUsedScore) {
    this.rootView = rootView;
    this.cvPlycAAChartView = cvPlycAAChartView;
    this.llPlycSelect = llPlycSelect;
    this.rvPlycRank = rvPlycRank;
    this.tvPlycCensus = tvPlycCensus;
    this.tvPlycSurplusScore = tvPlycSurplusScore;
    this.tvPlycTime = tvPlycTime;
    this.tvPlycTotalScore = tvPlycTotalScore;
    this.tvPlycUnit = tvPlycUnit;
    this.tvPlycUsedScore = tvPlycUsedScore;
  }

  /**
   * Gives back the same view that was passed to bind, attached to a parent only if inflate was
   * asked to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhonelistYearcensusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with a null parent and no attaching, so the caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhonelistYearcensusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the value handed to bind is always the inflated layout root, never
    // the parent container.
    View root = inflater.inflate(R.layout.fragment_phonelist_yearcensus, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhonelistYearcensusBinding bind(@NonNull View rootView) {
    // Tracks which id is being resolved; on failure it is left pointing at the missing one.
    int id;
    // One labeled block groups the nine lookups so any failure skips straight to the shared throw
    // after it.
    missingId: {
      id = R.id.cv_plyc_AAChartView;
      // The expected class is inferred from this declaration, so a view with this id but a
      // different class throws ClassCastException rather than being treated as missing.
      AAChartView cvPlycAAChartView = ViewBindings.findChildViewById(rootView, id);
      if (cvPlycAAChartView == null) {
        break missingId;
      }

      id = R.id.ll_plyc_select;
      LinearLayout llPlycSelect = ViewBindings.findChildViewById(rootView, id);
      if (llPlycSelect == null) {
        break missingId;
      }

      id = R.id.rv_plyc_rank;
      RecyclerView rvPlycRank = ViewBindings.findChildViewById(rootView, id);
      if (rvPlycRank == null) {
        break missingId;
      }

      id = R.id.tv_plyc_census;
      TextView tvPlycCensus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlycCensus == null) {
        break missingId;
      }

      id = R.id.tv_plyc_surplusScore;
      TextView tvPlycSurplusScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPlycSurplusScore == null) {
        break missingId;
      }

      id = R.id.tv_plyc_time;
      TextView tvPlycTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlycTime == null) {
        break missingId;
      }

      id = R.id.tv_plyc_totalScore;
      TextView tvPlycTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPlycTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_plyc_unit;
      TextView tvPlycUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPlycUnit == null) {
        break missingId;
      }

      id = R.id.tv_plyc_usedScore;
      TextView tvPlycUsedScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPlycUsedScore == null) {
        break missingId;
      }

      // Executed only once all nine views were found; bind's root argument must be a LinearLayout
      // or this cast fails.
      return new FragmentPhonelistYearcensusBinding((LinearLayout) rootView, cvPlycAAChartView,
          llPlycSelect, rvPlycRank, tvPlycCensus, tvPlycSurplusScore, tvPlycTime, tvPlycTotalScore,
          tvPlycUnit, tvPlycUsedScore);
    }
    // Example: if only tv_plyc_usedScore is missing, the first eight lookups succeed, id ends as
    // R.id.tv_plyc_usedScore, and this looks up its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the first missing id only, since bind stops at that lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
