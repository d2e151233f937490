/*
 * Declares the binding for a single image cell whose only variable is an image URL string, held in
 * imageUrl and returned by getX. The layout's ImageView is exposed as ivImage. All static inflate
 * and bind helpers resolve to the image-cell layout. The forms without a component pass
 * DataBindingUtil's default component on to the deprecated overloads.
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

public abstract class ItemDailyAnswerViewDetailsImageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivImage;
    // Bindable data
    @Bindable
    protected java.lang.String imageUrl;


    protected ItemDailyAnswerViewDetailsImageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
    /**
     * The implementation stores the URL in imageUrl and schedules a rebind that loads it into
     * ivImage.
     */
    public abstract void setX(@Nullable java.lang.String X);
    @Nullable
    public java.lang.String getX() {
        return imageUrl;
    }
    @NonNull
    public static ItemDailyAnswerViewDetailsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDailyAnswerViewDetailsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself.
        return ViewDataBinding.<ItemDailyAnswerViewDetailsImageBinding>inflateInternal(inflater, R.layout.item_daily_answer_view_details_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDailyAnswerViewDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDailyAnswerViewDetailsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false inflates the cell without parent layout parameters.
        return ViewDataBinding.<ItemDailyAnswerViewDetailsImageBinding>inflateInternal(inflater, R.layout.item_daily_answer_view_details_image, null, false, component);
    }
    @NonNull
    public static ItemDailyAnswerViewDetailsImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDailyAnswerViewDetailsImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from the image-cell layout.
        return (ItemDailyAnswerViewDetailsImageBinding)bind(component, view, R.layout.item_daily_answer_view_details_image);
    }
}
