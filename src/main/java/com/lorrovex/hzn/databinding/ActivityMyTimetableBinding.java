/*
 * Provides typed access to the activity_my_timetable layout: a back ImageView, a RecyclerView
 * named recy and five TextViews under a LinearLayout root. Callers either inflate the layout
 * through inflate, which passes the new root to bind, or call bind on an existing tree. bind looks
 * up seven ids one after another and only constructs the binding once every one of them is found.
 * A missing id stops the sequence at once and is reported by its resource name.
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

public final class ActivityMyTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the plain id back, with no layout prefix, so a view with that id anywhere under the
   * root is matched.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView shangWeek;

  @NonNull
  public final TextView tearName;

  @NonNull
  public final TextView timetable;

  @NonNull
  public final TextView weekTime;

  @NonNull
  public final TextView xiaWeek;

  private ActivityMyTimetableBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recy, @NonNull TextView shangWeek, @NonNull TextView tearName,
      @NonNull TextView timetable, @NonNull TextView weekTime, @NonNull TextView xiaWeek) {
    this.rootView = rootView;
    this.back = back;
    this.recy = recy;
    this.shangWeek = shangWeek;
    this.tearName = tearName;
    this.timetable = timetable;
    this.weekTime = weekTime;
    this.xiaWeek = xiaWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_my_timetable, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTimetableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null result breaks here with id left on that view. For example, a layout that has back,
    // recy and shang_week but no tear_name reports tear_name, and the later lookups are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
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

      id = R.id.tear_name;
      TextView tearName = rootView.findViewById(id);
      if (tearName == null) {
        break missingId;
      }

      // The id timetable is looked up like the rest; the field name matches it as it stands.
      id = R.id.timetable;
      TextView timetable = rootView.findViewById(id);
      if (timetable == null) {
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

      // All seven views were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityMyTimetableBinding((LinearLayout) rootView, back, recy, shangWeek,
          tearName, timetable, weekTime, xiaWeek);
    }
    // Resolves the int id of the first missing view into a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
