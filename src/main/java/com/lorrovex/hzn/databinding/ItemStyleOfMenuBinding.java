/*
 * Declares the data-binding contract for the item_style_of_menu layout: one bindable menu value
 * held in mX, the vContainer view, and factory methods. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, which creates the implementing
 * binding for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.activity.styleofstudy.StyleOfStudyActivity;

public abstract class ItemStyleOfMenuBinding extends ViewDataBinding {

    public final LinearLayout vContainer;

    /**
     * Set only through setX in the implementing class, which also marks the binding dirty. getX
     * just reads it.
     */
    @Bindable
    protected StyleOfStudyActivity.Menu mX;

    protected ItemStyleOfMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout vContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vContainer = vContainer;
    }

    /**
     * Implementations store the value, flag it as changed and schedule a rebind. The views update
     * on the next executeBindings, not immediately.
     */
    public abstract void setX(StyleOfStudyActivity.Menu x);

    public StyleOfStudyActivity.Menu getX() {
        return mX;
    }

    public static ItemStyleOfMenuBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStyleOfMenuBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemStyleOfMenuBinding>inflateInternal(inflater,
                R.layout.item_style_of_menu, root, attachToRoot, component);
    }

    public static ItemStyleOfMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStyleOfMenuBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ItemStyleOfMenuBinding>inflateInternal(inflater,
                R.layout.item_style_of_menu, null, false, component);
    }

    public static ItemStyleOfMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStyleOfMenuBinding bind(View view, Object component) {
        // The cast relies on the view having been inflated from item_style_of_menu, the layout id
        // passed along here.
        return (ItemStyleOfMenuBinding) bind(component, view, R.layout.item_style_of_menu);
    }
}
