/*
 * Binds the puniment_chat_list layout, a LinearLayout root holding the TextView chatCommit, the
 * RecyclerView chatRecy and the TextView chatState, to typed fields. Both inflate overloads end in
 * bind, which resolves all three by ID and throws instead of returning a partial binding.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class PunimentChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatCommit;

  @NonNull
  public final RecyclerView chatRecy;

  @NonNull
  public final TextView chatState;

  private PunimentChatListBinding(@NonNull LinearLayout rootView, @NonNull TextView chatCommit,
      @NonNull RecyclerView chatRecy, @NonNull TextView chatState) {
    this.rootView = rootView;
    this.chatCommit = chatCommit;
    this.chatRecy = chatRecy;
    this.chatState = chatState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunimentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunimentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind sees the layout root, and parent only lends layout
    // params. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.puniment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunimentChatListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Checked in the order chat_commit, chat_recy, chat_state; if chat_commit is missing, the
    // message names it and the other two are never searched.
    missingId: {
      id = R.id.chat_commit;
      TextView chatCommit = ViewBindings.findChildViewById(rootView, id);
      if (chatCommit == null) {
        break missingId;
      }

      id = R.id.chat_recy;
      RecyclerView chatRecy = ViewBindings.findChildViewById(rootView, id);
      if (chatRecy == null) {
        break missingId;
      }

      id = R.id.chat_state;
      TextView chatState = ViewBindings.findChildViewById(rootView, id);
      if (chatState == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other view type makes this cast throw
      // ClassCastException.
      return new PunimentChatListBinding((LinearLayout) rootView, chatCommit, chatRecy, chatState);
    }
    // getResourceName supplies the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
