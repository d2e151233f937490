/*
 * Holds the twelve child views of the student_apply layout and its LinearLayout root as typed
 * fields. inflate creates the tree from the layout resource and hands its root to bind, while bind
 * can also be used on a tree that is already inflated. bind looks the views up one after another
 * and throws a NullPointerException naming the first ID it cannot find, so a returned binding has
 * every field filled.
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

/**
 * The private constructor leaves bind as the only way to get an instance, so no instance exists
 * until all twelve views have been found.
 */
public final class StudentApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSaBack;

  @NonNull
  public final ImageView ivSaNfc1;

  @NonNull
  public final ImageView ivSaNfc2;

  @NonNull
  public final LinearLayout llSaApply;

  @NonNull
  public final LinearLayout llSaClass;

  @NonNull
  public final LinearLayout llSaOutput;

  @NonNull
  public final LinearLayout llSaSearch;

  @NonNull
  public final LinearLayout llSaStatis;

  /**
   * Unlike the other fields, this view is a FrameLayout. The declared type must match the class
   * used for this ID in the layout.
   */
  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvSaNfc3;

  @NonNull
  public final TextView tvSaReport;

  @NonNull
  public final LinearLayout vTitle;

  /**
   * Only stores the references; every check on them has already happened in bind.
   */
  private StudentApplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSaBack,
      @NonNull ImageView ivSaNfc1, @NonNull ImageView ivSaNfc2, @NonNull LinearLayout llSaApply,
      @NonNull LinearLayout llSaClass, @NonNull LinearLayout llSaOutput,
      @NonNull LinearLayout llSaSearch, @NonNull LinearLayout llSaStatis,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvSaNfc3,
      @NonNull TextView tvSaReport, @NonNull LinearLayout vTitle) {
    this.rootView = rootView;
    this.ivSaBack = ivSaBack;
    this.ivSaNfc1 = ivSaNfc1;
    this.ivSaNfc2 = ivSaNfc2;
    this.llSaApply = llSaApply;
    this.llSaClass = llSaClass;
    this.llSaOutput = llSaOutput;
    this.llSaSearch = llSaSearch;
    this.llSaStatis = llSaStatis;
    this.titleBarContainer = titleBarContainer;
    this.tvSaNfc3 = tvSaNfc3;
    this.tvSaReport = tvSaReport;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the addView call below. Inflation itself never attaches, so the
   * root handed to bind is always the layout's own top view.
   */
  @NonNull
  public static StudentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_apply, parent, false);
    // If attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if all twelve IDs resolve beneath rootView and rootView itself is a
   * LinearLayout.
   */
  @NonNull
  public static StudentApplyBinding bind(@NonNull View rootView) {
    // 任一视图缺失时跳出，id 保留缺失视图的 ID
    int id;
    // Every break jumps past the return at the end of this block to the shared throw below.
    missingId: {
      // If iv_sa_back and v_title were both absent, the error would name iv_sa_back, since it is
      // checked first and the search stops there.
      id = R.id.iv_sa_back;
      ImageView ivSaBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSaBack == null) {
        break missingId;
      }

      id = R.id.iv_sa_nfc1;
      ImageView ivSaNfc1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSaNfc1 == null) {
        break missingId;
      }

      id = R.id.iv_sa_nfc2;
      ImageView ivSaNfc2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSaNfc2 == null) {
        break missingId;
      }

      id = R.id.ll_sa_apply;
      LinearLayout llSaApply = ViewBindings.findChildViewById(rootView, id);
      if (llSaApply == null) {
        break missingId;
      }

      id = R.id.ll_sa_class;
      LinearLayout llSaClass = ViewBindings.findChildViewById(rootView, id);
      if (llSaClass == null) {
        break missingId;
      }

      id = R.id.ll_sa_output;
      LinearLayout llSaOutput = ViewBindings.findChildViewById(rootView, id);
      if (llSaOutput == null) {
        break missingId;
      }

      id = R.id.ll_sa_search;
      LinearLayout llSaSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSaSearch == null) {
        break missingId;
      }

      id = R.id.ll_sa_statis;
      LinearLayout llSaStatis = ViewBindings.findChildViewById(rootView, id);
      if (llSaStatis == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_sa_nfc3;
      TextView tvSaNfc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSaNfc3 == null) {
        break missingId;
      }

      id = R.id.tv_sa_report;
      TextView tvSaReport = ViewBindings.findChildViewById(rootView, id);
      if (tvSaReport == null) {
        break missingId;
      }

      id = R.id.v_title;
      LinearLayout vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast assumes the root element of student_apply is a LinearLayout.
      return new StudentApplyBinding((LinearLayout) rootView, ivSaBack, ivSaNfc1, ivSaNfc2,
          llSaApply, llSaClass, llSaOutput, llSaSearch, llSaStatis, titleBarContainer, tvSaNfc3,
          tvSaReport, vTitle);
    }
    // Converts the numeric ID left from the failed step into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
