/*
 * Holds the views of the item_attendance_setting_auto_be_late_time row: a modify-time image, a
 * time text view, and the LinearLayout vContainer. The AutoBeLateTimeConfig item goes in through
 * the abstract setX, which a subclass implements, and comes back unchanged from getX. All inflate
 * and bind overloads route into ViewDataBinding with this layout id, filling in the default
 * binding component when the caller passes none.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.AutoBeLateTimeConfig;

public abstract class ItemAttendanceSettingAutoBeLateTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivModifyTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * Item last passed to setX; null before the first call.
   */
  @Bindable
  protected AutoBeLateTimeConfig mX;

  protected ItemAttendanceSettingAutoBeLateTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivModifyTime, TextView tvTime, LinearLayout vContainer) {
    // The local field count is forwarded so the base class can size its observable listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivModifyTime = ivModifyTime;
    this.tvTime = tvTime;
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable AutoBeLateTimeConfig x);

  @Nullable
  public AutoBeLateTimeConfig getX() {
    return mX;
  }

  @NonNull
  public static ItemAttendanceSettingAutoBeLateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and is otherwise identical to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceSettingAutoBeLateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once. With false, a non-null root still
    // supplies layout parameters.
    return ViewDataBinding.<ItemAttendanceSettingAutoBeLateTimeBinding>inflateInternal(inflater, R.layout.item_attendance_setting_auto_be_late_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendanceSettingAutoBeLateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceSettingAutoBeLateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttendanceSettingAutoBeLateTimeBinding>inflateInternal(inflater, R.layout.item_attendance_setting_auto_be_late_time, null, false, component);
  }

  public static ItemAttendanceSettingAutoBeLateTimeBinding bind(@NonNull View view) {
    // Wraps an already inflated row view with the default component instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendanceSettingAutoBeLateTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAttendanceSettingAutoBeLateTimeBinding)bind(component, view, R.layout.item_attendance_setting_auto_be_late_time);
  }
}
