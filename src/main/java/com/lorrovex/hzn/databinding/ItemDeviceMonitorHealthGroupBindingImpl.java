/*
 * Fills the health group item from a DeviceHealth. The device name goes to one text view, and the
 * refresh time, after a fixed label prefix, goes to another. The RecyclerView is only exposed for
 * callers to configure. setX stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and
 * rewrites both texts when either bit is set. The record is never registered for observation, so
 * edits inside the same DeviceHealth appear only after another setX or invalidateAll.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

public class ItemDeviceMonitorHealthGroupBindingImpl extends ItemDeviceMonitorHealthGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression, so its id is mapped to slot 3 for
        // mapBindings to find. Slots 0 to 2 hold the tagged root and the two text views.
        sViewsWithIds.put(R.id.rv_health, 3);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDeviceMonitorHealthGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, matching the highest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeviceMonitorHealthGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        // Clears the marker tags used to locate the bound views once each view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes the initial values, even while
        // mX is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone satisfies the 0x3 test in
                // executeBindings, and any pending 0x1 becomes redundant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false and changes nothing. A value
        // of the wrong type fails at the cast.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.DeviceMonitor.DeviceHealth) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.DeviceMonitor.DeviceHealth X) {
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 2 changed, then schedules the rebind.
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
            // Copying and clearing under the lock means a setX that arrives during the pass sets a
            // fresh bit, which causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.lorrovex.hzn.network.bean.response.DeviceMonitor.DeviceHealth x = mX;
        java.lang.String xGetDeviceName = null;
        java.lang.String refreshTimeText = null;
        java.lang.String xGetRefreshTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record both reads are skipped. The name view receives null, and Java
                // string concatenation turns the refresh text into the prefix followed by "null".
                // A refreshTime of "10:00" gives the prefix followed by "10:00".
                if (x != null) {
                    // read x.refreshTime
                    xGetRefreshTime = x.getRefreshTime();
                    // read x.deviceName
                    xGetDeviceName = x.getDeviceName();
                }


                // read ("刷新时间: ") + (x.refreshTime)
                refreshTimeText = ("刷新时间: ") + (xGetRefreshTime);
        }
        // Uses the same mask as the compute block, so both texts are rewritten together whenever x
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xGetDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, refreshTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
