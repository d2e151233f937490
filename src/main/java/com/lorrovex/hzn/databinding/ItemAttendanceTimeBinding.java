/*
 * Declares the typed binding for the attendance plan row layout. It exposes three TagsView fields
 * and the outer container as public fields, holds the bindable AttdPlan5 item and offers static
 * factories. Overloads without a component pass DataBindingUtil's default one to deprecated
 * overloads, which inflate or bind item_attendance_time and cast the result. The subclass
 * implements setX to store the item and schedule a rebind that fills the views.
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
import com.lorrovex.hzn.ui.view.TagsView;
import com.lihang.ShadowLayout;

public abstract class ItemAttendanceTimeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TagsView tagDevice;

  @NonNull
  public final TagsView tagOrg;

  @NonNull
  public final TagsView tagWeek;

  @NonNull
  public final ShadowLayout vContainer;

  // variables
  @Bindable
  protected AttdPlan5 mX;

  /**
   * The subclass finds these views in the inflated layout. They are final, so the same instances
   * serve for the whole life of the binding.
   */
  protected ItemAttendanceTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagsView tagDevice, TagsView tagOrg, TagsView tagWeek, ShadowLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagDevice = tagDevice;
    this.tagOrg = tagOrg;
    this.tagWeek = tagWeek;
    this.vContainer = vContainer;
  }

  public AttdPlan5 getX() {
    return mX;
  }

  public abstract void setX(@Nullable AttdPlan5 x);

  @NonNull
  public static ItemAttendanceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemAttendanceTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attendance_time, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAttendanceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated row comes back detached, and the
    // caller must attach it.
    return (ItemAttendanceTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attendance_time, null, false, bindingComponent);
  }

  public static ItemAttendanceTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendanceTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to this type, so view should come from the item_attendance_time layout.
    return (ItemAttendanceTimeBinding)bind(bindingComponent, view, R.layout.item_attendance_time);
  }
}
