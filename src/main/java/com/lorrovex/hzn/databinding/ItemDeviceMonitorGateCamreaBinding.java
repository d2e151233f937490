/*
 * Declares the binding for the gate camera item layout. It exposes the gate name, the online label
 * and the container as public views, and holds a bindable GateCamera value. Static inflate and
 * bind factories create instances. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. Those call ViewDataBinding
 * helpers with the item_device_monitor_gate_camrea layout id, and a subclass supplies setX and the
 * view updates.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.DeviceMonitor;

public abstract class ItemDeviceMonitorGateCamreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGateName;

  @NonNull
  public final TextView tvGateOnline;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * Holds the bound GateCamera; the subclass's setX writes it and getX returns it, so it is null
   * until set.
   */
  @Bindable
  protected DeviceMonitor.GateCamera mX;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the views come
   * already mapped by the subclass.
   */
  protected ItemDeviceMonitorGateCamreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGateName, TextView tvGateOnline, LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGateName = tvGateName;
    this.tvGateOnline = tvGateOnline;
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable DeviceMonitor.GateCamera x);

  @Nullable
  public DeviceMonitor.GateCamera getX() {
    return mX;
  }

  @NonNull
  public static ItemDeviceMonitorGateCamreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceMonitorGateCamreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemDeviceMonitorGateCamreaBinding>inflateInternal(inflater, R.layout.item_device_monitor_gate_camrea, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceMonitorGateCamreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceMonitorGateCamreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is never attached.
    return ViewDataBinding.<ItemDeviceMonitorGateCamreaBinding>inflateInternal(inflater, R.layout.item_device_monitor_gate_camrea, null, false, component);
  }

  @NonNull
  public static ItemDeviceMonitorGateCamreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceMonitorGateCamreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding that is looked up for this view and the gate camera layout id to
    // this type.
    return (ItemDeviceMonitorGateCamreaBinding)bind(component, view, R.layout.item_device_monitor_gate_camrea);
  }
}
