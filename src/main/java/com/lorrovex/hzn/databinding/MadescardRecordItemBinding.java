/*
 * Gives typed access to the five required TextViews of the madescard_record_item layout under a
 * LinearLayout root. Either inflate method inflates the layout and passes its root to bind. bind
 * finds each TextView by id in a fixed order and builds an instance only when all five exist;
 * otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class MadescardRecordItemBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView madescardRecodeItemBkr;

@NonNull
public final TextView madescardRecodeItemName;

@NonNull
public final TextView madescardRecodeItemNowscard;

@NonNull
public final TextView madescardRecodeItemOldscard;

@NonNull
public final TextView madescardRecodeItemTime;

/**
 * Private, so callers obtain instances only through inflate or bind, never with unchecked views.
 */
private MadescardRecordItemBinding(@NonNull LinearLayout rootView,
    @NonNull TextView madescardRecodeItemBkr, @NonNull TextView madescardRecodeItemName,
    @NonNull TextView madescardRecodeItemNowscard, @NonNull TextView madescardRecodeItemOldscard,
    @NonNull TextView madescardRecodeItemTime) {
  this.rootView = rootView;
  this.madescardRecodeItemBkr = madescardRecodeItemBkr;
  this.madescardRecodeItemName = madescardRecodeItemName;
  this.madescardRecodeItemNowscard = madescardRecodeItemNowscard;
  this.madescardRecodeItemOldscard = madescardRecodeItemOldscard;
  this.madescardRecodeItemTime = madescardRecodeItemTime;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

/**
 * Inflates without a parent; the result is not attached anywhere, and its root gets no
 * parent-derived layout parameters.
 */
@NonNull
public static MadescardRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static MadescardRecordItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attachToRoot false keeps root as the layout's own root view, which is what bind
  // needs. The parent only supplies layout parameters until addView below.
  View root = inflater.inflate(R.layout.madescard_record_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static MadescardRecordItemBinding bind(@NonNull View rootView) {
  // A missing child breaks out with its id, which names it in the exception.
  int id;
  // id is reassigned before each lookup, so after a break it names the TextView that was not
  // found. With madescard_recode_item_name absent, the error names that id, and the nowscard,
  // oldscard and time lookups never run.
  missingId: {
    id = R.id.madescard_recode_item_bkr;
    TextView madescardRecodeItemBkr = ViewBindings.findChildViewById(rootView, id);
    if (madescardRecodeItemBkr == null) {
      break missingId;
    }

    id = R.id.madescard_recode_item_name;
    TextView madescardRecodeItemName = ViewBindings.findChildViewById(rootView, id);
    if (madescardRecodeItemName == null) {
      break missingId;
    }

    id = R.id.madescard_recode_item_nowscard;
    TextView madescardRecodeItemNowscard = ViewBindings.findChildViewById(rootView, id);
    if (madescardRecodeItemNowscard == null) {
      break missingId;
    }

    id = R.id.madescard_recode_item_oldscard;
    TextView madescardRecodeItemOldscard = ViewBindings.findChildViewById(rootView, id);
    if (madescardRecodeItemOldscard == null) {
      break missingId;
    }

    id = R.id.madescard_recode_item_time;
    TextView madescardRecodeItemTime = ViewBindings.findChildViewById(rootView, id);
    if (madescardRecodeItemTime == null) {
      break missingId;
    }

    // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new MadescardRecordItemBinding((LinearLayout) rootView, madescardRecodeItemBkr,
        madescardRecodeItemName, madescardRecodeItemNowscard, madescardRecodeItemOldscard,
        madescardRecodeItemTime);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
