/*
 * Holds the container and four text views of item_bottom_select_subject_task together with the
 * SelectCourseTask in mX. The static inflate and bind methods are the only ways callers obtain an
 * instance. The overloads without a component fill in DataBindingUtil's default and then delegate
 * to the deprecated ones. Those call inflateInternal or bind with
 * R.layout.item_bottom_select_subject_task. The concrete subclass supplies setX and turns each new
 * item into a rebind of the text views.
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

/**
 * Binding for item_bottom_select_subject_task: its views and the bound item in mX.
 */
public abstract class ItemBottomSelectSubjectTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * Holds the item shown by the four text views. Writes go through setX so that the dirty flag is
   * raised with them.
   */
  @Bindable
  protected com.lorrovex.hzn.network.bean.response.SelectCourseTask mX;

  /**
   * The subclass passes the views it pulls out of its bindings array, and each is stored once in a
   * final field.
   */
  protected ItemBottomSelectSubjectTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvRemark,
      TextView tvState,
      TextView tvTime,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.vContainer = vContainer;
  }

  /**
   * The subclass stores x, flags it dirty and requests a rebind. A null x is allowed.
   */
  public abstract void setX(@Nullable com.lorrovex.hzn.network.bean.response.SelectCourseTask x);

  @Nullable
  public com.lorrovex.hzn.network.bean.response.SelectCourseTask getX() {
    return mX;
  }

  @NonNull
  public static ItemBottomSelectSubjectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSelectSubjectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps its views. attachToRoot decides whether the new root joins
    // root or only takes layout parameters from it.
    return ViewDataBinding.<ItemBottomSelectSubjectTaskBinding>inflateInternal(inflater, R.layout.item_bottom_select_subject_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSelectSubjectTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSelectSubjectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller places it.
    return ViewDataBinding.<ItemBottomSelectSubjectTaskBinding>inflateInternal(inflater, R.layout.item_bottom_select_subject_task, null, false, component);
  }

  public static ItemBottomSelectSubjectTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSelectSubjectTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view under this layout id, so view must come from
    // that same layout.
    return (ItemBottomSelectSubjectTaskBinding)bind(component, view, R.layout.item_bottom_select_subject_task);
  }
}
