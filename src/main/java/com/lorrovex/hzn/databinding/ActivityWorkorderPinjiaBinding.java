/*
 * Gives typed access to the views of the activity_workorder_pinjia layout: two RadioButtons, a
 * RadioGroup, a RatingBar, an EditText and a TextView under a LinearLayout root. Both inflate
 * overloads create the tree and then call bind, which can also wrap an existing root. bind checks
 * six ids in order and stops at the first missing one, throwing a NullPointerException with its
 * resource name.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityWorkorderPinjiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton r1;

  @NonNull
  public final RadioButton r2;

  @NonNull
  public final RatingBar workorderPinjiaBar;

  @NonNull
  public final TextView workorderPinjiaCommit;

  @NonNull
  public final EditText workorderPinjiaEdit;

  @NonNull
  public final RadioGroup workorderPinjiaRa;

  /**
   * Private; reached only from bind once all six lookups have returned non-null views.
   */
  private ActivityWorkorderPinjiaBinding(@NonNull LinearLayout rootView, @NonNull RadioButton r1,
      @NonNull RadioButton r2, @NonNull RatingBar workorderPinjiaBar,
      @NonNull TextView workorderPinjiaCommit, @NonNull EditText workorderPinjiaEdit,
      @NonNull RadioGroup workorderPinjiaRa) {
    this.rootView = rootView;
    this.r1 = r1;
    this.r2 = r2;
    this.workorderPinjiaBar = workorderPinjiaBar;
    this.workorderPinjiaCommit = workorderPinjiaCommit;
    this.workorderPinjiaEdit = workorderPinjiaEdit;
    this.workorderPinjiaRa = workorderPinjiaRa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkorderPinjiaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached, so the
    // caller must place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkorderPinjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the addView below does any attaching, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_workorder_pinjia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkorderPinjiaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any break jumps past the return to the throw, with id still set to the failed lookup. For
    // example, if r2 and workorder_pinjia_bar were both missing, r2 would be named, since it is
    // checked first.
    missingId: {
      id = R.id.r1;
      RadioButton r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RadioButton r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.workorder_pinjia_bar;
      // A view under this id that is not a RatingBar fails with ClassCastException on this
      // assignment rather than on the null check.
      RatingBar workorderPinjiaBar = ViewBindings.findChildViewById(rootView, id);
      if (workorderPinjiaBar == null) {
        break missingId;
      }

      id = R.id.workorder_pinjia_commit;
      TextView workorderPinjiaCommit = ViewBindings.findChildViewById(rootView, id);
      if (workorderPinjiaCommit == null) {
        break missingId;
      }

      id = R.id.workorder_pinjia_edit;
      EditText workorderPinjiaEdit = ViewBindings.findChildViewById(rootView, id);
      if (workorderPinjiaEdit == null) {
        break missingId;
      }

      id = R.id.workorder_pinjia_ra;
      RadioGroup workorderPinjiaRa = ViewBindings.findChildViewById(rootView, id);
      if (workorderPinjiaRa == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityWorkorderPinjiaBinding((LinearLayout) rootView, r1, r2, workorderPinjiaBar,
          workorderPinjiaCommit, workorderPinjiaEdit, workorderPinjiaRa);
    }
    // getResourceName maps the int id to its package:type/entry name, so the thrown message points
    // to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
