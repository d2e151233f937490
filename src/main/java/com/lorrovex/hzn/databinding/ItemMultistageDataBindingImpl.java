/*
 * Implements the binding for item_multistage_data: it maps the root and three child views, then
 * copies fields of a CodeBs into them. setX registers x for change tracking, sets dirty bit 0x1
 * and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings reads and clears the
 * bits under a lock, then writes text, tint, icon, visibility and text style in one pass. Changes
 * to x reported through onFieldChange mark the same bit only when they signal that all properties
 * changed.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrovex.hzn.network.bean.response.CodeBs;
import com.lorrovex.hzn.ui.extension.DataBindingHelperKt;

public class ItemMultistageDataBindingImpl extends ItemMultistageDataBinding {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views;
     * mapBindings therefore finds views only by their binding tags.
     */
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
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemMultistageDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has 4 slots: index 0 for the root container and 1 to 3 for the bound child
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMultistageDataBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field is tracked, slot 0, which setX fills with x through updateRegistration.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        // Clearing each tag removes the marker used during mapping, so a view is not mapped again.
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        // Forces a full first bind so the views receive default values even before setX is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings' 0x3 mask accepts, so the next pass
                // rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, after setX or invalidateAll and before
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id, so callers can tell the variable does not exist in this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the variable "x"
        if (2 == variableId) {
            setX((CodeBs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable CodeBs x) {
        // Registers x as local field 0, so changes it reports reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, x);
        this.mX = x;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeX((CodeBs) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks x dirty, so a change to a single property with its own id returns false
     * and triggers no rebind.
     */
    private boolean onChangeX(CodeBs x, int fieldId) {
        // 0 means all properties changed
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
        // Copying and zeroing the flags inside the lock means changes made during this pass set
        // fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CodeBs x = mX;
        String xMarginText = null;
        int xTextColor = 0;
        int xExpandIcon = 0;
        int xIsVisibleIcon = 0;
        int xTextStyle = 0;
        String xCodeName = null;

        // The 0x3 mask covers both the x bit and the invalidateAll bit. With x null, every local
        // keeps its default: null text, color 0, icon 0 and style 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (x != null) {
                    // read x.textColor
                    xTextColor = x.getTextColor();
                    // read x.marginText
                    xMarginText = x.getMarginText();
                    // read x.isVisibleIcon
                    xIsVisibleIcon = x.isVisibleIcon();
                    // read x.textStyle
                    xTextStyle = x.getTextStyle();
                    // read x.codeName
                    xCodeName = x.getCodeName();
                    // read x.expandIcon
                    xExpandIcon = x.getExpandIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, xMarginText);
            DataBindingHelperKt.setTint(this.mboundView2, xTextColor);
            DataBindingHelperKt.setImageSrc(this.mboundView2, xExpandIcon);
            // The int from isVisibleIcon goes straight to setVisibility, so it must be a View
            // visibility constant; with x null it is 0, which is View.VISIBLE.
            this.mboundView2.setVisibility(xIsVisibleIcon);
            // The same textColor value drives both the image tint above and this text color.
            DataBindingHelperKt.setTextColorId(this.mboundView3, xTextColor);
            TextViewBindingAdapter.setText(this.mboundView3, xCodeName);
            DataBindingHelperKt.setTextStyle(this.mboundView3, xTextStyle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
