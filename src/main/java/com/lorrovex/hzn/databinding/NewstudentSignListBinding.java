/*
 * Holds typed references to the root and sixteen child views of the newstudent_sign_list layout,
 * so callers need no lookups of their own. Both inflate methods build the layout and pass its root
 * to bind. bind finds each required child by id and either returns a filled binding or throws,
 * naming the first id it could not find. All fields are final and set once, so a binding stays
 * tied to the view tree it was built from.
 */
package com.lorrovex.hzn.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class NewstudentSignListBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView biyebanjiEdit;

  @NonNull
  public final LinearLayout chocieSchoolLine;

  @NonNull
  public final TextView chocieSchoolText;

  @NonNull
  public final TextView endtime;

  @NonNull
  public final TextView modifyLine;

  @NonNull
  public final EditText queryEdit;

  @NonNull
  public final LinearLayout queryLine;

  @NonNull
  public final RadioButton r1;

  @NonNull
  public final RadioButton r2;

  @NonNull
  public final RadioButton r3;

  @NonNull
  public final RadioButton r4;

  @NonNull
  public final RadioGroup ra;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView showType;

  @NonNull
  public final TextView starttime;

  @NonNull
  public final TextView tvQueryWhere;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the argument order must match the call in bind.
   */
  private NewstudentSignListBinding(@NonNull LinearLayout rootView, @NonNull TextView biyebanjiEdit,
      @NonNull LinearLayout chocieSchoolLine, @NonNull TextView chocieSchoolText,
      @NonNull TextView endtime, @NonNull TextView modifyLine, @NonNull EditText queryEdit,
      @NonNull LinearLayout queryLine, @NonNull RadioButton r1, @NonNull RadioButton r2,
      @NonNull RadioButton r3, @NonNull RadioButton r4, @NonNull RadioGroup ra,
      @NonNull RecyclerView recy, @NonNull TextView showType, @NonNull TextView starttime,
      @NonNull TextView tvQueryWhere) {
    this.rootView = rootView;
    this.biyebanjiEdit = biyebanjiEdit;
    this.chocieSchoolLine = chocieSchoolLine;
    this.chocieSchoolText = chocieSchoolText;
    this.endtime = endtime;
    this.modifyLine = modifyLine;
    this.queryEdit = queryEdit;
    this.queryLine = queryLine;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.r4 = r4;
    this.ra = ra;
    this.recy = recy;
    this.showType = showType;
    this.starttime = starttime;
    this.tvQueryWhere = tvQueryWhere;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout through a covariant
   * override of the View-returning interface method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until the caller adds getRoot to one.
   */
  @NonNull
  public static NewstudentSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public static NewstudentSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because with true the inflater would
    // return the parent and bind would search the wrong view; the parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.newstudent_sign_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public static NewstudentSignListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Any break falls through to the throw below; only a run where all sixteen lookups succeed
    // reaches the return inside the block.
    missingId: {
      id = R.id.biyebanji_edit;
      TextView biyebanjiEdit = ViewBindings.findChildViewById(rootView, id);
      if (biyebanjiEdit == null) {
        break missingId;
      }

      id = R.id.chocie_school_line;
      LinearLayout chocieSchoolLine = ViewBindings.findChildViewById(rootView, id);
      if (chocieSchoolLine == null) {
        break missingId;
      }

      id = R.id.chocie_school_text;
      TextView chocieSchoolText = ViewBindings.findChildViewById(rootView, id);
      if (chocieSchoolText == null) {
        break missingId;
      }

      id = R.id.endtime;
      TextView endtime = ViewBindings.findChildViewById(rootView, id);
      if (endtime == null) {
        break missingId;
      }

      id = R.id.modify_line;
      TextView modifyLine = ViewBindings.findChildViewById(rootView, id);
      if (modifyLine == null) {
        break missingId;
      }

      id = R.id.query_edit;
      EditText queryEdit = ViewBindings.findChildViewById(rootView, id);
      if (queryEdit == null) {
        break missingId;
      }

      id = R.id.query_line;
      LinearLayout queryLine = ViewBindings.findChildViewById(rootView, id);
      if (queryLine == null) {
        break missingId;
      }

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

      id = R.id.r3;
      RadioButton r3 = ViewBindings.findChildViewById(rootView, id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.r4;
      RadioButton r4 = ViewBindings.findChildViewById(rootView, id);
      if (r4 == null) {
        break missingId;
      }

      id = R.id.ra;
      RadioGroup ra = ViewBindings.findChildViewById(rootView, id);
      if (ra == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.show_type;
      TextView showType = ViewBindings.findChildViewById(rootView, id);
      if (showType == null) {
        break missingId;
      }

      id = R.id.starttime;
      TextView starttime = ViewBindings.findChildViewById(rootView, id);
      if (starttime == null) {
        break missingId;
      }

      id = R.id.tv_query_where;
      TextView tvQueryWhere = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryWhere == null) {
        break missingId;
      }

      // If the views are found but the root is, for example, a FrameLayout, this cast throws a
      // ClassCastException rather than the missing-view error.
      return new NewstudentSignListBinding((LinearLayout) rootView, biyebanjiEdit,
          chocieSchoolLine, chocieSchoolText, endtime, modifyLine, queryEdit, queryLine, r1, r2,
          r3, r4, ra, recy, showType, starttime, tvQueryWhere);
    }
    // With biyebanji_edit present but query_edit absent, for example, id still holds query_edit,
    // and the message ends in its full name of the form package:id/query_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
