/*
 * Exposes the views of the bottomsheet_classpatrol_tourclass layout as typed final fields: a photo
 * image, three container rows, an editable remark field and four text views. inflate builds the
 * tree and calls bind. bind resolves the nine children in a fixed order and passes them to the
 * private constructor. If any child is absent, bind throws NullPointerException naming that child,
 * so partially bound instances cannot exist.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class BottomsheetClasspatrolTourclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCcPhoto;

  @NonNull
  public final LinearLayout llCtRemark;

  @NonNull
  public final LinearLayout llCtSubject;

  @NonNull
  public final LinearLayout llCtTeacher;

  /**
   * Although named like the text views, this field is an EditText, so callers read the remark the
   * user types from it.
   */
  @NonNull
  public final EditText tvCcRemark;

  @NonNull
  public final TextView tvCcStatus;

  @NonNull
  public final TextView tvCcSubject;

  /**
   * Bound as a plain TextView; click handling for it has to be attached by the caller.
   */
  @NonNull
  public final TextView tvCcSubmit;

  @NonNull
  public final TextView tvCcTeacher;

  private BottomsheetClasspatrolTourclassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCcPhoto, @NonNull LinearLayout llCtRemark,
      @NonNull LinearLayout llCtSubject, @NonNull LinearLayout llCtTeacher,
      @NonNull EditText tvCcRemark, @NonNull TextView tvCcStatus, @NonNull TextView tvCcSubject,
      @NonNull TextView tvCcSubmit, @NonNull TextView tvCcTeacher) {
    this.rootView = rootView;
    this.ivCcPhoto = ivCcPhoto;
    this.llCtRemark = llCtRemark;
    this.llCtSubject = llCtSubject;
    this.llCtTeacher = llCtTeacher;
    this.tvCcRemark = tvCcRemark;
    this.tvCcStatus = tvCcStatus;
    this.tvCcSubject = tvCcSubject;
    this.tvCcSubmit = tvCcSubmit;
    this.tvCcTeacher = tvCcTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetClasspatrolTourclassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetClasspatrolTourclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the explicit add below is the only attach and the view is
    // not added twice.
    View root = inflater.inflate(R.layout.bottomsheet_classpatrol_tourclass, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetClasspatrolTourclassBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip straight to the error path with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.iv_cc_photo;
      ImageView ivCcPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCcPhoto == null) {
        break missingId;
      }

      id = R.id.ll_ct_remark;
      LinearLayout llCtRemark = ViewBindings.findChildViewById(rootView, id);
      if (llCtRemark == null) {
        break missingId;
      }

      id = R.id.ll_ct_subject;
      LinearLayout llCtSubject = ViewBindings.findChildViewById(rootView, id);
      if (llCtSubject == null) {
        break missingId;
      }

      id = R.id.ll_ct_teacher;
      LinearLayout llCtTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llCtTeacher == null) {
        break missingId;
      }

      id = R.id.tv_cc_remark;
      // The layout's tv_cc_remark element must be an EditText or a subclass, or the assignment
      // fails at runtime.
      EditText tvCcRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCcRemark == null) {
        break missingId;
      }

      id = R.id.tv_cc_status;
      TextView tvCcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCcStatus == null) {
        break missingId;
      }

      id = R.id.tv_cc_subject;
      TextView tvCcSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvCcSubject == null) {
        break missingId;
      }

      id = R.id.tv_cc_submit;
      TextView tvCcSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCcSubmit == null) {
        break missingId;
      }

      id = R.id.tv_cc_teacher;
      TextView tvCcTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvCcTeacher == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast needs a LinearLayout at the top
      // of the layout.
      return new BottomsheetClasspatrolTourclassBinding((LinearLayout) rootView, ivCcPhoto,
          llCtRemark, llCtSubject, llCtTeacher, tvCcRemark, tvCcStatus, tvCcSubject, tvCcSubmit,
          tvCcTeacher);
    }
    // For example, if tv_cc_status is found but tv_cc_subject is not, the message ends with
    // tv_cc_subject's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
