/*
 * Binds the puniment_chat_itemview layout, a LinearLayout root with four TextView children and a
 * nested RecyclerView, to typed fields. inflate creates the tree, and bind resolves chat_date,
 * chat_message_text, chat_recy, chat_time and chat_type in that order. The private constructor
 * stores the results as final references, reachable from the public fields and getRoot.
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

public final class PunimentChatItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatDate;

  @NonNull
  public final TextView chatMessageText;

  /**
   * The nested list view; no adapter or layout manager is set here, so that is left to the code
   * using the binding.
   */
  @NonNull
  public final RecyclerView chatRecy;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView chatType;

  /**
   * Reachable only from bind, so every argument was already found under rootView.
   */
  private PunimentChatItemviewBinding(@NonNull LinearLayout rootView, @NonNull TextView chatDate,
      @NonNull TextView chatMessageText, @NonNull RecyclerView chatRecy, @NonNull TextView chatTime,
      @NonNull TextView chatType) {
    this.rootView = rootView;
    this.chatDate = chatDate;
    this.chatMessageText = chatMessageText;
    this.chatRecy = chatRecy;
    this.chatTime = chatTime;
    this.chatType = chatType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunimentChatItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunimentChatItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the return value is the item root. When attachToParent is true,
    // the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.puniment_chat_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunimentChatItemviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // The first null lookup breaks out with id still holding its ID. For example, a missing
    // chat_recy stops the search before chat_time and chat_type, and the message names chat_recy.
    missingId: {
      id = R.id.chat_date;
      TextView chatDate = ViewBindings.findChildViewById(rootView, id);
      if (chatDate == null) {
        break missingId;
      }

      id = R.id.chat_message_text;
      TextView chatMessageText = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageText == null) {
        break missingId;
      }

      id = R.id.chat_recy;
      RecyclerView chatRecy = ViewBindings.findChildViewById(rootView, id);
      if (chatRecy == null) {
        break missingId;
      }

      id = R.id.chat_time;
      TextView chatTime = ViewBindings.findChildViewById(rootView, id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.chat_type;
      TextView chatType = ViewBindings.findChildViewById(rootView, id);
      if (chatType == null) {
        break missingId;
      }

      return new PunimentChatItemviewBinding((LinearLayout) rootView, chatDate, chatMessageText,
          chatRecy, chatTime, chatType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
