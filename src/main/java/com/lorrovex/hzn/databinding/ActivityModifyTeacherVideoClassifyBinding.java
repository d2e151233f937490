/*
 * Connects the activity_modify_teacher_video_classify layout to typed view references. inflate
 * builds the view tree from that layout and hands its root to bind, which looks up eight required
 * child views by id and stores them, with the root, in final fields. Callers reach the views
 * through the public fields and get the LinearLayout to show from getRoot. The constructor is
 * private, so instances come only from inflate or bind, and every instance holds all eight views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityModifyTeacherVideoClassifyBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to LinearLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivEditPic;

  @NonNull
  public final TextView tvEditPic;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final FrameLayout vEditPic;

  @NonNull
  public final LinearLayout vPrice;

  private ActivityModifyTeacherVideoClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPrice, @NonNull EditText etTitle, @NonNull ImageView ivEditPic,
      @NonNull TextView tvEditPic, @NonNull TextView tvModify, @NonNull TextView tvPrice,
      @NonNull FrameLayout vEditPic, @NonNull LinearLayout vPrice) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.ivEditPic = ivEditPic;
    this.tvEditPic = tvEditPic;
    this.tvModify = tvModify;
    this.tvPrice = tvPrice;
    this.vEditPic = vEditPic;
    this.vPrice = vPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyTeacherVideoClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyTeacherVideoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false so that the parent, if given, supplies only layout params;
    // the root is then added by hand below. If attachToParent is true and parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_modify_teacher_video_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyTeacherVideoClassifyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup in this labelled block exits early on null, and the checks run in field order.
    // For example, if et_price is present but et_title is missing, id is R.id.et_title when
    // control leaves, and the message names that entry.
    missingId: {
      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_edit_pic;
      ImageView ivEditPic = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPic == null) {
        break missingId;
      }

      id = R.id.tv_edit_pic;
      TextView tvEditPic = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPic == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.v_edit_pic;
      FrameLayout vEditPic = ViewBindings.findChildViewById(rootView, id);
      if (vEditPic == null) {
        break missingId;
      }

      id = R.id.v_price;
      LinearLayout vPrice = ViewBindings.findChildViewById(rootView, id);
      if (vPrice == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new ActivityModifyTeacherVideoClassifyBinding((LinearLayout) rootView, etPrice,
          etTitle, ivEditPic, tvEditPic, tvModify, tvPrice, vEditPic, vPrice);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
