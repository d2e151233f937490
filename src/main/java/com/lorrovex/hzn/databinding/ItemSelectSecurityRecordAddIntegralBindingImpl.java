/*
 * Fills one row of the add-integral list from a SecurityIntegral.Item: the title text and its
 * start padding, and the type text and its colour. setX stores the item, sets dirty bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * bits under the object lock and then writes to the views. Either bit refreshes every view,
 * because every view write is guarded by the same 0x3 mask.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrovex.hzn.R;

public class ItemSelectSecurityRecordAddIntegralBindingImpl extends ItemSelectSecurityRecordAddIntegralBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings collects three views into slots by their binding tags: container in 0, title in
     * 1 and type in 2. No includes or extra id map are needed.
     */
    public ItemSelectSecurityRecordAddIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectSecurityRecordAddIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views, now that the views
        // are held directly.
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views show the current item, or empty values, instead of
        // layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x1 from setX, means executeBindings has not run since the last
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for x in this layout. Any other id returns false, which tells the
        // caller the variable is unknown here.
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
        this.mX = X;
        synchronized(this) {
            // The OR keeps a pending 0x2. The lock is needed because executeBindings reads and
            // zeroes this same field.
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
        // Copying and zeroing under one lock means a setX that arrives during this pass sets fresh
        // bits and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence xItemTypeText = null;
        int xItemTextColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxXIsNotGrouped = false;
        CharSequence xItemMixedTitle = null;
        float tvTitleAndroidDimenDp24 = 0;
        // Reads mX once, so all four values come from the same item.
        com.lorrovex.hzn.network.bean.response.SecurityIntegral.Item x = mX;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: null texts, colour 0 and
                // isNotGrouped false, so the title gets dp_24 padding.
                if (x != null) {
                    // read x.itemTypeText
                    xItemTypeText = x.getItemTypeText();
                    // read x.itemTextColor
                    xItemTextColor = x.getItemTextColor();
                    // read x.isNotGrouped()
                    androidxDatabindingViewDataBindingSafeUnboxXIsNotGrouped = x.isNotGrouped()?true:false;
                    // read x.itemMixedTitle
                    xItemMixedTitle = x.getItemMixedTitle();
                }


                // Marks the chosen isNotGrouped branch only in the local copy; the shared flags
                // were already cleared above.
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxXIsNotGrouped) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

            // ungrouped items get no start padding
            tvTitleAndroidDimenDp24 = tvTitle.getResources().getDimension(androidxDatabindingViewDataBindingSafeUnboxXIsNotGrouped ? R.dimen.dp_0 : R.dimen.dp_24);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getDimension returns pixels already scaled for the display. xItemTextColor is passed
            // unchanged to setTextColorId, and a null text empties the view.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvTitle, tvTitleAndroidDimenDp24);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, xItemMixedTitle);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.tvType, xItemTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, xItemTypeText);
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
