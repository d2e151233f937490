/*
 * Binds the bottomsheet_selectmonth layout, rooted at a LinearLayout, to two NumberPickerView
 * references and four TextViews. inflate builds the tree from the layout and hands it to bind.
 * bind resolves all six ids in a fixed order and returns a binding only when every one is found;
 * otherwise it throws with the first missing id's resource name.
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

public final class BottomsheetSelectmonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPickerView npvSmMonthPicker;

  @NonNull
  public final NumberPickerView npvSmYearPicker;

  /**
   * Its id, tv_sd_selectDevice, is the same R.id value the day sheet uses; because bind searches
   * only under this binding's root, each sheet resolves the id to its own view.
   */
  @NonNull
  public final TextView tvSdSelectDevice;

  @NonNull
  public final TextView tvSdSelectUnit;

  @NonNull
  public final TextView tvSmCancel;

  @NonNull
  public final TextView tvSmDefine;

  /**
   * Private: the only caller is bind, so each argument has already passed its null check.
   */
  private BottomsheetSelectmonthBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerView npvSmMonthPicker, @NonNull NumberPickerView npvSmYearPicker,
      @NonNull TextView tvSdSelectDevice, @NonNull TextView tvSdSelectUnit,
      @NonNull TextView tvSmCancel, @NonNull TextView tvSmDefine) {
    this.rootView = rootView;
    this.npvSmMonthPicker = npvSmMonthPicker;
    this.npvSmYearPicker = npvSmYearPicker;
    this.tvSdSelectDevice = tvSdSelectDevice;
    this.tvSdSelectUnit = tvSdSelectUnit;
    this.tvSmCancel = tvSmCancel;
    this.tvSmDefine = tvSmDefine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSelectmonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSelectmonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_selectmonth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSelectmonthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The pickers are looked up first, so a layout missing both npv_sm_monthPicker and
    // tv_sm_cancel reports npv_sm_monthPicker.
    missingId: {
      id = R.id.npv_sm_monthPicker;
      NumberPickerView npvSmMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (npvSmMonthPicker == null) {
        break missingId;
      }

      id = R.id.npv_sm_yearPicker;
      NumberPickerView npvSmYearPicker = ViewBindings.findChildViewById(rootView, id);
      if (npvSmYearPicker == null) {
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

      id = R.id.tv_sm_cancel;
      TextView tvSmCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmCancel == null) {
        break missingId;
      }

      id = R.id.tv_sm_define;
      TextView tvSmDefine = ViewBindings.findChildViewById(rootView, id);
      if (tvSmDefine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException instead of the
      // missing-view error.
      return new BottomsheetSelectmonthBinding((LinearLayout) rootView, npvSmMonthPicker,
          npvSmYearPicker, tvSdSelectDevice, tvSdSelectUnit, tvSmCancel, tvSmDefine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
