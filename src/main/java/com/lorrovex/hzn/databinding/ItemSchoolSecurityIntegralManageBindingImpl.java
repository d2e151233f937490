/*
 * Fills the integral manage item from a SecurityIntegral.Item. Construction maps the view tree
 * into a 13-slot array, casts the slots into the parent's fields and clears the layout tags. setX
 * or invalidateAll then set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, reads each getter of the item once, and writes the values into
 * text, tags, background, text color and group visibility. The flags are guarded by synchronizing
 * on this, while mX itself is written outside the lock.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSchoolSecurityIntegralManageBindingImpl extends ItemSchoolSecurityIntegralManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that have an id but no binding expression.
     * Slots 10 to 12 follow the ten expression-bound views in slots 0 to 9, giving the 13 slots
     * passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrovex.hzn.R.id.v_container, 10);
        sViewsWithIds.put(com.lorrovex.hzn.R.id.tv_sub_line, 11);
        sViewsWithIds.put(com.lorrovex.hzn.R.id.tv_sub_tips, 12);
    }
    /**
     * The root view in slot 0; it is kept only so its tag can be cleared, since no expression
     * writes to it.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    /**
     * The Group in slot 9, whose visibility follows the item's sub-enable flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;

    public ItemSchoolSecurityIntegralManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array, so every later cast depends on the
        // slot numbers matching the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSchoolSecurityIntegralManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorrovex.hzn.ui.view.TagsView) bindings[8]
            , (com.lorrovex.hzn.ui.view.TagsView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, leaving the
        // tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.tagSubUserTypes.setTag(null);
        this.tagUserTypes.setTag(null);
        this.tvEnable.setTag(null);
        this.tvGroup.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvSubText.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTypeText.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it
        // instead of mapping the tree again.
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even before setX is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of ORing into them. The 0x2 bit alone still
                // passes the 0x3 test in executeBindings, so every view is rewritten from whatever
                // mX holds, null included.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass has been requested but executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is known; any other id returns false without touching state, and a
        // value of the wrong type for id 2 throws ClassCastException.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.SecurityIntegral.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.SecurityIntegral.Item X) {
        // Written outside the lock. If this lands while a pass is running, that pass may already
        // bind the new item, and the rebind requested below binds it again, so the newest value is
        // always shown.
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 2 that setVariable accepts, before the
        // rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setX arriving after this point sets a fresh
        // bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xNumber = null;
        int xItemEnableBackgroundId = 0;
        java.util.List<java.lang.String> xItemSubTypeText = null;
        java.lang.String xTitle = null;
        com.lorrovex.hzn.network.bean.response.SecurityIntegral.Item x = mX;
        boolean xItemSubEnable = false;
        java.lang.String xParentName = null;
        java.lang.String xItemSubText = null;
        java.lang.String xTypeText = null;
        java.lang.String xEnableText = null;
        int xItemTypeColor = 0;
        java.util.List<java.lang.String> xItemAuthText = null;

        // 0x3 covers both bits, so a request from either setX (0x1) or invalidateAll (0x2) reaches
        // here. When x is null the locals keep their defaults: the texts and tag lists get null,
        // the resource id helpers get 0, and the Group gets false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (x != null) {
                    // read x.number
                    xNumber = x.getNumber();
                    // read x.itemEnableBackgroundId
                    xItemEnableBackgroundId = x.getItemEnableBackgroundId();
                    // read x.itemSubTypeText
                    xItemSubTypeText = x.getItemSubTypeText();
                    // read x.title
                    xTitle = x.getTitle();
                    // read x.itemSubEnable
                    xItemSubEnable = x.getItemSubEnable();
                    // read x.parentName
                    xParentName = x.getParentName();
                    // read x.itemSubText
                    xItemSubText = x.getItemSubText();
                    // read x.typeText
                    xTypeText = x.getTypeText();
                    // read x.enableText
                    xEnableText = x.getEnableText();
                    // read x.itemTypeColor
                    xItemTypeColor = x.getItemTypeColor();
                    // read x.itemAuthText
                    xItemAuthText = x.getItemAuthText();
                }
        }
        // Every view is rewritten on each pass even if only one value changed. The type text gets
        // both a color id and its text, with the color set first.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.mboundView9, xItemSubEnable);
            com.lorrovex.hzn.ui.view.TagsViewKt.tags(this.tagSubUserTypes, xItemSubTypeText);
            com.lorrovex.hzn.ui.view.TagsViewKt.tags(this.tagUserTypes, xItemAuthText);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setBackground(this.tvEnable, xItemEnableBackgroundId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnable, xEnableText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, xParentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, xNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubText, xItemSubText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, xTitle);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.tvTypeText, xItemTypeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeText, xTypeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
