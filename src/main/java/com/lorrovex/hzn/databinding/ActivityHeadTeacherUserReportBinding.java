/*
 * Binds the activity_head_teacher_user_report layout to typed references for an ImageView, a
 * RecyclerView and three TextViews under a LinearLayout root. The inflate overloads create the
 * tree and delegate to bind. bind checks each id in declaration order and either builds the
 * binding or throws, naming the first absent view. Every instance therefore holds five non-null
 * children, and getRoot hands back the same LinearLayout that was bound.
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

public final class ActivityHeadTeacherUserReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Private and reached only from bind after all five lookups succeed; arguments follow the field
   * order.
   */
  private ActivityHeadTeacherUserReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTeacherAvatar, @NonNull RecyclerView rvMain,
      @NonNull TextView tvClassName, @NonNull TextView tvCount, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.rvMain = rvMain;
    this.tvClassName = tvClassName;
    this.tvCount = tvCount;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadTeacherUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root is neither given container layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadTeacherUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_head_teacher_user_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadTeacherUserReportBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from iv_teacher_avatar to tv_teacher_name; if several views are absent, only
    // the first in this order is reported.
    missingId: {
      id = R.id.iv_teacher_avatar;
      // A view under this id that is not an ImageView throws ClassCastException at this assignment
      // rather than the missing-view exception.
      ImageView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityHeadTeacherUserReportBinding((LinearLayout) rootView, ivTeacherAvatar,
          rvMain, tvClassName, tvCount, tvTeacherName);
    }
    // Reached only through a break, when id still holds the failed lookup; getResourceName turns
    // it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
