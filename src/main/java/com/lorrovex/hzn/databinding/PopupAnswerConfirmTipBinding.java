/*
 * Gives typed access to the popup_answer_confirm_tip layout: an ImageView, two TextViews and three
 * LinearLayouts under a LinearLayout root. inflate creates the tree, and bind resolves the six
 * children by id in a fixed order and hands them to the private constructor. bind throws on the
 * first absent id, so every field of a returned binding is non-null.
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

public final class PopupAnswerConfirmTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * iv_check is bound as an ImageView and v_check separately as a LinearLayout; the two are
   * independent lookups.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout vCheck;

  @NonNull
  public final LinearLayout vTipsCapture;

  @NonNull
  public final LinearLayout vTipsLocation;

  /**
   * The constructor is private, so instances come only from bind after every child lookup has
   * passed its null check.
   */
  private PopupAnswerConfirmTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull LinearLayout vCheck,
      @NonNull LinearLayout vTipsCapture, @NonNull LinearLayout vTipsLocation) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.vCheck = vCheck;
    this.vTipsCapture = vTipsCapture;
    this.vTipsLocation = vTipsLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAnswerConfirmTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAnswerConfirmTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. addView below attaches
    // only when attachToParent is true, and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.popup_answer_confirm_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAnswerConfirmTipBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. With iv_check, tv_confirm and tv_content found but v_check
    // missing, the break leaves id at R.id.v_check and the message names it.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_check;
      LinearLayout vCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCheck == null) {
        break missingId;
      }

      id = R.id.v_tips_capture;
      LinearLayout vTipsCapture = ViewBindings.findChildViewById(rootView, id);
      if (vTipsCapture == null) {
        break missingId;
      }

      id = R.id.v_tips_location;
      LinearLayout vTipsLocation = ViewBindings.findChildViewById(rootView, id);
      if (vTipsLocation == null) {
        break missingId;
      }

      return new PopupAnswerConfirmTipBinding((LinearLayout) rootView, ivCheck, tvConfirm,
          tvContent, vCheck, vTipsCapture, vTipsLocation);
    }
    // Gets the resource name for the failing id and appends it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
