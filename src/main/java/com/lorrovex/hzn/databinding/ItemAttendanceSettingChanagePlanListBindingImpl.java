/*
 * Shows an AttdPlan5's name in a TextView inside a LinearLayout root. setX stores the plan, sets
 * dirty bit 0 and requests a rebind. invalidateAll sets bit 1. executeBindings swaps the bits out
 * under the lock and, if either is set, reads the name once and writes it. Changes inside the plan
 * object are not observed, so edits to it show only after another setX.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.network.bean.request.AttdPlan5;

public class ItemAttendanceSettingChanagePlanListBindingImpl extends ItemAttendanceSettingChanagePlanListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Both bound views stay private: the root sits at index 0 and the name TextView at index 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemAttendanceSettingChanagePlanListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots for the two tagged views; both lookup tables are null, so no id-only views are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAttendanceSettingChanagePlanListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first bind runs with X null, so the TextView receives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, replacing the all-ones start value.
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
        // Accepts only id 2 and casts to AttdPlan5; another type under that id throws
        // ClassCastException.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.request.AttdPlan5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable AttdPlan5 X) {
        // The plan is not registered for changes, unlike an observed binding, so later edits to it
        // are not seen.
        this.mX = X;
        synchronized(this) {
            // ORed to keep any pending full-rebind bit; invalidateAll then setX yields 0x3 until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change from the plan can schedule a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock means a concurrent setX sets a bit that the next
            // pass will see.
            mDirtyFlags = 0;
        }

        com.lorrovex.hzn.network.bean.request.AttdPlan5 x = mX;
        java.lang.String xName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null plan, xName stays null and the TextView is written with null text.
                if (x != null) {
                    // read x.name
                    xName = x.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
        flag mapping end*/
}
