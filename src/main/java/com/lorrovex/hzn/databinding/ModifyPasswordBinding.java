/*
 * Binds the modify_password layout: a LinearLayout root with one TextView and four EditText
 * fields. The inflate overloads inflate detached, add the root to a parent on request and delegate
 * to bind. bind resolves the five children in a fixed order, modify_commit first and
 * modify_username last, and builds the instance only when all five exist; otherwise it throws
 * naming the first absent one.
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

public final class ModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView modifyCommit;

  @NonNull
  public final EditText modifyNewpassword;

  @NonNull
  public final EditText modifyNewpassword2;

  @NonNull
  public final EditText modifyOldpassword;

  @NonNull
  public final EditText modifyUsername;

  private ModifyPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView modifyCommit,
      @NonNull EditText modifyNewpassword, @NonNull EditText modifyNewpassword2,
      @NonNull EditText modifyOldpassword, @NonNull EditText modifyUsername) {
    this.rootView = rootView;
    this.modifyCommit = modifyCommit;
    this.modifyNewpassword = modifyNewpassword;
    this.modifyNewpassword2 = modifyNewpassword2;
    this.modifyOldpassword = modifyOldpassword;
    this.modifyUsername = modifyUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false is needed so the returned view is the layout root; with attach true
    // LayoutInflater returns the parent and bind would look in the wrong view.
    View root = inflater.inflate(R.layout.modify_password, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.modify_commit;
      TextView modifyCommit = ViewBindings.findChildViewById(rootView, id);
      if (modifyCommit == null) {
        break missingId;
      }

      id = R.id.modify_newpassword;
      // The lookup type must match the child's real class; a child that is a plain TextView rather
      // than an EditText makes this assignment throw ClassCastException instead of breaking out.
      EditText modifyNewpassword = ViewBindings.findChildViewById(rootView, id);
      if (modifyNewpassword == null) {
        break missingId;
      }

      id = R.id.modify_newpassword2;
      EditText modifyNewpassword2 = ViewBindings.findChildViewById(rootView, id);
      if (modifyNewpassword2 == null) {
        break missingId;
      }

      // Both new-password fields are checked before the old-password field, so with
      // modify_newpassword2 and modify_oldpassword both absent the message names
      // modify_newpassword2.
      id = R.id.modify_oldpassword;
      EditText modifyOldpassword = ViewBindings.findChildViewById(rootView, id);
      if (modifyOldpassword == null) {
        break missingId;
      }

      id = R.id.modify_username;
      EditText modifyUsername = ViewBindings.findChildViewById(rootView, id);
      if (modifyUsername == null) {
        break missingId;
      }

      // Four arguments share the EditText type, so their order must follow the constructor
      // exactly; swapping two would compile but bind the wrong fields.
      return new ModifyPasswordBinding((LinearLayout) rootView, modifyCommit, modifyNewpassword,
          modifyNewpassword2, modifyOldpassword, modifyUsername);
    }
    // id is whatever lookup broke out, so the message carries that child's package:id/name
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
