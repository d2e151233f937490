/*
 * Wraps the activity_comprehensivequality_main layout in an object holding typed, non-null
 * references to eight views, among them an EditText and a RecyclerView, under a LinearLayout root.
 * Instances come from bind, either directly or through one of the inflate overloads. bind throws
 * as soon as one of the eight ids has no view, so a returned binding has every field set.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityComprehensivequalityMainBinding implements ViewBinding {
  /**
   * Exposed by getRoot with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCmName;

  @NonNull
  public final ImageView ivCmBack;

  @NonNull
  public final LinearLayout llCmClass;

  @NonNull
  public final LinearLayout llCmFlag;

  @NonNull
  public final RecyclerView rvCmStudentList;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvCmClass;

  @NonNull
  public final TextView tvCmFlag;

  /**
   * Called only by bind after every lookup has returned non-null.
   */
  private ActivityComprehensivequalityMainBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCmName, @NonNull ImageView ivCmBack, @NonNull LinearLayout llCmClass,
      @NonNull LinearLayout llCmFlag, @NonNull RecyclerView rvCmStudentList,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvCmClass,
      @NonNull TextView tvCmFlag) {
    this.rootView = rootView;
    this.etCmName = etCmName;
    this.ivCmBack = ivCmBack;
    this.llCmClass = llCmClass;
    this.llCmFlag = llCmFlag;
    this.rvCmStudentList = rvCmStudentList;
    this.titleBarContainer = titleBarContainer;
    this.tvCmClass = tvCmClass;
    this.tvCmFlag = tvCmFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComprehensivequalityMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComprehensivequalityMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not parent, is what bind receives; parent,
    // if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_comprehensivequality_main, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComprehensivequalityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in declaration order starting with et_cm_name, and each break keeps id at the
    // view that was missing.
    missingId: {
      id = R.id.et_cm_name;
      EditText etCmName = ViewBindings.findChildViewById(rootView, id);
      if (etCmName == null) {
        break missingId;
      }

      id = R.id.iv_cm_back;
      ImageView ivCmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCmBack == null) {
        break missingId;
      }

      id = R.id.ll_cm_class;
      LinearLayout llCmClass = ViewBindings.findChildViewById(rootView, id);
      if (llCmClass == null) {
        break missingId;
      }

      id = R.id.ll_cm_flag;
      LinearLayout llCmFlag = ViewBindings.findChildViewById(rootView, id);
      if (llCmFlag == null) {
        break missingId;
      }

      id = R.id.rv_cm_studentList;
      // Cast to RecyclerView at this assignment; a view under rv_cm_studentList of another type
      // throws ClassCastException instead of the missing-view error.
      RecyclerView rvCmStudentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCmStudentList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_cm_class;
      TextView tvCmClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCmClass == null) {
        break missingId;
      }

      id = R.id.tv_cm_flag;
      TextView tvCmFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCmFlag == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivityComprehensivequalityMainBinding((LinearLayout) rootView, etCmName, ivCmBack,
          llCmClass, llCmFlag, rvCmStudentList, titleBarContainer, tvCmClass, tvCmFlag);
    }
    // Example: if ll_cm_flag is the only absent view, the three lookups before it succeed and the
    // message ends with a name of the form package:id/ll_cm_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
