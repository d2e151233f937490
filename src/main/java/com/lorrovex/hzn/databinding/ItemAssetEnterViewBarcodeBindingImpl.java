/*
 * Fills a read-only barcode row from an AssetEnterBarcode item: a row number counted from one, the
 * barcode after a fixed label, and a remark. setX and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock and rewrites all
 * three texts when either bit is set, clearing them when mX is null.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

public class ItemAssetEnterViewBarcodeBindingImpl extends ItemAssetEnterViewBarcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so every bound view is found by its
        // tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssetEnterViewBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root LinearLayout, 1 tvId, 2 tvCode and 3 tvRemark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAssetEnterViewBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so slot 2 comes first; a local field
        // count of 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvId.setTag(null);
        this.tvCode.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1; 0x2 still passes the 0x3 mask.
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
        if (2 == variableId) {
            // Id 2 is the only variable; other ids return false, and a wrong object type throws on
            // the cast.
            setX((com.lorrovex.hzn.network.bean.response.AssetEnterBarcode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.AssetEnterBarcode X) {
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
            // Taking and clearing the bits together means a setX during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value1 = null;
        java.lang.String value2 = null;
        java.lang.String value3 = null;
        com.lorrovex.hzn.network.bean.response.AssetEnterBarcode x = mX;
        if ((dirtyFlags & 0x3L) != 0) {
            if (x != null) {
                // The item's position is shown counted from one: position 0 displays 1 and
                // position 4 displays 5.
                value1 = java.lang.String.valueOf(x.getItemPosition() + 1);
                // A fixed label precedes the asset code, and a null code shows as null.
                value2 = "\u6761\u7801: " + x.getAssetCode();
                value3 = x.getItemCodeRemark();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, value1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, value2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, value3);
        }
    }
}
