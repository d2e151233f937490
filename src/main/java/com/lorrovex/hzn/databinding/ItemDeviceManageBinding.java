/*
 * Holds the container and single name view of item_device_manage together with a
 * GetEnpAttdDevice.Data in mX. The static inflate and bind methods create an instance, either by
 * inflating R.layout.item_device_manage or by wrapping an existing view. The overloads without a
 * component supply DataBindingUtil's default and delegate to the deprecated forms. The subclass
 * implements setX, which stores the device and schedules a rebind of the name view.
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

/**
 * Binding for item_device_manage: its views and the bound item in mX.
 */
public abstract class ItemDeviceManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * Read once per pass by the subclass. Change it only through setX so the dirty flag is raised.
   */
  @Bindable
  protected com.lorrovex.hzn.network.bean.oldresponse.GetEnpAttdDevice.Data mX;

  /**
   * Receives the two views from the subclass's bindings array, in parameter order name then
   * container.
   */
  protected ItemDeviceManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.vContainer = vContainer;
  }

  /**
   * Accepts null, which the subclass shows as a name view without text from any device.
   */
  public abstract void setX(@Nullable com.lorrovex.hzn.network.bean.oldresponse.GetEnpAttdDevice.Data x);

  @Nullable
  public com.lorrovex.hzn.network.bean.oldresponse.GetEnpAttdDevice.Data getX() {
    return mX;
  }

  @NonNull
  public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_device_manage. attachToRoot true adds the view to root, false only borrows
    // root's layout parameters.
    return ViewDataBinding.<ItemDeviceManageBinding>inflateInternal(inflater, R.layout.item_device_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return ViewDataBinding.<ItemDeviceManageBinding>inflateInternal(inflater, R.layout.item_device_manage, null, false, component);
  }

  public static ItemDeviceManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id, cast to this type.
    return (ItemDeviceManageBinding)bind(component, view, R.layout.item_device_manage);
  }
}
