/*
 * Wraps the student_apply_orglist_classitem tree, a LinearLayout root with two TextViews, as typed
 * fields. inflate builds the tree and passes the root to bind. bind checks classname and then
 * personcount, and throws a NullPointerException naming the first ID it cannot find.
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

public final class StudentApplyOrglistClassitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classname;

  @NonNull
  public final TextView personcount;

  /**
   * Called only by bind, once both TextViews have been found.
   */
  private StudentApplyOrglistClassitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classname, @NonNull TextView personcount) {
    this.rootView = rootView;
    this.classname = classname;
    this.personcount = personcount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentApplyOrglistClassitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentApplyOrglistClassitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the item's own top view. If attachToParent is
    // true, parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.student_apply_orglist_classitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentApplyOrglistClassitemBinding bind(@NonNull View rootView) {
    // 任一视图缺失时跳出，id 保留缺失视图的 ID
    int id;
    // If both views are missing, classname is reported, because it is looked up first.
    missingId: {
      id = R.id.classname;
      TextView classname = ViewBindings.findChildViewById(rootView, id);
      if (classname == null) {
        break missingId;
      }

      id = R.id.personcount;
      TextView personcount = ViewBindings.findChildViewById(rootView, id);
      if (personcount == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new StudentApplyOrglistClassitemBinding((LinearLayout) rootView, classname,
          personcount);
    }
    // Turns the numeric ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
