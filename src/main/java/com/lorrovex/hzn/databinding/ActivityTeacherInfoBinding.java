/*
 * Binds every view the activity_teacher_info layout exposes: header images, a name and unit block,
 * and many sections. Each section has a container, a detail list, and either a single count text
 * or four texts for late, leave, normal and other. inflate builds the tree and hands its root to
 * bind, which runs sixty-five id lookups in a fixed order. bind either returns a binding whose
 * fields are all non-null or throws a NullPointerException naming the first missing id. Callers
 * bind once and keep the instance, since each bind repeats every subtree search.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * View binding for activity_teacher_info.xml.
 */
public final class ActivityTeacherInfoBinding implements ViewBinding {
  /**
   * Root handed back by getRoot. bind casts the given view to LinearLayout, so the layout root
   * must be one or binding fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ConstraintLayout among the fields; its lookup runs first, so a layout missing it is
   * reported as cl_ti_add whatever else is absent.
   */
  @NonNull
  public final ConstraintLayout clTiAdd;

  @NonNull
  public final ImageView ivTiBack;

  @NonNull
  public final ImageView ivTiHead;

  /**
   * Section containers, one per group, from llTiAssess to llTiWork, plus llTiBasicInfo. They are
   * resolved right after the two header images, in the order their fields are declared here.
   */
  @NonNull
  public final LinearLayout llTiAssess;

  @NonNull
  public final LinearLayout llTiAward;

  @NonNull
  public final LinearLayout llTiBasicInfo;

  @NonNull
  public final LinearLayout llTiBreach;

  @NonNull
  public final LinearLayout llTiClass;

  @NonNull
  public final LinearLayout llTiDuty;

  @NonNull
  public final LinearLayout llTiExercises;

  @NonNull
  public final LinearLayout llTiKnow;

  @NonNull
  public final LinearLayout llTiMeet;

  @NonNull
  public final LinearLayout llTiReflect;

  @NonNull
  public final LinearLayout llTiSummary;

  @NonNull
  public final LinearLayout llTiTarget;

  @NonNull
  public final LinearLayout llTiTrain;

  @NonNull
  public final LinearLayout llTiWork;

  /**
   * Detail lists, one per section, resolved after all the containers. The breach list is named
   * rvTiBrenchDetail and uses R.id.rv_ti_brench_detail, so any code or layout referring to it must
   * use that spelling to match.
   */
  @NonNull
  public final RecyclerView rvTiAssessDetail;

  @NonNull
  public final RecyclerView rvTiAwardDetail;

  @NonNull
  public final RecyclerView rvTiBrenchDetail;

  @NonNull
  public final RecyclerView rvTiClassDetail;

  @NonNull
  public final RecyclerView rvTiDutyDetail;

  @NonNull
  public final RecyclerView rvTiExercisesDetail;

  @NonNull
  public final RecyclerView rvTiKnowDetail;

  @NonNull
  public final RecyclerView rvTiMeetDetail;

  @NonNull
  public final RecyclerView rvTiReflectDetail;

  @NonNull
  public final RecyclerView rvTiSummaryDetail;

  @NonNull
  public final RecyclerView rvTiTargetDetail;

  @NonNull
  public final RecyclerView rvTiTrainDetail;

  @NonNull
  public final RecyclerView rvTiWorkDetail;

  /**
   * Single count texts for the assess, award and breach sections; reflect, summary, target and
   * train have matching count fields further down. Each is its own required lookup.
   */
  @NonNull
  public final TextView tvTiAssessNum;

  @NonNull
  public final TextView tvTiAwardNum;

  @NonNull
  public final TextView tvTiBreachNum;

  /**
   * The class section uses four texts (late, leave, normal, other) instead of one count. The duty,
   * exercises, know, meet and work sections repeat the same four, each looked up separately, so a
   * layout that drops any one of them fails bind.
   */
  @NonNull
  public final TextView tvTiClassLate;

  @NonNull
  public final TextView tvTiClassLeave;

  @NonNull
  public final TextView tvTiClassNormal;

  @NonNull
  public final TextView tvTiClassOther;

  /**
   * Sits alphabetically between the class and duty groups. That placement, not the layout's visual
   * order, decides when its lookup runs in bind.
   */
  @NonNull
  public final TextView tvTiDepartment;

  @NonNull
  public final TextView tvTiDutyLate;

  @NonNull
  public final TextView tvTiDutyLeave;

  @NonNull
  public final TextView tvTiDutyNormal;

