/*
 * Turns the activity_classpatrol_detail layout into a single object with final, non-null
 * references to its root and twenty-six children. The two inflate overloads only create the view
 * tree; all checking happens in bind. bind looks up each ID in turn and stops at the first absent
 * one. Because of this, a caller either gets a binding in which every field is usable or an
 * exception naming one missing view, never a partly filled instance. The ImageViews, LinearLayout
 * rows and TextViews are found by the same lookup. Only the declared local type differs, and it
 * decides which cast is applied.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * Binds activity_classpatrol_detail: twenty-six required views, including three LinearLayout rows,
 * the paired subject and teacher TextViews and the patrol result TextViews.
 */
public final class ActivityClasspatrolDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCdBack;

  @NonNull
  public final ImageView ivCdPic;

  /**
   * The three LinearLayout fields are containers. Callers can show or hide a whole row through
   * them, independently of the TextViews inside.
   */
  @NonNull
  public final LinearLayout llCdRemark;

  @NonNull
  public final LinearLayout llCdSubject;

  @NonNull
  public final LinearLayout llCdTeacher;

  @NonNull
  public final TextView tvCdClass;

  @NonNull
  public final TextView tvCdInfo;

  @NonNull
  public final TextView tvCdPosition;

  @NonNull
  public final TextView tvCdRemark;

  @NonNull
  public final TextView tvCdStatus;

  @NonNull
  public final TextView tvCdSubject;

  @NonNull
  public final TextView tvCdSubject1;

  @NonNull
  public final TextView tvCdSubjectTime;

  @NonNull
  public final TextView tvCdTeacher;

  @NonNull
  public final TextView tvCdTeacher1;

  @NonNull
  public final TextView tvCdTime;

  /**
   * The fields from here on come from tv_cpd_* IDs, a separate set from the tv_cd_* IDs above.
   * bind requires both sets to be present.
   */
  @NonNull
  public final TextView tvCpdClass;

  @NonNull
  public final TextView tvCpdDuration;

  @NonNull
  public final TextView tvCpdPerson;

  @NonNull
  public final TextView tvCpdPosition;

  @NonNull
  public final TextView tvCpdRemark;

  @NonNull
  public final TextView tvCpdSite;

  @NonNull
  public final TextView tvCpdTeacher;

  @NonNull
  public final TextView tvCpdTime;

  @NonNull
  public final TextView tvCpdTitle1;

  @NonNull
  public final TextView tvCpdTitle2;

  /**
   * Takes every view in the same order bind looks them up. Only bind calls it, so null checks are
   * already done when it runs.
   */
  private ActivityClasspatrolDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCdBack, @NonNull ImageView ivCdPic, @NonNull LinearLayout llCdRemark,
      @NonNull LinearLayout llCdSubject, @NonNull LinearLayout llCdTeacher,
      @NonNull TextView tvCdClass, @NonNull TextView tvCdInfo, @NonNull TextView tvCdPosition,
      @NonNull TextView tvCdRemark, @NonNull TextView tvCdStatus, @NonNull TextView tvCdSubject,
      @NonNull TextView tvCdSubject1, @NonNull TextView tvCdSubjectTime,
      @NonNull TextView tvCdTeacher, @NonNull TextView tvCdTeacher1, @NonNull TextView tvCdTime,
      @NonNull TextView tvCpdClass, @NonNull TextView tvCpdDuration, @NonNull TextView tvCpdPerson,
      @NonNull TextView tvCpdPosition, @NonNull TextView tvCpdRemark, @NonNull TextView tvCpdSite,
      @NonNull TextView tvCpdTeacher, @NonNull TextView tvCpdTime, @NonNull TextView tvCpdTitle1,
      @NonNull TextView tvCpdTitle2) {
    this.rootView = rootView;
    this.ivCdBack = ivCdBack;
    this.ivCdPic = ivCdPic;
    this.llCdRemark = llCdRemark;
    this.llCdSubject = llCdSubject;
    this.llCdTeacher = llCdTeacher;
    this.tvCdClass = tvCdClass;
    this.tvCdInfo = tvCdInfo;
    this.tvCdPosition = tvCdPosition;
    this.tvCdRemark = tvCdRemark;
    this.tvCdStatus = tvCdStatus;
    this.tvCdSubject = tvCdSubject;
    this.tvCdSubject1 = tvCdSubject1;
    this.tvCdSubjectTime = tvCdSubjectTime;
    this.tvCdTeacher = tvCdTeacher;
    this.tvCdTeacher1 = tvCdTeacher1;
    this.tvCdTime = tvCdTime;
    this.tvCpdClass = tvCpdClass;
    this.tvCpdDuration = tvCpdDuration;
    this.tvCpdPerson = tvCpdPerson;
    this.tvCpdPosition = tvCpdPosition;
    this.tvCpdRemark = tvCpdRemark;
    this.tvCpdSite = tvCpdSite;
    this.tvCpdTeacher = tvCpdTeacher;
    this.tvCpdTime = tvCpdTime;
    this.tvCpdTitle1 = tvCpdTitle1;
    this.tvCpdTitle2 = tvCpdTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, typed as LinearLayout because bind cast it on the way
    // in.
    return rootView;
  }

  @NonNull
  public static ActivityClasspatrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClasspatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated root, which bind expects
    // to be a LinearLayout. Attaching happens afterwards through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_classpatrol_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on whatever tree was just inflated. Any ID absent from this layout surfaces here
    // as an exception, not later as a null field.
    return bind(root);
  }

  @NonNull
  public static ActivityClasspatrolDetailBinding bind(@NonNull View rootView) {
    int id;
    // The block ends with a return, so code after it runs only on a break. For example, if
    // tv_cpd_title2 alone is missing, all twenty-five earlier lookups succeed and are discarded,
    // id equals R.id.tv_cpd_title2, and the exception names that ID.
    missingId: {
      id = R.id.iv_cd_back;
      // findChildViewById searches all descendants of rootView. A view nested inside one of the
      // LinearLayout rows is still found.
      ImageView ivCdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCdBack == null) {
        break missingId;
      }

      id = R.id.iv_cd_pic;
      ImageView ivCdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCdPic == null) {
        break missingId;
      }

      id = R.id.ll_cd_remark;
      // The lookup's result type follows the local variable. If ll_cd_remark were some other
      // ViewGroup in the layout, this assignment would throw ClassCastException before the null
      // check runs.
      LinearLayout llCdRemark = ViewBindings.findChildViewById(rootView, id);
      if (llCdRemark == null) {
        break missingId;
      }

      id = R.id.ll_cd_subject;
      LinearLayout llCdSubject = ViewBindings.findChildViewById(rootView, id);
      if (llCdSubject == null) {
        break missingId;
      }

      id = R.id.ll_cd_teacher;
      LinearLayout llCdTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llCdTeacher == null) {
        break missingId;
      }

      id = R.id.tv_cd_class;
      TextView tvCdClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCdClass == null) {
        break missingId;
      }

      id = R.id.tv_cd_info;
      TextView tvCdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCdInfo == null) {
        break missingId;
      }

      id = R.id.tv_cd_position;
      TextView tvCdPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCdPosition == null) {
        break missingId;
      }

      id = R.id.tv_cd_remark;
      TextView tvCdRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCdRemark == null) {
        break missingId;
      }

      id = R.id.tv_cd_status;
      TextView tvCdStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCdStatus == null) {
        break missingId;
      }

      id = R.id.tv_cd_subject;
      TextView tvCdSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvCdSubject == null) {
        break missingId;
      }

      // tv_cd_subject1 and tv_cd_subject are distinct IDs, each checked on its own. Dropping
      // either from the layout makes bind throw.
      id = R.id.tv_cd_subject1;
      TextView tvCdSubject1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCdSubject1 == null) {
        break missingId;
      }

      id = R.id.tv_cd_subjectTime;
      TextView tvCdSubjectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCdSubjectTime == null) {
        break missingId;
      }

      id = R.id.tv_cd_teacher;
      TextView tvCdTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvCdTeacher == null) {
        break missingId;
      }

      id = R.id.tv_cd_teacher1;
      TextView tvCdTeacher1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCdTeacher1 == null) {
        break missingId;
      }

      id = R.id.tv_cd_time;
      TextView tvCdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCdTime == null) {
        break missingId;
      }

      id = R.id.tv_cpd_class;
      TextView tvCpdClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCpdClass == null) {
        break missingId;
      }

      id = R.id.tv_cpd_duration;
      TextView tvCpdDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCpdDuration == null) {
        break missingId;
      }

      id = R.id.tv_cpd_person;
      TextView tvCpdPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCpdPerson == null) {
        break missingId;
      }

      id = R.id.tv_cpd_position;
      TextView tvCpdPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCpdPosition == null) {
        break missingId;
      }

      id = R.id.tv_cpd_remark;
      TextView tvCpdRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCpdRemark == null) {
        break missingId;
      }

      id = R.id.tv_cpd_site;
      TextView tvCpdSite = ViewBindings.findChildViewById(rootView, id);
      if (tvCpdSite == null) {
        break missingId;
      }

      id = R.id.tv_cpd_teacher;
      TextView tvCpdTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvCpdTeacher == null) {
        break missingId;
      }

      id = R.id.tv_cpd_time;
      TextView tvCpdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCpdTime == null) {
        break missingId;
      }

      id = R.id.tv_cpd_title1;
      TextView tvCpdTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCpdTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_cpd_title2;
      TextView tvCpdTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCpdTitle2 == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed. The cast requires the layout's top view
      // to be a LinearLayout, or it throws ClassCastException.
      return new ActivityClasspatrolDetailBinding((LinearLayout) rootView, ivCdBack, ivCdPic,
          llCdRemark, llCdSubject, llCdTeacher, tvCdClass, tvCdInfo, tvCdPosition, tvCdRemark,
          tvCdStatus, tvCdSubject, tvCdSubject1, tvCdSubjectTime, tvCdTeacher, tvCdTeacher1,
          tvCdTime, tvCpdClass, tvCpdDuration, tvCpdPerson, tvCpdPosition, tvCpdRemark, tvCpdSite,
          tvCpdTeacher, tvCpdTime, tvCpdTitle1, tvCpdTitle2);
    }
    // The resource name gives the full package:type/name string, so the error identifies the view
    // by name, not by its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
