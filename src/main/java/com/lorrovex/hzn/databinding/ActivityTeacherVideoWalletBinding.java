/*
 * Binds the activity_teacher_video_wallet layout: a ConstraintLayout root with two TextViews,
 * tvAllMoney and tvToCashing, and three LinearLayouts. inflate builds the tree from the layout and
 * passes it to bind. bind resolves the five ids in order and returns a binding only when each is
 * found; otherwise it throws, naming the first id not found.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityTeacherVideoWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the name and the R.id.tv_all_money constant with the cashing binding's field, but each
   * binding searches only its own root, so the two refer to different views.
   */
  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvToCashing;

  @NonNull
  public final LinearLayout vAccountDepartment;

  @NonNull
  public final LinearLayout vCashingDescription;

  @NonNull
  public final LinearLayout vCashingHistory;

  private ActivityTeacherVideoWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAllMoney, @NonNull TextView tvToCashing,
      @NonNull LinearLayout vAccountDepartment, @NonNull LinearLayout vCashingDescription,
      @NonNull LinearLayout vCashingHistory) {
    this.rootView = rootView;
    this.tvAllMoney = tvAllMoney;
    this.tvToCashing = tvToCashing;
    this.vAccountDepartment = vAccountDepartment;
    this.vCashingDescription = vCashingDescription;
    this.vCashingHistory = vCashingHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherVideoWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherVideoWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given, and addView attaches it only if
    // attachToParent is true. With false, parent serves only for layout parameters, and the caller
    // must add the root itself.
    View root = inflater.inflate(R.layout.activity_teacher_video_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherVideoWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_to_cashing;
      TextView tvToCashing = ViewBindings.findChildViewById(rootView, id);
      if (tvToCashing == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so with both v_account_department and v_cashing_history
      // absent, the message names only v_account_department; restoring that view then exposes the
      // next one.
      id = R.id.v_account_department;
      LinearLayout vAccountDepartment = ViewBindings.findChildViewById(rootView, id);
      if (vAccountDepartment == null) {
        break missingId;
      }

      id = R.id.v_cashing_description;
      LinearLayout vCashingDescription = ViewBindings.findChildViewById(rootView, id);
      if (vCashingDescription == null) {
        break missingId;
      }

      id = R.id.v_cashing_history;
      LinearLayout vCashingHistory = ViewBindings.findChildViewById(rootView, id);
      if (vCashingHistory == null) {
        break missingId;
      }

      return new ActivityTeacherVideoWalletBinding((ConstraintLayout) rootView, tvAllMoney,
          tvToCashing, vAccountDepartment, vCashingDescription, vCashingHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
