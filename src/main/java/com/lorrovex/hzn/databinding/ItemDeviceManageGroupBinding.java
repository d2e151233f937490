/*
 * Holds the count text view and group container of item_device_manage_group together with the
 * GetEnpAttdDevice.DeviceType in mX. Instances come only from the static inflate and bind methods.
 * The overloads without a component use DataBindingUtil's default and then call inflateInternal or
 * bind with R.layout.item_device_manage_group. setX is abstract, so storing a device type and
 * refreshing the views is left to a subclass. getX simply returns the stored value.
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
 * Binding for item_device_manage_group: its views and the bound item in mX.
 */
public abstract class ItemDeviceManageGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LinearLayout vGroupContainer;

  /**
   * The device type this group row shows. It is null until setX is called.
   */
  @Bindable
  protected com.lorrovex.hzn.network.bean.oldresponse.GetEnpAttdDevice.DeviceType mX;

  /**
   * Stores the two views handed over by the subclass, count first, then the container.
   */
  protected ItemDeviceManageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount,
      LinearLayout vGroupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.vGroupContainer = vGroupContainer;
  }

  /**
   * A subclass decides how x reaches the views. Null is permitted by the annotation.
   */
  public abstract void setX(@Nullable com.lorrovex.hzn.network.bean.oldresponse.GetEnpAttdDevice.DeviceType x);

  @Nullable
  public com.lorrovex.hzn.network.bean.oldresponse.GetEnpAttdDevice.DeviceType getX() {
    return mX;
  }

  @NonNull
  public static ItemDeviceManageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceManageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_device_manage_group. attachToRoot true adds the view to root, false only
    // applies root's layout parameters.
    return ViewDataBinding.<ItemDeviceManageGroupBinding>inflateInternal(inflater, R.layout.item_device_manage_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceManageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceManageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemDeviceManageGroupBinding>inflateInternal(inflater, R.layout.item_device_manage_group, null, false, component);
  }

  public static ItemDeviceManageGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceManageGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under this layout id and casts it to this type.
    return (ItemDeviceManageGroupBinding)bind(component, view, R.layout.item_device_manage_group);
  }
}
