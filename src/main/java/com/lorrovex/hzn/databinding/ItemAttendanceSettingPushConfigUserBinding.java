/*
 * Declares the typed binding for the push-config user row layout. It holds one bindable variable,
 * an AttendancePushConfig.User, and static factories that inflate the layout or bind an existing
 * view. Each overload without a component argument passes DataBindingUtil's default component to
 * its deprecated counterpart, which calls into ViewDataBinding and casts the result to this type.
 * setX is abstract, so the subclass decides how a new value marks the views dirty and schedules a
 * rebind.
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

import com.lorrovex.hzn.R;

public abstract class ItemAttendanceSettingPushConfigUserBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.lorrovex.hzn.network.bean.response.AttendancePushConfig.User mX;

  protected ItemAttendanceSettingPushConfigUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public com.lorrovex.hzn.network.bean.response.AttendancePushConfig.User getX() {
    return mX;
  }

  public abstract void setX(
      @Nullable com.lorrovex.hzn.network.bean.response.AttendancePushConfig.User x);

  @NonNull
  public static ItemAttendanceSettingPushConfigUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceSettingPushConfigUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The root and attachToRoot arguments are passed on unchanged, together with the fixed
    // item_attendance_setting_push_config_user layout id.
    return (ItemAttendanceSettingPushConfigUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attendance_setting_push_config_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAttendanceSettingPushConfigUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceSettingPushConfigUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated row comes back detached, and the
    // caller must add it to a parent.
    return (ItemAttendanceSettingPushConfigUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attendance_setting_push_config_user, null, false, bindingComponent);
  }

  public static ItemAttendanceSettingPushConfigUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendanceSettingPushConfigUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so view should come from the
    // item_attendance_setting_push_config_user layout.
    return (ItemAttendanceSettingPushConfigUserBinding)bind(bindingComponent, view, R.layout.item_attendance_setting_push_config_user);
  }
}
