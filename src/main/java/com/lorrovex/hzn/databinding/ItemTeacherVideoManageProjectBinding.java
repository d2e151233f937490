/*
 * Declares the typed view holder for item_teacher_video_manage_project, which exposes only its
 * LinearLayout container and one bindable value typed as plain Object. Each inflate and bind
 * overload hands R.layout.item_teacher_video_manage_project to ViewDataBinding, using
 * DataBindingUtil's default component when none is passed. Each gets back the concrete subclass
 * built by the library.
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

/**
 * Binding for item_teacher_video_manage_project: its views and the bound item in mX.
 */
public abstract class ItemTeacherVideoManageProjectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vContainer;

  /**
   * Typed Object, so any value or null is accepted, and getX returns it without a cast.
   */
  @Bindable
  protected java.lang.Object mX;

  /**
   * The subclass passes the layout's root view here as the container.
   */
  protected ItemTeacherVideoManageProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainer = vContainer;
  }

  /**
   * Implemented by the subclass, which stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setX(@Nullable java.lang.Object x);

  @Nullable
  public java.lang.Object getX() {
    return mX;
  }

  @NonNull
  public static ItemTeacherVideoManageProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherVideoManageProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherVideoManageProjectBinding>inflateInternal(inflater, R.layout.item_teacher_video_manage_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherVideoManageProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherVideoManageProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view comes back unattached.
    return ViewDataBinding.<ItemTeacherVideoManageProjectBinding>inflateInternal(inflater, R.layout.item_teacher_video_manage_project, null, false, component);
  }

  public static ItemTeacherVideoManageProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherVideoManageProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general binding type.
    return (ItemTeacherVideoManageProjectBinding)bind(component, view, R.layout.item_teacher_video_manage_project);
  }
}
