/*
 * Declares the data-binding contract for a popup row that shows one IPCamera: the LinearLayout
 * root as vContainer and a bindable mX that holds the camera. setX is left abstract; getX returns
 * whatever was last stored in mX, or null before any call. The inflate overloads without a
 * component fill in DataBindingUtil.getDefaultComponent and forward to the overloads that take
 * one, which inflate item_popup_bottom_select_ipc through inflateInternal. bind works the same way
 * for a view that is already inflated.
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
import com.lorrovex.hzn.ui.activity.device.DeviceManageRemoteMonitorCaptureActivity;

public abstract class ItemPopupBottomSelectIpcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vContainer;

  /**
   * Holds the camera that the binding pass reads; setX is the setter that writes it.
   */
  @Bindable
  protected DeviceManageRemoteMonitorCaptureActivity.IPCamera mX;

  protected ItemPopupBottomSelectIpcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable DeviceManageRemoteMonitorCaptureActivity.IPCamera x);

  @Nullable
  public DeviceManageRemoteMonitorCaptureActivity.IPCamera getX() {
    return mX;
  }

  @NonNull
  public static ItemPopupBottomSelectIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupBottomSelectIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupBottomSelectIpcBinding>inflateInternal(inflater, R.layout.item_popup_bottom_select_ipc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupBottomSelectIpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupBottomSelectIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopupBottomSelectIpcBinding>inflateInternal(inflater, R.layout.item_popup_bottom_select_ipc, null, false, component);
  }

  public static ItemPopupBottomSelectIpcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupBottomSelectIpcBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for this layout id, so the result is
    // cast to this type.
    return (ItemPopupBottomSelectIpcBinding)bind(component, view, R.layout.item_popup_bottom_select_ipc);
  }
}
