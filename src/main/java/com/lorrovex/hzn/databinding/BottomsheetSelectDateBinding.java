/*
 * Binds the six views of the bottomsheet_select_date layout: four NumberPickerView widgets from
 * the numberpickerview library and two text views. The class only locates them and does not set
 * ranges, values or listeners. inflate builds the tree from the layout and passes it to bind,
 * which checks each id in turn and throws with the name of the first one absent.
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

public final class BottomsheetSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPickerView npvSdDownmonth;

  @NonNull
  public final NumberPickerView npvSdDownyear;

  @NonNull
  public final NumberPickerView npvSdUpmonth;

  @NonNull
  public final NumberPickerView npvSdUpyear;

  @NonNull
  public final TextView tvSdCancel;

  @NonNull
  public final TextView tvSdSubmit;

  /**
   * Parameter order matches the order in which bind searches: the four pickers first, then
   * tvSdCancel, then tvSdSubmit. Swapping two arguments of the same type would compile but bind
   * the wrong views.
   */
  private BottomsheetSelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerView npvSdDownmonth, @NonNull NumberPickerView npvSdDownyear,
      @NonNull NumberPickerView npvSdUpmonth, @NonNull NumberPickerView npvSdUpyear,
      @NonNull TextView tvSdCancel, @NonNull TextView tvSdSubmit) {
    this.rootView = rootView;
    this.npvSdDownmonth = npvSdDownmonth;
    this.npvSdDownyear = npvSdDownyear;
    this.npvSdUpmonth = npvSdUpmonth;
    this.npvSdUpyear = npvSdUpyear;
    this.tvSdCancel = tvSdCancel;
    this.tvSdSubmit = tvSdSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is non-null it only sets the layout parameters here, since attaching is handled by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.bottomsheet_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSelectDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.npv_sd_downmonth;
      // The variable's type fixes NumberPickerView as the result type. If the view with this id is
      // another class, the implicit cast throws a ClassCastException rather than yielding null.
      NumberPickerView npvSdDownmonth = ViewBindings.findChildViewById(rootView, id);
      if (npvSdDownmonth == null) {
        break missingId;
      }

      id = R.id.npv_sd_downyear;
      NumberPickerView npvSdDownyear = ViewBindings.findChildViewById(rootView, id);
      if (npvSdDownyear == null) {
        break missingId;
      }

      id = R.id.npv_sd_upmonth;
      NumberPickerView npvSdUpmonth = ViewBindings.findChildViewById(rootView, id);
      if (npvSdUpmonth == null) {
        break missingId;
      }

      id = R.id.npv_sd_upyear;
      NumberPickerView npvSdUpyear = ViewBindings.findChildViewById(rootView, id);
      if (npvSdUpyear == null) {
        break missingId;
      }

      id = R.id.tv_sd_cancel;
      TextView tvSdCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSdCancel == null) {
        break missingId;
      }

      id = R.id.tv_sd_submit;
      TextView tvSdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSdSubmit == null) {
        break missingId;
      }

      return new BottomsheetSelectDateBinding((LinearLayout) rootView, npvSdDownmonth,
          npvSdDownyear, npvSdUpmonth, npvSdUpyear, tvSdCancel, tvSdSubmit);
    }
    // id is the last value assigned before the break. For example, if both npv_sd_upmonth and
    // tv_sd_cancel are absent, the message names npv_sd_upmonth because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
