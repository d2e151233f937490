/*
 * Binds the activity_teacherexamine_honor layout, a LinearLayout root holding an ImageView, a
 * LinearLayout, a RecyclerView and a TextView, all required. Construction goes through bind,
 * either directly or via one of the inflate overloads. bind finds the four views under the root in
 * a fixed order and throws on the first one absent, so callers never see a partly filled binding.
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

public final class ActivityTeacherexamineHonorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNfBack;

  /**
   * A LinearLayout distinct from rootView. bind finds it by R.id.ll_th_condition among the root's
   * descendants, and findChildViewById does not match the root view itself.
   */
  @NonNull
  public final LinearLayout llThCondition;

  @NonNull
  public final RecyclerView rvThList;

  @NonNull
  public final TextView tvThCondition;

  private ActivityTeacherexamineHonorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNfBack, @NonNull LinearLayout llThCondition,
      @NonNull RecyclerView rvThList, @NonNull TextView tvThCondition) {
    this.rootView = rootView;
    this.ivNfBack = ivNfBack;
    this.llThCondition = llThCondition;
    this.rvThList = rvThList;
    this.tvThCondition = tvThCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherexamineHonorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false is the only combination this overload uses, so it
    // never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherexamineHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacherexamine_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherexamineHonorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.iv_nf_back;
      ImageView ivNfBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNfBack == null) {
        break missingId;
      }

      id = R.id.ll_th_condition;
      LinearLayout llThCondition = ViewBindings.findChildViewById(rootView, id);
      if (llThCondition == null) {
        break missingId;
      }

      id = R.id.rv_th_list;
      RecyclerView rvThList = ViewBindings.findChildViewById(rootView, id);
      if (rvThList == null) {
        break missingId;
      }

      id = R.id.tv_th_condition;
      TextView tvThCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvThCondition == null) {
        break missingId;
      }

      return new ActivityTeacherexamineHonorBinding((LinearLayout) rootView, ivNfBack,
          llThCondition, rvThList, tvThCondition);
    }
    // For example, a tree without rv_th_list reaches this line with id equal to R.id.rv_th_list,
    // and the exception message ends with id/rv_th_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
