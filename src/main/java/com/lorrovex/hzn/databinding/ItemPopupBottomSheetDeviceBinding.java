/*
 * Declares the binding for a bottom-sheet row that shows one AttendanceDevice, exposing the
 * LinearLayout root as vContainer and keeping the device in the bindable mX. setX is abstract;
 * getX hands back the last device stored in mX, or null if none. Every inflate overload ends in
 * inflateInternal with item_popup_bottom_sheet_device, and the ones without a component first fill
 * in DataBindingUtil.getDefaultComponent. bind wraps a view that is already inflated.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.AttendanceDevice;

public abstract class ItemPopupBottomSheetDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vContainer;

  /**
   * Holds the device that the binding pass reads; it is protected so a subclass's setX can assign
   * it.
   */
  @Bindable
  protected AttendanceDevice mX;

  protected ItemPopupBottomSheetDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable AttendanceDevice x);

  @Nullable
  public AttendanceDevice getX() {
    return mX;
  }

  @NonNull
  public static ItemPopupBottomSheetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupBottomSheetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ItemPopupBottomSheetDeviceBinding>inflateInternal(inflater, R.layout.item_popup_bottom_sheet_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupBottomSheetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupBottomSheetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopupBottomSheetDeviceBinding>inflateInternal(inflater, R.layout.item_popup_bottom_sheet_device, null, false, component);
  }

  /**
   * Uses the default component, then casts the result of the inherited bind for this layout.
   */
  public static ItemPopupBottomSheetDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupBottomSheetDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPopupBottomSheetDeviceBinding)bind(component, view, R.layout.item_popup_bottom_sheet_device);
  }
}
