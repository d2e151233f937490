/*
 * Wraps the pop_query_timetable layout, which has a LinearLayout root, giving typed access to
 * eight of its descendants, one of them signImage of type HCImageView. inflate builds the tree and
 * passes it to bind. bind looks up the eight ids in turn and returns a holder only when all are
 * present; otherwise it throws with the name of the first missing id. Several ids here, such as
 * begin_time, class_count, date_week and sign_line, also appear in the pop_classattendance
 * binding, but they are resolved only within whichever root is passed in.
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

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.HCImageView;

public final class PopQueryTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final TextView classCount;

  @NonNull
  public final TextView dateWeek;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView personName;

  @NonNull
  public final HCImageView signImage;

  @NonNull
  public final LinearLayout signLine;

  @NonNull
  public final TextView startSubject;

  private PopQueryTimetableBinding(@NonNull LinearLayout rootView, @NonNull TextView beginTime,
      @NonNull TextView classCount, @NonNull TextView dateWeek, @NonNull TextView endTime,
      @NonNull TextView personName, @NonNull HCImageView signImage, @NonNull LinearLayout signLine,
      @NonNull TextView startSubject) {
    this.rootView = rootView;
    this.beginTime = beginTime;
    this.classCount = classCount;
    this.dateWeek = dateWeek;
    this.endTime = endTime;
    this.personName = personName;
    this.signImage = signImage;
    this.signLine = signLine;
    this.startSubject = startSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQueryTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQueryTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for that container; attaching
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.pop_query_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQueryTimetableBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.begin_time;
      TextView beginTime = rootView.findViewById(id);
      if (beginTime == null) {
        break missingId;
      }

      id = R.id.class_count;
      TextView classCount = rootView.findViewById(id);
      if (classCount == null) {
        break missingId;
      }

      id = R.id.date_week;
      TextView dateWeek = rootView.findViewById(id);
      if (dateWeek == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.sign_image;
      // findViewById is generic, so the result is cast to HCImageView at this assignment. A view
      // with this id but of an unrelated type would throw ClassCastException here instead of being
      // treated as missing.
      HCImageView signImage = rootView.findViewById(id);
      if (signImage == null) {
        break missingId;
      }

      id = R.id.sign_line;
      LinearLayout signLine = rootView.findViewById(id);
      if (signLine == null) {
        break missingId;
      }

      id = R.id.start_subject;
      TextView startSubject = rootView.findViewById(id);
      if (startSubject == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Most of them are
      // TextViews, so swapping two would still compile but wire the wrong views to the fields.
      return new PopQueryTimetableBinding((LinearLayout) rootView, beginTime, classCount, dateWeek,
          endTime, personName, signImage, signLine, startSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
