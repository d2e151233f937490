/*
 * Inflates the activity_food_manage layout, or wraps one already inflated, and holds typed
 * references to its fourteen required child views. inflate only builds the view tree and hands the
 * root to bind. bind looks up each view by id beneath that root and returns an instance only when
 * all fourteen are found. Otherwise it throws with the name of the first missing id. Every field
 * is final and is set once by the private constructor, so a binding always refers to the views
 * present when bind ran.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityFoodManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etQueryStudent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCanteen;

  @NonNull
  public final RecyclerView rvStudent;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeDetail;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final LinearLayout vCanteenContainer;

  @NonNull
  public final LinearLayout vRecharge;

  @NonNull
  public final LinearLayout vTips;

  /**
   * Only stores the references it is given and checks nothing itself, so it relies on bind having
   * confirmed every view is non-null.
   */
  private ActivityFoodManageBinding(@NonNull LinearLayout rootView, @NonNull EditText etQueryStudent,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvCanteen, @NonNull RecyclerView rvStudent,
      @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart, @NonNull TextView tvRecharge,
      @NonNull TextView tvRechargeDetail, @NonNull TextView tvStatistics, @NonNull TextView tvTips,
      @NonNull TextView tvTotal, @NonNull LinearLayout vCanteenContainer,
      @NonNull LinearLayout vRecharge, @NonNull LinearLayout vTips) {
    this.rootView = rootView;
    this.etQueryStudent = etQueryStudent;
    this.ivBack = ivBack;
    this.rvCanteen = rvCanteen;
    this.rvStudent = rvStudent;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvRecharge = tvRecharge;
    this.tvRechargeDetail = tvRechargeDetail;
    this.tvStatistics = tvStatistics;
    this.tvTips = tvTips;
    this.tvTotal = tvTotal;
    this.vCanteenContainer = vCanteenContainer;
    this.vRecharge = vRecharge;
    this.vTips = vTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout parameters from a container
    // and is left detached, so the caller must place getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A supplied parent therefore only provides layout parameters,
    // and inflate returns the layout root rather than the parent, which is what bind must search
    // from.
    View root = inflater.inflate(R.layout.activity_food_manage, parent, false);
    // Attaching is done here instead of by the inflater. When attachToParent is true, parent must
    // be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in declaration order, so the reported id is the earliest missing one. For
    // example, if both tv_date_end and tv_recharge are absent, the exception names tv_date_end.
    missingId: {
      id = R.id.et_query_student;
      EditText etQueryStudent = ViewBindings.findChildViewById(rootView, id);
      if (etQueryStudent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_canteen;
      RecyclerView rvCanteen = ViewBindings.findChildViewById(rootView, id);
      if (rvCanteen == null) {
        break missingId;
      }

      id = R.id.rv_student;
      RecyclerView rvStudent = ViewBindings.findChildViewById(rootView, id);
      if (rvStudent == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_detail;
      TextView tvRechargeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDetail == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.v_canteen_container;
      LinearLayout vCanteenContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCanteenContainer == null) {
        break missingId;
      }

      id = R.id.v_recharge;
      LinearLayout vRecharge = ViewBindings.findChildViewById(rootView, id);
      if (vRecharge == null) {
        break missingId;
      }

      id = R.id.v_tips;
      LinearLayout vTips = ViewBindings.findChildViewById(rootView, id);
      if (vTips == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException if it is not.
      return new ActivityFoodManageBinding((LinearLayout) rootView, etQueryStudent, ivBack,
          rvCanteen, rvStudent, tvDateEnd, tvDateStart, tvRecharge, tvRechargeDetail, tvStatistics,
          tvTips, tvTotal, vCanteenContainer, vRecharge, vTips);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName expands it
    // to the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
