/*
 * Binds the exit_pic_sign_dialog layout to typed references: a picture row and picture list, close
 * and delete images, a commit label, a message field with a count label, and the app's
 * SignatureView. inflate creates the tree detached and passes the root to bind. bind resolves all
 * eight children in a fixed order and builds the binding only if every one is present. Otherwise
 * it throws an exception naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.view.SignatureView;

public final class ExitPicSignDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout choicePicLine;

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

  @NonNull
  public final RecyclerView picRecy;

  /**
   * Typed as the app's own SignatureView, so the view under sign_view must be that class or a
   * subclass, or the lookup assignment throws.
   */
  @NonNull
  public final SignatureView signView;

  /**
   * Private, so an instance comes only from bind, once all eight lookups have returned non-null
   * views.
   */
  private ExitPicSignDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout choicePicLine, @NonNull ImageView close, @NonNull TextView commit,
      @NonNull ImageView delete, @NonNull TextView messageCount, @NonNull EditText messageEdit,
      @NonNull RecyclerView picRecy, @NonNull SignatureView signView) {
    this.rootView = rootView;
    this.choicePicLine = choicePicLine;
    this.close = close;
    this.commit = commit;
    this.delete = delete;
    this.messageCount = messageCount;
    this.messageEdit = messageEdit;
    this.picRecy = picRecy;
    this.signView = signView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitPicSignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitPicSignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the dialog's root for bind. The parent only
    // shapes layout parameters, and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.exit_pic_sign_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitPicSignDialogBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the exception names the first absent view. For
    // example, if choice_pic_line through message_count are found but message_edit is missing, the
    // message names message_edit, and pic_recy and sign_view are never searched.
    int id;
    missingId: {
      id = R.id.choice_pic_line;
      LinearLayout choicePicLine = ViewBindings.findChildViewById(rootView, R.id.choice_pic_line);
      if (choicePicLine == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, R.id.commit);
      if (commit == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, R.id.delete);
      if (delete == null) {
        break missingId;
      }

      id = R.id.message_count;
      TextView messageCount = ViewBindings.findChildViewById(rootView, R.id.message_count);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.message_edit;
      EditText messageEdit = ViewBindings.findChildViewById(rootView, R.id.message_edit);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.pic_recy;
      RecyclerView picRecy = ViewBindings.findChildViewById(rootView, R.id.pic_recy);
      if (picRecy == null) {
        break missingId;
      }

      id = R.id.sign_view;
      // The last lookup: if every earlier view is found, only a missing sign_view can still send
      // control to the exception.
      SignatureView signView = ViewBindings.findChildViewById(rootView, R.id.sign_view);
      if (signView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException, even
      // after all eight children are found.
      return new ExitPicSignDialogBinding((LinearLayout) rootView, choicePicLine, close, commit,
          delete, messageCount, messageEdit, picRecy, signView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
