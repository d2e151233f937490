/*
 * Declares the data-bound row for a school list entry: a LinearLayout container and one bindable
 * EnterpriseInfor value. Every inflate and bind overload routes to the library with the
 * item_base_permission_school_list layout, using DataBindingUtil's default component when none is
 * given. A subclass supplies setX and the view updates.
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
import com.lorrovex.hzn.genBean.EnterpriseInfor;

public abstract class ItemBasePermissionSchoolListBinding extends ViewDataBinding {
  /**
   * _localFieldCount is handed to the superclass, which uses it to size observed-field tracking.
   */
  protected ItemBasePermissionSchoolListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainer = vContainer;
  }

  @NonNull
  public final LinearLayout vContainer;

  @Bindable
  protected EnterpriseInfor mX;

  public abstract void setX(@Nullable EnterpriseInfor x);

  @Nullable
  public EnterpriseInfor getX() {
    return mX;
  }

  @NonNull
  public static ItemBasePermissionSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasePermissionSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasePermissionSchoolListBinding>inflateInternal(inflater, R.layout.item_base_permission_school_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasePermissionSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasePermissionSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBasePermissionSchoolListBinding>inflateInternal(inflater, R.layout.item_base_permission_school_list, null, false, component);
  }

  public static ItemBasePermissionSchoolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasePermissionSchoolListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from item_base_permission_school_list.
    return (ItemBasePermissionSchoolListBinding)bind(component, view, R.layout.item_base_permission_school_list);
  }
}
