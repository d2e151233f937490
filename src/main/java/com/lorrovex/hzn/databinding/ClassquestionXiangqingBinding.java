/*
 * Binds the views of the classquestion_xiangqing layout to typed fields so callers avoid repeated
 * lookups. Either inflate overload creates the layout and hands its new root to bind. bind looks
 * up nine required child views in a fixed order and either builds an instance holding them or
 * throws, naming the first id it could not find. An instance only keeps references: it neither
 * reads nor writes view content, so filling the text views, the rating bar and the RecyclerView is
 * left to callers.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ClassquestionXiangqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classquestionXiangqingClassname;

  @NonNull
  public final TextView classquestionXiangqingDay;

  @NonNull
  public final TextView classquestionXiangqingEndtime;

  @NonNull
  public final TextView classquestionXiangqingPinglun;

  @NonNull
  public final TextView classquestionXiangqingPinglunStu;

  @NonNull
  public final RatingBar classquestionXiangqingRatingbar;

  @NonNull
  public final RecyclerView classquestionXiangqingRecy;

  @NonNull
  public final TextView classquestionXiangqingStarttime;

  @NonNull
  public final TextView classquestionXiangqingTeaname;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ClassquestionXiangqingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classquestionXiangqingClassname,
      @NonNull TextView classquestionXiangqingDay, @NonNull TextView classquestionXiangqingEndtime,
      @NonNull TextView classquestionXiangqingPinglun,
      @NonNull TextView classquestionXiangqingPinglunStu,
      @NonNull RatingBar classquestionXiangqingRatingbar,
      @NonNull RecyclerView classquestionXiangqingRecy,
      @NonNull TextView classquestionXiangqingStarttime,
      @NonNull TextView classquestionXiangqingTeaname) {
    this.rootView = rootView;
    this.classquestionXiangqingClassname = classquestionXiangqingClassname;
    this.classquestionXiangqingDay = classquestionXiangqingDay;
    this.classquestionXiangqingEndtime = classquestionXiangqingEndtime;
    this.classquestionXiangqingPinglun = classquestionXiangqingPinglun;
    this.classquestionXiangqingPinglunStu = classquestionXiangqingPinglunStu;
    this.classquestionXiangqingRatingbar = classquestionXiangqingRatingbar;
    this.classquestionXiangqingRecy = classquestionXiangqingRecy;
    this.classquestionXiangqingStarttime = classquestionXiangqingStarttime;
    this.classquestionXiangqingTeaname = classquestionXiangqingTeaname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassquestionXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no parent-derived layout parameters and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassquestionXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true, because with true the inflater would
    // return the parent instead of the layout root. The parent only supplies layout parameters,
    // and attaching is done separately below so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.classquestion_xiangqing, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassquestionXiangqingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for every failed lookup: break skips the constructor
    // and lands on the error path, where id still holds the value assigned just before the failing
    // lookup.
    missingId: {
      id = R.id.classquestion_xiangqing_classname;
      TextView classquestionXiangqingClassname = ViewBindings.findChildViewById(rootView, id);
      if (classquestionXiangqingClassname == null) {
        break missingId;
      }

      id = R.id.classquestion_xiangqing_day;
      TextView classquestionXiangqingDay = ViewBindings.findChildViewById(rootView, id);
      if (classquestionXiangqingDay == null) {
        break missingId;
      }

      id = R.id.classquestion_xiangqing_endtime;
      TextView classquestionXiangqingEndtime = ViewBindings.findChildViewById(rootView, id);
      if (classquestionXiangqingEndtime == null) {
        break missingId;
      }

      id = R.id.classquestion_xiangqing_pinglun;
      TextView classquestionXiangqingPinglun = ViewBindings.findChildViewById(rootView, id);
      if (classquestionXiangqingPinglun == null) {
        break missingId;
      }

      id = R.id.classquestion_xiangqing_pinglun_stu;
      TextView classquestionXiangqingPinglunStu = ViewBindings.findChildViewById(rootView, id);
      if (classquestionXiangqingPinglunStu == null) {
        break missingId;
      }

      id = R.id.classquestion_xiangqing_ratingbar;
      RatingBar classquestionXiangqingRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (classquestionXiangqingRatingbar == null) {
        break missingId;
      }

      id = R.id.classquestion_xiangqing_recy;
      RecyclerView classquestionXiangqingRecy = ViewBindings.findChildViewById(rootView, id);
      if (classquestionXiangqingRecy == null) {
        break missingId;
      }

      id = R.id.classquestion_xiangqing_starttime;
      TextView classquestionXiangqingStarttime = ViewBindings.findChildViewById(rootView, id);
      if (classquestionXiangqingStarttime == null) {
        break missingId;
      }

      id = R.id.classquestion_xiangqing_teaname;
      TextView classquestionXiangqingTeaname = ViewBindings.findChildViewById(rootView, id);
      if (classquestionXiangqingTeaname == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is a view of another class.
      return new ClassquestionXiangqingBinding((LinearLayout) rootView,
          classquestionXiangqingClassname, classquestionXiangqingDay, classquestionXiangqingEndtime,
          classquestionXiangqingPinglun, classquestionXiangqingPinglunStu,
          classquestionXiangqingRatingbar, classquestionXiangqingRecy,
          classquestionXiangqingStarttime, classquestionXiangqingTeaname);
    }
    // Example: if the day and endtime views are both absent, the search stops at day, so only
    // classquestion_xiangqing_day is named; getResourceName gives that id in its full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
