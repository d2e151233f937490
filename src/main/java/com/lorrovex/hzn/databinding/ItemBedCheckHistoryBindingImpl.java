/*
 * Fills a bed-check history row from an ApartBedCheck item in mX: avatar image, student name,
 * class with bed, result, creation time and a labelled teacher name. The avatar and teacher text
 * views go to the superclass, while the root and four other text views stay private here. setX
 * sets bit 0x1 and invalidateAll sets bit 0x2 of mDirtyFlags before requesting a rebind.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, writes
 * all six values, or null ones when mX is null.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

public class ItemBedCheckHistoryBindingImpl extends ItemBedCheckHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so all seven views come from tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBedCheckHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root, 1 ivAvatar, 2 to 5 the private text views, and 6
        // tvCallTeacherCharge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBedCheckHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1 and 6 go to the superclass; the rest are kept in the mboundView fields
        // below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvCallTeacherCharge.setTag(null);
        setRootTag(root);
        // Runs the first binding pass so the row is populated, or cleared, before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces a pending 0x1, and 0x2 alone passes the 0x3 mask.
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
        // Id 2 is the only variable; other ids return false, and a value that is not an
        // ApartBedCheck fails the cast.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.ApartBedCheck) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.ApartBedCheck X) {
        this.mX = X;
        synchronized(this) {
            // The OR keeps any pending 0x2 alongside the new bit.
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
            // The snapshot and the reset happen together, so a setX arriving mid-pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value1 = null;
        java.lang.String value2 = null;
        java.lang.String value3 = null;
        java.lang.String value4 = null;
        java.lang.String value5 = null;
        java.lang.String value6 = null;
        com.lorrovex.hzn.network.bean.response.ApartBedCheck x = mX;
        if ((dirtyFlags & 0x3L) != 0) {
            if (x != null) {
                value1 = x.getStudentImage();
                value2 = x.getStudentName();
                // Class name and bed are joined by one space: class 3A and bed 12 give 3A 12, and
                // a null part shows as null.
                value3 = x.getClassName() + " " + x.getBed();
                value4 = x.getResultName();
                value5 = x.getCreateTime();
                // A fixed label goes before the teacher name, and a null name shows as null.
                value6 = "\u8054\u7cfb\u73ed\u4e3b\u4efb: " + x.getTeacherName();
            }
            // With a null item, setImageUrl receives null for the avatar.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setImageUrl(this.ivAvatar, value1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, value3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, value4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, value5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallTeacherCharge, value6);
        }
    }
}
