/*
 * Inflates the popup_crc_option layout and keeps typed references to its LinearLayout root and
 * five TextViews. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order. It builds the binding only when all five are found; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final, so a binding stays tied
 * to the one view tree it was built from.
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
import com.lorrovex.hzn.R;

public final class PopupCrcOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoLate;

  @NonNull
  public final TextView tvCoLeaveB;

  @NonNull
  public final TextView tvCoLeaveS;

  @NonNull
  public final TextView tvCoNormal;

  @NonNull
  public final TextView tvCoTruancy;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private PopupCrcOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCoLate,
      @NonNull TextView tvCoLeaveB, @NonNull TextView tvCoLeaveS, @NonNull TextView tvCoNormal,
      @NonNull TextView tvCoTruancy) {
    this.rootView = rootView;
    this.tvCoLate = tvCoLate;
    this.tvCoLeaveB = tvCoLeaveB;
    this.tvCoLeaveS = tvCoLeaveS;
    this.tvCoNormal = tvCoNormal;
    this.tvCoTruancy = tvCoTruancy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCrcOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCrcOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root rather than the parent,
    // while the parent still supplies layout params. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_crc_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCrcOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found. If
    // tv_co_leaveS is absent, the error names it and the two later ids are never checked.
    missingId: {
      id = R.id.tv_co_late;
      TextView tvCoLate = ViewBindings.findChildViewById(rootView, id);
      if (tvCoLate == null) {
        break missingId;
      }

      id = R.id.tv_co_leaveB;
      TextView tvCoLeaveB = ViewBindings.findChildViewById(rootView, id);
      if (tvCoLeaveB == null) {
        break missingId;
      }

      id = R.id.tv_co_leaveS;
      TextView tvCoLeaveS = ViewBindings.findChildViewById(rootView, id);
      if (tvCoLeaveS == null) {
        break missingId;
      }

      id = R.id.tv_co_normal;
      TextView tvCoNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvCoNormal == null) {
        break missingId;
      }

      id = R.id.tv_co_truancy;
      TextView tvCoTruancy = ViewBindings.findChildViewById(rootView, id);
      if (tvCoTruancy == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new PopupCrcOptionBinding((LinearLayout) rootView, tvCoLate, tvCoLeaveB, tvCoLeaveS,
          tvCoNormal, tvCoTruancy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
