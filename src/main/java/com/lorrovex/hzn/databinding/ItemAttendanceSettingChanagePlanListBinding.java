/*
 * Declares the bound item and the factories for the item_attendance_setting_chanage_plan_list row.
 * The row exposes no view fields, so its only state here is mX, an AttdPlan5 set through the
 * abstract setX. The inflate overloads all call ViewDataBinding.inflateInternal with the row's
 * layout id. bind attaches to a view that is already inflated. In each case the default
 * DataBindingComponent is used unless a deprecated overload is given one.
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
import com.lorrovex.hzn.network.bean.request.AttdPlan5;

public abstract class ItemAttendanceSettingChanagePlanListBinding extends ViewDataBinding {

    /**
     * Returned as is by getX; it holds null until a subclass setX stores a plan.
     */
    @Bindable
    protected AttdPlan5 mX;

    protected ItemAttendanceSettingChanagePlanListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No view references are passed up, so callers reach the row's views only through getRoot.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setX(@Nullable AttdPlan5 X);

    @Nullable
    public AttdPlan5 getX() {
        return mX;
    }

    @NonNull
    public static ItemAttendanceSettingChanagePlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overload below takes a caller's
        // component instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttendanceSettingChanagePlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_attendance_setting_chanage_plan_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAttendanceSettingChanagePlanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttendanceSettingChanagePlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's layout params are not resolved until the caller
        // adds it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_attendance_setting_chanage_plan_list, null, false, component);
    }
    @NonNull
    public static ItemAttendanceSettingChanagePlanListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttendanceSettingChanagePlanListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from item_attendance_setting_chanage_plan_list.
        return (ItemAttendanceSettingChanagePlanListBinding)bind(component, view, R.layout.item_attendance_setting_chanage_plan_list);
    }
}
