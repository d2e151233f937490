/*
 * Gives the screen built from activity_add_teacher_assess typed, non-null references to fifteen
 * views. These are two EditTexts, three LinearLayout rows commented as selectors for class and the
 * start and end times, a RecyclerView, a title-bar FrameLayout, and several TextViews. Either
 * inflate overload produces the view tree and passes its root to bind. Bind resolves each view by
 * ID in a fixed order and calls the private constructor only once all of them are found. A missing
 * view aborts binding with a NullPointerException, so a partly bound instance cannot exist.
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

/**
 * 添加教学测评
 */
public final class ActivityAddTeacherAssessBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is set from the cast in bind, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 教学测评描述
   */
  @NonNull
  public final EditText etAtaDescription;

  /**
   * 教学测评名称
   */
  @NonNull
  public final EditText etAtaName;

  @NonNull
  public final TextView ivAtaAddTask;

  @NonNull
  public final ImageView ivAtaBack;

  /**
   * 选择结束时间
   */
  @NonNull
  public final LinearLayout llAtaSelectET;

  /**
   * 选择开始时间
   */
  @NonNull
  public final LinearLayout llAtaSelectST;

  /**
   * 选择班级
   */
  @NonNull
  public final LinearLayout llAtaSelectclass;

  /**
   * 显示选中的学科
   */
  @NonNull
  public final RecyclerView rvAtaSubject;

  /**
   * The binding exposes only this container, with no fields for anything placed inside it.
   */
  @NonNull
  public final FrameLayout titleBarContainer;

  /**
   * 新增题目
   */
  @NonNull
  public final TextView tvAtaAddSubject;

  /**
   * 显示班级
   */
  @NonNull
  public final TextView tvAtaClass;

  /**
   * 创建时间
   */
  @NonNull
  public final TextView tvAtaCreateTime;

  /**
   * 创建人
   */
  @NonNull
  public final TextView tvAtaCreator;

  /**
   * 结束时间
   */
  @NonNull
  public final TextView tvAtaEndTime;

  /**
   * 开始时间
   */
  @NonNull
  public final TextView tvAtaStartTime;

  /**
   * Parameter order matches bind's lookup order; only bind calls this, and only after checking
   * every argument for null.
   */
  private ActivityAddTeacherAssessBinding(@NonNull LinearLayout rootView,
                                          @NonNull EditText etAtaDescription, @NonNull EditText etAtaName,
                                          @NonNull TextView ivAtaAddTask, @NonNull ImageView ivAtaBack,
                                          @NonNull LinearLayout llAtaSelectET, @NonNull LinearLayout llAtaSelectST,
                                          @NonNull LinearLayout llAtaSelectclass,
                                          @NonNull RecyclerView rvAtaSubject,
                                          @NonNull FrameLayout titleBarContainer,
                                          @NonNull TextView tvAtaAddSubject, @NonNull TextView tvAtaClass,
                                          @NonNull TextView tvAtaCreateTime, @NonNull TextView tvAtaCreator,
                                          @NonNull TextView tvAtaEndTime, @NonNull TextView tvAtaStartTime) {
    this.rootView = rootView;
    this.etAtaDescription = etAtaDescription;
    this.etAtaName = etAtaName;
    this.ivAtaAddTask = ivAtaAddTask;
    this.ivAtaBack = ivAtaBack;
    this.llAtaSelectET = llAtaSelectET;
    this.llAtaSelectST = llAtaSelectST;
    this.llAtaSelectclass = llAtaSelectclass;
    this.rvAtaSubject = rvAtaSubject;
    this.titleBarContainer = titleBarContainer;
    this.tvAtaAddSubject = tvAtaAddSubject;
    this.tvAtaClass = tvAtaClass;
    this.tvAtaCreateTime = tvAtaCreateTime;
    this.tvAtaCreator = tvAtaCreator;
    this.tvAtaEndTime = tvAtaEndTime;
    this.tvAtaStartTime = tvAtaStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
   * and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityAddTeacherAssessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTeacherAssessBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root, which bind needs;
    // with true it would return the parent instead. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_add_teacher_assess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind receives the layout root whether or not it was attached, so the lookups search the same
    // tree in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityAddTeacherAssessBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // On the first null lookup, break leaves this block with id still holding that view's ID. For
    // example, if ll_ata_selectST is absent, the five lookups before it succeed, the rest are
    // skipped, and the message names ll_ata_selectST.
    missingId: {
      id = R.id.et_ata_description;
      EditText etAtaDescription = ViewBindings.findChildViewById(rootView, id);
      if (etAtaDescription == null) {
        break missingId;
      }

      id = R.id.et_ata_name;
      EditText etAtaName = ViewBindings.findChildViewById(rootView, id);
      if (etAtaName == null) {
        break missingId;
      }

      id = R.id.iv_ata_addTask;
      // The generic lookup result is assigned to a TextView. A view of another class under this ID
      // therefore raises a ClassCastException here, not the missing-view error.
      TextView ivAtaAddTask = ViewBindings.findChildViewById(rootView, id);
      if (ivAtaAddTask == null) {
        break missingId;
      }

      id = R.id.iv_ata_back;
      ImageView ivAtaBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAtaBack == null) {
        break missingId;
      }

      id = R.id.ll_ata_selectET;
      LinearLayout llAtaSelectET = ViewBindings.findChildViewById(rootView, id);
      if (llAtaSelectET == null) {
        break missingId;
      }

      id = R.id.ll_ata_selectST;
      LinearLayout llAtaSelectST = ViewBindings.findChildViewById(rootView, id);
      if (llAtaSelectST == null) {
        break missingId;
      }

      id = R.id.ll_ata_selectclass;
      LinearLayout llAtaSelectclass = ViewBindings.findChildViewById(rootView, id);
      if (llAtaSelectclass == null) {
        break missingId;
      }

      id = R.id.rv_ata_subject;
      RecyclerView rvAtaSubject = ViewBindings.findChildViewById(rootView, id);
      if (rvAtaSubject == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_ata_addSubject;
      TextView tvAtaAddSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvAtaAddSubject == null) {
        break missingId;
      }

      id = R.id.tv_ata_class;
      TextView tvAtaClass = ViewBindings.findChildViewById(rootView, id);
      if (tvAtaClass == null) {
        break missingId;
      }

      id = R.id.tv_ata_createTime;
      TextView tvAtaCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAtaCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_ata_creator;
      TextView tvAtaCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvAtaCreator == null) {
        break missingId;
      }

      id = R.id.tv_ata_endTime;
      TextView tvAtaEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAtaEndTime == null) {
        break missingId;
      }

      id = R.id.tv_ata_startTime;
      TextView tvAtaStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAtaStartTime == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups returned non-null; the root cast is the last check
      // that can fail.
      return new ActivityAddTeacherAssessBinding((LinearLayout) rootView, etAtaDescription,
          etAtaName, ivAtaAddTask, ivAtaBack, llAtaSelectET, llAtaSelectST, llAtaSelectclass,
          rvAtaSubject, titleBarContainer, tvAtaAddSubject, tvAtaClass, tvAtaCreateTime,
          tvAtaCreator, tvAtaEndTime, tvAtaStartTime);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
