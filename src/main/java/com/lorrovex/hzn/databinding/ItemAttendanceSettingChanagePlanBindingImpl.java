/*
 * Fills one device row from an AttendanceDevice. The name goes to a TextView. The itemCheck flag
 * chooses both the icon and the tint of an ImageView. itemCheckVisible decides which of vChange
 * and vChecked is passed true. Unlike the other rows, setX registers the device as an observed
 * object, so a whole-object change notification on it marks the row dirty and triggers a rebind.
 * Dirty bits follow the same scheme: bit 0 for a new or changed device and bit 1 for a full
 * rebind, both consumed under the lock by executeBindings.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.AttendanceDevice;

public class ItemAttendanceSettingChanagePlanBindingImpl extends ItemAttendanceSettingChanagePlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rv_plan has an id but no binding tag, so this table lets mapBindings place it at index 5
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_plan, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemAttendanceSettingChanagePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: tagged views at 0 to 4 plus the RecyclerView at 5, found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAttendanceSettingChanagePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the device that setX registers with
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Only the tagged views have their tags cleared; rvPlan, found by id, keeps its tag.
        this.vChange.setTag(null);
        this.vChecked.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; the constructor's call replaces the all-ones start value with
                // just this bit.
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
        // Variable id 2 maps to the device; a value of any other type under that id throws
        // ClassCastException.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.AttendanceDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable AttendanceDevice X) {
        // Moves the change listener from the previous device to X, or only drops it when X is
        // null; slot 0 is the one that onFieldChange dispatches on.
        updateRegistration(0, X);
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered object, so every other slot falls through and
                // returns false.
                return onChangeX((com.lorrovex.hzn.network.bean.response.AttendanceDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeX(AttendanceDevice X, int fieldId) {
        // Field id 0 is the data binding id for all properties, so only a whole-object change
        // notification marks the row dirty. A notification for a single property id returns false,
        // and the views stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind, which later runs
            // executeBindings with bit 0 set.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under one lock so that a device change reported during binding
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean xItemCheckVisible = false;
        java.lang.String xName = null;
        int xItemCheckIcon = 0;
        boolean notXItemCheckVisible = false;
        int xItemCheckTint = 0;
        com.lorrovex.hzn.network.bean.response.AttendanceDevice x = mX;
        boolean xItemCheck = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With X null, all three flags stay false and xName stays null, so the false
                // branches below apply and vChange is passed true.
                if (x != null) {
                    // read x.itemCheckVisible
                    xItemCheckVisible = x.getItemCheckVisible();
                    // read x.name
                    xName = x.getName();
                    // read x.itemCheck
                    xItemCheck = x.getItemCheck();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(xItemCheck) {
                        // These extra bits record in the local copy which itemCheck branch was
                        // taken; the later check tests only 0x3, so they do not change which views
                        // are updated.
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


            // read !x.itemCheckVisible
            notXItemCheckVisible = !xItemCheckVisible;
            // read x.itemCheck? @mipmap/icon_check_image:@mipmap/checkbox_normal
            xItemCheckIcon = ((xItemCheck) ? (R.mipmap.icon_check_image) : (R.mipmap.checkbox_normal));
            // read x.itemCheck? 0xffffff:0xffcccccc
            xItemCheckTint = ((xItemCheck) ? (0xffffff) : (0xffcccccc));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xName);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTint(this.mboundView4, xItemCheckTint);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setImageSrc(this.mboundView4, xItemCheckIcon);
            // The two containers get opposite booleans, so exactly one of vChange and vChecked
            // receives true on each bind.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.vChange, notXItemCheckVisible);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.vChecked, xItemCheckVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
        flag mapping end*/
}
