/*
 * Binds the activity_examschedule_seat layout to typed final fields. Inflating builds the tree,
 * bind looks up four child views under its root in order, and the private constructor keeps them
 * with the root for the binding's lifetime. A missing view makes bind throw instead of returning.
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

public final class ActivityExamscheduleSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEssBack;

  @NonNull
  public final RecyclerView rvEssStudent;

  @NonNull
  public final RecyclerView rvEssSubject;

  @NonNull
  public final TextView tvEssTitle;

  private ActivityExamscheduleSeatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEssBack, @NonNull RecyclerView rvEssStudent,
      @NonNull RecyclerView rvEssSubject, @NonNull TextView tvEssTitle) {
    this.rootView = rootView;
    this.ivEssBack = ivEssBack;
    this.rvEssStudent = rvEssStudent;
    this.rvEssSubject = rvEssSubject;
    this.tvEssTitle = tvEssTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamscheduleSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamscheduleSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but never attaches. When attachToParent is
    // true, the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_examschedule_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamscheduleSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of the four lookups. If this ImageView were absent, bind would stop here without
      // trying the two RecyclerViews or the TextView.
      id = R.id.iv_ess_back;
      ImageView ivEssBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEssBack == null) {
        break missingId;
      }

      id = R.id.rv_ess_student;
      RecyclerView rvEssStudent = ViewBindings.findChildViewById(rootView, id);
      if (rvEssStudent == null) {
        break missingId;
      }

      id = R.id.rv_ess_subject;
      RecyclerView rvEssSubject = ViewBindings.findChildViewById(rootView, id);
      if (rvEssSubject == null) {
        break missingId;
      }

      id = R.id.tv_ess_title;
      TextView tvEssTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEssTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed. The root is cast to LinearLayout, so it must
      // be one.
      return new ActivityExamscheduleSeatBinding((LinearLayout) rootView, ivEssBack, rvEssStudent,
          rvEssSubject, tvEssTitle);
    }
    // id still holds the lookup that failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
