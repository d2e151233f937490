/*
 * Gives typed access to the one required RecyclerView of the madescard_studentlist layout under a
 * LinearLayout root. Callers reach it through inflate, which ends in bind, or through bind on an
 * already inflated view.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class MadescardStudentlistBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final RecyclerView madecardStudentlistRecy;

private MadescardStudentlistBinding(@NonNull LinearLayout rootView,
    @NonNull RecyclerView madecardStudentlistRecy) {
  this.rootView = rootView;
  this.madecardStudentlistRecy = madecardStudentlistRecy;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static MadescardStudentlistBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static MadescardStudentlistBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot stays false so that root is the layout's own root; addView below attaches it and
  // needs a non-null parent.
  View root = inflater.inflate(R.layout.madescard_studentlist, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static MadescardStudentlistBinding bind(@NonNull View rootView) {
  // With a single child, no labelled block is needed: a failed lookup goes straight into the
  // throw, whose message carries the resource name of madecard_studentlist_recy.
  int id = R.id.madecard_studentlist_recy;
  RecyclerView madecardStudentlistRecy = ViewBindings.findChildViewById(rootView, id);
  if (madecardStudentlistRecy == null) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
  return new MadescardStudentlistBinding((LinearLayout) rootView, madecardStudentlistRecy);
}
}
