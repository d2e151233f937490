/*
 * Binds a LinearLayout-rooted layout with a search field, a statistics icon, a PageRefreshLayout
 * wrapping a RecyclerView, in and out person counters, week labels, and several container views.
 * inflate inflates the layout, attaches it only on request, and calls bind. bind resolves thirteen
 * child views by ID in order and throws on the first absent one. The fourteenth field, vContainer,
 * is taken from the root itself instead of a lookup, so it and getRoot() are the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.lorrovex.hzn.R;

public final class ActivityLeaveShcoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivStatistical;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvInPerson;

  @NonNull
  public final TextView tvOutPerson;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekDays;

  @NonNull
  public final TextView tvWeekTitle;

  /**
   * This field holds the same view as rootView, as bind assigns it from the root, so changes made
   * through either reference affect one view.
   */
  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final TextView vDivider;

  @NonNull
  public final LinearLayout vInArea;

  @NonNull
  public final LinearLayout vOutArea;

  @NonNull
  public final ConstraintLayout vWeek;

  /**
   * Private; bind passes rootView twice, once as the root and once as vContainer.
   */
  private ActivityLeaveShcoolBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivStatistical, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView rvMain, @NonNull TextView tvInPerson, @NonNull TextView tvOutPerson,
      @NonNull TextView tvWeek, @NonNull TextView tvWeekDays, @NonNull TextView tvWeekTitle,
      @NonNull LinearLayout vContainer, @NonNull TextView vDivider, @NonNull LinearLayout vInArea,
      @NonNull LinearLayout vOutArea, @NonNull ConstraintLayout vWeek) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivStatistical = ivStatistical;
    this.page = page;
    this.rvMain = rvMain;
    this.tvInPerson = tvInPerson;
    this.tvOutPerson = tvOutPerson;
    this.tvWeek = tvWeek;
    this.tvWeekDays = tvWeekDays;
    this.tvWeekTitle = tvWeekTitle;
    this.vContainer = vContainer;
    this.vDivider = vDivider;
    this.vInArea = vInArea;
    this.vOutArea = vOutArea;
    this.vWeek = vWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveShcoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveShcoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params; the root is added by hand below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_leave_shcool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveShcoolBinding bind(@NonNull View rootView) {
    // id keeps the ID of the lookup in progress, so a break leaves it pointing at the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_statistical;
      ImageView ivStatistical = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistical == null) {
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

      id = R.id.tv_in_person;
      TextView tvInPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvInPerson == null) {
        break missingId;
      }

      id = R.id.tv_out_person;
      TextView tvOutPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvOutPerson == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_week_days;
      TextView tvWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDays == null) {
        break missingId;
      }

      id = R.id.tv_week_title;
      TextView tvWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      // vContainer is not looked up or null-checked; it is the root cast to LinearLayout. id is
      // left unchanged here, so it cannot be the reported ID.
      LinearLayout vContainer = (LinearLayout) rootView;

      // Lookups continue after vContainer in declaration order; the first missing view from here
      // on is the one reported.
      id = R.id.v_divider;
      TextView vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_in_area;
      LinearLayout vInArea = ViewBindings.findChildViewById(rootView, id);
      if (vInArea == null) {
        break missingId;
      }

      id = R.id.v_out_area;
      LinearLayout vOutArea = ViewBindings.findChildViewById(rootView, id);
      if (vOutArea == null) {
        break missingId;
      }

      id = R.id.v_week;
      ConstraintLayout vWeek = ViewBindings.findChildViewById(rootView, id);
      if (vWeek == null) {
        break missingId;
      }

      // The same root cast appears a second time here, as the root argument. Both casts throw
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityLeaveShcoolBinding((LinearLayout) rootView, etSearch, ivStatistical, page,
          rvMain, tvInPerson, tvOutPerson, tvWeek, tvWeekDays, tvWeekTitle, vContainer, vDivider,
          vInArea, vOutArea, vWeek);
    }
    // For example, if v_week is the only missing view, every earlier check passes, id equals
    // R.id.v_week, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
