/*
 * Binds the act_es_census layout, holding two ImageViews, two RecyclerViews, a FrameLayout and
 * three TextViews under a LinearLayout root. inflate produces the view tree and hands it to bind.
 * bind resolves the eight children by ID in order and returns a populated instance only when all
 * are present; otherwise it throws with the name of the first one missing. The fields are final
 * and public, so callers read them directly after construction.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActEsCensusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEcBack;

  @NonNull
  public final ImageView ivEcEmpty;

  @NonNull
  public final RecyclerView rvEcList;

  /**
   * A second RecyclerView with its own ID, rv_ec_list1; it is looked up separately and is not the
   * same view as rvEcList.
   */
  @NonNull
  public final RecyclerView rvEcList1;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvEcCount;

  @NonNull
  public final TextView tvEcPlan;

  @NonNull
  public final TextView tvEcTarget;

  /**
   * Private and reached only from bind, so each instance holds eight non-null children plus the
   * root.
   */
  private ActEsCensusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEcBack,
      @NonNull ImageView ivEcEmpty, @NonNull RecyclerView rvEcList,
      @NonNull RecyclerView rvEcList1, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvEcCount, @NonNull TextView tvEcPlan, @NonNull TextView tvEcTarget) {
    this.rootView = rootView;
    this.ivEcBack = ivEcBack;
    this.ivEcEmpty = ivEcEmpty;
    this.rvEcList = rvEcList;
    this.rvEcList1 = rvEcList1;
    this.titleBarContainer = titleBarContainer;
    this.tvEcCount = tvEcCount;
    this.tvEcPlan = tvEcPlan;
    this.tvEcTarget = tvEcTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEsCensusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a parent, and
    // attachToParent false keeps addView from being called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEsCensusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root. The optional attach below is
    // a separate step, so bind always gets that root.
    View root = inflater.inflate(R.layout.act_es_census, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEsCensusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_ec_back;
      ImageView ivEcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEcBack == null) {
        break missingId;
      }

      id = R.id.iv_ec_empty;
      ImageView ivEcEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEcEmpty == null) {
        break missingId;
      }

      // If rv_ec_list is absent, id already equals R.id.rv_ec_list at the break, so the exception
      // names rv_ec_list even when rv_ec_list1 is also missing.
      id = R.id.rv_ec_list;
      RecyclerView rvEcList = ViewBindings.findChildViewById(rootView, id);
      if (rvEcList == null) {
        break missingId;
      }

      id = R.id.rv_ec_list1;
      RecyclerView rvEcList1 = ViewBindings.findChildViewById(rootView, id);
      if (rvEcList1 == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_ec_count;
      TextView tvEcCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEcCount == null) {
        break missingId;
      }

      id = R.id.tv_ec_plan;
      TextView tvEcPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvEcPlan == null) {
        break missingId;
      }

      id = R.id.tv_ec_target;
      TextView tvEcTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvEcTarget == null) {
        break missingId;
      }

      return new ActEsCensusBinding((LinearLayout) rootView, ivEcBack, ivEcEmpty, rvEcList,
          rvEcList1, titleBarContainer, tvEcCount, tvEcPlan, tvEcTarget);
    }
    // Runs only after a break; getResourceName turns the stored int back into the ID's name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
