/*
 * Binds the new_apply_deails layout into final fields: a LinearLayout root with two TextViews, two
 * RecyclerViews and a nested LinearLayout. inflate builds the root and hands it to bind. bind
 * checks commit, recy, recy_run, shenpi_line, title and title_run in that order and builds the
 * object only when all six exist. The first absent view aborts with a NullPointerException that
 * carries its resource name.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class NewApplyDeailsBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView commit;

  @androidx.annotation.NonNull
  public final RecyclerView recy;

  @androidx.annotation.NonNull
  public final RecyclerView recyRun;

  /**
   * A LinearLayout below the root, found by id like the other children; it is a separate view from
   * rootView, which is never looked up by id.
   */
  @androidx.annotation.NonNull
  public final LinearLayout shenpiLine;

  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final TextView titleRun;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private NewApplyDeailsBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView commit, @androidx.annotation.NonNull RecyclerView recy,
      @androidx.annotation.NonNull RecyclerView recyRun,
      @androidx.annotation.NonNull LinearLayout shenpiLine, @androidx.annotation.NonNull TextView title,
      @androidx.annotation.NonNull TextView titleRun) {
    this.rootView = rootView;
    this.commit = commit;
    this.recy = recy;
    this.recyRun = recyRun;
    this.shenpiLine = shenpiLine;
    this.title = title;
    this.titleRun = titleRun;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static NewApplyDeailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the result is detached and its root's
    // layout parameters are not built from any parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static NewApplyDeailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // bind later casts this root to LinearLayout, so the layout file's root must stay a
    // LinearLayout.
    View root = inflater.inflate(R.layout.new_apply_deails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static NewApplyDeailsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw, with id still holding
    // that lookup's id.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.recy_run;
      RecyclerView recyRun = ViewBindings.findChildViewById(rootView, id);
      if (recyRun == null) {
        break missingId;
      }

      id = R.id.shenpi_line;
      LinearLayout shenpiLine = ViewBindings.findChildViewById(rootView, id);
      if (shenpiLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_run;
      TextView titleRun = ViewBindings.findChildViewById(rootView, id);
      if (titleRun == null) {
        break missingId;
      }

      // If recy_run were the first one absent, recy would already have been found but dropped, and
      // the message would name recy_run.
      return new NewApplyDeailsBinding((LinearLayout) rootView, commit, recy, recyRun, shenpiLine,
          title, titleRun);
    }
    // getResourceName turns the int id back into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
