/*
 * Turns the act_ta_teacherinfo layout into a holder of seventeen child views plus its LinearLayout
 * root. Both inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * child id in a fixed order and calls the private constructor only after all are found, so every
 * public field of a returned object is non-null. A missing id stops binding with a
 * NullPointerException naming that id, and a root that is not a LinearLayout fails the cast in
 * bind.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActTaTeacherinfoBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTiBack;

  @NonNull
  public final ImageView ivTiEdit1;

  @NonNull
  public final ImageView ivTiEdit2;

  @NonNull
  public final ImageView ivTiHead;

  @NonNull
  public final LinearLayout llTiAssets;

  @NonNull
  public final LinearLayout llTiInfo1;

  @NonNull
  public final LinearLayout llTiInfo2;

  @NonNull
  public final LinearLayout llTiModel;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvTiMs;

  @NonNull
  public final TextView tvTiName;

  @NonNull
  public final TextView tvTiRecord;

  @NonNull
  public final TextView tvTiSchool;

  @NonNull
  public final TextView tvTiSubject;

  @NonNull
  public final TextView tvTiZc;

  @NonNull
  public final TextView tvTiZj;

  @NonNull
  public final TextView tvTiZy;

  /**
   * Private, so an instance can only come from bind, called directly or through inflate; it stores
   * the references without checking them again.
   */
  private ActTaTeacherinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTiBack,
      @NonNull ImageView ivTiEdit1, @NonNull ImageView ivTiEdit2, @NonNull ImageView ivTiHead,
      @NonNull LinearLayout llTiAssets, @NonNull LinearLayout llTiInfo1,
      @NonNull LinearLayout llTiInfo2, @NonNull LinearLayout llTiModel,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvTiMs, @NonNull TextView tvTiName,
      @NonNull TextView tvTiRecord, @NonNull TextView tvTiSchool, @NonNull TextView tvTiSubject,
      @NonNull TextView tvTiZc, @NonNull TextView tvTiZj, @NonNull TextView tvTiZy) {
    this.rootView = rootView;
    this.ivTiBack = ivTiBack;
    this.ivTiEdit1 = ivTiEdit1;
    this.ivTiEdit2 = ivTiEdit2;
    this.ivTiHead = ivTiHead;
    this.llTiAssets = llTiAssets;
    this.llTiInfo1 = llTiInfo1;
    this.llTiInfo2 = llTiInfo2;
    this.llTiModel = llTiModel;
    this.titleBarContainer = titleBarContainer;
    this.tvTiMs = tvTiMs;
    this.tvTiName = tvTiName;
    this.tvTiRecord = tvTiRecord;
    this.tvTiSchool = tvTiSchool;
    this.tvTiSubject = tvTiSubject;
    this.tvTiZc = tvTiZc;
    this.tvTiZj = tvTiZj;
    this.tvTiZy = tvTiZy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to take the root's layout params from, and the
   * returned root is not attached anywhere.
   */
  @NonNull
  public static ActTaTeacherinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActTaTeacherinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that fit that container, and the false flag
    // makes inflate return the layout root itself rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.act_ta_teacherinfo, parent, false);
    // The root is added only after inflation, so the parent receives it with the layout params
    // computed above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as rootView is a LinearLayout that holds
   * all seventeen ids beneath it.
   */
  @NonNull
  public static ActTaTeacherinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the error names the earliest
      // one. For example, if iv_ti_edit1 and tv_ti_zy are both missing, id stays at iv_ti_edit1
      // and the later lookups never run.
      id = R.id.iv_ti_back;
      ImageView ivTiBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTiBack == null) {
        break missingId;
      }

      id = R.id.iv_ti_edit1;
      ImageView ivTiEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTiEdit1 == null) {
        break missingId;
      }

      id = R.id.iv_ti_edit2;
      ImageView ivTiEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTiEdit2 == null) {
        break missingId;
      }

      id = R.id.iv_ti_head;
      ImageView ivTiHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTiHead == null) {
        break missingId;
      }

      id = R.id.ll_ti_assets;
      LinearLayout llTiAssets = ViewBindings.findChildViewById(rootView, id);
      if (llTiAssets == null) {
        break missingId;
      }

      id = R.id.ll_ti_info1;
      LinearLayout llTiInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llTiInfo1 == null) {
        break missingId;
      }

      id = R.id.ll_ti_info2;
      LinearLayout llTiInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llTiInfo2 == null) {
        break missingId;
      }

      id = R.id.ll_ti_model;
      LinearLayout llTiModel = ViewBindings.findChildViewById(rootView, id);
      if (llTiModel == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_ti_ms;
      TextView tvTiMs = ViewBindings.findChildViewById(rootView, id);
      if (tvTiMs == null) {
        break missingId;
      }

      id = R.id.tv_ti_name;
      TextView tvTiName = ViewBindings.findChildViewById(rootView, id);
      if (tvTiName == null) {
        break missingId;
      }

      id = R.id.tv_ti_record;
      TextView tvTiRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTiRecord == null) {
        break missingId;
      }

      id = R.id.tv_ti_school;
      TextView tvTiSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvTiSchool == null) {
        break missingId;
      }

      id = R.id.tv_ti_subject;
      TextView tvTiSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvTiSubject == null) {
        break missingId;
      }

      id = R.id.tv_ti_zc;
      TextView tvTiZc = ViewBindings.findChildViewById(rootView, id);
      if (tvTiZc == null) {
        break missingId;
      }

      id = R.id.tv_ti_zj;
      TextView tvTiZj = ViewBindings.findChildViewById(rootView, id);
      if (tvTiZj == null) {
        break missingId;
      }

      id = R.id.tv_ti_zy;
      TextView tvTiZy = ViewBindings.findChildViewById(rootView, id);
      if (tvTiZy == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is some other view type.
      return new ActTaTeacherinfoBinding((LinearLayout) rootView, ivTiBack, ivTiEdit1, ivTiEdit2,
          ivTiHead, llTiAssets, llTiInfo1, llTiInfo2, llTiModel, titleBarContainer, tvTiMs, tvTiName,
          tvTiRecord, tvTiSchool, tvTiSubject, tvTiZc, tvTiZj, tvTiZy);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message, and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
