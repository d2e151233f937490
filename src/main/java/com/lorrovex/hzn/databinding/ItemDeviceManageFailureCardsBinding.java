/*
 * Holds the six views of item_device_manage_failure_cards and the DeviceRemoteCard in mX, plus
 * static inflate and bind factories. The overloads without a component pass DataBindingUtil's
 * default to the deprecated overloads. Those call inflateInternal or bind with
 * R.layout.item_device_manage_failure_cards. Views are fixed at construction in final fields. The
 * item changes only through the subclass's setX, which raises a dirty flag and schedules a rebind
 * that rewrites the five text views.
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
 * Binding for item_device_manage_failure_cards: its views and the bound item in mX.
 */
public abstract class ItemDeviceManageFailureCardsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * The card whose name, org, gate, time and message the text views show. Write it through setX so
   * a pass is scheduled.
   */
  @Bindable
  protected com.lorrovex.hzn.network.bean.response.DeviceRemoteCard mX;

  /**
   * The subclass supplies these views from its mapped array, in this parameter order rather than
   * the array's order.
   */
  protected ItemDeviceManageFailureCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGate,
      TextView tvMessage,
      TextView tvName,
      TextView tvOrg,
      TextView tvTime,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGate = tvGate;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvOrg = tvOrg;
    this.tvTime = tvTime;
    this.vContainer = vContainer;
  }

  /**
   * The implementation stores x, raises its dirty bit and requests a rebind. Null is allowed.
   */
  public abstract void setX(@Nullable com.lorrovex.hzn.network.bean.response.DeviceRemoteCard x);

  @Nullable
  public com.lorrovex.hzn.network.bean.response.DeviceRemoteCard getX() {
    return mX;
  }

  @NonNull
  public static ItemDeviceManageFailureCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceManageFailureCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout. attachToRoot chooses between adding the view to root and only using
    // root's layout parameters.
    return ViewDataBinding.<ItemDeviceManageFailureCardsBinding>inflateInternal(inflater, R.layout.item_device_manage_failure_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceManageFailureCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceManageFailureCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and unsized by a parent until the
    // caller adds it.
    return ViewDataBinding.<ItemDeviceManageFailureCardsBinding>inflateInternal(inflater, R.layout.item_device_manage_failure_cards, null, false, component);
  }

  public static ItemDeviceManageFailureCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceManageFailureCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast of the binding found or created for view under this layout id.
    return (ItemDeviceManageFailureCardsBinding)bind(component, view, R.layout.item_device_manage_failure_cards);
  }
}
