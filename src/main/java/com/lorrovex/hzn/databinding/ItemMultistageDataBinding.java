/*
 * Declares the data-binding type for the item_multistage_data layout, exposing the container view
 * and one bindable variable x of type CodeBs. The static inflate and bind methods delegate to
 * ViewDataBinding and DataBindingUtil, which build the concrete subclass for this layout id. That
 * subclass supplies setX and the code that pushes x's values into the views. The variants without
 * a component argument use DataBindingUtil's default component.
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
import com.lorrovex.hzn.network.bean.response.CodeBs;

public abstract class ItemMultistageDataBinding extends ViewDataBinding {

  /**
   * Root LinearLayout of the layout, passed in by the subclass from its mapped views.
   */
  @NonNull
  public final LinearLayout vContainer;

  /**
   * Current value of x; written by the subclass's setX and read by getX and by the binding pass,
   * and may be null.
   */
  @Nullable
  @Bindable
  protected CodeBs mX;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
   * subclass passes 1, for x.
   */
  protected ItemMultistageDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainer = vContainer;
  }

  /**
   * Implementations must store x in mX and schedule a rebind so the views reflect the new value.
   */
  public abstract void setX(@Nullable CodeBs x);

  @Nullable
  public CodeBs getX() {
    return mX;
  }

  @NonNull
  public static ItemMultistageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultistageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.item_multistage_data and returns the binding the
    // data-binding framework creates for that layout, cast to this type.
    return ViewDataBinding.<ItemMultistageDataBinding>inflateInternal(inflater, R.layout.item_multistage_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMultistageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultistageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMultistageDataBinding>inflateInternal(inflater, R.layout.item_multistage_data, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMultistageDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultistageDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from item_multistage_data, so the framework
    // returns this layout's binding.
    return (ItemMultistageDataBinding)bind(bindingComponent, view, R.layout.item_multistage_data);
  }
}