  @NonNull
  public final TextView tvTiDutyOther;

  @NonNull
  public final TextView tvTiExercisesLate;

  @NonNull
  public final TextView tvTiExercisesLeave;

  @NonNull
  public final TextView tvTiExercisesNormal;

  @NonNull
  public final TextView tvTiExercisesOther;

  @NonNull
  public final TextView tvTiKnowLate;

  @NonNull
  public final TextView tvTiKnowLeave;

  @NonNull
  public final TextView tvTiKnowNormal;

  @NonNull
  public final TextView tvTiKnowOther;

  @NonNull
  public final TextView tvTiMeetLate;

  @NonNull
  public final TextView tvTiMeetLeave;

  @NonNull
  public final TextView tvTiMeetNormal;

  @NonNull
  public final TextView tvTiMeetOther;

  /**
   * Two separate name texts, tv_ti_name and tv_ti_name1. Both are required, and they are filled
   * independently of each other.
   */
  @NonNull
  public final TextView tvTiName;

  @NonNull
  public final TextView tvTiName1;

  @NonNull
  public final TextView tvTiReflectNum;

  @NonNull
  public final TextView tvTiSummaryNum;

  @NonNull
  public final TextView tvTiTargetNum;

  @NonNull
  public final TextView tvTiTrainNum;

  /**
   * Looked up after the count texts and before the work quartet, following the alphabetical field
   * order.
   */
  @NonNull
  public final TextView tvTiUnit;

  /**
   * Last four fields. tv_ti_work_other is the final lookup in bind, so it is reported only when
   * every other view is present.
   */
  @NonNull
  public final TextView tvTiWorkLate;

  @NonNull
  public final TextView tvTiWorkLeave;

  @NonNull
  public final TextView tvTiWorkNormal;

  @NonNull
  public final TextView tvTiWorkOther;

