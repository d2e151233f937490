/*
 * Ties the activity_class_attendance layout, rooted in a LinearLayout, to six typed child views: a
 * back image, a RecyclerView and four text views. inflate creates the tree and passes it to bind.
 * bind looks each child up in turn and either builds the instance or throws a NullPointerException
 * naming the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ActivityClassAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView onlineStudentChoiceTear;

  /**
   * The only list container in this layout; it is exposed as found, with no adapter or layout
   * manager set by this class.
   */
  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView shangWeek;

  @NonNull
  public final TextView weekTime;

  @NonNull
  public final TextView xiaWeek;

  /**
   * Private, so instances come only from bind, after all six children have been found.
   */
  private ActivityClassAttendanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView onlineStudentChoiceTear, @NonNull RecyclerView recy,
      @NonNull TextView shangWeek, @NonNull TextView weekTime, @NonNull TextView xiaWeek) {
    this.rootView = rootView;
    this.back = back;
    this.onlineStudentChoiceTear = onlineStudentChoiceTear;
    this.recy = recy;
    this.shangWeek = shangWeek;
    this.weekTime = weekTime;
    this.xiaWeek = xiaWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a container until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false while still passing parent lets the inflater build layout params,
    // and leaves adding the view to the check below.
    View root = inflater.inflate(R.layout.activity_class_attendance, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassAttendanceBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A break anywhere in this block skips the constructor call and jumps to the error path, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.online_student_choice_tear;
      TextView onlineStudentChoiceTear = rootView.findViewById(id);
      if (onlineStudentChoiceTear == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.shang_week;
      TextView shangWeek = rootView.findViewById(id);
      if (shangWeek == null) {
        break missingId;
      }

      id = R.id.week_time;
      TextView weekTime = rootView.findViewById(id);
      if (weekTime == null) {
        break missingId;
      }

      id = R.id.xia_week;
      TextView xiaWeek = rootView.findViewById(id);
      if (xiaWeek == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and throws ClassCastException if the
      // layout changes it.
      return new ActivityClassAttendanceBinding((LinearLayout) rootView, back,
          onlineStudentChoiceTear, recy, shangWeek, weekTime, xiaWeek);
    }
    // The resource name turns the int id into readable package:type/entry text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
