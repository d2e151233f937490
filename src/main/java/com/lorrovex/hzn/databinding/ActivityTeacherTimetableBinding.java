/*
 * Gives typed access to the six required views of the activity_teacher_timetable layout, including
 * a SmartTable from the com.bin.david.form library and two TextViews, tvTtTeacher and tvTtTerm.
 * inflate builds the tree from the layout and always ends in bind, while bind can also be called
 * on a tree inflated elsewhere. bind resolves the ids in declaration order and either returns a
 * fully populated binding or throws, so no field is null once construction succeeds.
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

import com.bin.david.form.core.SmartTable;
import com.lorrovex.hzn.R;

public final class ActivityTeacherTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTtBack;

  @NonNull
  public final LinearLayout llAtTip;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final SmartTable tlTable;

  @NonNull
  public final TextView tvTtTeacher;

  @NonNull
  public final TextView tvTtTerm;

  private ActivityTeacherTimetableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTtBack, @NonNull LinearLayout llAtTip,
      @NonNull FrameLayout titleBarContainer, @NonNull SmartTable tlTable,
      @NonNull TextView tvTtTeacher, @NonNull TextView tvTtTerm) {
    this.rootView = rootView;
    this.ivTtBack = ivTtBack;
    this.llAtTip = llAtTip;
    this.titleBarContainer = titleBarContainer;
    this.tlTable = tlTable;
    this.tvTtTeacher = tvTtTeacher;
    this.tvTtTerm = tvTtTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacher_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherTimetableBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // Every break leaves this block with id holding the first lookup that failed. For example, if
    // tl_table is absent, the three earlier lookups succeed, id is R.id.tl_table, and the two
    // TextView lookups are never run.
    missingId: {
      id = R.id.iv_tt_back;
      ImageView ivTtBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTtBack == null) {
        break missingId;
      }

      id = R.id.ll_at_tip;
      LinearLayout llAtTip = ViewBindings.findChildViewById(rootView, id);
      if (llAtTip == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tl_table;
      SmartTable tlTable = ViewBindings.findChildViewById(rootView, id);
      if (tlTable == null) {
        break missingId;
      }

      id = R.id.tv_tt_teacher;
      TextView tvTtTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTtTeacher == null) {
        break missingId;
      }

      id = R.id.tv_tt_term;
      TextView tvTtTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTtTerm == null) {
        break missingId;
      }

      return new ActivityTeacherTimetableBinding((LinearLayout) rootView, ivTtBack, llAtTip,
          titleBarContainer, tlTable, tvTtTeacher, tvTtTerm);
    }
    // getResourceName turns the int id back into its package:type/entry form, so the message in
    // that example ends with id/tl_table rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
