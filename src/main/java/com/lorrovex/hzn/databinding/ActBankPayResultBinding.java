/*
 * Gives typed access to the ten child views of the act_bank_pay_result layout: three ImageViews
 * and seven TextViews under a LinearLayout root. The inflate overloads build the tree from the
 * layout resource and pass it to bind. bind looks up each child by ID in a fixed order and calls
 * the private constructor only once all ten are found, so every public field is set once and is
 * non-null. Callers read the fields directly and use getRoot as the top of the tree.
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

public final class ActBankPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivStep4;

  @NonNull
  public final TextView tvNowStep;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStep21;

  @NonNull
  public final TextView tvStep22;

  @NonNull
  public final TextView tvStep31;

  @NonNull
  public final TextView tvStep32;

  @NonNull
  public final TextView tvStep4;

  /**
   * Private, so instances come only from bind after each lookup has succeeded; the arguments are
   * stored as given.
   */
  private ActBankPayResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStep2,
      @NonNull ImageView ivStep3, @NonNull ImageView ivStep4, @NonNull TextView tvNowStep,
      @NonNull TextView tvOk, @NonNull TextView tvStep21, @NonNull TextView tvStep22,
      @NonNull TextView tvStep31, @NonNull TextView tvStep32, @NonNull TextView tvStep4) {
    this.rootView = rootView;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.tvNowStep = tvNowStep;
    this.tvOk = tvOk;
    this.tvStep21 = tvStep21;
    this.tvStep22 = tvStep22;
    this.tvStep31 = tvStep31;
    this.tvStep32 = tvStep32;
    this.tvStep4 = tvStep4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBankPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root gets no parent layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBankPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // and bind receives the view it expects.
    View root = inflater.inflate(R.layout.act_bank_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBankPayResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in this order, and the first null stops the chain, so only one ID is ever
      // reported. If both iv_step4 and tv_ok are absent, id still holds R.id.iv_step4 at the
      // break, and the message names iv_step4.
      id = R.id.iv_step2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.iv_step4;
      ImageView ivStep4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep4 == null) {
        break missingId;
      }

      id = R.id.tv_now_step;
      TextView tvNowStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNowStep == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_step2_1;
      TextView tvStep21 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep21 == null) {
        break missingId;
      }

      id = R.id.tv_step2_2;
      TextView tvStep22 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep22 == null) {
        break missingId;
      }

      id = R.id.tv_step3_1;
      TextView tvStep31 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep31 == null) {
        break missingId;
      }

      id = R.id.tv_step3_2;
      TextView tvStep32 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep32 == null) {
        break missingId;
      }

      id = R.id.tv_step4;
      TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      // rootView is cast rather than checked, so a layout whose top element is not a LinearLayout
      // throws ClassCastException here even when all ten children exist.
      return new ActBankPayResultBinding((LinearLayout) rootView, ivStep2, ivStep3, ivStep4,
          tvNowStep, tvOk, tvStep21, tvStep22, tvStep31, tvStep32, tvStep4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
