/*
 * Declares the binding for the device health item layout. It exposes the level, message and title
 * text views and the ConstraintLayout container, and holds a bindable
 * DeviceMonitor.DeviceHealth.Healths value. Static inflate and bind factories create instances.
 * Overloads without a component argument forward DataBindingUtil's default component to their
 * deprecated counterparts. Those call ViewDataBinding helpers with the item_device_monitor_health
 * layout id, and a subclass supplies setX and the actual view updates.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.DeviceMonitor;

public abstract class ItemDeviceMonitorHealthBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHealthLevel;

  @NonNull
  public final TextView tvHealthMessage;

  @NonNull
  public final TextView tvHealthTitle;

  @NonNull
  public final ConstraintLayout vContainer;

  /**
   * Holds the bound health entry; the subclass's setX writes it and getX returns it, and it stays
   * null until set.
   */
  @Bindable
  protected DeviceMonitor.DeviceHealth.Healths mX;

  /**
   * The four views arrive already mapped by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemDeviceMonitorHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHealthLevel, TextView tvHealthMessage, TextView tvHealthTitle,
      ConstraintLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHealthLevel = tvHealthLevel;
    this.tvHealthMessage = tvHealthMessage;
    this.tvHealthTitle = tvHealthTitle;
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable DeviceMonitor.DeviceHealth.Healths x);

  @Nullable
  public DeviceMonitor.DeviceHealth.Healths getX() {
    return mX;
  }

  @NonNull
  public static ItemDeviceMonitorHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceMonitorHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemDeviceMonitorHealthBinding>inflateInternal(inflater, R.layout.item_device_monitor_health, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceMonitorHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceMonitorHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemDeviceMonitorHealthBinding>inflateInternal(inflater, R.layout.item_device_monitor_health, null, false, component);
  }

  @NonNull
  public static ItemDeviceMonitorHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceMonitorHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that is looked up for this view and the health layout id to this
    // type.
    return (ItemDeviceMonitorHealthBinding)bind(component, view, R.layout.item_device_monitor_health);
  }
}
