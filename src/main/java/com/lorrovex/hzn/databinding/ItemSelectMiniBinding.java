/*
 * Declares the binding for the item_select_mini layout. Its root LinearLayout is exposed as
 * vContainer, and its single bindable value is the String in mX. The static inflate and bind
 * overloads take the default component from DataBindingUtil and delegate to ViewDataBinding with
 * this layout id. The concrete subclass implements setX to store the string and schedule an update
 * of the row's text.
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

public abstract class ItemSelectMiniBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vContainer;

  /**
   * Holds the string last passed to setX and is null until then. The binding pass reads it from
   * here.
   */
  @Bindable
  protected String mX;

  protected ItemSelectMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainer = vContainer;
  }

  /**
   * Implementations store the value in mX before requesting a rebind, so the scheduled pass shows
   * the new string.
   */
  public abstract void setX(@Nullable String x);

  @Nullable
  public String getX() {
    return mX;
  }

  @NonNull
  public static ItemSelectMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no knowledge of binding components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectMiniBinding>inflateInternal(inflater, R.layout.item_select_mini, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches. The caller adds the root to a container if
    // needed.
    return ViewDataBinding.<ItemSelectMiniBinding>inflateInternal(inflater, R.layout.item_select_mini, null, false, component);
  }

  @NonNull
  public static ItemSelectMiniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectMiniBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned for this layout id to this binding class.
    return (ItemSelectMiniBinding)bind(component, view, R.layout.item_select_mini);
  }
}
