/*
 * Binds the activity_examschedule_detail layout, its largest here, to eleven typed views under a
 * root LinearLayout: two ImageViews, a RecyclerView and eight TextViews. Both inflate overloads
 * end in bind, which looks up each view in declaration order inside a labeled block. bind returns
 * a complete instance only when all eleven views are present. Otherwise it throws a
 * NullPointerException naming the first absent id, and the views already found are discarded. The
 * fields are final and public, so the binding only holds references and keeps no other state.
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

public final class ActivityExamscheduleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEsdBack;

  @NonNull
  public final ImageView ivEsdOption;

  @NonNull
  public final RecyclerView rvEsdExamInfo;

  /**
   * tvEsdBeginTime and the seven other TextView fields share one type, so nothing but their ids
   * and the constructor's parameter order keeps them on the right views.
   */
  @NonNull
  public final TextView tvEsdBeginTime;

  @NonNull
  public final TextView tvEsdClassInfo;

  @NonNull
  public final TextView tvEsdEndTime;

  @NonNull
  public final TextView tvEsdExamMode;

  @NonNull
  public final TextView tvEsdExamName;

  @NonNull
  public final TextView tvEsdExamSubject;

  @NonNull
  public final TextView tvEsdSmallTitle;

  @NonNull
  public final TextView tvEsdTitle;

  /**
   * Twelve parameters are assigned one-to-one to fields. Because eight are TextViews, reordering
   * parameters or arguments compiles without error but points fields at the wrong text views.
   */
  private ActivityExamscheduleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEsdBack, @NonNull ImageView ivEsdOption,
      @NonNull RecyclerView rvEsdExamInfo, @NonNull TextView tvEsdBeginTime,
      @NonNull TextView tvEsdClassInfo, @NonNull TextView tvEsdEndTime,
      @NonNull TextView tvEsdExamMode, @NonNull TextView tvEsdExamName,
      @NonNull TextView tvEsdExamSubject, @NonNull TextView tvEsdSmallTitle,
      @NonNull TextView tvEsdTitle) {
    this.rootView = rootView;
    this.ivEsdBack = ivEsdBack;
    this.ivEsdOption = ivEsdOption;
    this.rvEsdExamInfo = rvEsdExamInfo;
    this.tvEsdBeginTime = tvEsdBeginTime;
    this.tvEsdClassInfo = tvEsdClassInfo;
    this.tvEsdEndTime = tvEsdEndTime;
    this.tvEsdExamMode = tvEsdExamMode;
    this.tvEsdExamName = tvEsdExamName;
    this.tvEsdExamSubject = tvEsdExamSubject;
    this.tvEsdSmallTitle = tvEsdSmallTitle;
    this.tvEsdTitle = tvEsdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamscheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamscheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent only lets the inflater
    // create layout params for the root, and attaching is handled by addView.
    View root = inflater.inflate(R.layout.activity_examschedule_detail, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamscheduleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if tv_esd_examMode is absent, the six lookups before it succeed, the seventh
    // returns null and breaks, and id is R.id.tv_esd_examMode. The six views found so far are
    // dropped, and the remaining four lookups never run.
    missingId: {
      id = R.id.iv_esd_back;
      ImageView ivEsdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEsdBack == null) {
        break missingId;
      }

      // ivEsdOption is the second ImageView; its id alone distinguishes it from ivEsdBack.
      id = R.id.iv_esd_option;
      ImageView ivEsdOption = ViewBindings.findChildViewById(rootView, id);
      if (ivEsdOption == null) {
        break missingId;
      }

      id = R.id.rv_esd_examInfo;
      RecyclerView rvEsdExamInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvEsdExamInfo == null) {
        break missingId;
      }

      // tv_esd_beginTime and tv_esd_endTime are found separately by their own ids, and neither
      // lookup depends on the other's result.
      id = R.id.tv_esd_beginTime;
      TextView tvEsdBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEsdBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_esd_classInfo;
      TextView tvEsdClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEsdClassInfo == null) {
        break missingId;
      }

      id = R.id.tv_esd_endTime;
      TextView tvEsdEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEsdEndTime == null) {
        break missingId;
      }

      id = R.id.tv_esd_examMode;
      TextView tvEsdExamMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEsdExamMode == null) {
        break missingId;
      }

      id = R.id.tv_esd_examName;
      TextView tvEsdExamName = ViewBindings.findChildViewById(rootView, id);
      if (tvEsdExamName == null) {
        break missingId;
      }

      id = R.id.tv_esd_examSubject;
      TextView tvEsdExamSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvEsdExamSubject == null) {
        break missingId;
      }

      // tv_esd_smallTitle and tv_esd_title are distinct ids; a layout that has only one of them
      // fails here or at the next check.
      id = R.id.tv_esd_smallTitle;
      TextView tvEsdSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEsdSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_esd_title;
      TextView tvEsdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEsdTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException. The arguments must
      // match the constructor's parameter order exactly, because the eight TextViews could be
      // swapped without any compile error.
      return new ActivityExamscheduleDetailBinding((LinearLayout) rootView, ivEsdBack, ivEsdOption,
          rvEsdExamInfo, tvEsdBeginTime, tvEsdClassInfo, tvEsdEndTime, tvEsdExamMode, tvEsdExamName,
          tvEsdExamSubject, tvEsdSmallTitle, tvEsdTitle);
    }
    // Reached only through a break. getResourceName turns id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
