/*
 * Sets the icon and name of an item_asset_home row from the AssetFunction.Asset in mX. setX and
 * invalidateAll mark mDirtyFlags and request a rebind. executeBindings reads and clears those
 * flags under the lock and, when either bit is set, passes the icon value to
 * DataBindingHelperKt.setImageSrc and the name to the text view.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

public class ItemAssetHomeBindingImpl extends ItemAssetHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssetHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 vContainer, 1 ivIcon and 2 tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAssetHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.vContainer.setTag(null);
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views are set even before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1, and 0x2 alone passes the 0x3 mask.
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
        // Only id 2 is accepted; other ids return false, and a wrong type fails the cast.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.ui.activity.asset.AssetFunction.Asset) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.ui.activity.asset.AssetFunction.Asset X) {
        this.mX = X;
        synchronized(this) {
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
            // Reading and clearing in one locked block keeps a setX during the pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The default is an int 0, not null, so with a null item setImageSrc receives 0 while the
        // name is cleared.
        int value1 = 0;
        java.lang.String value2 = null;
        com.lorrovex.hzn.ui.activity.asset.AssetFunction.Asset x = mX;
        if ((dirtyFlags & 0x3L) != 0) {
            if (x != null) {
                value1 = x.getIcon();
                value2 = x.getName();
            }
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setImageSrc(this.ivIcon, value1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, value2);
        }
    }
}
