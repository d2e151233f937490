/*
 * Binds the activity_head_teacher_report layout to typed view references: a LinearLayout root
 * holding an EditText, a PageRefreshLayout, a RecyclerView and four TextViews. Callers either use
 * one of the inflate overloads, which build the view tree and pass its root to bind, or call bind
 * directly on a tree inflated elsewhere. bind resolves every view by id up front. It either
 * returns a fully populated instance or throws, so holders of an instance can read each public
 * field without null checks.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.lorrovex.hzn.R;

public final class ActivityHeadTeacherReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLocalTeacherName;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so bind is the only way to build an instance; bind calls it only after every lookup
   * has returned a view, which keeps each field non-null.
   */
  private ActivityHeadTeacherReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLocalTeacherName, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView rvMain, @NonNull TextView tvDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvQuery, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.etLocalTeacherName = etLocalTeacherName;
    this.page = page;
    this.rvMain = rvMain;
    this.tvDate = tvDate;
    this.tvEndTime = tvEndTime;
    this.tvQuery = tvQuery;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadTeacherReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadTeacherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while
    // attachToRoot stays false so the root is added only by the explicit addView below; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_head_teacher_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadTeacherReportBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labeled block it still
    // names the view that was absent.
    int id;
    missingId: {
      id = R.id.et_local_teacher_name;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class fails with ClassCastException instead of reaching the null check.
      EditText etLocalTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (etLocalTeacherName == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout.
      return new ActivityHeadTeacherReportBinding((LinearLayout) rootView, etLocalTeacherName, page,
          rvMain, tvDate, tvEndTime, tvQuery, tvStartTime);
    }
    // Example: if tv_date is absent, the block exits with id equal to R.id.tv_date, and the
    // message ends with its full resource name, of the form package:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
