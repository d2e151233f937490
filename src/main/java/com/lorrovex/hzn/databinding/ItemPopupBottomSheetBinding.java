/*
 * Declares the binding for a bottom-sheet popup row: a TextView tvText inside a LinearLayout root
 * vContainer, plus a bindable mX holding a BottomSheetItem. setX is abstract; getX returns the
 * last stored item, or null. The inflate overloads that lack a component use
 * DataBindingUtil.getDefaultComponent and forward to the form that takes one. That form inflates
 * item_popup_bottom_sheet through inflateInternal, and bind wraps an already inflated view the
 * same way.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.popup.BottomSheetItem;

public abstract class ItemPopupBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @NonNull
  public final LinearLayout vContainer;

  @Bindable
  protected BottomSheetItem mX;

  protected ItemPopupBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText, LinearLayout vContainer) {
    // _localFieldCount is passed to the base class unchanged; it counts the observable fields the
    // binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable BottomSheetItem x);

  @Nullable
  public BottomSheetItem getX() {
    return mX;
  }

  @NonNull
  public static ItemPopupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupBottomSheetBinding>inflateInternal(inflater, R.layout.item_popup_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form passes no parent and false, so the root gets no container layout params and stays
    // detached.
    return ViewDataBinding.<ItemPopupBottomSheetBinding>inflateInternal(inflater, R.layout.item_popup_bottom_sheet, null, false, component);
  }

  public static ItemPopupBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for this layout id, so the result is
    // cast here; bind(view) reaches this with the default component.
    return (ItemPopupBottomSheetBinding)bind(component, view, R.layout.item_popup_bottom_sheet);
  }
}
