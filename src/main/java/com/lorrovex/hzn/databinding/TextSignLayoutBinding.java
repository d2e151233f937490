/*
 * Binds the text_sign_layout layout to typed fields: a LinearLayout root with close and delete
 * images, a commit label, a message EditText with its count label, and a SignatureView. inflate
 * turns the layout into a view tree and passes its root to bind. bind finds the six children by ID
 * in a fixed order and builds the holder only when all are present; otherwise it throws, naming
 * the first missing ID.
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
import com.lorrovex.hzn.ui.view.SignatureView;

public final class TextSignLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final EditText messageEdit;

  /**
   * The view found under sign_view must be a SignatureView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SignatureView signView;

  private TextSignLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull ImageView delete, @NonNull TextView messageCount,
      @NonNull EditText messageEdit, @NonNull SignatureView signView) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.delete = delete;
    this.messageCount = messageCount;
    this.messageEdit = messageEdit;
    this.signView = signView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; parent, if given, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.text_sign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSignLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close, commit, delete, message_count, message_edit, sign_view. The first null
    // breaks out with id still set to that entry.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.message_count;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.message_edit;
      EditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.sign_view;
      SignatureView signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      return new TextSignLayoutBinding((LinearLayout) rootView, close, commit, delete, messageCount,
          messageEdit, signView);
    }
    // getResourceName turns the stored int ID into its package:id/name form, so a missing
    // message_edit is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
