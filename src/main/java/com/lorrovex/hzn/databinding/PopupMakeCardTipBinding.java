/*
 * Binds the popup_make_card_tip layout: a ConstraintLayout root with a MaterialCheckBox and five
 * TextViews. inflate builds the tree and passes its root to bind, which can also be called on a
 * tree inflated elsewhere. bind finds the six children in a fixed order. It either returns a
 * binding with every field set or throws a NullPointerException naming the first absent id, so
 * callers never see a null field.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class PopupMakeCardTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind is typed to MaterialCheckBox, so the view with this id must be that class
   * or a subclass.
   */
  @NonNull
  public final MaterialCheckBox cbIgnoreReport;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConflict;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once all six lookups have succeeded.
   */
  private PopupMakeCardTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbIgnoreReport, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvConflict, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbIgnoreReport = cbIgnoreReport;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvConflict = tvConflict;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMakeCardTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMakeCardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_make_card_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMakeCardTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable is updated before every lookup. For example, if tv_conflict is
    // missing, cb_ignore_report, tv_cancel and tv_confirm are found first, the fourth lookup
    // breaks, and the error names tv_conflict.
    missingId: {
      id = R.id.cb_ignore_report;
      MaterialCheckBox cbIgnoreReport = ViewBindings.findChildViewById(rootView, id);
      if (cbIgnoreReport == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_conflict;
      TextView tvConflict = ViewBindings.findChildViewById(rootView, id);
      if (tvConflict == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopupMakeCardTipBinding((ConstraintLayout) rootView, cbIgnoreReport, tvCancel,
          tvConfirm, tvConflict, tvMessage, tvTitle);
    }
    // getResourceName gives the package-qualified name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
