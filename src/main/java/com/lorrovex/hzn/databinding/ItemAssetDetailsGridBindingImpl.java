/*
 * Binds an AssetDetailsGrid to a grid cell made of an avatar image, a name and a time text. setX
 * and setVariable set dirty bit 0x1 and invalidateAll sets 0x2. Each then calls requestRebind so
 * the framework later runs executeBindings. That method consumes the bits under the lock, reads
 * image, time and name from the item, and writes all three views whenever either bit is set.
 * Changes made to the item after binding show only after setX or invalidateAll is called again.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.adapter.AssetDetailsGrid;

public class ItemAssetDetailsGridBindingImpl extends ItemAssetDetailsGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is looked up by id alone, so all four come from layout tags at indexes 0–3.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssetDetailsGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 4 covers the root plus the avatar, name and time views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAssetDetailsGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ivAvatar.setTag(null);
        // The time TextView has no id and is reached only through index 3.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        this.vContainer.setTag(null);
        // Lets bind(view) and DataBindingUtil.getBinding recover this binding from the root view.
        setRootTag(root);
        // The first pass runs with mX null, so the texts get null and the image helper gets a null
        // image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. Both bits trigger the same full pass, so the rebind
                // still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the "x" variable
        if (2 == variableId) {
            // Any id other than 2 returns false. A value of another type throws
            // ClassCastException.
            setX((AssetDetailsGrid) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable AssetDetailsGrid X) {
        this.mX = X;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together lets a setX that arrives mid-pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xImage = null;
        java.lang.String xTime = null;
        com.lorrovex.hzn.ui.adapter.AssetDetailsGrid x = mX;
        java.lang.String xName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All three strings stay null when no item is bound.
                if (x != null) {
                    // read x.image
                    xImage = x.getImage();
                    // read x.time
                    xTime = x.getTime();
                    // read x.name
                    xName = x.getName();
                }
        }
        // Both bits share this test, so every view is rewritten on each pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the image string to the Glide extension together with the circular
            // default-user mipmap and a true flag; the other options are null.
            com.lorrovex.hzn.ui.extension.GlideExtensionKt.setImageUrl(this.ivAvatar, xImage, null, R.mipmap.icon_default_user_circle, null, null, null, null, null, true, null, null, null);
            // The time is shown as-is, with no prefix, unlike the line layout's time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, xName);
        }
    }
}
