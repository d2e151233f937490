/*
 * Wraps the activity_style_of_study_add layout and hands out typed references to its views: a
 * LinearLayout root, three MaterialRadioButtons in a RadioGroup, a RecyclerView, a StateLayout and
 * two TextViews. Callers either call inflate, which builds the view tree and then passes it to
 * bind, or call bind on a tree they already have. bind finds each required child by id in a fixed
 * order. It either returns an instance with every field filled or throws, so no field is ever
 * null.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lorrovex.hzn.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the references stay fixed once bound.
 */
public final class ActivityStyleOfStudyAddBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns LinearLayout rather than the plain
   * View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRadioButton rbTypeMorning;

  @NonNull
  public final MaterialRadioButton rbTypeNight;

  @NonNull
  public final MaterialRadioButton rbTypeSelfStudy;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  private ActivityStyleOfStudyAddBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRadioButton rbTypeMorning, @NonNull MaterialRadioButton rbTypeNight,
      @NonNull MaterialRadioButton rbTypeSelfStudy, @NonNull RadioGroup rgType,
      @NonNull RecyclerView rvMain, @NonNull StateLayout state, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rbTypeMorning = rbTypeMorning;
    this.rbTypeNight = rbTypeNight;
    this.rbTypeSelfStudy = rbTypeSelfStudy;
    this.rgType = rgType;
    this.rvMain = rvMain;
    this.state = state;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleOfStudyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no parent layout params and is not attached. The caller
    // must add getRoot to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStyleOfStudyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params for the root.
    // Attaching happens afterwards through addView, so bind sees the same tree either way. If
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_style_of_study_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStyleOfStudyAddBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.rb_type_morning;
      // findChildViewById searches the children of rootView, not rootView itself. A null here
      // means this layout has no view with the id.
      MaterialRadioButton rbTypeMorning = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeMorning == null) {
        break missingId;
      }

      id = R.id.rb_type_night;
      MaterialRadioButton rbTypeNight = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeNight == null) {
        break missingId;
      }

      id = R.id.rb_type_self_study;
      MaterialRadioButton rbTypeSelfStudy = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeSelfStudy == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Any other root type fails here with
      // a ClassCastException, not with the missing-view error.
      return new ActivityStyleOfStudyAddBinding((LinearLayout) rootView, rbTypeMorning,
          rbTypeNight, rbTypeSelfStudy, rgType, rvMain, state, tvSubmit, tvTime);
    }
    // This line is reached only through a break. For example, if rb_type_morning and rb_type_night
    // are found but rb_type_self_study is not, id holds R.id.rb_type_self_study, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
