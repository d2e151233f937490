/*
 * Holds references to the five required children of the dialog_networkdisk_remark layout under a
 * LinearLayout root. The inflate overloads create the layout and pass its root to bind. bind looks
 * up each child by id in declaration order and throws on the first one it cannot find. As a
 * result, a constructed instance never holds a null view.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class DialogNetworkdiskRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNrNew;

  @NonNull
  public final ImageView ivNrEdit;

  @NonNull
  public final TextView tvNrNo;

  @NonNull
  public final TextView tvNrRemark;

  @NonNull
  public final TextView tvNrYes;

  private DialogNetworkdiskRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNrNew, @NonNull ImageView ivNrEdit, @NonNull TextView tvNrNo,
      @NonNull TextView tvNrRemark, @NonNull TextView tvNrYes) {
    this.rootView = rootView;
    this.etNrNew = etNrNew;
    this.ivNrEdit = ivNrEdit;
    this.tvNrNo = tvNrNo;
    this.tvNrRemark = tvNrRemark;
    this.tvNrYes = tvNrYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkdiskRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters written on the XML root are not turned into
    // LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkdiskRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to addView below; passing parent only lets the inflater build
    // LayoutParams, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_networkdisk_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkdiskRemarkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exists so every failed lookup shares one error path after it, with id left
    // at the child that was missing.
    missingId: {
      id = R.id.et_nr_new;
      // findChildViewById returns whatever type this local asks for, so a view with this id but
      // another class throws ClassCastException on this assignment rather than reaching the null
      // check.
      EditText etNrNew = ViewBindings.findChildViewById(rootView, id);
      if (etNrNew == null) {
        break missingId;
      }

      id = R.id.iv_nr_edit;
      ImageView ivNrEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNrEdit == null) {
        break missingId;
      }

      id = R.id.tv_nr_no;
      TextView tvNrNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNrNo == null) {
        break missingId;
      }

      id = R.id.tv_nr_remark;
      TextView tvNrRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvNrRemark == null) {
        break missingId;
      }

      id = R.id.tv_nr_yes;
      TextView tvNrYes = ViewBindings.findChildViewById(rootView, id);
      if (tvNrYes == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the root cast throws if the
      // layout root is not a LinearLayout.
      return new DialogNetworkdiskRemarkBinding((LinearLayout) rootView, etNrNew, ivNrEdit,
          tvNrNo, tvNrRemark, tvNrYes);
    }
    // Example: with et_nr_new and iv_nr_edit present but tv_nr_no absent, id holds R.id.tv_nr_no
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
