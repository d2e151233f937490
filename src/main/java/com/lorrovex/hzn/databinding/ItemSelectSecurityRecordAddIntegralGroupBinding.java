/*
 * Binds the item_select_security_record_add_integral_group layout to one nullable
 * SecurityIntegralGroup from BottomSchoolSecurityRecordAddIntegralPopup. It exposes the title view
 * and the vContainerGroup container. The static inflate and bind overloads all resolve to
 * ViewDataBinding with this one layout resource, and the shorter overloads use the default
 * component. ItemSelectSecurityRecordAddIntegralGroupBindingImpl supplies setX, which stores the
 * group and schedules the title update.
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
import com.lorrovex.hzn.ui.popup.BottomSchoolSecurityRecordAddIntegralPopup;

public abstract class ItemSelectSecurityRecordAddIntegralGroupBinding extends ViewDataBinding {

  /**
   * Holds the group last passed to setX and returned by getX. It is null until a group is set, and
   * then the title is empty.
   */
  @Bindable
  protected BottomSchoolSecurityRecordAddIntegralPopup.SecurityIntegralGroup mX;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vContainerGroup;

  /**
   * Takes the title and container views already found in the inflated layout and keeps them final
   * for direct access.
   */
  protected ItemSelectSecurityRecordAddIntegralGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, ConstraintLayout vContainerGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vContainerGroup = vContainerGroup;
  }

  /**
   * Implementations store the group in mX and request a rebind, so getX and the title stay
   * consistent.
   */
  public abstract void setX(@Nullable BottomSchoolSecurityRecordAddIntegralPopup.SecurityIntegralGroup x);

  @Nullable
  public BottomSchoolSecurityRecordAddIntegralPopup.SecurityIntegralGroup getX() {
    return mX;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only lends layout parameters.
   */
  @NonNull
  public static ItemSelectSecurityRecordAddIntegralGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSecurityRecordAddIntegralGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout resource to this type.
    return (ItemSelectSecurityRecordAddIntegralGroupBinding)ViewDataBinding.<ItemSelectSecurityRecordAddIntegralGroupBinding>inflateInternal(inflater, R.layout.item_select_security_record_add_integral_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectSecurityRecordAddIntegralGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSecurityRecordAddIntegralGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root where
    // needed.
    return (ItemSelectSecurityRecordAddIntegralGroupBinding)ViewDataBinding.<ItemSelectSecurityRecordAddIntegralGroupBinding>inflateInternal(inflater, R.layout.item_select_security_record_add_integral_group, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, for example one reused by a list adapter.
   */
  public static ItemSelectSecurityRecordAddIntegralGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectSecurityRecordAddIntegralGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectSecurityRecordAddIntegralGroupBinding)bind(component, view, R.layout.item_select_security_record_add_integral_group);
  }
}
