/*
 * Binds the popup_bottom_attendance_plan layout to a RecyclerView and two TextViews under a
 * LinearLayout root. inflate builds the tree and passes its root to bind, which finds rv_plan,
 * tv_select_all and v_confirm in that order and creates the binding only if all three exist;
 * otherwise it throws a NullPointerException naming the first one missing.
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

public final class PopupBottomAttendancePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound here; adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView vConfirm;

  private PopupBottomAttendancePlanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlan, @NonNull TextView tvSelectAll, @NonNull TextView vConfirm) {
    this.rootView = rootView;
    this.rvPlan = rvPlan;
    this.tvSelectAll = tvSelectAll;
    this.vConfirm = vConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomAttendancePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomAttendancePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, which bind requires; the optional
    // attach is done afterwards with addView.
    View root = inflater.inflate(R.layout.popup_bottom_attendance_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomAttendancePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this labelled block, so only a full set of views
    // reaches the constructor.
    missingId: {
      id = R.id.rv_plan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.v_confirm;
      TextView vConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirm == null) {
        break missingId;
      }

      return new PopupBottomAttendancePlanBinding((LinearLayout) rootView, rvPlan, tvSelectAll,
          vConfirm);
    }
    // id holds the last id tried, so the message names the first missing view, for example the
    // v_confirm id if the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
