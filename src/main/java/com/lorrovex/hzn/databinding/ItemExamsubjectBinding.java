/*
 * Binds the item_examsubject layout: a LinearLayout root and four required TextViews. Both inflate
 * overloads end in bind. bind looks up date, project, teacher and time in that order, builds the
 * binding only when all four exist, and otherwise throws with the first missing id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemExamsubjectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvPdDate;

  public final TextView tvPdProject;

  public final TextView tvPdTeacher;

  public final TextView tvPdTime;

  private ItemExamsubjectBinding(LinearLayout rootView, TextView tvPdDate, TextView tvPdProject,
      TextView tvPdTeacher, TextView tvPdTime) {
    this.rootView = rootView;
    this.tvPdDate = tvPdDate;
    this.tvPdProject = tvPdProject;
    this.tvPdTeacher = tvPdTeacher;
    this.tvPdTime = tvPdTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemExamsubjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExamsubjectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards gives the same result as
    // attaching directly. This step requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_examsubject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExamsubjectBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies the view that was
    // missing.
    missingId: {
      id = R.id.tv_pd_date;
      TextView tvPdDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPdDate == null) {
        break missingId;
      }

      id = R.id.tv_pd_project;
      TextView tvPdProject = ViewBindings.findChildViewById(rootView, id);
      if (tvPdProject == null) {
        break missingId;
      }

      id = R.id.tv_pd_teacher;
      TextView tvPdTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvPdTeacher == null) {
        break missingId;
      }

      id = R.id.tv_pd_time;
      TextView tvPdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPdTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemExamsubjectBinding((LinearLayout) rootView, tvPdDate, tvPdProject, tvPdTeacher,
          tvPdTime);
    }
    // Turns the numeric id into its resource name so the message names the absent view, for
    // example tv_pd_teacher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
