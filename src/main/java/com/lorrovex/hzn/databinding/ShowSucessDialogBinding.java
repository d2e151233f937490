/*
 * Binds the show_sucess_dialog layout, a LinearLayout root holding two TextViews, to final fields.
 * The inflate overloads inflate the layout and pass its root to bind, which either returns a new
 * binding or throws, naming the first id it could not find.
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

public final class ShowSucessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView showSucessClose;

  @NonNull
  public final TextView showSucessMessage;

  private ShowSucessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView showSucessClose, @NonNull TextView showSucessMessage) {
    this.rootView = rootView;
    this.showSucessClose = showSucessClose;
    this.showSucessMessage = showSucessMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSucessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSucessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the layout's own root. Attachment,
    // if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.show_sucess_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSucessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // show_sucess_close is checked first, so if both views are missing, the message names
    // show_sucess_close.
    missingId: {
      id = R.id.show_sucess_close;
      TextView showSucessClose = ViewBindings.findChildViewById(rootView, id);
      if (showSucessClose == null) {
        break missingId;
      }

      id = R.id.show_sucess_message;
      TextView showSucessMessage = ViewBindings.findChildViewById(rootView, id);
      if (showSucessMessage == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws.
      return new ShowSucessDialogBinding((LinearLayout) rootView, showSucessClose,
          showSucessMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
