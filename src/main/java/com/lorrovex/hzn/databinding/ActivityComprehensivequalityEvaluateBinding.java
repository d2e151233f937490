/*
 * Wraps the activity_comprehensivequality_evaluate layout in an object that holds a non-null,
 * typed reference to thirteen views under a LinearLayout root. Both inflate overloads inflate the
 * layout and hand the result to bind, and bind can also be called on a view inflated elsewhere.
 * bind resolves every view by id and calls the private constructor only after all thirteen are
 * found; otherwise it throws, so a binding never holds a missing view.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityComprehensivequalityEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCmBack;

  @NonNull
  public final LinearLayout llCeMain;

  @NonNull
  public final LinearLayout llCeSummary;

  @NonNull
  public final LinearLayout llCeTerm;

  @NonNull
  public final LinearLayout llCeYear;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvCeClass;

  @NonNull
  public final TextView tvCeName;

  @NonNull
  public final TextView tvCeSubmit;

  @NonNull
  public final TextView tvCeTeacher;

  @NonNull
  public final TextView tvCeTerm;

  @NonNull
  public final TextView tvCeTitle;

  @NonNull
  public final TextView tvCeYear;

  /**
   * Only bind calls this, after checking every argument for null; the values are stored once in
   * final fields.
   */
  private ActivityComprehensivequalityEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCmBack, @NonNull LinearLayout llCeMain, @NonNull LinearLayout llCeSummary,
      @NonNull LinearLayout llCeTerm, @NonNull LinearLayout llCeYear,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvCeClass,
      @NonNull TextView tvCeName, @NonNull TextView tvCeSubmit, @NonNull TextView tvCeTeacher,
      @NonNull TextView tvCeTerm, @NonNull TextView tvCeTitle, @NonNull TextView tvCeYear) {
    this.rootView = rootView;
    this.ivCmBack = ivCmBack;
    this.llCeMain = llCeMain;
    this.llCeSummary = llCeSummary;
    this.llCeTerm = llCeTerm;
    this.llCeYear = llCeYear;
    this.titleBarContainer = titleBarContainer;
    this.tvCeClass = tvCeClass;
    this.tvCeName = tvCeName;
    this.tvCeSubmit = tvCeSubmit;
    this.tvCeTeacher = tvCeTeacher;
    this.tvCeTerm = tvCeTerm;
    this.tvCeTitle = tvCeTitle;
    this.tvCeYear = tvCeYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComprehensivequalityEvaluateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComprehensivequalityEvaluateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the inflated root, not parent, which is what bind needs to
    // search.
    View root = inflater.inflate(R.layout.activity_comprehensivequality_evaluate, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComprehensivequalityEvaluateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves this labeled block with id still holding the lookup that failed; the block
    // ends in a return, so the code after it runs only on such a break.
    missingId: {
      id = R.id.iv_cm_back;
      ImageView ivCmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCmBack == null) {
        break missingId;
      }

      id = R.id.ll_ce_main;
      LinearLayout llCeMain = ViewBindings.findChildViewById(rootView, id);
      if (llCeMain == null) {
        break missingId;
      }

      id = R.id.ll_ce_summary;
      LinearLayout llCeSummary = ViewBindings.findChildViewById(rootView, id);
      if (llCeSummary == null) {
        break missingId;
      }

      id = R.id.ll_ce_term;
      LinearLayout llCeTerm = ViewBindings.findChildViewById(rootView, id);
      if (llCeTerm == null) {
        break missingId;
      }

      id = R.id.ll_ce_year;
      LinearLayout llCeYear = ViewBindings.findChildViewById(rootView, id);
      if (llCeYear == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      // The lookup result is cast to the declared type, so a view with this id that is not a
      // FrameLayout throws ClassCastException here instead of producing a missing-view error.
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_ce_class;
      TextView tvCeClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCeClass == null) {
        break missingId;
      }

      id = R.id.tv_ce_name;
      TextView tvCeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCeName == null) {
        break missingId;
      }

      id = R.id.tv_ce_submit;
      TextView tvCeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCeSubmit == null) {
        break missingId;
      }

      id = R.id.tv_ce_teacher;
      TextView tvCeTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvCeTeacher == null) {
        break missingId;
      }

      id = R.id.tv_ce_term;
      TextView tvCeTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvCeTerm == null) {
        break missingId;
      }

      id = R.id.tv_ce_title;
      TextView tvCeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ce_year;
      TextView tvCeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCeYear == null) {
        break missingId;
      }

      // The cast assumes the bound view is itself a LinearLayout; any other root type throws
      // ClassCastException even if all thirteen ids were found.
      return new ActivityComprehensivequalityEvaluateBinding((LinearLayout) rootView, ivCmBack,
          llCeMain, llCeSummary, llCeTerm, llCeYear, titleBarContainer, tvCeClass, tvCeName,
          tvCeSubmit, tvCeTeacher, tvCeTerm, tvCeTitle, tvCeYear);
    }
    // Example: with tv_ce_submit absent, the lookups stop with id equal to R.id.tv_ce_submit,
    // getResourceName gives a name of the form package:id/tv_ce_submit, and the message reads
    // Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
