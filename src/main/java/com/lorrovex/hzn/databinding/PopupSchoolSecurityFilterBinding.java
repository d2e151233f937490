/*
 * Binds the popup_school_security_filter layout: a LinearLayout root with one ImageView and eight
 * TextViews. inflate builds the tree, and bind resolves the nine children by id in a fixed order.
 * Only when all are present does the private constructor store them in final public fields. A
 * missing child stops bind at the first absent id with a NullPointerException carrying its
 * resource name, so a caller gets either every view or none.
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
import com.lorrovex.hzn.R;

public final class PopupSchoolSecurityFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCleanFilter;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvUserType;

  /**
   * Typed as a TextView; the view with id v_filter must be a TextView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView vFilter;

  private PopupSchoolSecurityFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvCleanFilter, @NonNull TextView tvEndDate,
      @NonNull TextView tvOrg, @NonNull TextView tvProject, @NonNull TextView tvStartDate,
      @NonNull TextView tvTeacher, @NonNull TextView tvUserType, @NonNull TextView vFilter) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCleanFilter = tvCleanFilter;
    this.tvEndDate = tvEndDate;
    this.tvOrg = tvOrg;
    this.tvProject = tvProject;
    this.tvStartDate = tvStartDate;
    this.tvTeacher = tvTeacher;
    this.tvUserType = tvUserType;
    this.vFilter = vFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSchoolSecurityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and its
    // layout params are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSchoolSecurityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned and passed
    // to bind. Calling with attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_school_security_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSchoolSecurityFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from iv_close first to v_filter last, each setting id before the search. If
    // tv_start_date is missing, the first five lookups succeed, the sixth breaks, and tv_teacher,
    // tv_user_type and v_filter are never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_clean_filter;
      TextView tvCleanFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanFilter == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.v_filter;
      TextView vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here.
      return new PopupSchoolSecurityFilterBinding((LinearLayout) rootView, ivClose, tvCleanFilter,
          tvEndDate, tvOrg, tvProject, tvStartDate, tvTeacher, tvUserType, vFilter);
    }
    // Reached only by a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
