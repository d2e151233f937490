/*
 * Binds a report user in mX to a row: the avatar through setImageUrl, the name, and the number and
 * money totals, each total with its own color resource. setX and setVariable store the user and
 * mark bit 0x1, and invalidateAll marks 0x2. Each schedules executeBindings, which takes and
 * clears the flags under the lock and then sets all six view properties in one pass.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

public class ItemSchoolSecurityReportUserBindingImpl extends ItemSchoolSecurityReportUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSchoolSecurityReportUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in layout order: 0 is the container, 1 the avatar, 2 the name, 3 the number
        // and 4 the money; the superclass call reorders them into its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSchoolSecurityReportUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Every mapped view is tagged for lookup, so all five tags are cleared once the fields
        // hold the views.
        this.vContainer.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvMoney.setTag(null);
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
            setX((com.lorrovex.hzn.network.bean.response.SchoolSecurityReportUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.SchoolSecurityReportUser X) {
        this.mX = X;
        synchronized(this) {
            // The flag is ORed so a pending full refresh is not lost, and it is set before the
            // rebind request so the scheduled pass sees it.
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
            // Zeroing inside the lock lets a setX made while views are updating mark the binding
            // dirty again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String value1 = null;
        java.lang.String value2 = null;
        java.lang.String value3 = null;
        // These are the defaults when mX is null: all texts and the image string null, and both
        // totals colored R.color.text_black.
        int value4 = R.color.text_black;
        java.lang.String value5 = null;
        int value6 = R.color.text_black;
        com.lorrovex.hzn.network.bean.response.SchoolSecurityReportUser x = mX;
        if ((dirtyFlags & 0x3L) != 0) {
            if (x != null) {
                value1 = x.getImage();
                value2 = x.getName();
                value3 = x.getItemNumberTotal();
                value4 = x.getItemNumberColorId();
                value5 = x.getItemMoneyTotal();
                value6 = x.getItemMoneyColorId();
            }
            // Changes made inside the bound user are not observed, since onFieldChange always
            // returns false; calling setX again, even with the same object, or calling
            // invalidateAll is what refreshes these views.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setImageUrl(this.ivAvatar, value1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, value2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, value3);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.tvNumber, value4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, value5);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.tvMoney, value6);
        }
    }
}
