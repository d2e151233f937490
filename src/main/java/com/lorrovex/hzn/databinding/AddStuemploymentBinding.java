/*
 * Binds the add_stuemployment form layout: a LinearLayout root with a commit TextView plus a
 * LinearLayout row paired with a TextView for each of company, end time, memo, start time and
 * student. Both inflate overloads produce the tree and call bind. bind checks all eleven views in
 * a fixed order and throws at the first miss, naming it. The binding then only holds final
 * references; reading or filling the rows is left to its callers.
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
import com.lorrovex.hzn.R;

/**
 * Eleven required views plus the root; none is optional, so removing any of them from the layout
 * makes bind throw.
 */
public final class AddStuemploymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addStuemploymentCommit;

  @NonNull
  public final LinearLayout addStuemploymentCompanyLine;

  @NonNull
  public final TextView addStuemploymentCompanyText;

  @NonNull
  public final LinearLayout addStuemploymentEndtimeLine;

  @NonNull
  public final TextView addStuemploymentEndtimeText;

  @NonNull
  public final LinearLayout addStuemploymentMemoLine;

  @NonNull
  public final TextView addStuemploymentMemoText;

  @NonNull
  public final LinearLayout addStuemploymentStarttimeLine;

  @NonNull
  public final TextView addStuemploymentStarttimeText;

  @NonNull
  public final LinearLayout addStuemploymentStuLine;

  @NonNull
  public final TextView addStuemploymentStuText;

  /**
   * Twelve positional arguments, most sharing TextView or LinearLayout types, so a reordering
   * mistake here compiles but binds the wrong rows; keep it in step with the call in bind.
   */
  private AddStuemploymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addStuemploymentCommit,
      @NonNull LinearLayout addStuemploymentCompanyLine,
      @NonNull TextView addStuemploymentCompanyText,
      @NonNull LinearLayout addStuemploymentEndtimeLine,
      @NonNull TextView addStuemploymentEndtimeText, @NonNull LinearLayout addStuemploymentMemoLine,
      @NonNull TextView addStuemploymentMemoText,
      @NonNull LinearLayout addStuemploymentStarttimeLine,
      @NonNull TextView addStuemploymentStarttimeText,
      @NonNull LinearLayout addStuemploymentStuLine, @NonNull TextView addStuemploymentStuText) {
    this.rootView = rootView;
    this.addStuemploymentCommit = addStuemploymentCommit;
    this.addStuemploymentCompanyLine = addStuemploymentCompanyLine;
    this.addStuemploymentCompanyText = addStuemploymentCompanyText;
    this.addStuemploymentEndtimeLine = addStuemploymentEndtimeLine;
    this.addStuemploymentEndtimeText = addStuemploymentEndtimeText;
    this.addStuemploymentMemoLine = addStuemploymentMemoLine;
    this.addStuemploymentMemoText = addStuemploymentMemoText;
    this.addStuemploymentStarttimeLine = addStuemploymentStarttimeLine;
    this.addStuemploymentStarttimeText = addStuemploymentStarttimeText;
    this.addStuemploymentStuLine = addStuemploymentStuLine;
    this.addStuemploymentStuText = addStuemploymentStuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, so callers can use the root's layout methods without casting.
    return rootView;
  }

  @NonNull
  public static AddStuemploymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root are ignored because there is nothing to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStuemploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root, not the parent, because attachToRoot is false; that is the view
    // bind casts.
    View root = inflater.inflate(R.layout.add_stuemployment, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStuemploymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run commit, then company, end time, memo, start time and student, each row before
    // its text; only the first missing view is ever reported.
    missingId: {
      id = R.id.add_stuemployment_commit;
      TextView addStuemploymentCommit = ViewBindings.findChildViewById(rootView, id);
      if (addStuemploymentCommit == null) {
        break missingId;
      }

      id = R.id.add_stuemployment_company_line;
      LinearLayout addStuemploymentCompanyLine = ViewBindings.findChildViewById(rootView, id);
      if (addStuemploymentCompanyLine == null) {
        break missingId;
      }

      id = R.id.add_stuemployment_company_text;
      TextView addStuemploymentCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (addStuemploymentCompanyText == null) {
        break missingId;
      }

      // Example: if the company pair is found but the end time row is not, the break leaves id at
      // R.id.add_stuemployment_endtime_line and the seven later lookups are skipped.
      id = R.id.add_stuemployment_endtime_line;
      LinearLayout addStuemploymentEndtimeLine = ViewBindings.findChildViewById(rootView, id);
      if (addStuemploymentEndtimeLine == null) {
        break missingId;
      }

      id = R.id.add_stuemployment_endtime_text;
      TextView addStuemploymentEndtimeText = ViewBindings.findChildViewById(rootView, id);
      if (addStuemploymentEndtimeText == null) {
        break missingId;
      }

      id = R.id.add_stuemployment_memo_line;
      LinearLayout addStuemploymentMemoLine = ViewBindings.findChildViewById(rootView, id);
      if (addStuemploymentMemoLine == null) {
        break missingId;
      }

      id = R.id.add_stuemployment_memo_text;
      TextView addStuemploymentMemoText = ViewBindings.findChildViewById(rootView, id);
      if (addStuemploymentMemoText == null) {
        break missingId;
      }

      id = R.id.add_stuemployment_starttime_line;
      LinearLayout addStuemploymentStarttimeLine = ViewBindings.findChildViewById(rootView, id);
      if (addStuemploymentStarttimeLine == null) {
        break missingId;
      }

      id = R.id.add_stuemployment_starttime_text;
      TextView addStuemploymentStarttimeText = ViewBindings.findChildViewById(rootView, id);
      if (addStuemploymentStarttimeText == null) {
        break missingId;
      }

      id = R.id.add_stuemployment_stu_line;
      LinearLayout addStuemploymentStuLine = ViewBindings.findChildViewById(rootView, id);
      if (addStuemploymentStuLine == null) {
        break missingId;
      }

      id = R.id.add_stuemployment_stu_text;
      TextView addStuemploymentStuText = ViewBindings.findChildViewById(rootView, id);
      if (addStuemploymentStuText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type getRoot
      // declares.
      return new AddStuemploymentBinding((LinearLayout) rootView, addStuemploymentCommit,
          addStuemploymentCompanyLine, addStuemploymentCompanyText, addStuemploymentEndtimeLine,
          addStuemploymentEndtimeText, addStuemploymentMemoLine, addStuemploymentMemoText,
          addStuemploymentStarttimeLine, addStuemploymentStarttimeText, addStuemploymentStuLine,
          addStuemploymentStuText);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message shows the
    // layout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
