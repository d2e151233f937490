/*
 * Gives typed access to four required views of the madescard_studenglist_item layout: a nested
 * LinearLayout, an ImageView and two TextViews, all under a LinearLayout root. The inflate methods
 * produce the root and hand it to bind. bind checks each child by id before the private
 * constructor runs, so no field of an instance is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class MadescardStudenglistItemBinding implements ViewBinding {
/**
 * The root passed to bind, kept private; callers reach it through getRoot.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout madescardStudentlistItemLine;

@NonNull
public final ImageView madescardStudentlistItemModify;

@NonNull
public final TextView madescardStudentlistItemName;

@NonNull
public final TextView madescardStudentlistItemNumber;

private MadescardStudenglistItemBinding(@NonNull LinearLayout rootView,
    @NonNull LinearLayout madescardStudentlistItemLine,
    @NonNull ImageView madescardStudentlistItemModify,
    @NonNull TextView madescardStudentlistItemName,
    @NonNull TextView madescardStudentlistItemNumber) {
  this.rootView = rootView;
  this.madescardStudentlistItemLine = madescardStudentlistItemLine;
  this.madescardStudentlistItemModify = madescardStudentlistItemModify;
  this.madescardStudentlistItemName = madescardStudentlistItemName;
  this.madescardStudentlistItemNumber = madescardStudentlistItemNumber;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static MadescardStudenglistItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static MadescardStudenglistItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing false here keeps root as the inflated layout rather than the parent, so bind searches
  // the right tree. When attachToParent is true, the parent must be non-null.
  View root = inflater.inflate(R.layout.madescard_studenglist_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static MadescardStudenglistItemBinding bind(@NonNull View rootView) {
  // A missing child breaks out with its id, which names it in the exception.
  int id;
  // Lookups stop at the first absent child. For example, a missing
  // madescard_studentlist_item_modify leaves id at that value, skips the name and number lookups,
  // and is what the exception names.
  missingId: {
    id = R.id.madescard_studentlist_item_line;
    LinearLayout madescardStudentlistItemLine = ViewBindings.findChildViewById(rootView, id);
    if (madescardStudentlistItemLine == null) {
      break missingId;
    }

    id = R.id.madescard_studentlist_item_modify;
    ImageView madescardStudentlistItemModify = ViewBindings.findChildViewById(rootView, id);
    if (madescardStudentlistItemModify == null) {
      break missingId;
    }

    id = R.id.madescard_studentlist_item_name;
    TextView madescardStudentlistItemName = ViewBindings.findChildViewById(rootView, id);
    if (madescardStudentlistItemName == null) {
      break missingId;
    }

    id = R.id.madescard_studentlist_item_number;
    TextView madescardStudentlistItemNumber = ViewBindings.findChildViewById(rootView, id);
    if (madescardStudentlistItemNumber == null) {
      break missingId;
    }

    // The nested madescardStudentlistItemLine and the root are both LinearLayouts, but only the
    // root comes from the cast; the nested one was found by id.
    return new MadescardStudenglistItemBinding((LinearLayout) rootView,
        madescardStudentlistItemLine, madescardStudentlistItemModify, madescardStudentlistItemName,
        madescardStudentlistItemNumber);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
