/*
 * Declares the binding contract for the item_school_timetable_adjustment_history layout. It
 * exposes the vDelete row and holds one bindable SchoolTimetableAdjustHistory in mX. The inflate
 * overloads that take no component fill in DataBindingUtil's default component and fall through to
 * inflateInternal with this layout id. The bind overloads attach to a view that already exists.
 * Subclasses supply setX, which stores the value and asks for a rebind, while getX only reads back
 * what was last stored.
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
import com.lorrovex.hzn.network.bean.response.SchoolTimetableAdjustHistory;

public abstract class ItemSchoolTimetableAdjustmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vDelete;

  /**
   * Holds the value last passed to setX and is null until then. The view update reads this field,
   * not the setter argument.
   */
  @Bindable
  protected SchoolTimetableAdjustHistory mX;

  protected ItemSchoolTimetableAdjustmentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout vDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vDelete = vDelete;
  }

  /**
   * Implementations must assign mX before requesting a rebind, because the binding pass reads mX
   * when it fills the views.
   */
  public abstract void setX(@Nullable SchoolTimetableAdjustHistory x);

  @Nullable
  public SchoolTimetableAdjustHistory getX() {
    return mX;
  }

  @NonNull
  public static ItemSchoolTimetableAdjustmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolTimetableAdjustmentHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolTimetableAdjustmentHistoryBinding>inflateInternal(inflater, R.layout.item_school_timetable_adjustment_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolTimetableAdjustmentHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolTimetableAdjustmentHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout params derived from a
    // parent.
    return ViewDataBinding.<ItemSchoolTimetableAdjustmentHistoryBinding>inflateInternal(inflater, R.layout.item_school_timetable_adjustment_history, null, false, component);
  }

  @NonNull
  public static ItemSchoolTimetableAdjustmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolTimetableAdjustmentHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The cast narrows the
    // general ViewDataBinding returned by the base bind.
    return (ItemSchoolTimetableAdjustmentHistoryBinding)bind(component, view, R.layout.item_school_timetable_adjustment_history);
  }
}
