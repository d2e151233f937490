/*
 * Binds one DeviceMonitor to a list row made of a LinearLayout container, an ImageView and a
 * TextView. The constructor maps the three views, and invalidateAll then marks the binding dirty
 * and requests a rebind. setX, or a field-0 change reported by the observed DeviceMonitor through
 * onFieldChange, sets bit 0x1 and schedules another pass. executeBindings takes and clears the
 * dirty bits under the object lock. It reads itemCheck and deviceBasic, picks an icon, a color and
 * a background from them, and pushes those values and the device name to the views. Bit 0x1 marks
 * a new X and 0x2 a full rebind, and either one triggers the whole update.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorrovex.hzn.R;

public class ItemDeviceMonitorDevicesBindingImpl extends ItemDeviceMonitorDevicesBinding  {

    /**
     * Both lookups are null, so this layout has no included layouts and no extra id-only views;
     * mapBindings finds all three views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings fills a 3-slot array from root: slot 0 is the container, 1 the icon, 2 the name
     * text. The private constructor then consumes that array.
     */
    public ItemDeviceMonitorDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeviceMonitorDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the DeviceMonitor registered
        // in setX. bindings[0] goes to the parent as vContainer.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        // Makes the first binding pass cover every view even if setX is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it also replaces the all-ones start value. 0x2 alone
                // still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction this is true until the first executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and any other id returns false. A non-null value of the
        // wrong type fails the cast with ClassCastException, while null passes and clears the row.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.DeviceMonitor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.DeviceMonitor X) {
        // Moves observation from the old X to the new one before storing it, so property changes
        // on the new object reach onFieldChange as local field 0.
        updateRegistration(0, X);
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that bindable 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered X, is handled; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeX((com.lorrovex.hzn.network.bean.response.DeviceMonitor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeX(com.lorrovex.hzn.network.bean.response.DeviceMonitor X, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the dirty bit and returns true. Any other field id leaves the
            // views as they are.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setX that arrives during this pass sets
        // its bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xDeviceBasicDeviceName = null;
        boolean xItemCheck = false;
        com.lorrovex.hzn.network.bean.response.DeviceMonitor.DeviceBasic xDeviceBasic = null;
        int xItemCheckColor = 0;
        int xItemCheckBackground = 0;
        int xDeviceBasicDeviceOnlineIcon = 0;
        boolean xDeviceBasicDeviceOnline = false;
        // mX is read once, so every value in this pass comes from the same object.
        com.lorrovex.hzn.network.bean.response.DeviceMonitor x = mX;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null X, itemCheck stays false and deviceBasic stays null. The row then
                // shows the offline icon and a null name in text_black on the gray background.
                if (x != null) {
                    // read X.itemCheck
                    xItemCheck = x.getItemCheck();
                    // read X.deviceBasic
                    xDeviceBasic = x.getDeviceBasic();
                }


                // These branch bits go only into the local copy; the apply step below tests just
                // 0x3.
                if((dirtyFlags & 0x3L) != 0) {
                    if(xItemCheck) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }
                    // read X.itemCheck ? @color/white : @color/text_black
                    xItemCheckColor = ((xItemCheck) ? (R.color.white) : (R.color.text_black));
                    // read X.itemCheck ? @drawable/bg_round_blue_24 : @drawable/bg_round_gray_24_light_e
                    xItemCheckBackground = ((xItemCheck) ? (R.drawable.bg_round_blue_24) : (R.drawable.bg_round_gray_24_light_e));


                // A null deviceBasic keeps the name null and online false.
                if (xDeviceBasic != null) {
                    // read X.deviceBasic.deviceName
                    xDeviceBasicDeviceName = xDeviceBasic.getDeviceName();
                    // read X.deviceBasic.deviceOnline
                    xDeviceBasicDeviceOnline = xDeviceBasic.getDeviceOnline();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(xDeviceBasicDeviceOnline) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read X.deviceBasic.deviceOnline ? @mipmap/icon_device_monitor_online : @mipmap/icon_device_monitor_offline
                    xDeviceBasicDeviceOnlineIcon = ((xDeviceBasicDeviceOnline) ? (R.mipmap.icon_device_monitor_online) : (R.mipmap.icon_device_monitor_offline));
        }
        // For a checked, online device, the row gets the online icon, white tint and text, and the
        // blue background.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setImageSrc(this.mboundView1, xDeviceBasicDeviceOnlineIcon);
            // The same color id both tints the icon and colors the name, so the two always match.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTintColorId(this.mboundView1, xItemCheckColor);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.mboundView2, xItemCheckColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xDeviceBasicDeviceName);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setBackground(this.vContainer, xItemCheckBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
