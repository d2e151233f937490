/*
 * Binds the activity_asset_details layout and is the largest binding here. Under a LinearLayout
 * root it holds twenty-four required descendants: five RecyclerViews, five StateLayouts, nine
 * TextViews and five LinearLayouts. inflate creates the tree and calls bind. bind looks up the
 * children in field order and passes them all to the private constructor only when none is
 * missing. Every reference is final and non-null once built, so callers can use any field without
 * null checks.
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

import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;

public final class ActivityAssetDetailsBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot. It is the view given to bind, cast to
   * LinearLayout, not a lookup result.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five RecyclerView fields come first in both the lookup order and the constructor's
   * parameter list. The constructor takes its arguments positionally, so that order must stay in
   * step with bind's call.
   */
  @NonNull
  public final RecyclerView rvBack;

  @NonNull
  public final RecyclerView rvBad;

  @NonNull
  public final RecyclerView rvEnter;

  @NonNull
  public final RecyclerView rvFix;

  @NonNull
  public final RecyclerView rvUse;

  /**
   * The StateLayout fields are looked up right after the RecyclerViews. A missing state_back is
   * therefore reported only when all five RecyclerViews were found.
   */
  @NonNull
  public final StateLayout stateBack;

  @NonNull
  public final StateLayout stateBad;

  @NonNull
  public final StateLayout stateEnter;

  @NonNull
  public final StateLayout stateFix;

  @NonNull
  public final StateLayout stateUse;

  /**
   * The nine TextView fields are bound in alphabetical order of their IDs, from tv_claim to
   * tv_view_barcode.
   */
  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvViewBarcode;

  /**
   * The five LinearLayout fields close the lookup order, so a missing one is reported only after
   * every other child was found.
   */
  @NonNull
  public final LinearLayout vBack;

  @NonNull
  public final LinearLayout vBad;

  @NonNull
  public final LinearLayout vClaim;

  @NonNull
  public final LinearLayout vEnter;

  @NonNull
  public final LinearLayout vFix;

  /**
   * Private, so only bind can build an instance. With twenty-four same-typed groups of parameters,
   * swapping two arguments of one type would compile yet bind the wrong views.
   */
  private ActivityAssetDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBack, @NonNull RecyclerView rvBad, @NonNull RecyclerView rvEnter,
      @NonNull RecyclerView rvFix, @NonNull RecyclerView rvUse, @NonNull StateLayout stateBack,
      @NonNull StateLayout stateBad, @NonNull StateLayout stateEnter, @NonNull StateLayout stateFix,
      @NonNull StateLayout stateUse, @NonNull TextView tvClaim, @NonNull TextView tvClassify,
      @NonNull TextView tvModify, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvNum, @NonNull TextView tvType, @NonNull TextView tvUnit,
      @NonNull TextView tvViewBarcode, @NonNull LinearLayout vBack, @NonNull LinearLayout vBad,
      @NonNull LinearLayout vClaim, @NonNull LinearLayout vEnter, @NonNull LinearLayout vFix) {
    this.rootView = rootView;
    this.rvBack = rvBack;
    this.rvBad = rvBad;
    this.rvEnter = rvEnter;
    this.rvFix = rvFix;
    this.rvUse = rvUse;
    this.stateBack = stateBack;
    this.stateBad = stateBad;
    this.stateEnter = stateEnter;
    this.stateFix = stateFix;
    this.stateUse = stateUse;
    this.tvClaim = tvClaim;
    this.tvClassify = tvClassify;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvViewBarcode = tvViewBarcode;
    this.vBack = vBack;
    this.vBad = vBad;
    this.vClaim = vClaim;
    this.vEnter = vEnter;
    this.vFix = vFix;
  }

  /**
   * Returns the root LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind expects, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_asset_details, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere, provided its root is this layout's
   * LinearLayout.
   */
  @NonNull
  public static ActivityAssetDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so the failure path below can name the view that was not
      // found.
      id = R.id.rv_back;
      RecyclerView rvBack = ViewBindings.findChildViewById(rootView, id);
      if (rvBack == null) {
        break missingId;
      }

      id = R.id.rv_bad;
      RecyclerView rvBad = ViewBindings.findChildViewById(rootView, id);
      if (rvBad == null) {
        break missingId;
      }

      id = R.id.rv_enter;
      RecyclerView rvEnter = ViewBindings.findChildViewById(rootView, id);
      if (rvEnter == null) {
        break missingId;
      }

      id = R.id.rv_fix;
      RecyclerView rvFix = ViewBindings.findChildViewById(rootView, id);
      if (rvFix == null) {
        break missingId;
      }

      id = R.id.rv_use;
      RecyclerView rvUse = ViewBindings.findChildViewById(rootView, id);
      if (rvUse == null) {
        break missingId;
      }

      id = R.id.state_back;
      StateLayout stateBack = ViewBindings.findChildViewById(rootView, id);
      if (stateBack == null) {
        break missingId;
      }

      id = R.id.state_bad;
      StateLayout stateBad = ViewBindings.findChildViewById(rootView, id);
      if (stateBad == null) {
        break missingId;
      }

      id = R.id.state_enter;
      StateLayout stateEnter = ViewBindings.findChildViewById(rootView, id);
      if (stateEnter == null) {
        break missingId;
      }

      id = R.id.state_fix;
      StateLayout stateFix = ViewBindings.findChildViewById(rootView, id);
      if (stateFix == null) {
        break missingId;
      }

      id = R.id.state_use;
      StateLayout stateUse = ViewBindings.findChildViewById(rootView, id);
      if (stateUse == null) {
        break missingId;
      }

      // If tv_claim is absent, the ten RecyclerView and StateLayout lookups before it have already
      // succeeded and are discarded.
      id = R.id.tv_claim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_view_barcode;
      TextView tvViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBarcode == null) {
        break missingId;
      }

      id = R.id.v_back;
      LinearLayout vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.v_bad;
      LinearLayout vBad = ViewBindings.findChildViewById(rootView, id);
      if (vBad == null) {
        break missingId;
      }

      id = R.id.v_claim;
      LinearLayout vClaim = ViewBindings.findChildViewById(rootView, id);
      if (vClaim == null) {
        break missingId;
      }

      id = R.id.v_enter;
      LinearLayout vEnter = ViewBindings.findChildViewById(rootView, id);
      if (vEnter == null) {
        break missingId;
      }

      // v_fix is the last of the twenty-four lookups. If only it is missing, twenty-three lookups
      // succeed before the block exits with id holding its ID.
      id = R.id.v_fix;
      LinearLayout vFix = ViewBindings.findChildViewById(rootView, id);
      if (vFix == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException when the root has another type, even after
      // all children were found.
      return new ActivityAssetDetailsBinding((LinearLayout) rootView, rvBack, rvBad, rvEnter, rvFix,
          rvUse, stateBack, stateBad, stateEnter, stateFix, stateUse, tvClaim, tvClassify, tvModify,
          tvName, tvNo, tvNum, tvType, tvUnit, tvViewBarcode, vBack, vBad, vClaim, vEnter, vFix);
    }
    // Reached only by a break. getResourceName converts the numeric ID into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even when several are absent, so
    // fixing one may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
