/*
 * Wraps the activity_cyl_member_detailinfo_study layout, which has the most views of the
 * member-detail bindings: a back ImageView, a LinearLayout, a RecyclerView and three TextViews
 * under a LinearLayout root. The inflate overloads create the tree and hand it to bind. bind
 * resolves all six ids in a fixed order and either returns a complete binding or throws
 * NullPointerException that names the first id it could not find. Field and id prefixes differ
 * here (ivCmsd/llCmsd versus rvCmds/tvCmds), and each field is tied only to the id that bind looks
 * up for it.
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

public final class ActivityCylMemberDetailinfoStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCmsdBack;

  /**
   * A LinearLayout found by id ll_cmsd_add; it is separate from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout llCmsdAdd;

  @NonNull
  public final RecyclerView rvCmdsList;

  @NonNull
  public final TextView tvCmdsAddOrModfy;

  @NonNull
  public final TextView tvCmdsOneScore;

  @NonNull
  public final TextView tvCmdsTwoScore;

  private ActivityCylMemberDetailinfoStudyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCmsdBack, @NonNull LinearLayout llCmsdAdd,
      @NonNull RecyclerView rvCmdsList, @NonNull TextView tvCmdsAddOrModfy,
      @NonNull TextView tvCmdsOneScore, @NonNull TextView tvCmdsTwoScore) {
    this.rootView = rootView;
    this.ivCmsdBack = ivCmsdBack;
    this.llCmsdAdd = llCmsdAdd;
    this.rvCmdsList = rvCmdsList;
    this.tvCmdsAddOrModfy = tvCmdsAddOrModfy;
    this.tvCmdsOneScore = tvCmdsOneScore;
    this.tvCmdsTwoScore = tvCmdsTwoScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCylMemberDetailinfoStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCylMemberDetailinfoStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent only controls the addView call
    // below.
    View root = inflater.inflate(R.layout.activity_cyl_member_detailinfo_study, parent, false);
    if (attachToParent) {
      // A null parent here would throw NullPointerException, so attachToParent true needs a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCylMemberDetailinfoStudyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Six checks run in this order. If, for example, the first three views exist but
    // tv_cmds_addOrModfy does not, id still holds that value at the break and the message names
    // it, so the last two lookups are never made.
    missingId: {
      id = R.id.iv_cmsd_back;
      ImageView ivCmsdBack = rootView.findViewById(id);
      if (ivCmsdBack == null) {
        break missingId;
      }

      id = R.id.ll_cmsd_add;
      LinearLayout llCmsdAdd = rootView.findViewById(id);
      if (llCmsdAdd == null) {
        break missingId;
      }

      // The lookup is limited to rootView's subtree, so the same id name used in the service
      // layout does not clash.
      id = R.id.rv_cmds_list;
      RecyclerView rvCmdsList = rootView.findViewById(id);
      if (rvCmdsList == null) {
        break missingId;
      }

      id = R.id.tv_cmds_addOrModfy;
      TextView tvCmdsAddOrModfy = rootView.findViewById(id);
      if (tvCmdsAddOrModfy == null) {
        break missingId;
      }

      id = R.id.tv_cmds_oneScore;
      TextView tvCmdsOneScore = rootView.findViewById(id);
      if (tvCmdsOneScore == null) {
        break missingId;
      }

      id = R.id.tv_cmds_twoScore;
      TextView tvCmdsTwoScore = rootView.findViewById(id);
      if (tvCmdsTwoScore == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast needs a LinearLayout root.
      return new ActivityCylMemberDetailinfoStudyBinding((LinearLayout) rootView, ivCmsdBack,
          llCmsdAdd, rvCmdsList, tvCmdsAddOrModfy, tvCmdsOneScore, tvCmdsTwoScore);
    }
    // getResourceName gives a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
