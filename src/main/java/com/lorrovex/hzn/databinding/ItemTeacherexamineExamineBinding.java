/*
 * Keeps direct references to the child views of the item_teacherexamine_examine layout so an
 * adapter or screen can fill them without repeated lookups. Both inflate overloads create the
 * layout and pass its root to bind. bind looks up ten required children by id in a fixed order and
 * builds an instance only when all of them exist. Fields are final and set once in the private
 * constructor, so an instance stays tied to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemTeacherexamineExamineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeImage;

  @NonNull
  public final ImageView ivTeSign;

  @NonNull
  public final LinearLayout llTeExamine;

  @NonNull
  public final TextView tvTeHonor;

  @NonNull
  public final TextView tvTeName;

  @NonNull
  public final TextView tvTeRemark;

  @NonNull
  public final TextView tvTeStatus;

  @NonNull
  public final TextView tvTeTName;

  @NonNull
  public final TextView tvTeTTime;

  @NonNull
  public final TextView tvTeYears;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked non-null there.
   */
  private ItemTeacherexamineExamineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTeImage, @NonNull ImageView ivTeSign, @NonNull LinearLayout llTeExamine,
      @NonNull TextView tvTeHonor, @NonNull TextView tvTeName, @NonNull TextView tvTeRemark,
      @NonNull TextView tvTeStatus, @NonNull TextView tvTeTName, @NonNull TextView tvTeTTime,
      @NonNull TextView tvTeYears) {
    this.rootView = rootView;
    this.ivTeImage = ivTeImage;
    this.ivTeSign = ivTeSign;
    this.llTeExamine = llTeExamine;
    this.tvTeHonor = tvTeHonor;
    this.tvTeName = tvTeName;
    this.tvTeRemark = tvTeRemark;
    this.tvTeStatus = tvTeStatus;
    this.tvTeTName = tvTeTName;
    this.tvTeTTime = tvTeTTime;
    this.tvTeYears = tvTeYears;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, so adding it to a container adds the bound
    // tree.
    return rootView;
  }

  @NonNull
  public static ItemTeacherexamineExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false creates a detached view, which avoids the parent.addView call below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherexamineExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root itself. Passing
    // parent still lets the inflater apply that parent's layout params.
    View root = inflater.inflate(R.layout.item_teacherexamine_examine, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherexamineExamineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is written before each lookup, so a break leaves it holding the failed view's id. For
    // example, if iv_te_image and iv_te_sign are found but ll_te_examine is not, id is
    // R.id.ll_te_examine.
    missingId: {
      id = R.id.iv_te_image;
      ImageView ivTeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTeImage == null) {
        break missingId;
      }

      id = R.id.iv_te_sign;
      ImageView ivTeSign = ViewBindings.findChildViewById(rootView, id);
      if (ivTeSign == null) {
        break missingId;
      }

      id = R.id.ll_te_examine;
      LinearLayout llTeExamine = ViewBindings.findChildViewById(rootView, id);
      if (llTeExamine == null) {
        break missingId;
      }

      id = R.id.tv_te_honor;
      TextView tvTeHonor = ViewBindings.findChildViewById(rootView, id);
      if (tvTeHonor == null) {
        break missingId;
      }

      id = R.id.tv_te_name;
      TextView tvTeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeName == null) {
        break missingId;
      }

      id = R.id.tv_te_remark;
      TextView tvTeRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTeRemark == null) {
        break missingId;
      }

      id = R.id.tv_te_status;
      TextView tvTeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTeStatus == null) {
        break missingId;
      }

      id = R.id.tv_te_tName;
      TextView tvTeTName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeTName == null) {
        break missingId;
      }

      id = R.id.tv_te_tTime;
      TextView tvTeTTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTeTTime == null) {
        break missingId;
      }

      id = R.id.tv_te_years;
      TextView tvTeYears = ViewBindings.findChildViewById(rootView, id);
      if (tvTeYears == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ItemTeacherexamineExamineBinding((LinearLayout) rootView, ivTeImage, ivTeSign,
          llTeExamine, tvTeHonor, tvTeName, tvTeRemark, tvTeStatus, tvTeTName, tvTeTTime,
          tvTeYears);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
