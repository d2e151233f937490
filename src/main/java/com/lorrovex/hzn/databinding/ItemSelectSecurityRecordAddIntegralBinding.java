/*
 * Binds the item_select_security_record_add_integral layout to one nullable SecurityIntegral.Item
 * variable and exposes the layout's two text views and its container as final fields. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that same
 * layout resource, and the shorter overloads use the default component. setX is abstract;
 * ItemSelectSecurityRecordAddIntegralBindingImpl implements it by storing the item in mX and
 * scheduling the view update.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.SecurityIntegral;

public abstract class ItemSelectSecurityRecordAddIntegralBinding extends ViewDataBinding {

  /**
   * Holds the item last given to setX, and getX returns this reference. It starts null, so the row
   * shows empty values until an item is set.
   */
  @Bindable
  protected SecurityIntegral.Item mX;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ConstraintLayout vContainer;

  /**
   * Receives views already located in the inflated hierarchy and keeps them final, so callers
   * reach them without a findViewById lookup.
   */
  protected ItemSelectSecurityRecordAddIntegralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, TextView tvType, ConstraintLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vContainer = vContainer;
  }

  /**
   * Implementations must store the item in mX and request a rebind, so that getX and the views
   * agree.
   */
  public abstract void setX(@Nullable SecurityIntegral.Item x);

  @Nullable
  public SecurityIntegral.Item getX() {
    return mX;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters and the new view stays detached.
   */
  @NonNull
  public static ItemSelectSecurityRecordAddIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSecurityRecordAddIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the result of inflateInternal, which builds the binding for this layout
    // resource.
    return (ItemSelectSecurityRecordAddIntegralBinding)ViewDataBinding.<ItemSelectSecurityRecordAddIntegralBinding>inflateInternal(inflater, R.layout.item_select_security_record_add_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectSecurityRecordAddIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSecurityRecordAddIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and without parent layout
    // parameters.
    return (ItemSelectSecurityRecordAddIntegralBinding)ViewDataBinding.<ItemSelectSecurityRecordAddIntegralBinding>inflateInternal(inflater, R.layout.item_select_security_record_add_integral, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemSelectSecurityRecordAddIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectSecurityRecordAddIntegralBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectSecurityRecordAddIntegralBinding)bind(component, view, R.layout.item_select_security_record_add_integral);
  }
}
