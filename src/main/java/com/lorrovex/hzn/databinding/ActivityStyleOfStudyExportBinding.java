/*
 * Wraps the activity_style_of_study_export layout: a LinearLayout root with three TextViews bound
 * by the ids tv_end_time, tv_export and tv_start_time. Both inflate overloads end in bind, which
 * looks up each TextView by id. It returns all three together or throws, naming the first id it
 * could not find.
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

public final class ActivityStyleOfStudyExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only stores the references. The parameter order must match the call at the end of bind, so
   * adding a view means changing the field, this signature and that call together.
   */
  private ActivityStyleOfStudyExportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEndTime, @NonNull TextView tvExport, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.tvEndTime = tvEndTime;
    this.tvExport = tvExport;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleOfStudyExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStyleOfStudyExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so parent supplies layout params while the inflated tree
    // stays unattached until bind has it. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_style_of_study_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStyleOfStudyExportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_end_time, tv_export, tv_start_time, and that order decides which
    // id the exception reports. For example, if none of the three exist, the message names
    // tv_end_time.
    missingId: {
      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ActivityStyleOfStudyExportBinding((LinearLayout) rootView, tvEndTime, tvExport,
          tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
