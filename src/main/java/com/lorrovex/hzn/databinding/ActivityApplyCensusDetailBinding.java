/*
 * Binds the activity_apply_census_detail layout, whose root is a LinearLayout, to four required
 * child views: an ImageView, a RecyclerView and two TextViews. Both inflate overloads pass the new
 * root to bind. bind resolves each id in turn and builds the binding only when all four views are
 * present. The first missing id stops binding with a NullPointerException that carries its
 * resource name.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityApplyCensusDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAcdBack;

  /**
   * Only the RecyclerView itself is bound here; any adapter or layout manager has to be set on it
   * by the caller.
   */
  @NonNull
  public final RecyclerView rvAcdList;

  @NonNull
  public final TextView tvCmCensus;

  @NonNull
  public final TextView tvCmTitle;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private ActivityApplyCensusDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAcdBack, @NonNull RecyclerView rvAcdList, @NonNull TextView tvCmCensus,
      @NonNull TextView tvCmTitle) {
    this.rootView = rootView;
    this.ivAcdBack = ivAcdBack;
    this.rvAcdList = rvAcdList;
    this.tvCmCensus = tvCmCensus;
    this.tvCmTitle = tvCmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCensusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCensusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; the parent only
    // supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_apply_census_detail, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCensusDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the error lines, with id set to the view
    // that was not found.
    missingId: {
      id = R.id.iv_acd_back;
      ImageView ivAcdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAcdBack == null) {
        break missingId;
      }

      id = R.id.rv_acd_list;
      RecyclerView rvAcdList = ViewBindings.findChildViewById(rootView, id);
      if (rvAcdList == null) {
        break missingId;
      }

      id = R.id.tv_cm_census;
      TextView tvCmCensus = ViewBindings.findChildViewById(rootView, id);
      if (tvCmCensus == null) {
        break missingId;
      }

      id = R.id.tv_cm_title;
      TextView tvCmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmTitle == null) {
        break missingId;
      }

      // If the layout's root element is not a LinearLayout, this cast throws ClassCastException
      // instead of the NullPointerException used for missing views.
      return new ActivityApplyCensusDetailBinding((LinearLayout) rootView, ivAcdBack, rvAcdList,
          tvCmCensus, tvCmTitle);
    }
    // For example, if rv_acd_list is absent, the message ends with "<package>:id/rv_acd_list";
    // tv_cm_census and tv_cm_title are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
