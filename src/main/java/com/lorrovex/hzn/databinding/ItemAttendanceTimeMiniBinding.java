/*
 * Declares the typed binding for the compact attendance plan row layout,
 * item_attendance_time_mini. It exposes only the outer container view and holds the bindable
 * AttdPlan5 item. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default one and delegate to deprecated overloads, which call into ViewDataBinding and cast the
 * result. setX is left abstract for the subclass, which stores the item and schedules the rebind.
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
import com.lorrovex.hzn.network.bean.request.AttdPlan5;
import com.lihang.ShadowLayout;

public abstract class ItemAttendanceTimeMiniBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ShadowLayout vContainer;

  // variables
  @Bindable
  protected AttdPlan5 mX;

  protected ItemAttendanceTimeMiniBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainer = vContainer;
  }

  public AttdPlan5 getX() {
    return mX;
  }

  public abstract void setX(@Nullable AttdPlan5 x);

  @NonNull
  public static ItemAttendanceTimeMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceTimeMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemAttendanceTimeMiniBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attendance_time_mini, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAttendanceTimeMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceTimeMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated row is returned detached for the
    // caller to attach.
    return (ItemAttendanceTimeMiniBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attendance_time_mini, null, false, bindingComponent);
  }

  public static ItemAttendanceTimeMiniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendanceTimeMiniBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so view should come from the item_attendance_time_mini
    // layout.
    return (ItemAttendanceTimeMiniBinding)bind(bindingComponent, view, R.layout.item_attendance_time_mini);
  }
}
