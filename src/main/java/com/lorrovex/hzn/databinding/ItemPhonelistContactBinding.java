/*
 * Wraps the item_phonelist_contact layout and exposes its two ImageViews and two TextViews as
 * final fields. inflate builds the view, adds it to a parent only on request and passes it to
 * bind. bind finds each child by id in a fixed order and throws on the first one absent. A binding
 * is created only when every child is present, and its root must be a LinearLayout because of the
 * cast in bind.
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

public final class ItemPhonelistContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlcInfo;

  @NonNull
  public final ImageView ivPlcVoice;

  @NonNull
  public final TextView tvPlcNumber;

  @NonNull
  public final TextView tvPlcPerson;

  private ItemPhonelistContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlcInfo,
      @NonNull ImageView ivPlcVoice, @NonNull TextView tvPlcNumber,
      @NonNull TextView tvPlcPerson) {
    this.rootView = rootView;
    this.ivPlcInfo = ivPlcInfo;
    this.ivPlcVoice = ivPlcVoice;
    this.tvPlcNumber = tvPlcNumber;
    this.tvPlcPerson = tvPlcPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhonelistContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhonelistContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phonelist_contact, parent, false);
    // Attachment is done here instead of by the inflater, so the method can bind the item root
    // itself; a null parent is allowed only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhonelistContactBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_plc_info;
      ImageView ivPlcInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlcInfo == null) {
        break missingId;
      }

      id = R.id.iv_plc_voice;
      ImageView ivPlcVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivPlcVoice == null) {
        break missingId;
      }

      id = R.id.tv_plc_number;
      TextView tvPlcNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlcNumber == null) {
        break missingId;
      }

      id = R.id.tv_plc_person;
      // Last lookup; getting past this check means all four children were found.
      TextView tvPlcPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPlcPerson == null) {
        break missingId;
      }

      return new ItemPhonelistContactBinding((LinearLayout) rootView, ivPlcInfo, ivPlcVoice,
          tvPlcNumber, tvPlcPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
