/*
 * Binds the activity_add_fenzu layout: a LinearLayout root holding two nested LinearLayouts, an
 * EditText and two text views. inflate produces the view tree and gives its root to bind. bind
 * looks up the five ids in turn and returns an instance only if all are present, throwing for the
 * first that is not. bind may also be applied to a tree inflated elsewhere.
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

public final class ActivityAddFenzuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFenzuCommit;

  @NonNull
  public final EditText addFenzuEdit;

  @NonNull
  public final LinearLayout addFenzuNameLine;

  @NonNull
  public final LinearLayout addFenzuOrgLine;

  @NonNull
  public final TextView addFenzuOrgname;

  /**
   * Private, and bind is the only caller, so each field is non-null once constructed.
   */
  private ActivityAddFenzuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addFenzuCommit, @NonNull EditText addFenzuEdit,
      @NonNull LinearLayout addFenzuNameLine, @NonNull LinearLayout addFenzuOrgLine,
      @NonNull TextView addFenzuOrgname) {
    this.rootView = rootView;
    this.addFenzuCommit = addFenzuCommit;
    this.addFenzuEdit = addFenzuEdit;
    this.addFenzuNameLine = addFenzuNameLine;
    this.addFenzuOrgLine = addFenzuOrgLine;
    this.addFenzuOrgname = addFenzuOrgname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFenzuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFenzuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToParent false makes bind receive the inflated root
    // rather than the parent, which the inflater would return if it attached.
    View root = inflater.inflate(R.layout.activity_add_fenzu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFenzuBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_fenzu_commit;
      TextView addFenzuCommit = ViewBindings.findChildViewById(rootView, id);
      if (addFenzuCommit == null) {
        break missingId;
      }

      id = R.id.add_fenzu_edit;
      // Assigned as EditText, so a view of another type at add_fenzu_edit fails with
      // ClassCastException.
      EditText addFenzuEdit = ViewBindings.findChildViewById(rootView, id);
      if (addFenzuEdit == null) {
        break missingId;
      }

      id = R.id.add_fenzu_name_line;
      LinearLayout addFenzuNameLine = ViewBindings.findChildViewById(rootView, id);
      if (addFenzuNameLine == null) {
        break missingId;
      }

      id = R.id.add_fenzu_org_line;
      LinearLayout addFenzuOrgLine = ViewBindings.findChildViewById(rootView, id);
      if (addFenzuOrgLine == null) {
        break missingId;
      }

      id = R.id.add_fenzu_orgname;
      TextView addFenzuOrgname = ViewBindings.findChildViewById(rootView, id);
      if (addFenzuOrgname == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; another root type throws ClassCastException
      // here.
      return new ActivityAddFenzuBinding((LinearLayout) rootView, addFenzuCommit, addFenzuEdit,
          addFenzuNameLine, addFenzuOrgLine, addFenzuOrgname);
    }
    // For example, if only add_fenzu_orgname is missing, four lookups succeed, the fifth breaks
    // out and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
