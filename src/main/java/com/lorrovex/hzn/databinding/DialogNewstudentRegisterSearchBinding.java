/*
 * Binds the seventeen required children of the dialog_newstudent_register_search layout to final
 * fields beside its LinearLayout root. The children are seven EditTexts, four LinearLayouts and
 * six TextViews. Either inflate overload creates the tree and passes its root to bind. bind
 * resolves every child in declaration order and builds the instance only if all seventeen exist,
 * so no field is ever null. The instance keeps no other state, and the references never change
 * after construction.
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

public final class DialogNewstudentRegisterSearchBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the LinearLayout type so callers can add or show it without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNrsAssignSchool;

  @NonNull
  public final EditText etNrsByClass;

  @NonNull
  public final EditText etNrsMy;

  @NonNull
  public final EditText etNrsName;

  @NonNull
  public final EditText etNrsSchool;

  @NonNull
  public final EditText etNrsTelephone;

  @NonNull
  public final EditText etNrsYear;

  @NonNull
  public final LinearLayout llNrsAssign;

  @NonNull
  public final LinearLayout llNrsByClass;

  @NonNull
  public final LinearLayout llNrsSchool;

  @NonNull
  public final LinearLayout llNrsState;

  @NonNull
  public final TextView tvNrsAssign;

  @NonNull
  public final TextView tvNrsCancel;

  @NonNull
  public final TextView tvNrsEnd;

  @NonNull
  public final TextView tvNrsStart;

  @NonNull
  public final TextView tvNrsState;

  @NonNull
  public final TextView tvNrsSubmit;

  /**
   * All seventeen arguments are positional and many share a type, so the order here must match the
   * call in bind exactly; swapping two EditText arguments would still compile but bind each field
   * to the wrong view.
   */
  private DialogNewstudentRegisterSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNrsAssignSchool, @NonNull EditText etNrsByClass, @NonNull EditText etNrsMy,
      @NonNull EditText etNrsName, @NonNull EditText etNrsSchool, @NonNull EditText etNrsTelephone,
      @NonNull EditText etNrsYear, @NonNull LinearLayout llNrsAssign,
      @NonNull LinearLayout llNrsByClass, @NonNull LinearLayout llNrsSchool,
      @NonNull LinearLayout llNrsState, @NonNull TextView tvNrsAssign, @NonNull TextView tvNrsCancel,
      @NonNull TextView tvNrsEnd, @NonNull TextView tvNrsStart, @NonNull TextView tvNrsState,
      @NonNull TextView tvNrsSubmit) {
    this.rootView = rootView;
    this.etNrsAssignSchool = etNrsAssignSchool;
    this.etNrsByClass = etNrsByClass;
    this.etNrsMy = etNrsMy;
    this.etNrsName = etNrsName;
    this.etNrsSchool = etNrsSchool;
    this.etNrsTelephone = etNrsTelephone;
    this.etNrsYear = etNrsYear;
    this.llNrsAssign = llNrsAssign;
    this.llNrsByClass = llNrsByClass;
    this.llNrsSchool = llNrsSchool;
    this.llNrsState = llNrsState;
    this.tvNrsAssign = tvNrsAssign;
    this.tvNrsCancel = tvNrsCancel;
    this.tvNrsEnd = tvNrsEnd;
    this.tvNrsStart = tvNrsStart;
    this.tvNrsState = tvNrsState;
    this.tvNrsSubmit = tvNrsSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewstudentRegisterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout_* attributes do not become LayoutParams until the
    // view is added with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewstudentRegisterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done unattached; when attachToParent is true the root is added next,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_newstudent_register_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewstudentRegisterSearchBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup shares one exit: a null result breaks out of this block, skipping the
    // constructor, with id still set to the child just tried.
    missingId: {
      id = R.id.et_nrs_assignSchool;
      // The local's declared type picks the type that findChildViewById returns, so a child with
      // this id but another class throws ClassCastException here instead of being reported as
      // missing.
      EditText etNrsAssignSchool = ViewBindings.findChildViewById(rootView, id);
      if (etNrsAssignSchool == null) {
        break missingId;
      }

      id = R.id.et_nrs_byClass;
      EditText etNrsByClass = ViewBindings.findChildViewById(rootView, id);
      if (etNrsByClass == null) {
        break missingId;
      }

      id = R.id.et_nrs_my;
      EditText etNrsMy = ViewBindings.findChildViewById(rootView, id);
      if (etNrsMy == null) {
        break missingId;
      }

      id = R.id.et_nrs_name;
      EditText etNrsName = ViewBindings.findChildViewById(rootView, id);
      if (etNrsName == null) {
        break missingId;
      }

      id = R.id.et_nrs_school;
      EditText etNrsSchool = ViewBindings.findChildViewById(rootView, id);
      if (etNrsSchool == null) {
        break missingId;
      }

      id = R.id.et_nrs_telephone;
      EditText etNrsTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etNrsTelephone == null) {
        break missingId;
      }

      id = R.id.et_nrs_year;
      EditText etNrsYear = ViewBindings.findChildViewById(rootView, id);
      if (etNrsYear == null) {
        break missingId;
      }

      // From here the lookups move from the text fields to the LinearLayout containers, then to
      // the TextViews; this order also decides which id is reported when more than one is absent.
      id = R.id.ll_nrs_assign;
      LinearLayout llNrsAssign = ViewBindings.findChildViewById(rootView, id);
      if (llNrsAssign == null) {
        break missingId;
      }

      id = R.id.ll_nrs_byClass;
      LinearLayout llNrsByClass = ViewBindings.findChildViewById(rootView, id);
      if (llNrsByClass == null) {
        break missingId;
      }

      id = R.id.ll_nrs_school;
      LinearLayout llNrsSchool = ViewBindings.findChildViewById(rootView, id);
      if (llNrsSchool == null) {
        break missingId;
      }

      id = R.id.ll_nrs_state;
      LinearLayout llNrsState = ViewBindings.findChildViewById(rootView, id);
      if (llNrsState == null) {
        break missingId;
      }

      id = R.id.tv_nrs_assign;
      TextView tvNrsAssign = ViewBindings.findChildViewById(rootView, id);
      if (tvNrsAssign == null) {
        break missingId;
      }

      id = R.id.tv_nrs_cancel;
      TextView tvNrsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvNrsCancel == null) {
        break missingId;
      }

      id = R.id.tv_nrs_end;
      TextView tvNrsEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvNrsEnd == null) {
        break missingId;
      }

      id = R.id.tv_nrs_start;
      TextView tvNrsStart = ViewBindings.findChildViewById(rootView, id);
      if (tvNrsStart == null) {
        break missingId;
      }

      id = R.id.tv_nrs_state;
      TextView tvNrsState = ViewBindings.findChildViewById(rootView, id);
      if (tvNrsState == null) {
        break missingId;
      }

      id = R.id.tv_nrs_submit;
      TextView tvNrsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvNrsSubmit == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null views; the root cast throws
      // ClassCastException unless the layout root is a LinearLayout.
      return new DialogNewstudentRegisterSearchBinding((LinearLayout) rootView, etNrsAssignSchool,
          etNrsByClass, etNrsMy, etNrsName, etNrsSchool, etNrsTelephone, etNrsYear, llNrsAssign,
          llNrsByClass, llNrsSchool, llNrsState, tvNrsAssign, tvNrsCancel, tvNrsEnd, tvNrsStart,
          tvNrsState, tvNrsSubmit);
    }
    // Example: if every EditText and LinearLayout resolves but tv_nrs_assign is absent, id holds
    // R.id.tv_nrs_assign. The message then ends with that name, even if tv_nrs_submit is absent
    // too, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName itself throws Resources.NotFoundException if id is not a resource known to
    // these Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
