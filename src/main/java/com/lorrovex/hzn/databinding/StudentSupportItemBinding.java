/*
 * Binds the student_support_item resource, a LinearLayout root with ten required children, to
 * typed public fields: six text views, two nested LinearLayouts, the name/class/time text views
 * and a CircleImageView from the app's views package. The inflate overloads hand the new root to
 * bind. bind checks each child in turn and either builds the binding or throws naming the first id
 * it could not find. Because inflate always goes through bind, an instance never exists with a
 * null field.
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
import com.lorrovex.hzn.views.CircleImageView;

/**
 * Immutable once built: every field is final and set once in the private constructor.
 */
public final class StudentSupportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView supportApplytype;

  @NonNull
  public final TextView supportPersonClass;

  /**
   * The lookup result is assigned to a CircleImageView variable in bind. If the view with this id
   * is of another class, that assignment throws ClassCastException rather than returning null.
   */
  @NonNull
  public final CircleImageView supportPersonImage;

  @NonNull
  public final TextView supportPersonName;

  @NonNull
  public final LinearLayout supportPingkunLine;

  @NonNull
  public final TextView supportPingkuntype;

  @NonNull
  public final TextView supportTime;

  @NonNull
  public final TextView supportZhuangtai;

  @NonNull
  public final LinearLayout supportZizuLine;

  @NonNull
  public final TextView supportZizutype;

  /**
   * Called only from bind, with arguments in the same order as the lookups. Seven of the
   * parameters are TextViews, so swapping two of them would still compile yet bind the wrong view
   * to a field.
   */
  private StudentSupportItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView supportApplytype, @NonNull TextView supportPersonClass,
      @NonNull CircleImageView supportPersonImage, @NonNull TextView supportPersonName,
      @NonNull LinearLayout supportPingkunLine, @NonNull TextView supportPingkuntype,
      @NonNull TextView supportTime, @NonNull TextView supportZhuangtai,
      @NonNull LinearLayout supportZizuLine, @NonNull TextView supportZizutype) {
    this.rootView = rootView;
    this.supportApplytype = supportApplytype;
    this.supportPersonClass = supportPersonClass;
    this.supportPersonImage = supportPersonImage;
    this.supportPersonName = supportPersonName;
    this.supportPingkunLine = supportPingkunLine;
    this.supportPingkuntype = supportPingkuntype;
    this.supportTime = supportTime;
    this.supportZhuangtai = supportZhuangtai;
    this.supportZizuLine = supportZizuLine;
    this.supportZizutype = supportZizutype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentSupportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentSupportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only supplies layout params. Attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.student_support_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentSupportItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in the ids' alphabetical order, not layout order. If both support_time and
    // support_zizutype are absent, the break at support_time leaves id there, so that id is the
    // one reported.
    missingId: {
      id = R.id.support_applytype;
      TextView supportApplytype = ViewBindings.findChildViewById(rootView, id);
      if (supportApplytype == null) {
        break missingId;
      }

      id = R.id.support_person_class;
      TextView supportPersonClass = ViewBindings.findChildViewById(rootView, id);
      if (supportPersonClass == null) {
        break missingId;
      }

      id = R.id.support_person_image;
      CircleImageView supportPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (supportPersonImage == null) {
        break missingId;
      }

      id = R.id.support_person_name;
      TextView supportPersonName = ViewBindings.findChildViewById(rootView, id);
      if (supportPersonName == null) {
        break missingId;
      }

      id = R.id.support_pingkun_line;
      LinearLayout supportPingkunLine = ViewBindings.findChildViewById(rootView, id);
      if (supportPingkunLine == null) {
        break missingId;
      }

      id = R.id.support_pingkuntype;
      TextView supportPingkuntype = ViewBindings.findChildViewById(rootView, id);
      if (supportPingkuntype == null) {
        break missingId;
      }

      id = R.id.support_time;
      TextView supportTime = ViewBindings.findChildViewById(rootView, id);
      if (supportTime == null) {
        break missingId;
      }

      id = R.id.support_zhuangtai;
      TextView supportZhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (supportZhuangtai == null) {
        break missingId;
      }

      id = R.id.support_zizu_line;
      LinearLayout supportZizuLine = ViewBindings.findChildViewById(rootView, id);
      if (supportZizuLine == null) {
        break missingId;
      }

      id = R.id.support_zizutype;
      TextView supportZizutype = ViewBindings.findChildViewById(rootView, id);
      if (supportZizutype == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new StudentSupportItemBinding((LinearLayout) rootView, supportApplytype,
          supportPersonClass, supportPersonImage, supportPersonName, supportPingkunLine,
          supportPingkuntype, supportTime, supportZhuangtai, supportZizuLine, supportZizutype);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
