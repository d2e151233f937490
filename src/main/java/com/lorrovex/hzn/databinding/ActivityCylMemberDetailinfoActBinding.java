/*
 * Binds the activity_cyl_member_detailinfo_act layout's back ImageView, RecyclerView and TextView.
 * Both inflate methods go through bind, which requires all three children and a LinearLayout root
 * before constructing. The award detail binding looks up the same three ids in its own layout.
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

/**
 * View binding for activity_cyl_member_detailinfo_act.xml.
 */
public final class ActivityCylMemberDetailinfoActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCmdaBack;

  @NonNull
  public final RecyclerView rvCmdaList;

  @NonNull
  public final TextView tvCmdaOneScore;

  /**
   * Private; bind is the only caller, so the three view fields are never null.
   */
  private ActivityCylMemberDetailinfoActBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCmdaBack, @NonNull RecyclerView rvCmdaList, @NonNull TextView tvCmdaOneScore) {
    this.rootView = rootView;
    this.ivCmdaBack = ivCmdaBack;
    this.rvCmdaList = rvCmdaList;
    this.tvCmdaOneScore = tvCmdaOneScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCylMemberDetailinfoActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCylMemberDetailinfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the returned root is the layout's own top view, not the parent.
    View root = inflater.inflate(R.layout.activity_cyl_member_detailinfo_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCylMemberDetailinfoActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is ImageView, RecyclerView, TextView; if the RecyclerView is missing, the
      // break leaves id at rv_cmda_list and the message names it.
      id = R.id.iv_cmda_back;
      ImageView ivCmdaBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCmdaBack == null) {
        break missingId;
      }

      id = R.id.rv_cmda_list;
      RecyclerView rvCmdaList = ViewBindings.findChildViewById(rootView, id);
      if (rvCmdaList == null) {
        break missingId;
      }

      id = R.id.tv_cmda_one_score;
      TextView tvCmdaOneScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCmdaOneScore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCylMemberDetailinfoActBinding((LinearLayout) rootView, ivCmdaBack, rvCmdaList, tvCmdaOneScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing child reaches this exception, named through the id saved before its lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
