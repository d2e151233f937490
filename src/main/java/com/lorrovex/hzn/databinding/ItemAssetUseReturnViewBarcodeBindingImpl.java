/*
 * Turns a DetailList item into the barcode row's text: a fixed label placed before stillCode, and
 * a one-based position. setX and invalidateAll only set bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings later snapshots and clears those bits, then writes both text
 * views in one pass.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.network.bean.response.AssetUseReturnDetails.Asset.DetailList;

public class ItemAssetUseReturnViewBarcodeBindingImpl extends ItemAssetUseReturnViewBarcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAssetUseReturnViewBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 the id view and 2 the code view,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAssetUseReturnViewBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvId.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills both views even if setX is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x2, which the 0x3 mask in
                // executeBindings treats the same as the setter bit.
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
        // Only variable id 2 is handled; other ids return false, and a value of the wrong type
        // fails the cast.
        if (2 == variableId) {
            setX((DetailList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable DetailList X) {
        this.mX = X;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, but no text is written until the rebind runs. No
            // listener is registered, so edits made inside the item need another setX to show.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock means a setX that arrives during this pass
            // sets its bit again and schedules another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String xStillCodeJavaLangString = null;
        int xItemPosition = 0;
        java.lang.String xStillCodeJavaLangString1 = null;
        DetailList x = mX;
        java.lang.String tvTvIdJavaLangStringXItemPositionInt1 = null;
        int xItemPositionInt1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both reads are skipped, so the code label ends in the text null
                // and the position shows 1. An itemPosition of 4 shows 5.
                if (x != null) {
                    // read x.stillCode
                    xStillCodeJavaLangString = x.getStillCode();
                    // read x.itemPosition
                    xItemPosition = x.getItemPosition();
                }


                // read "条码: " + x.stillCode
                xStillCodeJavaLangString1 = "条码: " + xStillCodeJavaLangString;
                // read x.itemPosition + 1
                xItemPositionInt1 = xItemPosition + 1;
                // read String.valueOf(x.itemPosition + 1)
                tvTvIdJavaLangStringXItemPositionInt1 = java.lang.String.valueOf(xItemPositionInt1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, xStillCodeJavaLangString1);
            this.tvId.setText(tvTvIdJavaLangStringXItemPositionInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
