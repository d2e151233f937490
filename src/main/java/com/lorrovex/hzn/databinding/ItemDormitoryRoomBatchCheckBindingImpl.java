/*
 * Shows a CodeBs's codeAllName in the item's single text view and keeps it current by observing
 * the CodeBs. setX registers the object in local slot 0, stores it, raises dirty bit 0x1 and
 * requests a rebind. When the observed object reports field id 0, onChangeX raises the same bit,
 * so the text refreshes without another setX. executeBindings copies and clears the bits under the
 * lock and rewrites the text when bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDormitoryRoomBatchCheckBindingImpl extends ItemDormitoryRoomBatchCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view this item uses carries a binding tag, so no id-to-slot table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDormitoryRoomBatchCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDormitoryRoomBatchCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for observing the CodeBs passed to setX.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemBatchCheck.setTag(null);
        setRootTag(root);
        // The initial invalidation makes the first pass write the text even before any CodeBs is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask in executeBindings, so the whole item is
                // redrawn.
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
        // Only variable id 2 is handled. Other ids return false and leave the binding unchanged.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.CodeBs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.CodeBs X) {
        // Registration happens before the field is replaced, so the previous CodeBs stops being
        // observed. Passing null simply drops the observation.
        updateRegistration(0, X);
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 on this binding before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeX((com.lorrovex.hzn.network.bean.response.CodeBs) object, fieldId);
        }
        return false;
    }
    private boolean onChangeX(com.lorrovex.hzn.network.bean.response.CodeBs X, int fieldId) {
        // Only field id 0 marks the item dirty. Returning false for any other id tells the base
        // class that no rebind is needed.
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
            // Snapshotting and clearing under the lock lets a change that lands mid-pass set a new
            // bit and schedule another pass.
            mDirtyFlags = 0;
        }
        com.lorrovex.hzn.network.bean.response.CodeBs x = mX;
        java.lang.String xGetCodeAllName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no CodeBs bound, the read is skipped and the text view is given null.
                if (x != null) {
                    // read x.codeAllName
                    xGetCodeAllName = x.getCodeAllName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs after setX, after a field-0 change of the observed CodeBs, or after
            // invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemBatchCheck, xGetCodeAllName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
