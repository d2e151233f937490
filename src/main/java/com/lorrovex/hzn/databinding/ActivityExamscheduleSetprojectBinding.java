/*
 * Binds the activity_examschedule_setproject layout to typed final fields. Inflating builds the
 * tree, bind fetches six child views under its root in order, and the private constructor keeps
 * them with the root. bind throws at the first view it cannot find, so callers never get a binding
 * with a missing field.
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

public final class ActivityExamscheduleSetprojectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEsptAdd;

  @NonNull
  public final ImageView ivEsptBack;

  @NonNull
  public final RecyclerView rvEsptTime;

  @NonNull
  public final TextView tvEsptBeginTime;

  @NonNull
  public final TextView tvEsptEndTime;

  @NonNull
  public final TextView tvEsptSubmit;

  private ActivityExamscheduleSetprojectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEsptAdd, @NonNull ImageView ivEsptBack,
      @NonNull RecyclerView rvEsptTime, @NonNull TextView tvEsptBeginTime,
      @NonNull TextView tvEsptEndTime, @NonNull TextView tvEsptSubmit) {
    this.rootView = rootView;
    this.ivEsptAdd = ivEsptAdd;
    this.ivEsptBack = ivEsptBack;
    this.rvEsptTime = rvEsptTime;
    this.tvEsptBeginTime = tvEsptBeginTime;
    this.tvEsptEndTime = tvEsptEndTime;
    this.tvEsptSubmit = tvEsptSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamscheduleSetprojectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamscheduleSetprojectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself. Attaching is then done by
    // hand and calls addView on parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_examschedule_setproject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamscheduleSetprojectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block, id identifies the view that
    // was not found.
    missingId: {
      id = R.id.iv_espt_add;
      ImageView ivEsptAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivEsptAdd == null) {
        break missingId;
      }

      id = R.id.iv_espt_back;
      ImageView ivEsptBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEsptBack == null) {
        break missingId;
      }

      id = R.id.rv_espt_time;
      RecyclerView rvEsptTime = ViewBindings.findChildViewById(rootView, id);
      if (rvEsptTime == null) {
        break missingId;
      }

      // For example, if tv_espt_beginTime were missing, the first three lookups would succeed,
      // this fourth one would return null, and the message would name this id.
      id = R.id.tv_espt_beginTime;
      TextView tvEsptBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEsptBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_espt_endTime;
      TextView tvEsptEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEsptEndTime == null) {
        break missingId;
      }

      id = R.id.tv_espt_submit;
      TextView tvEsptSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvEsptSubmit == null) {
        break missingId;
      }

      // Reached only after all six lookups return views. The root must be a LinearLayout for this
      // cast to succeed.
      return new ActivityExamscheduleSetprojectBinding((LinearLayout) rootView, ivEsptAdd,
          ivEsptBack, rvEsptTime, tvEsptBeginTime, tvEsptEndTime, tvEsptSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
