/*
 * Binds the bottomsheet_sign layout, whose root is a ConstraintLayout, to a DrawingBoardView and
 * two TextViews. inflate builds the tree and passes it to bind. bind resolves the three ids in
 * order and returns a binding only if all are found; otherwise it throws with the first missing
 * id's name.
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

public final class BottomsheetSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawingBoardView dbSSign;

  @NonNull
  public final TextView tvSCancel;

  @NonNull
  public final TextView tvSSubmit;

  private BottomsheetSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawingBoardView dbSSign, @NonNull TextView tvSCancel, @NonNull TextView tvSSubmit) {
    this.rootView = rootView;
    this.dbSSign = dbSSign;
    this.tvSCancel = tvSCancel;
    this.tvSSubmit = tvSSubmit;
  }

  /**
   * Declared to return ConstraintLayout rather than View, so callers can use the root's type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; addView does the attaching and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // dbSSign is checked first, so a layout missing both it and tv_s_submit reports db_s_sign.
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

      // Fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new BottomsheetSignBinding((ConstraintLayout) rootView, dbSSign, tvSCancel, tvSSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
