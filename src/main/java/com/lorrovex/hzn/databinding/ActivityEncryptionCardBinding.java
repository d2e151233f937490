/*
 * Gives typed, non-null access to twelve views of the activity_encryption_card layout, among them
 * three RadioButtons, a RadioGroup, a RecyclerView, six TextViews and a nested LinearLayout, plus
 * the LinearLayout root. Inflation goes through inflate, which defers to bind; bind checks every
 * required child in a fixed order and only then calls the private constructor. Because every field
 * is final and set once, the binding holds references into one view tree and changes no view
 * itself.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityEncryptionCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cbCheck;

  @NonNull
  public final RadioButton cbDecryption;

  @NonNull
  public final RadioButton cbEncryption;

  @NonNull
  public final RadioGroup cbGroup;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvCardState;

  @NonNull
  public final TextView tvCardTime;

  @NonNull
  public final TextView tvHistoryCount;

  @NonNull
  public final TextView tvNfcTips;

  @NonNull
  public final TextView tvToOpenNfc;

  @NonNull
  public final LinearLayout vNfcTips;

  /**
   * Private so that bind is the only way in, which guarantees each of the twelve view arguments
   * has already been checked for null.
   */
  private ActivityEncryptionCardBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cbCheck, @NonNull RadioButton cbDecryption,
      @NonNull RadioButton cbEncryption, @NonNull RadioGroup cbGroup,
      @NonNull RecyclerView rvMain, @NonNull TextView tvCardId, @NonNull TextView tvCardState,
      @NonNull TextView tvCardTime, @NonNull TextView tvHistoryCount, @NonNull TextView tvNfcTips,
      @NonNull TextView tvToOpenNfc, @NonNull LinearLayout vNfcTips) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.cbDecryption = cbDecryption;
    this.cbEncryption = cbEncryption;
    this.cbGroup = cbGroup;
    this.rvMain = rvMain;
    this.tvCardId = tvCardId;
    this.tvCardState = tvCardState;
    this.tvCardTime = tvCardTime;
    this.tvHistoryCount = tvHistoryCount;
    this.tvNfcTips = tvNfcTips;
    this.tvToOpenNfc = tvToOpenNfc;
    this.vNfcTips = vNfcTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEncryptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is returned detached and the inflater has no
    // parent from which to build layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEncryptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the root of this layout;
    // attaching, if asked for, is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_encryption_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEncryptionCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Twelve lookups run in field order from cb_check to v_nfc_tips; the first null result breaks
    // out of the block, so the constructor call below is reached only when all twelve are found.
    missingId: {
      id = R.id.cb_check;
      RadioButton cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.cb_decryption;
      RadioButton cbDecryption = ViewBindings.findChildViewById(rootView, id);
      if (cbDecryption == null) {
        break missingId;
      }

      id = R.id.cb_encryption;
      RadioButton cbEncryption = ViewBindings.findChildViewById(rootView, id);
      if (cbEncryption == null) {
        break missingId;
      }

      id = R.id.cb_group;
      RadioGroup cbGroup = ViewBindings.findChildViewById(rootView, id);
      if (cbGroup == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_card_state;
      TextView tvCardState = ViewBindings.findChildViewById(rootView, id);
      if (tvCardState == null) {
        break missingId;
      }

      id = R.id.tv_card_time;
      TextView tvCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTime == null) {
        break missingId;
      }

      id = R.id.tv_history_count;
      TextView tvHistoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryCount == null) {
        break missingId;
      }

      id = R.id.tv_nfc_tips;
      TextView tvNfcTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcTips == null) {
        break missingId;
      }

      id = R.id.tv_to_open_nfc;
      TextView tvToOpenNfc = ViewBindings.findChildViewById(rootView, id);
      if (tvToOpenNfc == null) {
        break missingId;
      }

      id = R.id.v_nfc_tips;
      // The v_nfc_tips view must be a LinearLayout; the lookup result is assigned to that type
      // without a check, so another view class there would fail with a ClassCastException.
      LinearLayout vNfcTips = ViewBindings.findChildViewById(rootView, id);
      if (vNfcTips == null) {
        break missingId;
      }

      return new ActivityEncryptionCardBinding((LinearLayout) rootView, cbCheck, cbDecryption,
          cbEncryption, cbGroup, rvMain, tvCardId, tvCardState, tvCardTime, tvHistoryCount,
          tvNfcTips, tvToOpenNfc, vNfcTips);
    }
    // Example: if cb_check through tv_card_state are found but tv_card_time is missing, id still
    // holds R.id.tv_card_time and the message names it in the form package:id/tv_card_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
