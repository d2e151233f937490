/*
 * Declares the data-binding contract for the item_flex_values layout: two image views reachable as
 * fields and one bindable ItemFlexValue variable. The setter is abstract, so the objects returned
 * by inflateInternal and bind are concrete subclasses found through the layout id. Each
 * non-deprecated factory forwards to a deprecated overload, passing DataBindingUtil's default
 * component.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.adapter.item.ItemFlexValue;

public abstract class ItemFlexValuesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivDel;
    /**
     * Holds the value last given to setX; getX returns it, and it stays null until set.
     */
    @Bindable
    protected ItemFlexValue mX;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks. The subclass in
     * this document passes zero.
     */
    protected ItemFlexValuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, ImageView ivDel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivDel = ivDel;
    }

    public abstract void setX(@Nullable ItemFlexValue X);

    @Nullable
    public ItemFlexValue getX() {
        return mX;
    }

    @NonNull
    public static ItemFlexValuesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFlexValuesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the base class choose the binding type. root and attachToRoot are
        // passed through unchanged.
        return ViewDataBinding.<ItemFlexValuesBinding>inflateInternal(
                            inflater, R.layout.item_flex_values, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFlexValuesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFlexValuesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment: the root is left detached for the caller to place.
        return ViewDataBinding.<ItemFlexValuesBinding>inflateInternal(
                            inflater, R.layout.item_flex_values, null, false, component);
    }

    @NonNull
    public static ItemFlexValuesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFlexValuesBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind, keyed by this layout id, and casts the result to
        // this type.
        return (ItemFlexValuesBinding)bind(component, view, R.layout.item_flex_values);
    }
}
