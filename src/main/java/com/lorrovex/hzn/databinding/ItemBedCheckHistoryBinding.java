/*
 * Declares the data-bound row for a bed check history entry, exposing an avatar image view, a text
 * view and one bindable ApartBedCheck value. Its inflate and bind overloads all go through the
 * library with the item_bed_check_history layout, filling in DataBindingUtil's default component
 * when none is passed. setX is left to a subclass, while getX returns the stored value.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.ApartBedCheck;

public abstract class ItemBedCheckHistoryBinding extends ViewDataBinding {
  /**
   * Views arrive already located; the constructor only stores them after the superclass is set up
   * with the local field count.
   */
  protected ItemBedCheckHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvCallTeacherCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvCallTeacherCharge = tvCallTeacherCharge;
  }

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCallTeacherCharge;

  @Bindable
  protected ApartBedCheck mX;

  public abstract void setX(@Nullable ApartBedCheck x);

  @Nullable
  public ApartBedCheck getX() {
    return mX;
  }

  @NonNull
  public static ItemBedCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBedCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, which does any attaching.
    return ViewDataBinding.<ItemBedCheckHistoryBinding>inflateInternal(inflater, R.layout.item_bed_check_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBedCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBedCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach here.
    return ViewDataBinding.<ItemBedCheckHistoryBinding>inflateInternal(inflater, R.layout.item_bed_check_history, null, false, component);
  }

  public static ItemBedCheckHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBedCheckHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_bed_check_history.
    return (ItemBedCheckHistoryBinding)bind(component, view, R.layout.item_bed_check_history);
  }
}
