/*
 * Binds the activity_cyl_member_detailinfo_service layout to typed fields: a back ImageView, a
 * RecyclerView and a score TextView inside a LinearLayout root. Inflation and binding are split so
 * that the same check-then-construct path in bind serves both freshly inflated layouts and
 * existing view trees. If any of the three ids is absent, bind throws instead of returning a
 * partly filled binding.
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

import com.lorrovex.hzn.R;

public final class ActivityCylMemberDetailinfoServiceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which Activity code can pass to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCmdsBack;

  @NonNull
  public final RecyclerView rvCmdsList;

  @NonNull
  public final TextView tvCmdsOneScore;

  private ActivityCylMemberDetailinfoServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCmdsBack, @NonNull RecyclerView rvCmdsList,
      @NonNull TextView tvCmdsOneScore) {
    this.rootView = rootView;
    this.ivCmdsBack = ivCmdsBack;
    this.rvCmdsList = rvCmdsList;
    this.tvCmdsOneScore = tvCmdsOneScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCylMemberDetailinfoServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCylMemberDetailinfoServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_cyl_member_detailinfo_service, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCylMemberDetailinfoServiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and a null result breaks to the throw below.
    missingId: {
      id = R.id.iv_cmds_back;
      ImageView ivCmdsBack = rootView.findViewById(id);
      if (ivCmdsBack == null) {
        break missingId;
      }

      id = R.id.rv_cmds_list;
      RecyclerView rvCmdsList = rootView.findViewById(id);
      if (rvCmdsList == null) {
        break missingId;
      }

      // The same id names appear in the study layout's binding, but findViewById only searches
      // under rootView, so the two layouts do not interfere.
      id = R.id.tv_cmds_oneScore;
      TextView tvCmdsOneScore = rootView.findViewById(id);
      if (tvCmdsOneScore == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCylMemberDetailinfoServiceBinding((LinearLayout) rootView, ivCmdsBack,
          rvCmdsList, tvCmdsOneScore);
    }
    // Only reached through a break, so id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
