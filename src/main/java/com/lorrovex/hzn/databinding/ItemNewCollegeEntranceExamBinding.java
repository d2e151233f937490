/*
 * Abstract data-binding type for one menu tile whose single variable, x, is a CEEMenu. The Impl
 * subclass supplies setX and the view updates, while this class holds the value in mX, exposes the
 * vContainer layout, and offers static inflate and bind factories. Every factory goes through
 * ViewDataBinding with the item_new_college_entrance_exam layout, and the non-deprecated ones pass
 * DataBindingUtil's default component.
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
import com.lorrovex.hzn.ui.activity.newcee.NewCollegeEntranceExamActivity;

public abstract class ItemNewCollegeEntranceExamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vContainer;

  /**
   * mX is written by the subclass's setX and read back by getX; it stays null until a menu is set.
   */
  @Bindable
  protected NewCollegeEntranceExamActivity.CEEMenu mX;

  protected ItemNewCollegeEntranceExamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainer = vContainer;
  }

  /**
   * The implementation stores x in mX, marks it dirty and schedules a rebind, so the views update
   * later rather than during this call.
   */
  public abstract void setX(@Nullable NewCollegeEntranceExamActivity.CEEMenu x);

  @Nullable
  public NewCollegeEntranceExamActivity.CEEMenu getX() {
    return mX;
  }

  @NonNull
  public static ItemNewCollegeEntranceExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewCollegeEntranceExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the result is still this binding,
    // not root.
    return ViewDataBinding.<ItemNewCollegeEntranceExamBinding>inflateInternal(inflater, R.layout.item_new_college_entrance_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewCollegeEntranceExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewCollegeEntranceExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and never attaches, so the caller must add getRoot to
    // a hierarchy itself.
    return ViewDataBinding.<ItemNewCollegeEntranceExamBinding>inflateInternal(inflater, R.layout.item_new_college_entrance_exam, null, false, component);
  }

  @NonNull
  public static ItemNewCollegeEntranceExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewCollegeEntranceExamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this same layout.
    return (ItemNewCollegeEntranceExamBinding) bind(component, view, R.layout.item_new_college_entrance_exam);
  }
}
