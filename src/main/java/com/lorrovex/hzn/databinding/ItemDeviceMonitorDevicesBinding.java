/*
 * Declares the binding for the device-monitor row layout and the static ways to obtain one. The
 * inflate overloads without a component pass DataBindingUtil's default component to the overloads
 * that inflate R.layout.item_device_monitor_devices through ViewDataBinding.inflateInternal. bind
 * builds the binding for an existing view of that layout. A concrete subclass implements setX, and
 * getX just returns mX.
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
import com.lorrovex.hzn.network.bean.response.DeviceMonitor;

/**
 * Binding for item_device_monitor_devices: the row container and the bound device in mX.
 */
public abstract class ItemDeviceMonitorDevicesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vContainer;

  @Bindable
  protected DeviceMonitor mX;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks;
   * vContainer is held in a final field for the binding's whole lifetime.
   */
  protected ItemDeviceMonitorDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable DeviceMonitor x);

  @Nullable
  public DeviceMonitor getX() {
    return mX;
  }

  @NonNull
  public static ItemDeviceMonitorDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceMonitorDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceMonitorDevicesBinding>inflateInternal(inflater, R.layout.item_device_monitor_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceMonitorDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceMonitorDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<ItemDeviceMonitorDevicesBinding>inflateInternal(inflater, R.layout.item_device_monitor_devices, null, false, component);
  }

  public static ItemDeviceMonitorDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceMonitorDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceMonitorDevicesBinding)bind(component, view, R.layout.item_device_monitor_devices);
  }
}
