/*
 * Gives typed access to the meeting_biji layout's two TextViews and one EditText under a
 * LinearLayout root, either by inflating the layout or by binding an existing view. bind refuses
 * to build an instance unless all three children are found.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class MeetingBijiBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView bijiCommit;

/**
 * Typed as EditText so callers get its editable text API directly; bind's assignment fails with
 * ClassCastException if biji_content is some other view class.
 */
@NonNull
public final EditText bijiContent;

@NonNull
public final TextView bijiTitle;

private MeetingBijiBinding(@NonNull LinearLayout rootView, @NonNull TextView bijiCommit,
    @NonNull EditText bijiContent, @NonNull TextView bijiTitle) {
  this.rootView = rootView;
  this.bijiCommit = bijiCommit;
  this.bijiContent = bijiContent;
  this.bijiTitle = bijiTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static MeetingBijiBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static MeetingBijiBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot false keeps root as the layout's root for bind; a true attachToParent adds it
  // afterwards and requires a non-null parent.
  View root = inflater.inflate(R.layout.meeting_biji, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static MeetingBijiBinding bind(@NonNull View rootView) {
  // A missing child breaks out with its id, which names it in the exception.
  int id;
  // A missing biji_content, for example, leaves id at R.id.biji_content, skips the biji_title
  // lookup and is the name the exception reports.
  missingId: {
    id = R.id.biji_commit;
    TextView bijiCommit = ViewBindings.findChildViewById(rootView, id);
    if (bijiCommit == null) {
      break missingId;
    }

    id = R.id.biji_content;
    EditText bijiContent = ViewBindings.findChildViewById(rootView, id);
    if (bijiContent == null) {
      break missingId;
    }

    id = R.id.biji_title;
    TextView bijiTitle = ViewBindings.findChildViewById(rootView, id);
    if (bijiTitle == null) {
      break missingId;
    }

    return new MeetingBijiBinding((LinearLayout) rootView, bijiCommit, bijiContent, bijiTitle);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
