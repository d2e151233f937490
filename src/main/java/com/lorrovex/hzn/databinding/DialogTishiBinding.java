/*
 * Binds the dialog_tishi layout, a LinearLayout holding a TextView and an ImageView, by inflating
 * it and resolving both children by id into final fields. bind is the single place objects are
 * created, so a binding either carries both views or is never made.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class DialogTishiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTishiText;

  @NonNull
  public final ImageView tishiDelete;

  private DialogTishiBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTishiText,
      @NonNull ImageView tishiDelete) {
    this.rootView = rootView;
    this.dialogTishiText = dialogTishiText;
    this.tishiDelete = tishiDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTishiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tishi, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps the inflated view the layout root,
      // since an attaching inflate would return the parent instead, and bind needs the root either
      // way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTishiBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.dialog_tishi_text;
      TextView dialogTishiText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTishiText == null) {
        break missingId;
      }

      id = R.id.tishi_delete;
      ImageView tishiDelete = ViewBindings.findChildViewById(rootView, id);
      if (tishiDelete == null) {
        break missingId;
      }

      // The root is cast without a check; binding any view whose top element is not a LinearLayout
      // throws ClassCastException here, after both ids were found.
      return new DialogTishiBinding((LinearLayout) rootView, dialogTishiText, tishiDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
