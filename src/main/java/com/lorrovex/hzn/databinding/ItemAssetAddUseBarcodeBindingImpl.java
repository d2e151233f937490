/*
 * Implements the use-barcode row binding. It fills the four view fields from the inflated tree and
 * keeps pending work in the mDirtyFlags bit word. executeBindings writes the item's detail code,
 * after a fixed label prefix, into tvCode. setX and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears those bits under the same lock before reading mX, so updates
 * that race with a pass are kept for the next one.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

public class ItemAssetAddUseBarcodeBindingImpl extends ItemAssetAddUseBarcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both icons need explicit id entries: iv_qrcode goes to slot 2 and iv_delete to slot 3.
        // Slots 0 and 1 (container and code text) are filled by mapBindings without table entries.
        sViewsWithIds.put(R.id.iv_qrcode, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
    }
    /**
     * Bit 0x1 means a new item and bit 0x2 means a full rebind. The all-ones start value is
     * overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssetAddUseBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The number 4 sets the bindings array to four slots, one for each view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAssetAddUseBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are reset only on the container and the code text. The icon views are left as they
        // are.
        this.vContainer.setTag(null);
        this.tvCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-rebind bit, which covers the one text this
                // binding writes.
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
        // Variable id 2 is the only one handled. Other ids return false without side effects.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.request.Claim1Put.DetailStr.CodeStr) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.request.Claim1Put.DetailStr.CodeStr X) {
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners for id 2 are told before the rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value1 = null;
        com.lorrovex.hzn.network.bean.request.Claim1Put.DetailStr.CodeStr x = mX;
        // Either the item bit or the full-rebind bit (mask 0x3) causes tvCode to be rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves value1 null, which clears tvCode. With detail code D7, tvCode
            // shows the prefix followed by D7.
            if (x != null) {
                value1 = "\u6761\u7801: " + x.getDetailCode();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, value1);
        }
    }
}
