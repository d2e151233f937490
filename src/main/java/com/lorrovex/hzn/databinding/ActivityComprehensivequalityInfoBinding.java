/*
 * Wraps the activity_comprehensivequality_info layout in an object holding typed, non-null
 * references to twelve views and to its RelativeLayout root. Callers get an instance from either
 * inflate overload, which delegates to bind, or from bind on an already inflated view. bind checks
 * each id and builds the object only once all twelve views are found, so code using the fields
 * never sees null from them.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityComprehensivequalityInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCiBack;

  @NonNull
  public final ImageView ivCiHead;

  @NonNull
  public final LinearLayout llCiAdd;

  @NonNull
  public final LinearLayout llCiContent;

  @NonNull
  public final LinearLayout llCiInfo;

  @NonNull
  public final LinearLayout titleBarContainer;

  @NonNull
  public final TextView tvCiClass;

  @NonNull
  public final TextView tvCiCount;

  @NonNull
  public final TextView tvCiIdCard;

  @NonNull
  public final TextView tvCiName;

  @NonNull
  public final TextView tvCiSname;

  @NonNull
  public final TextView tvCiTeacher;

  /**
   * Reached only from bind once every view is non-null; each field is assigned exactly once.
   */
  private ActivityComprehensivequalityInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCiBack, @NonNull ImageView ivCiHead, @NonNull LinearLayout llCiAdd,
      @NonNull LinearLayout llCiContent, @NonNull LinearLayout llCiInfo,
      @NonNull LinearLayout titleBarContainer, @NonNull TextView tvCiClass,
      @NonNull TextView tvCiCount, @NonNull TextView tvCiIdCard, @NonNull TextView tvCiName,
      @NonNull TextView tvCiSname, @NonNull TextView tvCiTeacher) {
    this.rootView = rootView;
    this.ivCiBack = ivCiBack;
    this.ivCiHead = ivCiHead;
    this.llCiAdd = llCiAdd;
    this.llCiContent = llCiContent;
    this.llCiInfo = llCiInfo;
    this.titleBarContainer = titleBarContainer;
    this.tvCiClass = tvCiClass;
    this.tvCiCount = tvCiCount;
    this.tvCiIdCard = tvCiIdCard;
    this.tvCiName = tvCiName;
    this.tvCiSname = tvCiSname;
    this.tvCiTeacher = tvCiTeacher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComprehensivequalityInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false, so the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComprehensivequalityInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view itself comes back for bind; adding it to
    // parent is done separately below.
    View root = inflater.inflate(R.layout.activity_comprehensivequality_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComprehensivequalityInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup the break skips the return and lands on the error path with id naming
    // that view; no view found before it is kept.
    missingId: {
      id = R.id.iv_ci_back;
      ImageView ivCiBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCiBack == null) {
        break missingId;
      }

      id = R.id.iv_ci_head;
      ImageView ivCiHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCiHead == null) {
        break missingId;
      }

      id = R.id.ll_ci_add;
      LinearLayout llCiAdd = ViewBindings.findChildViewById(rootView, id);
      if (llCiAdd == null) {
        break missingId;
      }

      id = R.id.ll_ci_content;
      LinearLayout llCiContent = ViewBindings.findChildViewById(rootView, id);
      if (llCiContent == null) {
        break missingId;
      }

      id = R.id.ll_ci_info;
      LinearLayout llCiInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCiInfo == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      // In this layout title_bar_container is bound as a LinearLayout, so a view of another type
      // under that id fails the implicit cast with ClassCastException.
      LinearLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_ci_class;
      TextView tvCiClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCiClass == null) {
        break missingId;
      }

      id = R.id.tv_ci_count;
      TextView tvCiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCiCount == null) {
        break missingId;
      }

      id = R.id.tv_ci_idCard;
      TextView tvCiIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCiIdCard == null) {
        break missingId;
      }

      id = R.id.tv_ci_name;
      TextView tvCiName = ViewBindings.findChildViewById(rootView, id);
      if (tvCiName == null) {
        break missingId;
      }

      id = R.id.tv_ci_sname;
      TextView tvCiSname = ViewBindings.findChildViewById(rootView, id);
      if (tvCiSname == null) {
        break missingId;
      }

      id = R.id.tv_ci_teacher;
      TextView tvCiTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvCiTeacher == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the RelativeLayout cast throws
      // ClassCastException if bind was given a view with a different root type.
      return new ActivityComprehensivequalityInfoBinding((RelativeLayout) rootView, ivCiBack,
          ivCiHead, llCiAdd, llCiContent, llCiInfo, titleBarContainer, tvCiClass, tvCiCount,
          tvCiIdCard, tvCiName, tvCiSname, tvCiTeacher);
    }
    // Example: if only tv_ci_count is absent, the seven lookups before it succeed, id is left at
    // R.id.tv_ci_count, and the message ends with a resource name of the form
    // package:id/tv_ci_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
