/*
 * Gives typed access to the ten views of the activity_cyl_member_add_punish layout: one EditText,
 * one back ImageView, three LinearLayout rows and four TextViews. Callers either inflate through
 * one of the two inflate methods or hand an already inflated root to bind. Either way bind checks
 * each required view in a fixed order and throws before construction if any is absent, so every
 * public field is non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * View binding for activity_cyl_member_add_punish.xml.
 */
public final class ActivityCylMemberAddPunishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCmapReason;

  @NonNull
  public final ImageView ivCmaaBack;

  @NonNull
  public final LinearLayout llCmaaYear;

  @NonNull
  public final LinearLayout llCmapGrade;

  @NonNull
  public final LinearLayout llCmapTime;

  @NonNull
  public final TextView tvCmaaAdd;

  @NonNull
  public final TextView tvCmaaYear;

  @NonNull
  public final TextView tvCmapGrade;

  @NonNull
  public final TextView tvCmapTime;

  /**
   * Only bind calls this, after all nine child lookups have succeeded.
   */
  private ActivityCylMemberAddPunishBinding(@NonNull LinearLayout rootView, @NonNull EditText etCmapReason, @NonNull ImageView ivCmaaBack, @NonNull LinearLayout llCmaaYear, @NonNull LinearLayout llCmapGrade, @NonNull LinearLayout llCmapTime, @NonNull TextView tvCmaaAdd, @NonNull TextView tvCmaaYear, @NonNull TextView tvCmapGrade, @NonNull TextView tvCmapTime) {
    this.rootView = rootView;
    this.etCmapReason = etCmapReason;
    this.ivCmaaBack = ivCmaaBack;
    this.llCmaaYear = llCmaaYear;
    this.llCmapGrade = llCmapGrade;
    this.llCmapTime = llCmapTime;
    this.tvCmaaAdd = tvCmaaAdd;
    this.tvCmaaYear = tvCmaaYear;
    this.tvCmapGrade = tvCmapGrade;
    this.tvCmapTime = tvCmapTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCylMemberAddPunishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCylMemberAddPunishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters here; attaching is deferred
    // so that inflate always hands bind the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_cyl_member_add_punish, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCylMemberAddPunishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, leaving id on that view; a layout
      // lacking only tv_cmap_grade passes seven lookups, stops on the eighth and reports
      // tv_cmap_grade.
      id = R.id.et_cmap_reason;
      EditText etCmapReason = ViewBindings.findChildViewById(rootView, id);
      if (etCmapReason == null) {
        break missingId;
      }

      id = R.id.iv_cmaa_back;
      ImageView ivCmaaBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCmaaBack == null) {
        break missingId;
      }

      id = R.id.ll_cmaa_year;
      LinearLayout llCmaaYear = ViewBindings.findChildViewById(rootView, id);
      if (llCmaaYear == null) {
        break missingId;
      }

      id = R.id.ll_cmap_grade;
      LinearLayout llCmapGrade = ViewBindings.findChildViewById(rootView, id);
      if (llCmapGrade == null) {
        break missingId;
      }

      id = R.id.ll_cmap_time;
      LinearLayout llCmapTime = ViewBindings.findChildViewById(rootView, id);
      if (llCmapTime == null) {
        break missingId;
      }

      id = R.id.tv_cmaa_add;
      TextView tvCmaaAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCmaaAdd == null) {
        break missingId;
      }

      id = R.id.tv_cmaa_year;
      TextView tvCmaaYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCmaaYear == null) {
        break missingId;
      }

      id = R.id.tv_cmap_grade;
      TextView tvCmapGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCmapGrade == null) {
        break missingId;
      }

      id = R.id.tv_cmap_time;
      TextView tvCmapTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCmapTime == null) {
        break missingId;
      }

      return new ActivityCylMemberAddPunishBinding((LinearLayout) rootView, etCmapReason, ivCmaaBack, llCmaaYear, llCmapGrade, llCmapTime, tvCmaaAdd, tvCmaaYear, tvCmapGrade, tvCmapTime);
    }
    // Reached only through a break, so id names the missing view; getResourceName turns it into
    // the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
