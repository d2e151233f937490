/*
 * Declares the binding for a single choice row. It exposes the layout's ImageView as ivImage and
 * keeps the bound Choose in the protected field choose, which the implementation's setX fills and
 * getX returns. All the static inflate and bind helpers resolve to the choice-row layout. The
 * forms without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one.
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

public abstract class ItemDailyAnswerViewDetailsChooseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivImage;
    // Bindable data
    @Bindable
    protected com.lorrovex.hzn.network.bean.response.DailyAnswerViewDetails.Choose choose;


    protected ItemDailyAnswerViewDetailsChooseBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
    /**
     * Implementations store the value in choose, mark it dirty and request a rebind; getX only
     * reads the field back.
     */
    public abstract void setX(@Nullable com.lorrovex.hzn.network.bean.response.DailyAnswerViewDetails.Choose X);
    @Nullable
    public com.lorrovex.hzn.network.bean.response.DailyAnswerViewDetails.Choose getX() {
        return choose;
    }
    @NonNull
    public static ItemDailyAnswerViewDetailsChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDailyAnswerViewDetailsChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDailyAnswerViewDetailsChooseBinding>inflateInternal(inflater, R.layout.item_daily_answer_view_details_choose, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDailyAnswerViewDetailsChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDailyAnswerViewDetailsChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the row is inflated without parent layout parameters
        // and is not attached.
        return ViewDataBinding.<ItemDailyAnswerViewDetailsChooseBinding>inflateInternal(inflater, R.layout.item_daily_answer_view_details_choose, null, false, component);
    }
    @NonNull
    public static ItemDailyAnswerViewDetailsChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDailyAnswerViewDetailsChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from the choice-row layout.
        return (ItemDailyAnswerViewDetailsChooseBinding)bind(component, view, R.layout.item_daily_answer_view_details_choose);
    }
}
