/*
 * Binds the studentqinqin_edit_layout layout, exposing three LinearLayout rows and three TextViews
 * inside a LinearLayout root. The inflate overloads produce the tree and hand it to bind. bind
 * resolves all six ids in turn and builds the immutable binding only when none is missing;
 * otherwise it raises an exception naming the first absent id. getRoot returns the bound root
 * itself.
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

public final class StudentqinqinEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qinqinEditGuanxiLine;

  @NonNull
  public final TextView qinqinEditName;

  @NonNull
  public final LinearLayout qinqinEditNameLine;

  @NonNull
  public final TextView qinqinEditTel;

  @NonNull
  public final TextView qinqinEditTelGuanli;

  @NonNull
  public final LinearLayout qinqinEditTelLine;

  /**
   * Private and called only from bind after all six lookups succeed, so no field is ever null.
   */
  private StudentqinqinEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qinqinEditGuanxiLine, @NonNull TextView qinqinEditName,
      @NonNull LinearLayout qinqinEditNameLine, @NonNull TextView qinqinEditTel,
      @NonNull TextView qinqinEditTelGuanli, @NonNull LinearLayout qinqinEditTelLine) {
    this.rootView = rootView;
    this.qinqinEditGuanxiLine = qinqinEditGuanxiLine;
    this.qinqinEditName = qinqinEditName;
    this.qinqinEditNameLine = qinqinEditNameLine;
    this.qinqinEditTel = qinqinEditTel;
    this.qinqinEditTelGuanli = qinqinEditTelGuanli;
    this.qinqinEditTelLine = qinqinEditTelLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentqinqinEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root's layout_ attributes unused until some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentqinqinEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root, not parent; the manual addView below
    // handles attachment and needs parent to be non-null.
    View root = inflater.inflate(R.layout.studentqinqin_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentqinqinEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing id; for example, a missing qinqin_edit_tel passes the name checks, breaks
    // there and is the id reported.
    missingId: {
      id = R.id.qinqin_edit_guanxi_line;
      LinearLayout qinqinEditGuanxiLine = ViewBindings.findChildViewById(rootView, id);
      if (qinqinEditGuanxiLine == null) {
        break missingId;
      }

      id = R.id.qinqin_edit_name;
      // As with the other lookups, a view found under this id but of another class causes a
      // ClassCastException on assignment rather than a null.
      TextView qinqinEditName = ViewBindings.findChildViewById(rootView, id);
      if (qinqinEditName == null) {
        break missingId;
      }

      id = R.id.qinqin_edit_name_line;
      LinearLayout qinqinEditNameLine = ViewBindings.findChildViewById(rootView, id);
      if (qinqinEditNameLine == null) {
        break missingId;
      }

      id = R.id.qinqin_edit_tel;
      TextView qinqinEditTel = ViewBindings.findChildViewById(rootView, id);
      if (qinqinEditTel == null) {
        break missingId;
      }

      id = R.id.qinqin_edit_tel_guanli;
      TextView qinqinEditTelGuanli = ViewBindings.findChildViewById(rootView, id);
      if (qinqinEditTelGuanli == null) {
        break missingId;
      }

      id = R.id.qinqin_edit_tel_line;
      LinearLayout qinqinEditTelLine = ViewBindings.findChildViewById(rootView, id);
      if (qinqinEditTelLine == null) {
        break missingId;
      }

      return new StudentqinqinEditLayoutBinding((LinearLayout) rootView, qinqinEditGuanxiLine,
          qinqinEditName, qinqinEditNameLine, qinqinEditTel, qinqinEditTelGuanli, qinqinEditTelLine);
    }
    // getResourceName expands the int into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