  /**
   * Private so that instances come only from bind, which guarantees every argument non-null. The
   * argument order must match the call at the end of bind exactly, since many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ActivityTeacherInfoBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTiAdd, @NonNull ImageView ivTiBack, @NonNull ImageView ivTiHead, @NonNull LinearLayout llTiAssess, @NonNull LinearLayout llTiAward, @NonNull LinearLayout llTiBasicInfo, @NonNull LinearLayout llTiBreach, @NonNull LinearLayout llTiClass, @NonNull LinearLayout llTiDuty, @NonNull LinearLayout llTiExercises, @NonNull LinearLayout llTiKnow, @NonNull LinearLayout llTiMeet, @NonNull LinearLayout llTiReflect, @NonNull LinearLayout llTiSummary, @NonNull LinearLayout llTiTarget, @NonNull LinearLayout llTiTrain, @NonNull LinearLayout llTiWork, @NonNull RecyclerView rvTiAssessDetail, @NonNull RecyclerView rvTiAwardDetail, @NonNull RecyclerView rvTiBrenchDetail, @NonNull RecyclerView rvTiClassDetail, @NonNull RecyclerView rvTiDutyDetail, @NonNull RecyclerView rvTiExercisesDetail, @NonNull RecyclerView rvTiKnowDetail, @NonNull RecyclerView rvTiMeetDetail, @NonNull RecyclerView rvTiReflectDetail, @NonNull RecyclerView rvTiSummaryDetail, @NonNull RecyclerView rvTiTargetDetail, @NonNull RecyclerView rvTiTrainDetail, @NonNull RecyclerView rvTiWorkDetail, @NonNull TextView tvTiAssessNum, @NonNull TextView tvTiAwardNum, @NonNull TextView tvTiBreachNum, @NonNull TextView tvTiClassLate, @NonNull TextView tvTiClassLeave, @NonNull TextView tvTiClassNormal, @NonNull TextView tvTiClassOther, @NonNull TextView tvTiDepartment, @NonNull TextView tvTiDutyLate, @NonNull TextView tvTiDutyLeave, @NonNull TextView tvTiDutyNormal, @NonNull TextView tvTiDutyOther, @NonNull TextView tvTiExercisesLate, @NonNull TextView tvTiExercisesLeave, @NonNull TextView tvTiExercisesNormal, @NonNull TextView tvTiExercisesOther, @NonNull TextView tvTiKnowLate, @NonNull TextView tvTiKnowLeave, @NonNull TextView tvTiKnowNormal, @NonNull TextView tvTiKnowOther, @NonNull TextView tvTiMeetLate, @NonNull TextView tvTiMeetLeave, @NonNull TextView tvTiMeetNormal, @NonNull TextView tvTiMeetOther, @NonNull TextView tvTiName, @NonNull TextView tvTiName1, @NonNull TextView tvTiReflectNum, @NonNull TextView tvTiSummaryNum, @NonNull TextView tvTiTargetNum, @NonNull TextView tvTiTrainNum, @NonNull TextView tvTiUnit, @NonNull TextView tvTiWorkLate, @NonNull TextView tvTiWorkLeave, @NonNull TextView tvTiWorkNormal, @NonNull TextView tvTiWorkOther) {
    this.rootView = rootView;
    this.clTiAdd = clTiAdd;
    this.ivTiBack = ivTiBack;
    this.ivTiHead = ivTiHead;
    this.llTiAssess = llTiAssess;
    this.llTiAward = llTiAward;
    this.llTiBasicInfo = llTiBasicInfo;
    this.llTiBreach = llTiBreach;
    this.llTiClass = llTiClass;
    this.llTiDuty = llTiDuty;
    this.llTiExercises = llTiExercises;
    this.llTiKnow = llTiKnow;
    this.llTiMeet = llTiMeet;
    this.llTiReflect = llTiReflect;
    this.llTiSummary = llTiSummary;
    this.llTiTarget = llTiTarget;
    this.llTiTrain = llTiTrain;
    this.llTiWork = llTiWork;
    this.rvTiAssessDetail = rvTiAssessDetail;
    this.rvTiAwardDetail = rvTiAwardDetail;
    this.rvTiBrenchDetail = rvTiBrenchDetail;
    this.rvTiClassDetail = rvTiClassDetail;
    this.rvTiDutyDetail = rvTiDutyDetail;
    this.rvTiExercisesDetail = rvTiExercisesDetail;
    this.rvTiKnowDetail = rvTiKnowDetail;
    this.rvTiMeetDetail = rvTiMeetDetail;
    this.rvTiReflectDetail = rvTiReflectDetail;
    this.rvTiSummaryDetail = rvTiSummaryDetail;
    this.rvTiTargetDetail = rvTiTargetDetail;
    this.rvTiTrainDetail = rvTiTrainDetail;
    this.rvTiWorkDetail = rvTiWorkDetail;
    this.tvTiAssessNum = tvTiAssessNum;
    this.tvTiAwardNum = tvTiAwardNum;
    this.tvTiBreachNum = tvTiBreachNum;
    this.tvTiClassLate = tvTiClassLate;
    this.tvTiClassLeave = tvTiClassLeave;
    this.tvTiClassNormal = tvTiClassNormal;
    this.tvTiClassOther = tvTiClassOther;
    this.tvTiDepartment = tvTiDepartment;
    this.tvTiDutyLate = tvTiDutyLate;
    this.tvTiDutyLeave = tvTiDutyLeave;
    this.tvTiDutyNormal = tvTiDutyNormal;
    this.tvTiDutyOther = tvTiDutyOther;
    this.tvTiExercisesLate = tvTiExercisesLate;
    this.tvTiExercisesLeave = tvTiExercisesLeave;
    this.tvTiExercisesNormal = tvTiExercisesNormal;
    this.tvTiExercisesOther = tvTiExercisesOther;
    this.tvTiKnowLate = tvTiKnowLate;
    this.tvTiKnowLeave = tvTiKnowLeave;
    this.tvTiKnowNormal = tvTiKnowNormal;
    this.tvTiKnowOther = tvTiKnowOther;
    this.tvTiMeetLate = tvTiMeetLate;
    this.tvTiMeetLeave = tvTiMeetLeave;
    this.tvTiMeetNormal = tvTiMeetNormal;
    this.tvTiMeetOther = tvTiMeetOther;
    this.tvTiName = tvTiName;
    this.tvTiName1 = tvTiName1;
    this.tvTiReflectNum = tvTiReflectNum;
    this.tvTiSummaryNum = tvTiSummaryNum;
    this.tvTiTargetNum = tvTiTargetNum;
    this.tvTiTrainNum = tvTiTrainNum;
    this.tvTiUnit = tvTiUnit;
    this.tvTiWorkLate = tvTiWorkLate;
    this.tvTiWorkLeave = tvTiWorkLeave;
    this.tvTiWorkNormal = tvTiWorkNormal;
    this.tvTiWorkOther = tvTiWorkOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes have nothing to resolve against. Callers
    // that need them should use the three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, when given, only provides layout parameters, and a
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_teacher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so id always holds the failing id at the
    // exception. For example, if ll_ti_work and tv_ti_unit are both absent, the break happens at
    // ll_ti_work because the containers come before the texts. After that view is added, the next
    // bind reports tv_ti_unit.
    missingId: {
      // Each search walks the children of rootView. With an id used twice, the copy under the
      // earliest child of the root is returned.
      id = R.id.cl_ti_add;
      ConstraintLayout clTiAdd = ViewBindings.findChildViewById(rootView, id);
      if (clTiAdd == null) {
        break missingId;
      }

      id = R.id.iv_ti_back;
      ImageView ivTiBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTiBack == null) {
        break missingId;
      }

      id = R.id.iv_ti_head;
      ImageView ivTiHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTiHead == null) {
        break missingId;
      }

      // The twelve container lookups start here and run alphabetically, basic_info falling between
      // award and breach. Their order only decides which id the error names.
      id = R.id.ll_ti_assess;
      LinearLayout llTiAssess = ViewBindings.findChildViewById(rootView, id);
      if (llTiAssess == null) {
        break missingId;
      }

      id = R.id.ll_ti_award;
      LinearLayout llTiAward = ViewBindings.findChildViewById(rootView, id);
      if (llTiAward == null) {
        break missingId;
      }

      id = R.id.ll_ti_basic_info;
      LinearLayout llTiBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTiBasicInfo == null) {
        break missingId;
      }

      id = R.id.ll_ti_breach;
      LinearLayout llTiBreach = ViewBindings.findChildViewById(rootView, id);
      if (llTiBreach == null) {
        break missingId;
      }

      id = R.id.ll_ti_class;
      LinearLayout llTiClass = ViewBindings.findChildViewById(rootView, id);
      if (llTiClass == null) {
        break missingId;
      }

      id = R.id.ll_ti_duty;
      LinearLayout llTiDuty = ViewBindings.findChildViewById(rootView, id);
      if (llTiDuty == null) {
        break missingId;
      }

      id = R.id.ll_ti_exercises;
      LinearLayout llTiExercises = ViewBindings.findChildViewById(rootView, id);
      if (llTiExercises == null) {
        break missingId;
      }

      id = R.id.ll_ti_know;
      LinearLayout llTiKnow = ViewBindings.findChildViewById(rootView, id);
      if (llTiKnow == null) {
        break missingId;
      }

      id = R.id.ll_ti_meet;
      LinearLayout llTiMeet = ViewBindings.findChildViewById(rootView, id);
      if (llTiMeet == null) {
        break missingId;
      }

      id = R.id.ll_ti_reflect;
      LinearLayout llTiReflect = ViewBindings.findChildViewById(rootView, id);
      if (llTiReflect == null) {
        break missingId;
      }

      id = R.id.ll_ti_summary;
      LinearLayout llTiSummary = ViewBindings.findChildViewById(rootView, id);
      if (llTiSummary == null) {
        break missingId;
      }

      id = R.id.ll_ti_target;
      LinearLayout llTiTarget = ViewBindings.findChildViewById(rootView, id);
      if (llTiTarget == null) {
        break missingId;
      }

      id = R.id.ll_ti_train;
      LinearLayout llTiTrain = ViewBindings.findChildViewById(rootView, id);
      if (llTiTrain == null) {
        break missingId;
      }

      id = R.id.ll_ti_work;
      LinearLayout llTiWork = ViewBindings.findChildViewById(rootView, id);
      if (llTiWork == null) {
        break missingId;
      }

      // The thirteen detail-list lookups follow. Any of them missing stops the scan there, so no
      // text view is searched in that case.
      id = R.id.rv_ti_assess_detail;
      RecyclerView rvTiAssessDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTiAssessDetail == null) {
        break missingId;
      }

      id = R.id.rv_ti_award_detail;
      RecyclerView rvTiAwardDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTiAwardDetail == null) {
        break missingId;
      }

      // This lookup uses the id name rv_ti_brench_detail, and the layout must declare exactly that
      // name for it to be found.
      id = R.id.rv_ti_brench_detail;
      RecyclerView rvTiBrenchDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTiBrenchDetail == null) {
        break missingId;
      }

      id = R.id.rv_ti_class_detail;
      RecyclerView rvTiClassDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTiClassDetail == null) {
        break missingId;
      }

      id = R.id.rv_ti_duty_detail;
      RecyclerView rvTiDutyDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTiDutyDetail == null) {
        break missingId;
      }

      id = R.id.rv_ti_exercises_detail;
      RecyclerView rvTiExercisesDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTiExercisesDetail == null) {
        break missingId;
      }

      id = R.id.rv_ti_know_detail;
      RecyclerView rvTiKnowDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTiKnowDetail == null) {
        break missingId;
      }

      id = R.id.rv_ti_meet_detail;
      RecyclerView rvTiMeetDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTiMeetDetail == null) {
        break missingId;
      }

      id = R.id.rv_ti_reflect_detail;
      RecyclerView rvTiReflectDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTiReflectDetail == null) {
        break missingId;
      }

      id = R.id.rv_ti_summary_detail;
      RecyclerView rvTiSummaryDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTiSummaryDetail == null) {
        break missingId;
      }

      id = R.id.rv_ti_target_detail;
      RecyclerView rvTiTargetDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTiTargetDetail == null) {
        break missingId;
      }

      id = R.id.rv_ti_train_detail;
      RecyclerView rvTiTrainDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTiTrainDetail == null) {
        break missingId;
      }

      id = R.id.rv_ti_work_detail;
      RecyclerView rvTiWorkDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTiWorkDetail == null) {
        break missingId;
      }

      // Text lookups begin here, forty-nine in all. A view with a matching id but a class other
      // than TextView or a subclass fails here with ClassCastException rather than the missing-id
      // error.
      id = R.id.tv_ti_assess_num;
      TextView tvTiAssessNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTiAssessNum == null) {
        break missingId;
      }

      id = R.id.tv_ti_award_num;
      TextView tvTiAwardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTiAwardNum == null) {
        break missingId;
      }

      id = R.id.tv_ti_breach_num;
      TextView tvTiBreachNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTiBreachNum == null) {
        break missingId;
      }

      // The class quartet is looked up as four separate checks. Late is searched first, so if late
      // and other are both missing, only tv_ti_class_late is reported.
      id = R.id.tv_ti_class_late;
      TextView tvTiClassLate = ViewBindings.findChildViewById(rootView, id);
      if (tvTiClassLate == null) {
        break missingId;
      }

      id = R.id.tv_ti_class_leave;
      TextView tvTiClassLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvTiClassLeave == null) {
        break missingId;
      }

      id = R.id.tv_ti_class_normal;
      TextView tvTiClassNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTiClassNormal == null) {
        break missingId;
      }

      id = R.id.tv_ti_class_other;
      TextView tvTiClassOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTiClassOther == null) {
        break missingId;
      }

      id = R.id.tv_ti_department;
      TextView tvTiDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvTiDepartment == null) {
        break missingId;
      }

      id = R.id.tv_ti_duty_late;
      TextView tvTiDutyLate = ViewBindings.findChildViewById(rootView, id);
      if (tvTiDutyLate == null) {
        break missingId;
      }

      id = R.id.tv_ti_duty_leave;
      TextView tvTiDutyLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvTiDutyLeave == null) {
        break missingId;
      }

      id = R.id.tv_ti_duty_normal;
      TextView tvTiDutyNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTiDutyNormal == null) {
        break missingId;
      }

      id = R.id.tv_ti_duty_other;
      TextView tvTiDutyOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTiDutyOther == null) {
        break missingId;
      }

      id = R.id.tv_ti_exercises_late;
      TextView tvTiExercisesLate = ViewBindings.findChildViewById(rootView, id);
      if (tvTiExercisesLate == null) {
        break missingId;
      }

      id = R.id.tv_ti_exercises_leave;
      TextView tvTiExercisesLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvTiExercisesLeave == null) {
        break missingId;
      }

      id = R.id.tv_ti_exercises_normal;
      TextView tvTiExercisesNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTiExercisesNormal == null) {
        break missingId;
      }

      id = R.id.tv_ti_exercises_other;
      TextView tvTiExercisesOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTiExercisesOther == null) {
        break missingId;
      }

      id = R.id.tv_ti_know_late;
      TextView tvTiKnowLate = ViewBindings.findChildViewById(rootView, id);
      if (tvTiKnowLate == null) {
        break missingId;
      }

      id = R.id.tv_ti_know_leave;
      TextView tvTiKnowLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvTiKnowLeave == null) {
        break missingId;
      }

      id = R.id.tv_ti_know_normal;
      TextView tvTiKnowNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTiKnowNormal == null) {
        break missingId;
      }

      id = R.id.tv_ti_know_other;
      TextView tvTiKnowOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTiKnowOther == null) {
        break missingId;
      }

      id = R.id.tv_ti_meet_late;
      TextView tvTiMeetLate = ViewBindings.findChildViewById(rootView, id);
      if (tvTiMeetLate == null) {
        break missingId;
      }

      id = R.id.tv_ti_meet_leave;
      TextView tvTiMeetLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvTiMeetLeave == null) {
        break missingId;
      }

      id = R.id.tv_ti_meet_normal;
      TextView tvTiMeetNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTiMeetNormal == null) {
        break missingId;
      }

      id = R.id.tv_ti_meet_other;
      TextView tvTiMeetOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTiMeetOther == null) {
        break missingId;
      }

      // Both name texts are required. A layout that keeps tv_ti_name but drops tv_ti_name1 still
      // fails bind, with the message naming tv_ti_name1.
      id = R.id.tv_ti_name;
      TextView tvTiName = ViewBindings.findChildViewById(rootView, id);
      if (tvTiName == null) {
        break missingId;
      }

      id = R.id.tv_ti_name1;
      TextView tvTiName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTiName1 == null) {
        break missingId;
      }

      id = R.id.tv_ti_reflect_num;
      TextView tvTiReflectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTiReflectNum == null) {
        break missingId;
      }

      id = R.id.tv_ti_summary_num;
      TextView tvTiSummaryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTiSummaryNum == null) {
        break missingId;
      }

      id = R.id.tv_ti_target_num;
      TextView tvTiTargetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTiTargetNum == null) {
        break missingId;
      }

      id = R.id.tv_ti_train_num;
      TextView tvTiTrainNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTiTrainNum == null) {
        break missingId;
      }

      id = R.id.tv_ti_unit;
      TextView tvTiUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTiUnit == null) {
        break missingId;
      }

      id = R.id.tv_ti_work_late;
      TextView tvTiWorkLate = ViewBindings.findChildViewById(rootView, id);
      if (tvTiWorkLate == null) {
        break missingId;
      }

      id = R.id.tv_ti_work_leave;
      TextView tvTiWorkLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvTiWorkLeave == null) {
        break missingId;
      }

      id = R.id.tv_ti_work_normal;
      TextView tvTiWorkNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTiWorkNormal == null) {
        break missingId;
      }

      // Last lookup. Passing it means all sixty-five views were found, which is what the @NonNull
      // annotations on the fields rely on.
      id = R.id.tv_ti_work_other;
      TextView tvTiWorkOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTiWorkOther == null) {
        break missingId;
      }

      // Arguments are listed in field order. The constructor assigns them by position, so this
      // list and the parameter list must change together.
      return new ActivityTeacherInfoBinding((LinearLayout) rootView, clTiAdd, ivTiBack, ivTiHead, llTiAssess, llTiAward, llTiBasicInfo, llTiBreach, llTiClass, llTiDuty, llTiExercises, llTiKnow, llTiMeet, llTiReflect, llTiSummary, llTiTarget, llTiTrain, llTiWork, rvTiAssessDetail, rvTiAwardDetail, rvTiBrenchDetail, rvTiClassDetail, rvTiDutyDetail, rvTiExercisesDetail, rvTiKnowDetail, rvTiMeetDetail, rvTiReflectDetail, rvTiSummaryDetail, rvTiTargetDetail, rvTiTrainDetail, rvTiWorkDetail, tvTiAssessNum, tvTiAwardNum, tvTiBreachNum, tvTiClassLate, tvTiClassLeave, tvTiClassNormal, tvTiClassOther, tvTiDepartment, tvTiDutyLate, tvTiDutyLeave, tvTiDutyNormal, tvTiDutyOther, tvTiExercisesLate, tvTiExercisesLeave, tvTiExercisesNormal, tvTiExercisesOther, tvTiKnowLate, tvTiKnowLeave, tvTiKnowNormal, tvTiKnowOther, tvTiMeetLate, tvTiMeetLeave, tvTiMeetNormal, tvTiMeetOther, tvTiName, tvTiName1, tvTiReflectNum, tvTiSummaryNum, tvTiTargetNum, tvTiTrainNum, tvTiUnit, tvTiWorkLate, tvTiWorkLeave, tvTiWorkNormal, tvTiWorkOther);
    }
    // Reached only through a break. getResourceName returns the "package:id/name" form, such as
    // "com.lorrovex.hzn:id/tv_ti_unit", which becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
