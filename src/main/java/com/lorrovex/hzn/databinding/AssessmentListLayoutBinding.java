/*
 * Gives typed access to the views of the assessment_list_layout layout: two RecyclerViews, a query
 * field with its image, start and end time texts, a back text, an add text and a time row. Callers
 * get an instance from inflate, which inflates and then binds, or from bind on an existing tree.
 * bind checks the ten children one at a time and either builds the binding or throws on the first
 * ID it cannot find. The root reference is private and is exposed through getRoot, typed as
 * LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class AssessmentListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAsssessment;

  /**
   * One of two RecyclerView fields in this layout; the other is assessmentFlagRecy, and callers
   * must not mix them up.
   */
  @NonNull
  public final RecyclerView assessmentClassRecy;

  @NonNull
  public final TextView assessmentEndTime;

  @NonNull
  public final TextView assessmentFlagMore;

  @NonNull
  public final RecyclerView assessmentFlagRecy;

  @NonNull
  public final EditText assessmentQueryEdit;

  @NonNull
  public final ImageView assessmentQueryImage;

  @NonNull
  public final TextView assessmentStartTime;

  @NonNull
  public final TextView back;

  /**
   * A container row, not a text view, so callers work with it as a ViewGroup.
   */
  @NonNull
  public final LinearLayout timeLine;

  private AssessmentListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAsssessment, @NonNull RecyclerView assessmentClassRecy,
      @NonNull TextView assessmentEndTime, @NonNull TextView assessmentFlagMore,
      @NonNull RecyclerView assessmentFlagRecy, @NonNull EditText assessmentQueryEdit,
      @NonNull ImageView assessmentQueryImage, @NonNull TextView assessmentStartTime,
      @NonNull TextView back, @NonNull LinearLayout timeLine) {
    this.rootView = rootView;
    this.addAsssessment = addAsssessment;
    this.assessmentClassRecy = assessmentClassRecy;
    this.assessmentEndTime = assessmentEndTime;
    this.assessmentFlagMore = assessmentFlagMore;
    this.assessmentFlagRecy = assessmentFlagRecy;
    this.assessmentQueryEdit = assessmentQueryEdit;
    this.assessmentQueryImage = assessmentQueryImage;
    this.assessmentStartTime = assessmentStartTime;
    this.back = back;
    this.timeLine = timeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the add in the caller's hands below; the parent
    // still shapes the root's layout params when one is given.
    View root = inflater.inflate(R.layout.assessment_list_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break is the only way to reach the error path below; a full
    // pass returns from inside it.
    missingId: {
      // The add_asssessment spelling must match the layout's ID exactly, since the lookup is by
      // generated ID.
      id = R.id.add_asssessment;
      TextView addAsssessment = ViewBindings.findChildViewById(rootView, id);
      if (addAsssessment == null) {
        break missingId;
      }

      id = R.id.assessment_class_recy;
      RecyclerView assessmentClassRecy = ViewBindings.findChildViewById(rootView, id);
      if (assessmentClassRecy == null) {
        break missingId;
      }

      id = R.id.assessment_end_time;
      TextView assessmentEndTime = ViewBindings.findChildViewById(rootView, id);
      if (assessmentEndTime == null) {
        break missingId;
      }

      id = R.id.assessment_flag_more;
      TextView assessmentFlagMore = ViewBindings.findChildViewById(rootView, id);
      if (assessmentFlagMore == null) {
        break missingId;
      }

      id = R.id.assessment_flag_recy;
      RecyclerView assessmentFlagRecy = ViewBindings.findChildViewById(rootView, id);
      if (assessmentFlagRecy == null) {
        break missingId;
      }

      id = R.id.assessment_query_edit;
      EditText assessmentQueryEdit = ViewBindings.findChildViewById(rootView, id);
      if (assessmentQueryEdit == null) {
        break missingId;
      }

      id = R.id.assessment_query_image;
      ImageView assessmentQueryImage = ViewBindings.findChildViewById(rootView, id);
      if (assessmentQueryImage == null) {
        break missingId;
      }

      id = R.id.assessment_start_time;
      TextView assessmentStartTime = ViewBindings.findChildViewById(rootView, id);
      if (assessmentStartTime == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.time_line;
      LinearLayout timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      // Built only after all ten lookups succeed, so no field can be null. The cast fails if the
      // layout's top element is not a LinearLayout.
      return new AssessmentListLayoutBinding((LinearLayout) rootView, addAsssessment,
          assessmentClassRecy, assessmentEndTime, assessmentFlagMore, assessmentFlagRecy,
          assessmentQueryEdit, assessmentQueryImage, assessmentStartTime, back, timeLine);
    }
    // id still holds the ID of the lookup that broke out. For example, if everything up to
    // assessment_query_edit is found but assessment_query_image is not, that image's resource name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
