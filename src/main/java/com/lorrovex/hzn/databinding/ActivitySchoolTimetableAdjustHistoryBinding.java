/*
 * Keeps references to a layout whose LinearLayout root holds a RecyclerView, a StateLayout and
 * three TextViews. bind checks these children in order and throws with the resource name of the
 * first one missing. Only after all are found is the root cast and reused as vContainer, so
 * vContainer and getRoot() are the same object.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class ActivitySchoolTimetableAdjustHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * StateLayout comes from a library; bind only checks that a view with this ID exists below the
   * root and has this type.
   */
  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvFilterClass;

  @NonNull
  public final TextView tvFilterWeek;

  @NonNull
  public final TextView tvFilterWhat;

  @NonNull
  public final LinearLayout vContainer;

  private ActivitySchoolTimetableAdjustHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMain, @NonNull StateLayout state, @NonNull TextView tvFilterClass,
      @NonNull TextView tvFilterWeek, @NonNull TextView tvFilterWhat,
      @NonNull LinearLayout vContainer) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.state = state;
    this.tvFilterClass = tvFilterClass;
    this.tvFilterWeek = tvFilterWeek;
    this.tvFilterWhat = tvFilterWhat;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolTimetableAdjustHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolTimetableAdjustHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind receives the layout's root rather than parent; a true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_school_timetable_adjust_history, parent, false);
    if (attachToParent) {
       ((ViewGroup) parent).addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ActivitySchoolTimetableAdjustHistoryBinding bind(@NonNull View rootView) {
    int id;

    // Leaves the block at the first required view that is absent.
    missingId: {
    // Set before each lookup so that a break leaves the failing view's identifier for the message.
    id = R.id.rv_main;

    RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);

    if (rvMain == null)  break missingId;

    id = R.id.state;

    StateLayout state = ViewBindings.findChildViewById(rootView, id);

    if (state == null)  break missingId;

    id = R.id.tv_filter_class;

    TextView tvFilterClass = ViewBindings.findChildViewById(rootView, id);

    if (tvFilterClass == null)  break missingId;

    id = R.id.tv_filter_week;

    TextView tvFilterWeek = ViewBindings.findChildViewById(rootView, id);

    if (tvFilterWeek == null)  break missingId;

    id = R.id.tv_filter_what;

    TextView tvFilterWhat = ViewBindings.findChildViewById(rootView, id);

    if (tvFilterWhat == null)  break missingId;

    // The root cannot be found by findChildViewById, which searches only below it, so vContainer
    // is the root cast directly; a root of another type fails here with ClassCastException.
    LinearLayout vContainer = (LinearLayout) rootView;

    return new ActivitySchoolTimetableAdjustHistoryBinding((LinearLayout) rootView,
         rvMain,  state,  tvFilterClass,
         tvFilterWeek,  tvFilterWhat,  vContainer);
    }

    // Reached only when a lookup returned null and broke out of the block above.
    String name = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: "+ name);
  }
}
