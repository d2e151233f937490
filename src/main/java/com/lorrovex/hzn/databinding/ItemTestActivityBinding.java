/*
 * Declares the data-binding entry point for the item_test_activity layout, with one bindable
 * String variable that a concrete subclass stores and pushes into the views through setX. The
 * inflate and bind overloads without a component argument delegate to their component variants,
 * passing DataBindingUtil's default component. Those variants call the library's inflateInternal
 * or bind with this layout id.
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

public abstract class ItemTestActivityBinding extends ViewDataBinding {
  /**
   * Backing value for the bindable variable x. getX reads it directly, so it returns the latest
   * setX value even before the views are rebound.
   */
  @Bindable
  protected String mX;

  protected ItemTestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mX and schedule a rebind.
   */
  public abstract void setX(@Nullable String x);

  @Nullable
  public String getX() {
    return mX;
  }

  @NonNull
  public static ItemTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestActivityBinding>inflateInternal(inflater, R.layout.item_test_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the view detached from any parent.
    return ViewDataBinding.<ItemTestActivityBinding>inflateInternal(inflater, R.layout.item_test_activity, null, false, component);
  }

  public static ItemTestActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding for this layout id, which is cast back to this
    // type.
    return (ItemTestActivityBinding)bind(component, view, R.layout.item_test_activity);
  }
}
