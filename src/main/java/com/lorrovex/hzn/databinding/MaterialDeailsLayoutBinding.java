/*
 * Gives typed access to the eight required views of the material_deails_layout layout: six
 * TextViews and two RecyclerViews, recy and shenpirecy, under a LinearLayout root. inflate creates
 * the view tree and passes its root to bind. bind finds each child by id in field order and calls
 * the private constructor only when all eight were found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class MaterialDeailsLayoutBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView chocieOrg;

@NonNull
public final TextView chocieTime;

@NonNull
public final TextView commit;

@NonNull
public final TextView editMemo;

@NonNull
public final TextView editName;

@NonNull
public final RecyclerView recy;

@NonNull
public final RecyclerView shenpirecy;

@NonNull
public final TextView title;

/**
 * Only bind calls this, so every argument has already been checked for null.
 */
private MaterialDeailsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView chocieOrg,
    @NonNull TextView chocieTime, @NonNull TextView commit, @NonNull TextView editMemo,
    @NonNull TextView editName, @NonNull RecyclerView recy, @NonNull RecyclerView shenpirecy,
    @NonNull TextView title) {
  this.rootView = rootView;
  this.chocieOrg = chocieOrg;
  this.chocieTime = chocieTime;
  this.commit = commit;
  this.editMemo = editMemo;
  this.editName = editName;
  this.recy = recy;
  this.shenpirecy = shenpirecy;
  this.title = title;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static MaterialDeailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static MaterialDeailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attachToRoot false returns the layout root itself, which bind needs. If
  // attaching is requested, addView follows on a parent that must then be non-null.
  View root = inflater.inflate(R.layout.material_deails_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static MaterialDeailsLayoutBinding bind(@NonNull View rootView) {
  // A missing child breaks out with its id, which names it in the exception.
  int id;
  // Each break leaves id at the lookup that failed. For example, if chocie_org and chocie_time are
  // found but commit is not, the error names commit, and edit_memo through title are never
  // searched.
  missingId: {
    id = R.id.chocie_org;
    TextView chocieOrg = ViewBindings.findChildViewById(rootView, id);
    if (chocieOrg == null) {
      break missingId;
    }

    id = R.id.chocie_time;
    TextView chocieTime = ViewBindings.findChildViewById(rootView, id);
    if (chocieTime == null) {
      break missingId;
    }

    id = R.id.commit;
    TextView commit = ViewBindings.findChildViewById(rootView, id);
    if (commit == null) {
      break missingId;
    }

    id = R.id.edit_memo;
    TextView editMemo = ViewBindings.findChildViewById(rootView, id);
    if (editMemo == null) {
      break missingId;
    }

    id = R.id.edit_name;
    TextView editName = ViewBindings.findChildViewById(rootView, id);
    if (editName == null) {
      break missingId;
    }

    // recy and shenpirecy are separate ids, and each must resolve to a RecyclerView; a view of
    // another class under either id fails with ClassCastException at the assignment.
    id = R.id.recy;
    RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
    if (recy == null) {
      break missingId;
    }

    id = R.id.shenpirecy;
    RecyclerView shenpirecy = ViewBindings.findChildViewById(rootView, id);
    if (shenpirecy == null) {
      break missingId;
    }

    id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }

    // The root cast assumes a LinearLayout root; any other type throws ClassCastException here.
    return new MaterialDeailsLayoutBinding((LinearLayout) rootView, chocieOrg, chocieTime, commit,
        editMemo, editName, recy, shenpirecy, title);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
