/*
 * Holds typed references to the views of the act_bind_card layout: two ContentWithSpaceEditText
 * fields from the bankcardutil library, a plain EditText, two ImageViews, a TextView and a nested
 * LinearLayout. inflate creates the tree, and bind finds all seven children by ID in order. The
 * private constructor stores them only when none is missing.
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
import com.nanchen.bankcardutil.ContentWithSpaceEditText;

public final class ActBindCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBank;

  /**
   * Declared as the library class, so the view with ID et_card must be that class or a subclass;
   * findChildViewById returns a generic type, and the cast happens at the assignment in bind.
   */
  @NonNull
  public final ContentWithSpaceEditText etCard;

  @NonNull
  public final ContentWithSpaceEditText etPhone;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivBankCard;

  @NonNull
  public final TextView tvSubmit;

  /**
   * A container inside the root, found by its own ID; it is a different view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout vBankCard;

  private ActBindCardBinding(@NonNull LinearLayout rootView, @NonNull EditText etBank,
      @NonNull ContentWithSpaceEditText etCard, @NonNull ContentWithSpaceEditText etPhone,
      @NonNull ImageView ivBank, @NonNull ImageView ivBankCard, @NonNull TextView tvSubmit,
      @NonNull LinearLayout vBankCard) {
    this.rootView = rootView;
    this.etBank = etBank;
    this.etCard = etCard;
    this.etPhone = etPhone;
    this.ivBank = ivBank;
    this.ivBankCard = ivBankCard;
    this.tvSubmit = tvSubmit;
    this.vBankCard = vBankCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true. The parent can still
    // lend its layout parameters, and bind receives the inflated root rather than the parent that
    // an attached inflate would return.
    View root = inflater.inflate(R.layout.act_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBindCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.et_bank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_card;
      // If the view with this ID is a plain EditText, it is not null but fails the cast at this
      // assignment with ClassCastException, which the missing-view message below does not cover.
      ContentWithSpaceEditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ContentWithSpaceEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_bank_card;
      ImageView ivBankCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBankCard == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_bank_card;
      LinearLayout vBankCard = ViewBindings.findChildViewById(rootView, id);
      if (vBankCard == null) {
        break missingId;
      }

      return new ActBindCardBinding((LinearLayout) rootView, etBank, etCard, etPhone, ivBank,
          ivBankCard, tvSubmit, vBankCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
