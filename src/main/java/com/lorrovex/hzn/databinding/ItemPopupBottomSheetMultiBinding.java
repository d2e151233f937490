/*
 * Declares the binding for the multi-select popup row: a check icon, a text view and the row
 * container, plus the bound item. The inflate and bind overloads without a component forward
 * DataBindingUtil's default component to the overloads that inflate or bind
 * R.layout.item_popup_bottom_sheet_multi. The concrete subclass implements setX and decides how
 * the item fills ivCheck and tvText.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

/**
 * Binding for item_popup_bottom_sheet_multi: its views and the bound item in mX.
 */
public abstract class ItemPopupBottomSheetMultiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * Holds the item last given to setX; getX returns it unchanged.
   */
  @Bindable
  protected com.lorrovex.hzn.ui.popup.BottomSheetMultiItem mX;

  /**
   * Stores the three views once; the fields are final, so the same views serve every rebind of
   * this row.
   */
  protected ItemPopupBottomSheetMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck,
      TextView tvText,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvText = tvText;
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable com.lorrovex.hzn.ui.popup.BottomSheetMultiItem x);

  @Nullable
  public com.lorrovex.hzn.ui.popup.BottomSheetMultiItem getX() {
    return mX;
  }

  @NonNull
  public static ItemPopupBottomSheetMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupBottomSheetMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupBottomSheetMultiBinding>inflateInternal(inflater, R.layout.item_popup_bottom_sheet_multi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupBottomSheetMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupBottomSheetMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopupBottomSheetMultiBinding>inflateInternal(inflater, R.layout.item_popup_bottom_sheet_multi, null, false, component);
  }

  public static ItemPopupBottomSheetMultiBinding bind(@NonNull View view) {
    // Builds the binding over an already inflated view of this layout rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupBottomSheetMultiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopupBottomSheetMultiBinding)bind(component, view, R.layout.item_popup_bottom_sheet_multi);
  }
}
