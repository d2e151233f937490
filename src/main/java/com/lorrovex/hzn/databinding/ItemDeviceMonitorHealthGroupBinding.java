/*
 * Declares the typed binding for the device-monitor health group item layout. It exposes one
 * RecyclerView field and a nullable DeviceMonitor.DeviceHealth variable, with static factories
 * that inflate or bind that layout. Each overload without a component passes the default binding
 * component to its sibling. Every inflate path ends in inflateInternal with the same layout
 * resource, and bind ends in the superclass bind. A concrete subclass supplies setX, which must
 * store the value and schedule a rebind.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.DeviceMonitor;

public abstract class ItemDeviceMonitorHealthGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHealth;

  /**
   * Holds the item's health record. It is null until a subclass's setX writes it, and getX returns
   * it unchanged.
   */
  @Bindable
  protected DeviceMonitor.DeviceHealth mX;

  protected ItemDeviceMonitorHealthGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHealth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHealth = rvHealth;
  }

  public abstract void setX(@Nullable DeviceMonitor.DeviceHealth X);

  @Nullable
  public DeviceMonitor.DeviceHealth getX() {
    return mX;
  }

  @NonNull
  public static ItemDeviceMonitorHealthGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceMonitorHealthGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot follow LayoutInflater rules: with attachToRoot false, the root
    // only supplies layout params.
    return ViewDataBinding.<ItemDeviceMonitorHealthGroupBinding>inflateInternal(inflater, R.layout.item_device_monitor_health_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceMonitorHealthGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceMonitorHealthGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ItemDeviceMonitorHealthGroupBinding>inflateInternal(inflater, R.layout.item_device_monitor_health_group, null, false, component);
  }

  public static ItemDeviceMonitorHealthGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceMonitorHealthGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this item layout, because bind resolves the
    // binding by that layout id.
    return (ItemDeviceMonitorHealthGroupBinding)bind(component, view, R.layout.item_device_monitor_health_group);
  }
}
