/*
 * Collects the views of the dialog_sign layout under a ConstraintLayout root into one object: a
 * DrawingBoardView from the com.example.skapplication.Weight package and two TextViews. Both
 * inflate methods inflate the layout and hand the root to bind, and bind also wraps a root
 * inflated elsewhere. bind builds the object only after all three views are found, so every field
 * is non-null. A missing view instead raises a NullPointerException naming its resource.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.skapplication.Weight.DrawingBoardView;
import com.lorrovex.hzn.R;

public final class DialogSignBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, unlike the LinearLayout roots of the other dialogs, so getRoot returns
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up in bind with the DrawingBoardView type, so methods of that class are usable on it
   * without a cast.
   */
  @NonNull
  public final DrawingBoardView dbSSign;

  @NonNull
  public final TextView tvSCancel;

  @NonNull
  public final TextView tvSSubmit;

  /**
   * Private, so instances come only from bind after all three null checks pass.
   */
  private DialogSignBinding(@NonNull ConstraintLayout rootView, @NonNull DrawingBoardView dbSSign,
      @NonNull TextView tvSCancel, @NonNull TextView tvSSubmit) {
    this.rootView = rootView;
    this.dbSSign = dbSSign;
    this.tvSCancel = tvSCancel;
    this.tvSSubmit = tvSSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's XML layout_ attributes are not turned into LayoutParams at
   * inflate time.
   */
  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters; the addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the missing view's ID in it.
    int id;
    // Checks run db_s_sign, tv_s_cancel, tv_s_submit; the first one absent is the only one
    // reported.
    missingId: {
      id = R.id.db_s_sign;
      DrawingBoardView dbSSign = ViewBindings.findChildViewById(rootView, id);
      if (dbSSign == null) {
        break missingId;
      }

      id = R.id.tv_s_cancel;
      TextView tvSCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSCancel == null) {
        break missingId;
      }

      id = R.id.tv_s_submit;
      TextView tvSSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DialogSignBinding((ConstraintLayout) rootView, dbSSign, tvSCancel, tvSSubmit);
    }
    // Converts the numeric ID into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
