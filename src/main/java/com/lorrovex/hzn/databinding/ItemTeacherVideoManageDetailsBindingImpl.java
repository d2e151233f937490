/*
 * Shows a Question's title and price in an item_teacher_video_manage_details row. setX stores the
 * item, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings, run later by the library, takes and clears the flags under the lock. If either
 * bit is set, it writes both values as strings into their text views.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

public class ItemTeacherVideoManageDetailsBindingImpl extends ItemTeacherVideoManageDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The edit view has an id and no bound value, so it is looked up by id at index 3.
        sViewsWithIds.put(R.id.v_edit, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTeacherVideoManageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the container, 1 the title, 2 the price and 3 the edit view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTeacherVideoManageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.vContainer.setTag(null);
        this.tvTitle.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x2 alone still passes the 0x3 test.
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
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.Question) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.Question X) {
        this.mX = X;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 is kept.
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears in one locked step, so a setX arriving mid-pass sets 0x1 again and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String value1 = null;
        java.lang.String value2 = null;
        com.lorrovex.hzn.network.bean.response.Question x = mX;
        // Example: flags of 0x1 after setX give 0x1 & 0x3 = 1, so both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (x != null) {
                // Objects.toString turns a null title into an empty string, so only a null item
                // leaves the text null.
                value1 = java.util.Objects.toString(x.getTitle(), "");
                // The price becomes text whatever its type. For example, a price of 12.5 shows as
                // "12.5", and a null price shows as an empty string.
                value2 = java.util.Objects.toString(x.getPrice(), "");
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, value1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, value2);
        }
    }
}
