/*
 * Fills the Setting row: the setting's icon goes into an ImageView through the setImageSrc helper,
 * and its name goes into a TextView. setX stores the item, sets dirty bit 0 and requests a rebind.
 * invalidateAll sets bit 1. executeBindings snapshots and clears the bits under the lock, reads
 * both values once, and writes them to the two views. The Setting object is not observed, so edits
 * to it show only after another setX call.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.ui.activity.attendance.AttendanceSettingFunction;

public class ItemAttendanceSettingBindingImpl extends ItemAttendanceSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views bound by expression but not exposed publicly; they sit at indices 1 and 2 of the
     * mapped array, and the root is at 0.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAttendanceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the tagged root and its two bound children; both lookup tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAttendanceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable registration, which is why onFieldChange
        // below always returns false.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        // The first rebind runs with X null, so the icon helper gets 0 and the text gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag; assigning replaces the all-ones value the field
                // starts with.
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
        // Id 2 is the only variable this layout accepts; the cast throws ClassCastException if the
        // value is not a Setting.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.ui.activity.attendance.AttendanceSettingFunction.Setting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable AttendanceSettingFunction.Setting X) {
        this.mX = X;
        synchronized(this) {
            // ORed so that a pending full rebind in bit 1 is kept alongside the new-item bit.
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
            // Taking and clearing the bits in one locked step keeps a concurrent setX from being
            // lost; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String xName = null;
        // Fallback values used when X is null: the icon helper then gets 0 and the name view gets
        // null.
        int xIcon = 0;

        com.lorrovex.hzn.ui.activity.attendance.AttendanceSettingFunction.Setting x = mX;

        if ((dirtyFlags & 0x3L) != 0) {



                if (x != null) {
                    // read x.icon
                    xIcon = x.getIcon();
                    // read x.name
                    xName = x.getName();
                }
        }
        // Both views are written on either dirty bit, so one setX always refreshes both icon and
        // name together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setImageSrc(this.mboundView1, xIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
        flag mapping end*/
}
