/*
 * Declares the public views, the bound item and the factories for the
 * item_attendance_setting_push_config_time row. The exposed views are an ImageView ivModify, a
 * TextView tvTime and a ConstraintLayout root vContainer. The bound item is an
 * AttendancePushConfig.Time in mX, set through the abstract setX. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already inflated from
 * it.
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

public abstract class ItemAttendanceSettingPushConfigTimeBinding extends ViewDataBinding {
    /**
     * Exposed so callers can reach the icon directly; the view is supplied by the subclass
     * constructor from the mapped bindings.
     */
    @NonNull
    public final android.widget.ImageView ivModify;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vContainer;

    /**
     * Kept for getX; it stays null until setX stores a Time.
     */
    @Bindable
    protected com.lorrovex.hzn.network.bean.response.AttendancePushConfig.Time mX;

    /**
     * The local field count tells the base class how many observable objects this binding may
     * register.
     */
    protected ItemAttendanceSettingPushConfigTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivModify, android.widget.TextView tvTime
        , androidx.constraintlayout.widget.ConstraintLayout vContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivModify = ivModify;
        this.tvTime = tvTime;
        this.vContainer = vContainer;
    }
    public abstract void setX(@Nullable com.lorrovex.hzn.network.bean.response.AttendancePushConfig.Time X);

    @Nullable
    public com.lorrovex.hzn.network.bean.response.AttendancePushConfig.Time getX() {
        return mX;
    }

    @NonNull
    public static ItemAttendanceSettingPushConfigTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; the deprecated four-argument overload
        // takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttendanceSettingPushConfigTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_attendance_setting_push_config_time, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAttendanceSettingPushConfigTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttendanceSettingPushConfigTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller owns adding the returned root to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_attendance_setting_push_config_time, null, false, component);
    }
    @NonNull
    public static ItemAttendanceSettingPushConfigTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttendanceSettingPushConfigTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast to this type, so the view must have been inflated from
        // item_attendance_setting_push_config_time.
        return (ItemAttendanceSettingPushConfigTimeBinding)bind(component, view, R.layout.item_attendance_setting_push_config_time);
    }
}
