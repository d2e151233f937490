/*
 * Declares the data binding for the item_class_manage_details_student layout: the ShadowLayout
 * container as a field, plus one bindable IClassStudent variable read through getX and written
 * through the abstract setX. The inflate and bind overloads fill in DataBindingUtil's default
 * component and hand the layout id to the data binding library, which builds the concrete binding.
 * No per-view lookups happen here.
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
import com.lorrovex.hzn.network.bean.response.IClassStudent;
import com.lihang.ShadowLayout;

public abstract class ItemClassManageDetailsStudentBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout vContainer;

  /**
   * Holds the value last passed to setX. getX returns it, and it is null until set.
   */
  @Bindable
  protected IClassStudent mX;

  protected ItemClassManageDetailsStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainer = vContainer;
  }

  /**
   * ItemClassManageDetailsStudentBindingImpl implements this by storing into mX and scheduling a
   * rebind.
   */
  public abstract void setX(@Nullable IClassStudent x);

  @Nullable
  public IClassStudent getX() {
    return mX;
  }

  @NonNull
  public static ItemClassManageDetailsStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassManageDetailsStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding created for it.
    return ViewDataBinding.<ItemClassManageDetailsStudentBinding>inflateInternal(inflater, R.layout.item_class_manage_details_student, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassManageDetailsStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassManageDetailsStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassManageDetailsStudentBinding>inflateInternal(inflater, R.layout.item_class_manage_details_student, null, false, component);
  }

  public static ItemClassManageDetailsStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassManageDetailsStudentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by layout id. The cast assumes the view was inflated from
    // item_class_manage_details_student.
    return (ItemClassManageDetailsStudentBinding)bind(component, view, R.layout.item_class_manage_details_student);
  }
}
