/*
 * Binds the item_timetable layout: a LinearLayout root with nine TextViews (adress, count,
 * endTime, grade, leftXian, startTime, subject, topXian, week) and two nested LinearLayouts
 * (line2, line3). inflate creates the tree and passes it to bind, which looks up all eleven
 * children in alphabetical order of field name and passes them to the private constructor. Because
 * bind fails on the first absent id, a returned instance always has every field set. Callers that
 * already have a view tree can skip inflate and call bind directly.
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

public final class ItemTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adress;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView leftXian;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView topXian;

  @NonNull
  public final TextView week;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * checked for null.
   */
  private ItemTimetableBinding(@NonNull LinearLayout rootView, @NonNull TextView adress,
      @NonNull TextView count, @NonNull TextView endTime, @NonNull TextView grade,
      @NonNull TextView leftXian, @NonNull LinearLayout line2, @NonNull LinearLayout line3,
      @NonNull TextView startTime, @NonNull TextView subject, @NonNull TextView topXian,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.adress = adress;
    this.count = count;
    this.endTime = endTime;
    this.grade = grade;
    this.leftXian = leftXian;
    this.line2 = line2;
    this.line3 = line3;
    this.startTime = startTime;
    this.subject = subject;
    this.topXian = topXian;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with attachToParent true the root is added to parent
    // below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimetableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eleven lookups either stores its view and moves on or records its id and breaks
    // out; if count and week were both missing, only count would be reported.
    missingId: {
      TextView adress = rootView.findViewById(R.id.adress);
      if (adress == null) {
        id = R.id.adress;
        break missingId;
      }
      TextView count = rootView.findViewById(R.id.count);
      if (count == null) {
        id = R.id.count;
        break missingId;
      }
      TextView endTime = rootView.findViewById(R.id.end_time);
      if (endTime == null) {
        id = R.id.end_time;
        break missingId;
      }
      TextView grade = rootView.findViewById(R.id.grade);
      if (grade == null) {
        id = R.id.grade;
        break missingId;
      }
      TextView leftXian = rootView.findViewById(R.id.left_xian);
      if (leftXian == null) {
        id = R.id.left_xian;
        break missingId;
      }
      // line2 and line3 are typed as LinearLayout; if the view under those ids has another type,
      // the assignment fails with ClassCastException, not the null check.
      LinearLayout line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        id = R.id.line2;
        break missingId;
      }
      LinearLayout line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        id = R.id.line3;
        break missingId;
      }
      TextView startTime = rootView.findViewById(R.id.start_time);
      if (startTime == null) {
        id = R.id.start_time;
        break missingId;
      }
      TextView subject = rootView.findViewById(R.id.subject);
      if (subject == null) {
        id = R.id.subject;
        break missingId;
      }
      TextView topXian = rootView.findViewById(R.id.top_xian);
      if (topXian == null) {
        id = R.id.top_xian;
        break missingId;
      }
      TextView week = rootView.findViewById(R.id.week);
      if (week == null) {
        id = R.id.week;
        break missingId;
      }
      // All eleven children are non-null here; the root cast still throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemTimetableBinding((LinearLayout) rootView, adress, count, endTime, grade,
          leftXian, line2, line3, startTime, subject, topXian, week);
    }
    // Reached only by a break, so id is set; its resource name tells which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
