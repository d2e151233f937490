/*
 * Binds the bottomsheet_selectday layout, whose root is a LinearLayout, to six typed TextView
 * references. inflate builds the view tree from the layout and passes it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind resolves each view by id in a fixed order. It
 * either returns a binding with every field set or throws naming the first id it could not find,
 * so no field of a returned binding is null.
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

public final class BottomsheetSelectdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSdBeginTime;

  @NonNull
  public final TextView tvSdCancel;

  @NonNull
  public final TextView tvSdDefine;

  @NonNull
  public final TextView tvSdEndTime;

  @NonNull
  public final TextView tvSdSelectDevice;

  @NonNull
  public final TextView tvSdSelectUnit;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private BottomsheetSelectdayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSdBeginTime, @NonNull TextView tvSdCancel, @NonNull TextView tvSdDefine,
      @NonNull TextView tvSdEndTime, @NonNull TextView tvSdSelectDevice,
      @NonNull TextView tvSdSelectUnit) {
    this.rootView = rootView;
    this.tvSdBeginTime = tvSdBeginTime;
    this.tvSdCancel = tvSdCancel;
    this.tvSdDefine = tvSdDefine;
    this.tvSdEndTime = tvSdEndTime;
    this.tvSdSelectDevice = tvSdSelectDevice;
    this.tvSdSelectUnit = tvSdSelectUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSelectdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSelectdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while false defers
    // attaching to the addView below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_selectday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSelectdayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run top to bottom, so if both tv_sd_cancel and tv_sd_define are absent the error
    // names tv_sd_cancel.
    missingId: {
      id = R.id.tv_sd_beginTime;
      TextView tvSdBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSdBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_sd_cancel;
      TextView tvSdCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSdCancel == null) {
        break missingId;
      }

      id = R.id.tv_sd_define;
      TextView tvSdDefine = ViewBindings.findChildViewById(rootView, id);
      if (tvSdDefine == null) {
        break missingId;
      }

      id = R.id.tv_sd_endTime;
      TextView tvSdEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSdEndTime == null) {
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

      // The cast requires the layout's root to be a LinearLayout; another root type fails here
      // with a ClassCastException, not the missing-view error.
      return new BottomsheetSelectdayBinding((LinearLayout) rootView, tvSdBeginTime, tvSdCancel,
          tvSdDefine, tvSdEndTime, tvSdSelectDevice, tvSdSelectUnit);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
