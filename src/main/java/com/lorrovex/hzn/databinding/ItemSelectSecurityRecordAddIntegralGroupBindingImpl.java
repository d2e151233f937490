/*
 * Shows the title of one group row in the add-integral popup. When the group's isNotGrouped is
 * true the title is a fixed literal label, and otherwise it is the group's parentName. setX sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind. executeBindings takes
 * and clears the bits under the object lock, picks the title and writes it.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSelectSecurityRecordAddIntegralGroupBindingImpl extends ItemSelectSecurityRecordAddIntegralGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSelectSecurityRecordAddIntegralGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are collected by binding tag: the container in slot 0 and the title in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectSecurityRecordAddIntegralGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0), so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.tvTitle.setTag(null);
        this.vContainerGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x2, which passes the 0x3 check and forces a full
                // refresh.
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
        // Id 2 is x. Any other id returns false without changing anything.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.ui.popup.BottomSchoolSecurityRecordAddIntegralPopup.SecurityIntegralGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.ui.popup.BottomSchoolSecurityRecordAddIntegralPopup.SecurityIntegralGroup X) {
        this.mX = X;
        synchronized(this) {
            // The OR preserves a pending 0x2, and the lock matches the one in executeBindings.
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
            // The snapshot and reset happen together, so a change made during this pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrovex.hzn.ui.popup.BottomSchoolSecurityRecordAddIntegralPopup.SecurityIntegralGroup x = mX;
        boolean androidxDatabindingViewDataBindingSafeUnboxXIsNotGrouped = false;
        boolean xIsNotGrouped = false;
        java.lang.String javaLangStringXIsNotGroupedItemXParentName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null group leaves xIsNotGrouped false, and the title then takes the parentName
                // path.
                if (x != null) {
                    // read x.isNotGrouped()
                    xIsNotGrouped = x.isNotGrouped();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(xIsNotGrouped) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Fetches parentName only on the false branch, the only case where the title uses
                // it. For a null group it stays null.
                if ((dirtyFlags & 0x4L) != 0) {

                        if (x != null) {
                            // read x.parentName
                            javaLangStringXIsNotGroupedItemXParentName = x.getParentName();
                        }
                }
            // Copies the flag into the variable the title choice below reads.
            androidxDatabindingViewDataBindingSafeUnboxXIsNotGrouped = xIsNotGrouped;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a group with isNotGrouped true shows the literal label, one with false
            // shows its parentName, and a null group shows null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxXIsNotGrouped ? "全部项目" : javaLangStringXIsNotGroupedItemXParentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: x
        0x2L: invalidate all
        0x4L: x.isNotGrouped() is false
        0x8L: x.isNotGrouped() is true
    flag mapping end*/
}
