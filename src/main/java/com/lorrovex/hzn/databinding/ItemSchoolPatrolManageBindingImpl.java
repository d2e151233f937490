/*
 * Implements the item_school_patrol_manage binding. It maps the inflated views into slots, keeps a
 * bitmask of dirty state, and, when executeBindings runs, copies the bound Function's icon and
 * title into an ImageView and a TextView. setX and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then refreshes both views if either
 * bit is set.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSchoolPatrolManageBindingImpl extends ItemSchoolPatrolManageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // v_container has an id but no expression, so it gets slot 3, after the three views with
        // expressions in slots 0 to 2. That slot becomes vContainer.
        sViewsWithIds.put(com.lorrovex.hzn.R.id.v_container, 3);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSchoolPatrolManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: three views with expressions plus v_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSchoolPatrolManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. Assigning instead of OR-ing still forces a
                // refresh, because executeBindings tests the mask 0x3.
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
        // 2 is the variable id for x, the same id setX passes to notifyPropertyChanged.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.SchoolSecurityMenu.Function) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.SchoolSecurityMenu.Function X) {
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setX that arrives after this sets 0x1 again and
            // requests a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrovex.hzn.network.bean.response.SchoolSecurityMenu.Function x = mX;
        java.lang.String xTitle = null;
        java.lang.String xIcon = null;

        // After setX the flags are 0x1, and 0x1 & 0x3 = 0x1, so this branch runs. After
        // invalidateAll, 0x2 & 0x3 = 0x2, which also runs it.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null x leaves both values null, and those nulls are still pushed to the views
                // below.
                if (x != null) {
                    // read x.icon
                    xIcon = x.getIcon();
                    // read x.title
                    xTitle = x.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorrovex.hzn.ui.extension.GlideExtensionKt.setImageUrl(this.mboundView1, xIcon, null, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
