/*
 * Inflates or wraps the activity_apply_census layout and exposes its seven required child views as
 * final fields, with a ConstraintLayout as root. Both inflate overloads end in bind, and bind can
 * also be called directly on a view that is already inflated. bind looks up each child by id in a
 * fixed order and builds the binding only after every lookup has succeeded, so an instance never
 * holds a null field. A missing child stops binding with a NullPointerException that names the
 * first absent id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.lorrovex.hzn.R;

public final class ActivityApplyCensusBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is typed as ConstraintLayout because bind casts the passed
   * view to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAcBack;

  /**
   * Table widget from the SmartTable library; bind finds it by id the same way as the platform
   * views, so the layout must contain a view with id st_ac_table.
   */
  @NonNull
  public final SmartTable stAcTable;

  /**
   * The id title_bar_container is one app-wide constant, but bind searches for it only under this
   * binding's own root view.
   */
  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvAcBeginTime;

  @NonNull
  public final TextView tvAcEndTime;

  @NonNull
  public final TextView tvAcGrade;

  @NonNull
  public final TextView tvAcModule;

  /**
   * Private, so bind is the only way to create an instance, and bind passes arguments here only
   * after every one was found non-null.
   */
  private ActivityApplyCensusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAcBack, @NonNull SmartTable stAcTable,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvAcBeginTime,
      @NonNull TextView tvAcEndTime, @NonNull TextView tvAcGrade, @NonNull TextView tvAcModule) {
    this.rootView = rootView;
    this.ivAcBack = ivAcBack;
    this.stAcTable = stAcTable;
    this.titleBarContainer = titleBarContainer;
    this.tvAcBeginTime = tvAcBeginTime;
    this.tvAcEndTime = tvAcEndTime;
    this.tvAcGrade = tvAcGrade;
    this.tvAcModule = tvAcModule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCensusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCensusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent rather
    // than the layout's own root, and bind would then search the wrong view; the parent is still
    // supplied so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_apply_census, parent, false);
    // Calling with attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCensusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below with id still holding
    // the failing lookup, while success returns from inside and never reaches that path.
    missingId: {
      id = R.id.iv_ac_back;
      ImageView ivAcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAcBack == null) {
        break missingId;
      }

      id = R.id.st_ac_table;
      SmartTable stAcTable = ViewBindings.findChildViewById(rootView, id);
      if (stAcTable == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_ac_beginTime;
      TextView tvAcBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_ac_endTime;
      TextView tvAcEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcEndTime == null) {
        break missingId;
      }

      id = R.id.tv_ac_grade;
      TextView tvAcGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvAcGrade == null) {
        break missingId;
      }

      id = R.id.tv_ac_module;
      TextView tvAcModule = ViewBindings.findChildViewById(rootView, id);
      if (tvAcModule == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException here, even after all seven lookups succeeded.
      return new ActivityApplyCensusBinding((ConstraintLayout) rootView, ivAcBack, stAcTable,
          titleBarContainer, tvAcBeginTime, tvAcEndTime, tvAcGrade, tvAcModule);
    }
    // Turns the numeric id into its full resource name, so a missing tv_ac_grade is reported as
    // "<package>:id/tv_ac_grade"; lookups run in order, so when several views are missing only the
    // first is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
