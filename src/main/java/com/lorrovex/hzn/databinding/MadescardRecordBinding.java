/*
 * Gives typed access to the eleven required child views of the madescard_record layout, whose root
 * must be a LinearLayout. Both inflate methods end in bind, and callers holding an already
 * inflated view can call bind directly. bind looks each child up by id in a fixed order. It
 * reaches the private constructor only when every lookup found a view, so every public field of an
 * instance is non-null.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class MadescardRecordBinding implements ViewBinding {
/**
 * Private and exposed only through getRoot, which returns it as a LinearLayout because bind has
 * cast the root to that type.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView madescardRecordBack;

@NonNull
public final TextView madescardRecordEndtime;

@NonNull
public final RecyclerView madescardRecordRecy;

@NonNull
public final ImageView madescardRecordSousou1;

@NonNull
public final ImageView madescardRecordSousou2;

@NonNull
public final TextView madescardRecordStartt1;

@NonNull
public final TextView madescardRecordStarttime;

@NonNull
public final RelativeLayout madescardRecordTimeLine;

@NonNull
public final TextView madescardRecordTitle;

@NonNull
public final TextView studentKaoqinEnd1;

@NonNull
public final ImageView studentKaoqinImage1;

/**
 * Reached only from bind, once each argument has been checked for null.
 */
private MadescardRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView madescardRecordBack,
    @NonNull TextView madescardRecordEndtime, @NonNull RecyclerView madescardRecordRecy,
    @NonNull ImageView madescardRecordSousou1, @NonNull ImageView madescardRecordSousou2,
    @NonNull TextView madescardRecordStartt1, @NonNull TextView madescardRecordStarttime,
    @NonNull RelativeLayout madescardRecordTimeLine, @NonNull TextView madescardRecordTitle,
    @NonNull TextView studentKaoqinEnd1, @NonNull ImageView studentKaoqinImage1) {
  this.rootView = rootView;
  this.madescardRecordBack = madescardRecordBack;
  this.madescardRecordEndtime = madescardRecordEndtime;
  this.madescardRecordRecy = madescardRecordRecy;
  this.madescardRecordSousou1 = madescardRecordSousou1;
  this.madescardRecordSousou2 = madescardRecordSousou2;
  this.madescardRecordStartt1 = madescardRecordStartt1;
  this.madescardRecordStarttime = madescardRecordStarttime;
  this.madescardRecordTimeLine = madescardRecordTimeLine;
  this.madescardRecordTitle = madescardRecordTitle;
  this.studentKaoqinEnd1 = studentKaoqinEnd1;
  this.studentKaoqinImage1 = studentKaoqinImage1;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

/**
 * With no parent, the root's layout_ attributes yield no layout parameters, since no container
 * exists to interpret them.
 */
@NonNull
public static MadescardRecordBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static MadescardRecordBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false, so inflate returns the layout's root instead of the parent. A
  // non-null parent still supplies layout parameters, and attaching is done by hand below.
  View root = inflater.inflate(R.layout.madescard_record, parent, false);
  // attachToParent true requires a non-null parent, since addView is then called on it.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static MadescardRecordBinding bind(@NonNull View rootView) {
  // A missing child breaks out with its id, which names it in the exception.
  int id;
  // Success returns from inside this block, so the lines after it run only after a break, with id
  // still holding the lookup that failed. For example, if madescard_record_back is found but
  // madescard_record_endtime is not, the other nine lookups are skipped and the endtime id is
  // reported.
  missingId: {
    id = R.id.madescard_record_back;
    // findChildViewById searches rootView's children and their descendants, not rootView itself,
    // and the first match in child order wins. A match of another class fails with
    // ClassCastException at this assignment, not through the null check.
    ImageView madescardRecordBack = ViewBindings.findChildViewById(rootView, id);
    if (madescardRecordBack == null) {
      break missingId;
    }

    id = R.id.madescard_record_endtime;
    TextView madescardRecordEndtime = ViewBindings.findChildViewById(rootView, id);
    if (madescardRecordEndtime == null) {
      break missingId;
    }

    id = R.id.madescard_record_recy;
    RecyclerView madescardRecordRecy = ViewBindings.findChildViewById(rootView, id);
    if (madescardRecordRecy == null) {
      break missingId;
    }

    id = R.id.madescard_record_sousou1;
    ImageView madescardRecordSousou1 = ViewBindings.findChildViewById(rootView, id);
    if (madescardRecordSousou1 == null) {
      break missingId;
    }

    id = R.id.madescard_record_sousou2;
    ImageView madescardRecordSousou2 = ViewBindings.findChildViewById(rootView, id);
    if (madescardRecordSousou2 == null) {
      break missingId;
    }

    id = R.id.madescard_record_startt1;
    TextView madescardRecordStartt1 = ViewBindings.findChildViewById(rootView, id);
    if (madescardRecordStartt1 == null) {
      break missingId;
    }

    id = R.id.madescard_record_starttime;
    TextView madescardRecordStarttime = ViewBindings.findChildViewById(rootView, id);
    if (madescardRecordStarttime == null) {
      break missingId;
    }

    id = R.id.madescard_record_time_line;
    RelativeLayout madescardRecordTimeLine = ViewBindings.findChildViewById(rootView, id);
    if (madescardRecordTimeLine == null) {
      break missingId;
    }

    id = R.id.madescard_record_title;
    TextView madescardRecordTitle = ViewBindings.findChildViewById(rootView, id);
    if (madescardRecordTitle == null) {
      break missingId;
    }

    id = R.id.student_kaoqin_end1;
    TextView studentKaoqinEnd1 = ViewBindings.findChildViewById(rootView, id);
    if (studentKaoqinEnd1 == null) {
      break missingId;
    }

    id = R.id.student_kaoqin_image1;
    ImageView studentKaoqinImage1 = ViewBindings.findChildViewById(rootView, id);
    if (studentKaoqinImage1 == null) {
      break missingId;
    }

    // The cast needs the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException here, after all children were found.
    return new MadescardRecordBinding((LinearLayout) rootView, madescardRecordBack,
        madescardRecordEndtime, madescardRecordRecy, madescardRecordSousou1, madescardRecordSousou2,
        madescardRecordStartt1, madescardRecordStarttime, madescardRecordTimeLine,
        madescardRecordTitle, studentKaoqinEnd1, studentKaoqinImage1);
  }
  // getResourceName gives the id's package:type/entry name, so the message names the view instead
  // of a bare number.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
