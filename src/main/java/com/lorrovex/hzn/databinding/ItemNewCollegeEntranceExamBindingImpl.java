/*
 * Pushes one CEEMenu's title, colour, background and icon into four of its views. The constructor
 * captures the views by slot, clears their tags and calls invalidateAll, so the first pass binds
 * everything. setX and invalidateAll each set a dirty bit and request a rebind. executeBindings
 * later reads and clears the bits under the lock and, if either bit is set, reads x and updates
 * the views. No observable fields are watched, so these two calls are the only triggers.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrovex.hzn.R;

public class ItemNewCollegeEntranceExamBindingImpl extends ItemNewCollegeEntranceExamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only v_container is mapped through this table, to slot 5; slots 0 to 4 are filled
        // without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_container, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lihang.ShadowLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemNewCollegeEntranceExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, so the valid slots are 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNewCollegeEntranceExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange returning false for every
        // change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The field initializer sets every dirty bit, but the constructor body runs afterwards and
        // this call overwrites them with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is flag 1 and passes the 0x3 mask in executeBindings, so the views refresh even
            // when x has not changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock so it sees bits set by setX on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of variable "x"
        if (2 == variableId) {
            // A value that is not a CEEMenu throws ClassCastException here; null is accepted.
            setX((com.lorrovex.hzn.ui.activity.newcee.NewCollegeEntranceExamActivity.CEEMenu) variable);
        }
        else {
            // Any other id is left unhandled, and false tells the caller that this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setX(@Nullable com.lorrovex.hzn.ui.activity.newcee.NewCollegeEntranceExamActivity.CEEMenu X) {
        this.mX = X;
        synchronized(this) {
            // Flag 0 records that x changed.
            mDirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(2);
        // This only schedules the rebind; the views change at the next executeBindings.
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
            // The bits are read and cleared together under the lock, so a setX that arrives during
            // binding sets them again and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xBackgroundId = 0;
        com.lorrovex.hzn.ui.activity.newcee.NewCollegeEntranceExamActivity.CEEMenu x = mX;
        int xColor = 0;
        int xIconId = 0;
        java.lang.String xTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null x leaves the defaults of 0 for the ids and colour and a null title, and
                // those defaults are still pushed to the views below.
                if (x != null) {
                    // read x.backgroundId
                    xBackgroundId = x.getBackgroundId();
                    // read x.color
                    xColor = x.getColor();
                    // read x.iconId
                    xIconId = x.getIconId();
                    // read x.title
                    xTitle = x.getTitle();
                }
        }
        // For example, after setX the bits are 0x1, and 0x1 & 0x3 = 0x1, so all four setters run;
        // after invalidateAll the bits are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setShadowColor(this.mboundView1, xColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xTitle);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setImageSrc(this.mboundView3, xBackgroundId);
            // Only iconId is passed; every remaining optional argument is null.
            com.lorrovex.hzn.ui.extension.GlideExtensionKt.setImageUrl(this.mboundView4, xIconId, null, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
