/*
 * Binds one AttendancePushConfig.Time item to a row layout. The time and type text go into two
 * text views, and itemModify decides whether the modify icon is shown. setX or invalidateAll sets
 * bits in mDirtyFlags under a lock on this and asks for a rebind. executeBindings later snapshots
 * those bits, reads the item once and pushes every value to the views together.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAttendanceSettingPushConfigTimeBindingImpl extends ItemAttendanceSettingPushConfigTimeBinding  {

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
    private final android.widget.TextView typeTextView;

    /**
     * Bit 0x1 means x changed and bit 0x2 means a full invalidation. Starting at -1 sets every
     * bit, so the first executeBindings writes all views even if setX was never called.
     */
    private long mDirtyFlags = -1L; 

    public ItemAttendanceSettingPushConfigTimeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four is the number of view slots filled from the layout's binding tags; with no includes
        // and no id-only views, every slot is found by its tag.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 3, 1 and 0 go to the base class fields ivModify, tvTime and vContainer, and slot 2
     * stays private here; these indexes must match the layout's tags or the casts fail at
     * construction.
     */
    private ItemAttendanceSettingPushConfigTimeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The binding tags have been read by mapBindings, so each view's tag is cleared to null.
        this.ivModify.setTag(null);
        this.typeTextView = (android.widget.TextView) bindings[2];
        this.typeTextView.setTag(null);
        this.tvTime.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(view);
        // Marks the binding fully dirty so the views are filled on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x2 alone already falls inside the 0x3 mask
                // that executeBindings tests.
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
        // 2 is the id of the variable x
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.AttendancePushConfig.Time) variable);
        }
        else {
            // Any other id returns false so the caller knows this binding has no such variable; a
            // non-Time object for id 2 throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.AttendancePushConfig.Time X) {
        this.mX = X;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a concurrent pass either
            // sees it or leaves it for the next pass.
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
            // Reading and clearing the flags in one locked step means a setX that arrives while
            // this method runs sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xTime = null;
        boolean xItemModify = false;
        com.lorrovex.hzn.network.bean.response.AttendancePushConfig.Time x = mX;
        java.lang.String xTypeText = null;
        int vivisibleInvisibleGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null x every value keeps its default: both texts are null and itemModify
                // counts as false, so the modify icon becomes GONE.
                if (x != null) {
                    // read x.time
                    xTime = x.getTime();
                    // read x.itemModify
                    xItemModify = x.getItemModify();
                    // read x.typeText
                    xTypeText = x.getTypeText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(xItemModify) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read x.itemModify ? View.VISIBLE : View.GONE
                vivisibleInvisibleGone = ((xItemModify) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written whenever either dirty bit is set, so calling setX again
            // with the same item still rewrites every view.
            this.ivModify.setVisibility(vivisibleInvisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTextView, xTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, xTime);
        }
    }
}
