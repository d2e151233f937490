/*
 * Binds the assessment_biaoge_activity layout: inflate builds the tree, and bind looks up its two
 * text views and its list and stores them in final fields. A missing child stops construction with
 * an exception that names the child, so any instance that exists holds all three views.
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

public final class AssessmentBiaogeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orgTable;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView startEnd;

  private AssessmentBiaogeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orgTable, @NonNull RecyclerView recy, @NonNull TextView startEnd) {
    this.rootView = rootView;
    this.orgTable = orgTable;
    this.recy = recy;
    this.startEnd = startEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentBiaogeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentBiaogeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens only on the next
    // line, and only when requested. That line needs a non-null parent.
    View root = inflater.inflate(R.layout.assessment_biaoge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentBiaogeActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id is updated before each one, so the first absent
    // view is the one that gets reported.
    missingId: {
      id = R.id.org_table;
      TextView orgTable = ViewBindings.findChildViewById(rootView, id);
      if (orgTable == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.start_end;
      TextView startEnd = ViewBindings.findChildViewById(rootView, id);
      if (startEnd == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new AssessmentBiaogeActivityBinding((LinearLayout) rootView, orgTable, recy, startEnd);
    }
    // For example, with org_table present and recy absent, the message names recy's resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
