/*
 * Declares the public view field, the bound item and the static factories for the
 * item_attendance_setting row. Its root ShadowLayout is exposed as vContainer, and the item, an
 * AttendanceSettingFunction.Setting, is held in mX. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. bind wraps a view that is already inflated.
 * setX is abstract, so copying data into the views is up to the subclass.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.activity.attendance.AttendanceSettingFunction;

public abstract class ItemAttendanceSettingBinding extends ViewDataBinding {
    @NonNull
    public final com.lihang.ShadowLayout vContainer;

    /**
     * Written only by the subclass setX; getX returns it as is, and it stays null until setX is
     * called.
     */
    @Bindable
    protected com.lorrovex.hzn.ui.activity.attendance.AttendanceSettingFunction.Setting mX;

    protected ItemAttendanceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lihang.ShadowLayout vContainer) {
        // The local field count tells the base class how many observable objects it may register
        // listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.vContainer = vContainer;
    }
    public abstract void setX(@Nullable AttendanceSettingFunction.Setting X);

    @Nullable
    public AttendanceSettingFunction.Setting getX() {
        return mX;
    }

    @NonNull
    public static ItemAttendanceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the deprecated overloads let a caller
        // pass its own component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttendanceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_attendance_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAttendanceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout params are not applied and the caller must
        // attach the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttendanceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_attendance_setting, null, false, component);
    }
    @NonNull
    public static ItemAttendanceSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttendanceSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_attendance_setting, since the binding is built for that
        // layout id before the cast.
        return (ItemAttendanceSettingBinding)bind(component, view, R.layout.item_attendance_setting);
    }
}
