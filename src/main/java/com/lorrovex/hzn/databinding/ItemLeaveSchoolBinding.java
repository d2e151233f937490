/*
 * Declares a data-binding base for a leave-school row that exposes two views, ivDetails and
 * tvDetails, and holds one bindable variable, a LeaveSchoolStatistical kept in mX. Every inflate
 * and bind overload routes through ViewDataBinding using R.layout.item_leave_school, with the
 * default component when none is given. The concrete subclass below implements setX and maps the
 * variable's fields to text.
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
import com.lorrovex.hzn.network.bean.response.LeaveSchoolStatistical;

public abstract class ItemLeaveSchoolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView tvDetails;

  /**
   * Bindable backing field for the row's data; only setX in the subclass writes it, and getX reads
   * it back, possibly null.
   */
  @Bindable
  protected LeaveSchoolStatistical mX;

  protected ItemLeaveSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDetails, TextView tvDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetails = ivDetails;
    this.tvDetails = tvDetails;
  }

  /**
   * Abstract so that the concrete binding can store the value, mark it dirty and schedule a rebind
   * in one place.
   */
  public abstract void setX(@Nullable LeaveSchoolStatistical x);

  @Nullable
  public LeaveSchoolStatistical getX() {
    return mX;
  }

  @NonNull
  public static ItemLeaveSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so this overload and the deprecated one
    // produce the same binding when that component is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_leave_school and returns the binding for that layout; with
    // attachToRoot true, root must be non-null.
    return ViewDataBinding.<ItemLeaveSchoolBinding>inflateInternal(inflater, R.layout.item_leave_school, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaveSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeaveSchoolBinding>inflateInternal(inflater, R.layout.item_leave_school, null, false, component);
  }

  @NonNull
  public static ItemLeaveSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind(component, view, layoutId) returns a ViewDataBinding, and the cast assumes the
    // view was inflated from item_leave_school.
    return (ItemLeaveSchoolBinding)bind(component, view, R.layout.item_leave_school);
  }
}
