/*
 * Binds the activity_cyl_member_add_award layout, rooted in a LinearLayout, to twelve child views:
 * one EditText, two ImageViews, four LinearLayout rows and five TextViews. inflate builds the tree
 * and hands it to bind, or a caller passes an existing tree to bind directly. bind looks up the
 * twelve ids in a fixed order and returns a fully populated instance, or throws a
 * NullPointerException naming the first view it did not find.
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

import com.lorrovex.hzn.R;

public final class ActivityCylMemberAddAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCmaaTitle;

  @NonNull
  public final ImageView ivCmaaBack;

  /**
   * Shares the ImageView type with ivCmaaBack, so keeping the two apart depends only on argument
   * order in the constructor call.
   */
  @NonNull
  public final ImageView ivCmaaImg;

  @NonNull
  public final LinearLayout llCmaaGrade;

  /**
   * Along with the other three rows, this shares its suffix with a TextView field; the class keeps
   * both references and wires nothing between them.
   */
  @NonNull
  public final LinearLayout llCmaaRegion;

  @NonNull
  public final LinearLayout llCmaaTime;

  @NonNull
  public final LinearLayout llCmaaYear;

  @NonNull
  public final TextView tvCmaaAdd;

  @NonNull
  public final TextView tvCmaaGrade;

  @NonNull
  public final TextView tvCmaaRegion;

  @NonNull
  public final TextView tvCmaaTime;

  @NonNull
  public final TextView tvCmaaYear;

  /**
   * Private: instances exist only once bind has found all twelve views, so no field is ever null.
   */
  private ActivityCylMemberAddAwardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCmaaTitle, @NonNull ImageView ivCmaaBack, @NonNull ImageView ivCmaaImg,
      @NonNull LinearLayout llCmaaGrade, @NonNull LinearLayout llCmaaRegion,
      @NonNull LinearLayout llCmaaTime, @NonNull LinearLayout llCmaaYear,
      @NonNull TextView tvCmaaAdd, @NonNull TextView tvCmaaGrade, @NonNull TextView tvCmaaRegion,
      @NonNull TextView tvCmaaTime, @NonNull TextView tvCmaaYear) {
    this.rootView = rootView;
    this.etCmaaTitle = etCmaaTitle;
    this.ivCmaaBack = ivCmaaBack;
    this.ivCmaaImg = ivCmaaImg;
    this.llCmaaGrade = llCmaaGrade;
    this.llCmaaRegion = llCmaaRegion;
    this.llCmaaTime = llCmaaTime;
    this.llCmaaYear = llCmaaYear;
    this.tvCmaaAdd = tvCmaaAdd;
    this.tvCmaaGrade = tvCmaaGrade;
    this.tvCmaaRegion = tvCmaaRegion;
    this.tvCmaaTime = tvCmaaTime;
    this.tvCmaaYear = tvCmaaYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCylMemberAddAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCylMemberAddAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is requested, the view is added explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_cyl_member_add_award, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCylMemberAddAwardBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // For example, if ll_cmaa_time is absent, the five views before it have been found, id holds
    // R.id.ll_cmaa_time, and the six lookups after it are skipped.
    missingId: {
      id = R.id.et_cmaa_title;
      EditText etCmaaTitle = rootView.findViewById(id);
      if (etCmaaTitle == null) {
        break missingId;
      }

      // findViewById searches only the given tree, so an id name shared with another layout
      // resolves to the view inside this one.
      id = R.id.iv_cmaa_back;
      ImageView ivCmaaBack = rootView.findViewById(id);
      if (ivCmaaBack == null) {
        break missingId;
      }

      id = R.id.iv_cmaa_img;
      ImageView ivCmaaImg = rootView.findViewById(id);
      if (ivCmaaImg == null) {
        break missingId;
      }

      id = R.id.ll_cmaa_grade;
      LinearLayout llCmaaGrade = rootView.findViewById(id);
      if (llCmaaGrade == null) {
        break missingId;
      }

      id = R.id.ll_cmaa_region;
      LinearLayout llCmaaRegion = rootView.findViewById(id);
      if (llCmaaRegion == null) {
        break missingId;
      }

      id = R.id.ll_cmaa_time;
      LinearLayout llCmaaTime = rootView.findViewById(id);
      if (llCmaaTime == null) {
        break missingId;
      }

      id = R.id.ll_cmaa_year;
      LinearLayout llCmaaYear = rootView.findViewById(id);
      if (llCmaaYear == null) {
        break missingId;
      }

      id = R.id.tv_cmaa_add;
      TextView tvCmaaAdd = rootView.findViewById(id);
      if (tvCmaaAdd == null) {
        break missingId;
      }

      id = R.id.tv_cmaa_grade;
      TextView tvCmaaGrade = rootView.findViewById(id);
      if (tvCmaaGrade == null) {
        break missingId;
      }

      id = R.id.tv_cmaa_region;
      TextView tvCmaaRegion = rootView.findViewById(id);
      if (tvCmaaRegion == null) {
        break missingId;
      }

      id = R.id.tv_cmaa_time;
      TextView tvCmaaTime = rootView.findViewById(id);
      if (tvCmaaTime == null) {
        break missingId;
      }

      id = R.id.tv_cmaa_year;
      TextView tvCmaaYear = rootView.findViewById(id);
      if (tvCmaaYear == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new ActivityCylMemberAddAwardBinding((LinearLayout) rootView, etCmaaTitle, ivCmaaBack,
          ivCmaaImg, llCmaaGrade, llCmaaRegion, llCmaaTime, llCmaaYear, tvCmaaAdd, tvCmaaGrade,
          tvCmaaRegion, tvCmaaTime, tvCmaaYear);
    }
    // The readable resource name, not the int, goes into the message, so a missing view can be
    // traced to its id in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
