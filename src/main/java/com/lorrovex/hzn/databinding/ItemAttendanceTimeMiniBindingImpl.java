/*
 * Binds one AttdPlan5 item to a ShadowLayout row holding a checkbox and four text views, and
 * writes checkbox toggles back into the item. setX or invalidateAll set dirty bits under a lock
 * and request a rebind. executeBindings later takes and clears those bits, reads the item's fields
 * once and pushes them to the views. The checkbox's inverse listener is installed only on a full
 * invalidate, while texts, check state and badge background refresh when either bit 0x1 or 0x2 is
 * set. Both the binding pass and the inverse listener read the same mX reference.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.request.AttdPlan5;
import com.lihang.ShadowLayout;

public class ItemAttendanceTimeMiniBindingImpl extends ItemAttendanceTimeMiniBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tables tell mapBindings there are no included layouts and no extra views to collect
        // by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles mboundView1: it copies isChecked() into the item through
        // setItemCheck, and the change is dropped when no item is bound.
        @Override
        public void onChange() {
            // Inverse of mX.itemCheck
            boolean mXItemCheckMboundView1AndroidCheckedJavaLangBooleanFalse = false;
            // is mX.itemCheck
            mXItemCheckMboundView1AndroidCheckedJavaLangBooleanFalse = mboundView1.isChecked();
            // mX
            AttdPlan5 mX = ItemAttendanceTimeMiniBindingImpl.this.mX;
            // mX != null
            boolean mXJavaLangObjectNull = false;

            // mX is read at the moment of the toggle, so a row rebound to another item writes to
            // the new item.
            mXJavaLangObjectNull = (mX) != (null);
            if (mXJavaLangObjectNull) {
                mX.setItemCheck(((boolean) (mXItemCheckMboundView1AndroidCheckedJavaLangBooleanFalse)));
            }
        }
    };
    /**
     * -1L sets every bit until the constructor's invalidateAll replaces it with 0x2; bit 0x1 marks
     * a new item from setX and 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ItemAttendanceTimeMiniBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 bound views: the root at index 0 plus the checkbox and four text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAttendanceTimeMiniBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, matching onFieldChange
        // returning false; bindings[0], the root ShadowLayout, becomes the container view.
        super(bindingComponent, root, 0
            , (ShadowLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views get values and the checkbox listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 is dropped, but 0x2 alone still passes the 0x3
                // test in executeBindings, so all views refresh and the listener is reinstalled.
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
        // Only variable id 2 is accepted; any other id returns false so the caller knows it was
        // not applied.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.request.AttdPlan5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.request.AttdPlan5 X) {
        // The field is written before the dirty bit, so the pass scheduled by requestRebind reads
        // the new item.
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setX arriving during the pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xGetType = null;
        java.lang.String xGetCreateBy = null;
        boolean xItemCheck = false;
        java.lang.String xItemStudentTag = null;
        boolean xTypeEqual0 = false;
        com.lorrovex.hzn.network.bean.request.AttdPlan5 x = mX;
        java.lang.String xName = null;

        int xBackgroundJavaLangStringR = 0;
        java.lang.String xTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default (null texts, false check, type
                // not "0"), and those defaults are still pushed to the views with the blue
                // background.
                if (x != null) {
                    // read x.type
                    xGetType = x.getType();
                    // read x.createBy
                    xGetCreateBy = x.getCreateBy();
                    // read x.itemCheck
                    xItemCheck = x.getItemCheck();
                    // read x.itemStudentTag
                    xItemStudentTag = x.getItemStudentTag();
                    // read x.typeName
                    xTypeName = x.getTypeName();
                    // read x.name
                    xName = x.getName();
                }


                // Example: type "0" picks bg_round_green99_24; "1", "" or a null type picks
                // bg_round_blue99_24.
                if (xGetType != null) {
                    // read x.type.equals("0")
                    xTypeEqual0 = xGetType.equals("0");
                }
            // Marks the chosen branch in the local copy only: 0x8 for type "0", 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(xTypeEqual0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read x.type.equals("0") ? @drawable/bg_round_green99_24 : @drawable/bg_round_blue99_24
                xBackgroundJavaLangStringR = xTypeEqual0 ? R.drawable.bg_round_green99_24 : R.drawable.bg_round_blue99_24;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, xItemCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xName);
                com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setBackground(this.mboundView3, xBackgroundJavaLangStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xItemStudentTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, xGetCreateBy);
        }
        // Depends on 0x2 alone, so the listener is set at construction and on invalidateAll but
        // not on each setX; with no extra OnCheckedChangeListener, toggles reach only the inverse
        // listener above.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
}
