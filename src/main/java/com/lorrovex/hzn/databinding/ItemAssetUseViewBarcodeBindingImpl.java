/*
 * Renders an AssetUseReturnBarCode as a barcode row: a label placed before detailCode, the
 * statusName in an unnamed text view, and a one-based position. Unlike the DetailList row, this
 * item is observed. setX registers it in listener slot 0, so a property change the item reports
 * also marks the row dirty through onFieldChange and onChangeX. The setter, invalidation and
 * observer callbacks only set bits in mDirtyFlags under the lock. executeBindings snapshots and
 * clears those bits, then writes all three views in one pass.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.network.bean.response.AssetUseReturnBarCode;

public class ItemAssetUseViewBarcodeBindingImpl extends ItemAssetUseViewBarcodeBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAssetUseViewBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the ConstraintLayout root, 1 the id view, 2 the code view
        // and 3 the status view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAssetUseViewBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here reserves the single observable slot that updateRegistration uses for the
        // item.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCode.setTag(null);
        this.tvId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setX((AssetUseReturnBarCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable AssetUseReturnBarCode X) {
        // Registering before storing moves the listener from any previous item to the new one, so
        // a change on a replaced item no longer dirties this row.
        updateRegistration(0, X);
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so every other slot falls through to false.
                return onChangeX((AssetUseReturnBarCode) object, fieldId);
        }
        return false;
    }
    private boolean onChangeX(AssetUseReturnBarCode X, int fieldId) {
        // Only field id 0 sets the item bit and returns true to request a rebind. Any other
        // property id is ignored, so those changes do not refresh the row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xGetDetailCode = null;
        java.lang.String xStatusName = null;
        java.lang.String tvCodeJavaLangStringXGetDetailCode1 = null;
        int xItemPosition = 0;
        int xItemPositionInt1 = 0;
        java.lang.String tvIdTvIdWidgetTextViewXItemPositionInt1 = null;
        AssetUseReturnBarCode x = mX;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the status null, the code label ending in the text null, and
                // the position at 0, which is shown as 1.
                if (x != null) {
                    // read x.detailCode
                    xGetDetailCode = x.getDetailCode();
                    // read x.statusName
                    xStatusName = x.getStatusName();
                    // read x.itemPosition
                    xItemPosition = x.getItemPosition();
                }


                // read "条码: " + x.detailCode
                tvCodeJavaLangStringXGetDetailCode1 = "条码: " + xGetDetailCode;
                // read x.itemPosition + 1
                xItemPositionInt1 = xItemPosition + 1;
                // read String.valueOf(x.itemPosition + 1)
                tvIdTvIdWidgetTextViewXItemPositionInt1 = java.lang.String.valueOf(xItemPositionInt1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The status text is written as read, with no prefix, and a null status is passed
            // straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, tvCodeJavaLangStringXGetDetailCode1);
            this.tvId.setText(tvIdTvIdWidgetTextViewXItemPositionInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
