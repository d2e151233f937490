/*
 * Declares the public views, the bound item and the factories for the
 * item_attendance_setting_chanage_plan row. The views are a ShadowLayout root, a RecyclerView
 * rvPlan and two LinearLayouts, vChange and vChecked. The bound item is an AttendanceDevice held
 * in mX. The inflate and bind overloads all resolve to that layout id, with or without a
 * caller-supplied component. Updating views from mX is left to the abstract setX in a subclass.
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
import com.lorrovex.hzn.network.bean.response.AttendanceDevice;

public abstract class ItemAttendanceSettingChanagePlanBinding extends ViewDataBinding {
    /**
     * No binding expression in executeBindings touches rvPlan, so callers must set up its adapter
     * and contents themselves.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPlan;
    /**
     * vChange and vChecked receive opposite values of the item's itemCheckVisible flag when the
     * row is bound.
     */
    @NonNull
    public final android.widget.LinearLayout vChange;
    @NonNull
    public final android.widget.LinearLayout vChecked;
    @NonNull
    public final com.lihang.ShadowLayout vContainer;

    /**
     * Held for getX and set only through setX; it stays null until the first setX call.
     */
    @Bindable
    protected AttendanceDevice mX;

    protected ItemAttendanceSettingChanagePlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvPlan, android.widget.LinearLayout vChange
        , android.widget.LinearLayout vChecked, com.lihang.ShadowLayout vContainer) {
        // The count passed here sets how many observable objects the binding can track; the
        // concrete binding passes 1 for the device.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPlan = rvPlan;
        this.vChange = vChange;
        this.vChecked = vChecked;
        this.vContainer = vContainer;
    }
    public abstract void setX(@Nullable AttendanceDevice X);

    @Nullable
    public AttendanceDevice getX() {
        return mX;
    }

    @NonNull
    public static ItemAttendanceSettingChanagePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; the deprecated four-argument form lets
        // a caller supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttendanceSettingChanagePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_attendance_setting_chanage_plan, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAttendanceSettingChanagePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttendanceSettingChanagePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must add the returned root to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_attendance_setting_chanage_plan, null, false, component);
    }
    @NonNull
    public static ItemAttendanceSettingChanagePlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttendanceSettingChanagePlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_attendance_setting_chanage_plan for this cast
        // to hold.
        return (ItemAttendanceSettingChanagePlanBinding)bind(component, view, R.layout.item_attendance_setting_chanage_plan);
    }
}
