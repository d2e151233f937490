/*
 * Holds typed references to the LinearLayout root of item_classpatrol_classpatrol and to its eight
 * required descendants: one inner LinearLayout and seven TextViews. Both inflate overloads create
 * the view tree and pass it to bind. bind looks up each child by id in a fixed order and builds
 * the holder only when every lookup succeeds. If any view is absent, the lookup stops at the first
 * one and a NullPointerException naming that resource is thrown. A caller therefore gets either a
 * fully populated binding or an exception.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemClasspatrolClasspatrolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCcInfo;

  @NonNull
  public final TextView tvCcBeginTime;

  @NonNull
  public final TextView tvCcClass;

  @NonNull
  public final TextView tvCcContent;

  @NonNull
  public final TextView tvCcEndTime;

  @NonNull
  public final TextView tvCcStatus;

  @NonNull
  public final TextView tvCcTeacher;

  @NonNull
  public final TextView tvCcTip;

  private ItemClasspatrolClasspatrolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCcInfo, @NonNull TextView tvCcBeginTime,
      @NonNull TextView tvCcClass, @NonNull TextView tvCcContent, @NonNull TextView tvCcEndTime,
      @NonNull TextView tvCcStatus, @NonNull TextView tvCcTeacher, @NonNull TextView tvCcTip) {
    this.rootView = rootView;
    this.llCcInfo = llCcInfo;
    this.tvCcBeginTime = tvCcBeginTime;
    this.tvCcClass = tvCcClass;
    this.tvCcContent = tvCcContent;
    this.tvCcEndTime = tvCcEndTime;
    this.tvCcStatus = tvCcStatus;
    this.tvCcTeacher = tvCcTeacher;
    this.tvCcTip = tvCcTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClasspatrolClasspatrolBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to derive layout parameters from, so the
    // root's width and height attributes from the layout file are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClasspatrolClasspatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so matching layout parameters can be built. Attaching is
    // always left to the explicit addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_classpatrol_classpatrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClasspatrolClasspatrolBinding bind(@NonNull View rootView) {
    // The id is assigned before each lookup so that, after a break, it still names the view that
    // was not found. For example, if tv_cc_content is absent, the first three views resolve and id
    // ends as R.id.tv_cc_content.
    int id;
    missingId: {
      id = R.id.ll_cc_info;
      // findChildViewById searches the descendants of the root, not the root view itself.
      LinearLayout llCcInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCcInfo == null) {
        break missingId;
      }

      id = R.id.tv_cc_beginTime;
      TextView tvCcBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCcBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_cc_class;
      TextView tvCcClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCcClass == null) {
        break missingId;
      }

      id = R.id.tv_cc_content;
      TextView tvCcContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCcContent == null) {
        break missingId;
      }

      id = R.id.tv_cc_endTime;
      TextView tvCcEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCcEndTime == null) {
        break missingId;
      }

      id = R.id.tv_cc_status;
      TextView tvCcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCcStatus == null) {
        break missingId;
      }

      id = R.id.tv_cc_teacher;
      TextView tvCcTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvCcTeacher == null) {
        break missingId;
      }

      id = R.id.tv_cc_tip;
      TextView tvCcTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCcTip == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemClasspatrolClasspatrolBinding((LinearLayout) rootView, llCcInfo,
          tvCcBeginTime, tvCcClass, tvCcContent, tvCcEndTime, tvCcStatus, tvCcTeacher, tvCcTip);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
