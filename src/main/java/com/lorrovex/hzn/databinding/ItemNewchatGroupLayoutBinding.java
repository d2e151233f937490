/*
 * Holds typed references to the five children of the item_newchat_group_layout view (one
 * CircleImageView and four TextViews) under a LinearLayout root. inflate creates the tree and
 * hands it to bind. bind checks the children in field order and builds the instance only if all
 * five are found; otherwise it throws, naming the first missing id.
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
import com.lorrovex.hzn.views.CircleImageView;

public final class ItemNewchatGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemChatGroupNewMessage;

  @NonNull
  public final CircleImageView itemChatGroupPersonImage;

  @NonNull
  public final TextView itemChatGroupPersonName;

  @NonNull
  public final TextView itemChatGroupUnread;

  @NonNull
  public final TextView messageTime;

  /**
   * Only bind calls this, after every lookup returned non-null; parameters follow the field order.
   */
  private ItemNewchatGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemChatGroupNewMessage,
      @NonNull CircleImageView itemChatGroupPersonImage,
      @NonNull TextView itemChatGroupPersonName, @NonNull TextView itemChatGroupUnread,
      @NonNull TextView messageTime) {
    this.rootView = rootView;
    this.itemChatGroupNewMessage = itemChatGroupNewMessage;
    this.itemChatGroupPersonImage = itemChatGroupPersonImage;
    this.itemChatGroupPersonName = itemChatGroupPersonName;
    this.itemChatGroupUnread = itemChatGroupUnread;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewchatGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewchatGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root for bind; the parent only
    // supplies layout params, and attaching happens on the next line when requested.
    View root = inflater.inflate(R.layout.item_newchat_group_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewchatGroupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run in field order: with item_chat_group_unread and message_time both absent, the
      // block exits at item_chat_group_unread and the message names that id.
      id = R.id.item_chat_group_new_message;
      TextView itemChatGroupNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemChatGroupNewMessage == null) {
        break missingId;
      }

      id = R.id.item_chat_group_person_image;
      // The found view is cast to CircleImageView on assignment, so a view of another type with
      // this id fails with ClassCastException rather than the missing-view error.
      CircleImageView itemChatGroupPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (itemChatGroupPersonImage == null) {
        break missingId;
      }

      id = R.id.item_chat_group_person_name;
      TextView itemChatGroupPersonName = ViewBindings.findChildViewById(rootView, id);
      if (itemChatGroupPersonName == null) {
        break missingId;
      }

      id = R.id.item_chat_group_unread;
      TextView itemChatGroupUnread = ViewBindings.findChildViewById(rootView, id);
      if (itemChatGroupUnread == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // The root cast happens here, so a root that is not a LinearLayout fails with
      // ClassCastException even when all five children are present.
      return new ItemNewchatGroupLayoutBinding((LinearLayout) rootView, itemChatGroupNewMessage,
          itemChatGroupPersonImage, itemChatGroupPersonName, itemChatGroupUnread, messageTime);
    }
    // Reached only through a break; getResourceName turns the failed id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
