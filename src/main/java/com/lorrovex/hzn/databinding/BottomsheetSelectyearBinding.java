/*
 * Binds the bottomsheet_selectyear layout, rooted at a LinearLayout, to one NumberPickerView and
 * four TextViews. inflate builds the tree and hands it to bind. bind finds each id in a fixed
 * order and either returns a binding with all five views set or throws with the resource name of
 * the first id not found.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.lorrovex.hzn.R;

public final class BottomsheetSelectyearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPickerView npvSyYearPicker;

  /**
   * Shares the tv_sd_selectDevice id with the day and month sheets; the lookup in bind is limited
   * to this root, so the id resolves to this sheet's own view.
   */
  @NonNull
  public final TextView tvSdSelectDevice;

  @NonNull
  public final TextView tvSdSelectUnit;

  @NonNull
  public final TextView tvSyCancel;

  @NonNull
  public final TextView tvSyDefine;

  private BottomsheetSelectyearBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerView npvSyYearPicker, @NonNull TextView tvSdSelectDevice,
      @NonNull TextView tvSdSelectUnit, @NonNull TextView tvSyCancel, @NonNull TextView tvSyDefine) {
    this.rootView = rootView;
    this.npvSyYearPicker = npvSyYearPicker;
    this.tvSdSelectDevice = tvSdSelectDevice;
    this.tvSdSelectUnit = tvSdSelectUnit;
    this.tvSyCancel = tvSyCancel;
    this.tvSyDefine = tvSyDefine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSelectyearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSelectyearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_selectyear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSelectyearBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Order matters only for the error: with npv_sy_yearPicker and tv_sy_define both absent, id
    // still holds npv_sy_yearPicker when the break leaves the block.
    missingId: {
      id = R.id.npv_sy_yearPicker;
      NumberPickerView npvSyYearPicker = ViewBindings.findChildViewById(rootView, id);
      if (npvSyYearPicker == null) {
        break missingId;
      }

      id = R.id.tv_sd_selectDevice;
      TextView tvSdSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSdSelectDevice == null) {
        break missingId;
      }

      id = R.id.tv_sd_selectUnit;
      TextView tvSdSelectUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSdSelectUnit == null) {
        break missingId;
      }

      id = R.id.tv_sy_cancel;
      TextView tvSyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSyCancel == null) {
        break missingId;
      }

      id = R.id.tv_sy_define;
      TextView tvSyDefine = ViewBindings.findChildViewById(rootView, id);
      if (tvSyDefine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise a ClassCastException is thrown,
      // not the missing-view error.
      return new BottomsheetSelectyearBinding((LinearLayout) rootView, npvSyYearPicker,
          tvSdSelectDevice, tvSdSelectUnit, tvSyCancel, tvSyDefine);
    }
    // getResourceName maps the int id to its package:type/name string so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
