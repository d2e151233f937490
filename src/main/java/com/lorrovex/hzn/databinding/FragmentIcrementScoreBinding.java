/*
 * Inflates fragment_icrement_score and binds its LinearLayout root to seven children: an
 * AAChartView, a LinearLayout, a Switch and four TextViews. Every inflate path goes through bind.
 * bind looks up the seven ids in a fixed order and throws at the first one missing. A returned
 * binding therefore has all fields set, and they never change because they are final.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAChartView;
import com.lorrovex.hzn.R;

public final class FragmentIcrementScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AAChartView cvScsChart;

  @NonNull
  public final LinearLayout llIsIcrement;

  @NonNull
  public final Switch sIsSwitch;

  @NonNull
  public final TextView tvIsAll;

  @NonNull
  public final TextView tvIsOne;

  @NonNull
  public final TextView tvScsDownExam;

  @NonNull
  public final TextView tvScsUpExam;

  /**
   * Private, so only bind creates instances; each argument has already passed a null check.
   */
  private FragmentIcrementScoreBinding(@NonNull LinearLayout rootView,
      @NonNull AAChartView cvScsChart, @NonNull LinearLayout llIsIcrement,
      @NonNull Switch sIsSwitch, @NonNull TextView tvIsAll, @NonNull TextView tvIsOne,
      @NonNull TextView tvScsDownExam, @NonNull TextView tvScsUpExam) {
    this.rootView = rootView;
    this.cvScsChart = cvScsChart;
    this.llIsIcrement = llIsIcrement;
    this.sIsSwitch = sIsSwitch;
    this.tvIsAll = tvIsAll;
    this.tvIsOne = tvIsOne;
    this.tvScsDownExam = tvScsDownExam;
    this.tvScsUpExam = tvScsUpExam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIcrementScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIcrementScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; a true attachToParent then requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_icrement_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIcrementScoreBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_scs_chart;
      // The lookup result is cast to AAChartView on assignment; a view with this id of another
      // class throws ClassCastException.
      AAChartView cvScsChart = ViewBindings.findChildViewById(rootView, id);
      if (cvScsChart == null) {
        break missingId;
      }

      id = R.id.ll_is_icrement;
      LinearLayout llIsIcrement = ViewBindings.findChildViewById(rootView, id);
      if (llIsIcrement == null) {
        break missingId;
      }

      id = R.id.s_is_switch;
      // Bound as android.widget.Switch, so the view under s_is_switch must be that class or a
      // subclass for this assignment to succeed.
      Switch sIsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sIsSwitch == null) {
        break missingId;
      }

      id = R.id.tv_is_all;
      TextView tvIsAll = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAll == null) {
        break missingId;
      }

      id = R.id.tv_is_one;
      TextView tvIsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOne == null) {
        break missingId;
      }

      // The last two lookups run only if the first five succeeded. Example: with tv_scs_downExam
      // missing, tv_scs_upExam is never checked and the error names tv_scs_downExam.
      id = R.id.tv_scs_downExam;
      TextView tvScsDownExam = ViewBindings.findChildViewById(rootView, id);
      if (tvScsDownExam == null) {
        break missingId;
      }

      id = R.id.tv_scs_upExam;
      TextView tvScsUpExam = ViewBindings.findChildViewById(rootView, id);
      if (tvScsUpExam == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // all seven children were found.
      return new FragmentIcrementScoreBinding((LinearLayout) rootView, cvScsChart, llIsIcrement,
          sIsSwitch, tvIsAll, tvIsOne, tvScsDownExam, tvScsUpExam);
    }
    // id holds the lookup that returned null, so the message names that view's resource, such as
    // id/tv_scs_downExam in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
