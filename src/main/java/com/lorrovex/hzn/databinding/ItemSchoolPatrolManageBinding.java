/*
 * Declares the data-binding class for item_school_patrol_manage, exposing the vContainer
 * LinearLayout and one bound variable of type SchoolSecurityMenu.Function. Setting the variable is
 * left abstract for the implementation, which records the value and schedules a rebind. The static
 * inflate and bind methods route through the data binding library, which creates that
 * implementation for the layout.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.SchoolSecurityMenu;

public abstract class ItemSchoolPatrolManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vContainer;

  /**
   * Holds the value last passed to setX. getX returns it as is, and the implementation reads it
   * when it runs bindings.
   */
  @Bindable
  protected SchoolSecurityMenu.Function mX;

  /**
   * _localFieldCount is the number of observable fields this binding listens to; the
   * implementation passes 0.
   */
  protected ItemSchoolPatrolManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable SchoolSecurityMenu.Function x);

  @Nullable
  public SchoolSecurityMenu.Function getX() {
    return mX;
  }

  @NonNull
  public static ItemSchoolPatrolManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolPatrolManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolPatrolManageBinding>inflateInternal(inflater, R.layout.item_school_patrol_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolPatrolManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolPatrolManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolPatrolManageBinding>inflateInternal(inflater, R.layout.item_school_patrol_manage, null, false, component);
  }

  @NonNull
  public static ItemSchoolPatrolManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolPatrolManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ItemSchoolPatrolManageBinding)bind(component, view, R.layout.item_school_patrol_manage);
  }
}
