/*
 * Inflates fragment_examschedule_selectroom and binds its LinearLayout root to two RecyclerViews
 * and three TextViews. Both inflate overloads funnel into bind. bind checks the five ids in a
 * fixed order and stops at the first absent one, so an instance exists only when all five views
 * were found. The fields are final public references, and getRoot returns the same root that bind
 * received.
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

import com.lorrovex.hzn.R;

public final class FragmentExamscheduleSelectroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEssrRecy;

  @NonNull
  public final RecyclerView rvEssrSelect;

  @NonNull
  public final TextView tvEssrCommit;

  @NonNull
  public final TextView tvEssrCount;

  @NonNull
  public final TextView tvEssrReset;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private FragmentExamscheduleSelectroomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEssrRecy, @NonNull RecyclerView rvEssrSelect,
      @NonNull TextView tvEssrCommit, @NonNull TextView tvEssrCount, @NonNull TextView tvEssrReset) {
    this.rootView = rootView;
    this.rvEssrRecy = rvEssrRecy;
    this.rvEssrSelect = rvEssrSelect;
    this.tvEssrCommit = tvEssrCommit;
    this.tvEssrCount = tvEssrCount;
    this.tvEssrReset = tvEssrReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamscheduleSelectroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamscheduleSelectroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it when asked, which requires parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_examschedule_selectroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamscheduleSelectroomBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // Order of lookups: rv_essr_recy, rv_essr_select, tv_essr_commit, tv_essr_count,
      // tv_essr_reset. Example: a layout lacking both tv_essr_count and tv_essr_reset fails on
      // tv_essr_count, because the block breaks at the first null and never tries the rest.
      id = R.id.rv_essr_recy;
      RecyclerView rvEssrRecy = ViewBindings.findChildViewById(rootView, id);
      if (rvEssrRecy == null) {
        break missingId;
      }

      id = R.id.rv_essr_select;
      RecyclerView rvEssrSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvEssrSelect == null) {
        break missingId;
      }

      // This id constant is the same R.id.tv_essr_commit looked up by
      // FragmentExamscheduleSetroomBinding; each binding searches only its own root, so the two
      // layouts do not interfere.
      id = R.id.tv_essr_commit;
      TextView tvEssrCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvEssrCommit == null) {
        break missingId;
      }

      id = R.id.tv_essr_count;
      TextView tvEssrCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEssrCount == null) {
        break missingId;
      }

      id = R.id.tv_essr_reset;
      TextView tvEssrReset = ViewBindings.findChildViewById(rootView, id);
      if (tvEssrReset == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentExamscheduleSelectroomBinding((LinearLayout) rootView, rvEssrRecy,
          rvEssrSelect, tvEssrCommit, tvEssrCount, tvEssrReset);
    }
    // id still holds the failed lookup, so getResourceName reports that exact view, e.g.
    // id/tv_essr_count in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
