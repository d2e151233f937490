/*
 * Binds the puniment_deails_chat layout by looking up its five required child views (three
 * TextViews, a RecyclerView and an HCImageView) and exposing them as final fields once all are
 * found. Both inflate overloads end in bind, which returns a complete binding or throws.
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
import com.lorrovex.hzn.views.HCImageView;

public final class PunimentDeailsChatBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the root bind was given, cast to LinearLayout without a
   * type check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatCount;

  @NonNull
  public final RecyclerView messageRecy;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final HCImageView personImage;

  @NonNull
  public final TextView personName;

  private PunimentDeailsChatBinding(@NonNull LinearLayout rootView, @NonNull TextView chatCount,
      @NonNull RecyclerView messageRecy, @NonNull TextView messageText,
      @NonNull HCImageView personImage, @NonNull TextView personName) {
    this.rootView = rootView;
    this.chatCount = chatCount;
    this.messageRecy = messageRecy;
    this.messageText = messageText;
    this.personImage = personImage;
    this.personName = personName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunimentDeailsChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunimentDeailsChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the inflated root itself rather than the
    // parent, which the inflater would return if asked to attach.
    View root = inflater.inflate(R.layout.puniment_deails_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunimentDeailsChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order chat_count, message_recy, message_text, person_image, person_name,
    // and id is updated before each. If message_text is absent, for instance, the block is left
    // with id equal to R.id.message_text and person_image is never searched.
    missingId: {
      id = R.id.chat_count;
      TextView chatCount = ViewBindings.findChildViewById(rootView, id);
      if (chatCount == null) {
        break missingId;
      }

      id = R.id.message_recy;
      RecyclerView messageRecy = ViewBindings.findChildViewById(rootView, id);
      if (messageRecy == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.person_image;
      HCImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      return new PunimentDeailsChatBinding((LinearLayout) rootView, chatCount, messageRecy,
          messageText, personImage, personName);
    }
    // Builds the message from the resource name of whichever id failed, turning the null lookup
    // into a NullPointerException that names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
