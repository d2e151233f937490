/*
 * Inflates the act_osr_examine layout and binds its root LinearLayout and ten children (one
 * ImageView, one RecyclerView and eight TextView) to typed final fields. Either inflate overload
 * ends in bind, which searches the ids in the order listed and only then builds the binding
 * through the private constructor. Because every field is assigned from a successful lookup, a
 * constructed binding holds no null views. A failed lookup ends in a NullPointerException naming
 * the missing id.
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

public final class ActOsrExamineBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind searched, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOmBack;

  @NonNull
  public final RecyclerView rvOeFileList;

  @NonNull
  public final TextView tvOeAuthor;

  @NonNull
  public final TextView tvOeContent;

  @NonNull
  public final TextView tvOeEndTime;

  @NonNull
  public final TextView tvOeExam;

  @NonNull
  public final TextView tvOeModify;

  @NonNull
  public final TextView tvOeNumber;

  @NonNull
  public final TextView tvOeSendTime;

  @NonNull
  public final TextView tvOeTitle;

  private ActOsrExamineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOmBack,
      @NonNull RecyclerView rvOeFileList, @NonNull TextView tvOeAuthor,
      @NonNull TextView tvOeContent, @NonNull TextView tvOeEndTime, @NonNull TextView tvOeExam,
      @NonNull TextView tvOeModify, @NonNull TextView tvOeNumber, @NonNull TextView tvOeSendTime,
      @NonNull TextView tvOeTitle) {
    this.rootView = rootView;
    this.ivOmBack = ivOmBack;
    this.rvOeFileList = rvOeFileList;
    this.tvOeAuthor = tvOeAuthor;
    this.tvOeContent = tvOeContent;
    this.tvOeEndTime = tvOeEndTime;
    this.tvOeExam = tvOeExam;
    this.tvOeModify = tvOeModify;
    this.tvOeNumber = tvOeNumber;
    this.tvOeSendTime = tvOeSendTime;
    this.tvOeTitle = tvOeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOsrExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so attaching it is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOsrExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it, but false keeps the inflater from
    // adding it; the addView below does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_osr_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOsrExamineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The field ivOmBack is filled from R.id.iv_om_back; the lookup order here fixes which id is
      // reported when several are missing.
      id = R.id.iv_om_back;
      ImageView ivOmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivOmBack == null) {
        break missingId;
      }

      id = R.id.rv_oe_fileList;
      RecyclerView rvOeFileList = ViewBindings.findChildViewById(rootView, id);
      if (rvOeFileList == null) {
        break missingId;
      }

      id = R.id.tv_oe_author;
      TextView tvOeAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvOeAuthor == null) {
        break missingId;
      }

      id = R.id.tv_oe_content;
      TextView tvOeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOeContent == null) {
        break missingId;
      }

      id = R.id.tv_oe_endTime;
      TextView tvOeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOeEndTime == null) {
        break missingId;
      }

      id = R.id.tv_oe_exam;
      TextView tvOeExam = ViewBindings.findChildViewById(rootView, id);
      if (tvOeExam == null) {
        break missingId;
      }

      id = R.id.tv_oe_modify;
      TextView tvOeModify = ViewBindings.findChildViewById(rootView, id);
      if (tvOeModify == null) {
        break missingId;
      }

      id = R.id.tv_oe_number;
      TextView tvOeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOeNumber == null) {
        break missingId;
      }

      id = R.id.tv_oe_sendTime;
      TextView tvOeSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOeSendTime == null) {
        break missingId;
      }

      id = R.id.tv_oe_title;
      TextView tvOeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOeTitle == null) {
        break missingId;
      }

      // All ten references are non-null here; the constructor only stores them, and the cast
      // throws ClassCastException for a non-LinearLayout root.
      return new ActOsrExamineBinding((LinearLayout) rootView, ivOmBack, rvOeFileList, tvOeAuthor,
          tvOeContent, tvOeEndTime, tvOeExam, tvOeModify, tvOeNumber, tvOeSendTime, tvOeTitle);
    }
    // With iv_om_back and rv_oe_fileList found but tv_oe_author absent, the block exits at the
    // third check, id holds R.id.tv_oe_author, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
