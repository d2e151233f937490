/*
 * Binds a report detail entry in mX to a row showing a name and a total, coloring the total by a
 * resource id taken from the entry. setX and setVariable mark bit 0x1 and invalidateAll marks 0x2.
 * executeBindings applies the three values after taking and clearing the flags under the lock. One
 * view is found by id rather than by tag; it is held but never bound.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

public class ItemSchoolSecurityReportDetailsUserBindingImpl extends ItemSchoolSecurityReportDetailsUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_line has an id but no binding expression, so mapBindings locates it by id and stores
        // it at index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_line, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSchoolSecurityReportDetailsUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 is tvName, 2 is tvNumber, and 3 is the view
        // mapped from tv_line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSchoolSecurityReportDetailsUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The view at index 3 is left alone here; it was located through sViewsWithIds rather than
        // through a tag.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setX((com.lorrovex.hzn.network.bean.response.SchoolSecurityReportUser.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.SchoolSecurityReportUser.Item X) {
        this.mX = X;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        java.lang.String value1 = null;
        java.lang.String value2 = null;
        // These are the defaults when mX is null: both texts null, which clears them, and the
        // total colored with R.color.text_black.
        int value3 = R.color.text_black;
        com.lorrovex.hzn.network.bean.response.SchoolSecurityReportUser.Item x = mX;
        if ((dirtyFlags & 0x3L) != 0) {
            if (x != null) {
                value1 = x.getName();
                // String.valueOf renders the total, so a total of 12 shows as "12".
                value2 = java.lang.String.valueOf(x.getTotal());
                value3 = x.getItemTotalColor();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, value1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, value2);
            // The color is applied after the text; the helper receives a color resource id, not a
            // resolved color.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.tvNumber, value3);
        }
    }
}
