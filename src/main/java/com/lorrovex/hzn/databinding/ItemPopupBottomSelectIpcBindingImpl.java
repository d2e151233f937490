/*
 * Implements the IPCamera popup row: setX stores the camera, marks the binding dirty and requests
 * a rebind, and executeBindings later turns the camera into text and colours for four TextViews.
 * mDirtyFlags is guarded by synchronized(this): setX sets 0x1, invalidateAll sets 0x2, and
 * executeBindings copies and clears the flags before reading. Either bit triggers the same full
 * update, since every view write is gated by the mask 0x3.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

public class ItemPopupBottomSelectIpcBindingImpl extends ItemPopupBottomSelectIpcBinding  {

    /**
     * Both are null because the layout has no included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemPopupBottomSelectIpcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the LinearLayout root and slots 1 to 4
        // are the TextViews kept below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPopupBottomSelectIpcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all four views even if setX is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced by 0x2, which the 0x3
                // mask in executeBindings still treats as dirty.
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
        // Only variable id 2 is handled; any other id leaves the binding unchanged and returns
        // false.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.ui.activity.device.DeviceManageRemoteMonitorCaptureActivity.IPCamera) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.ui.activity.device.DeviceManageRemoteMonitorCaptureActivity.IPCamera X) {
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable property are told first, then requestRebind schedules
        // executeBindings.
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
        // The flags are copied and reset in one locked step, so a setX that runs during this pass
        // sets its bit afresh instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXIpcameraCameraOnline = false;
        java.lang.String androidXIpcameraCameraIp = null;
        java.lang.String androidXIpcameraCameraName = null;
        java.lang.String androidXIpcameraCameraIp1 = null;
        int renderX = 0;
        com.lorrovex.hzn.ui.activity.device.DeviceManageRemoteMonitorCaptureActivity.IPCamera x = mX;
        java.lang.String androidXIpcameraCameraNameFang = null;
        java.lang.String androidXIpcameraGateName = null;
        java.lang.String androidXIpcameraCameraOnlineV = null;
        boolean androidXIpcameraCameraIpEqualsV = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With x null all four reads are skipped, and the pass works with the defaults
                // above: no gate name, cameraOnline false and a null IP.
                if (x != null) {
                    // read x.gateName
                    androidXIpcameraGateName = x.getGateName();
                    // read x.cameraName
                    androidXIpcameraCameraName = x.getCameraName();
                    // read x.cameraOnline
                    androidXIpcameraCameraOnline = x.getCameraOnline();
                    // read x.cameraIp
                    androidXIpcameraCameraIp1 = x.getCameraIp();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidXIpcameraCameraOnline) {
                        dirtyFlags |= 0x88L;
                }
                else {
                        dirtyFlags |= 0x44L;
                }
            }


                // read x.cameraName + "方向摄像头"
                androidXIpcameraCameraNameFang = androidXIpcameraCameraName + "方向摄像头";
                // read x.cameraOnline ? @color/attendance_normal : @color/attendance_error
                renderX = androidXIpcameraCameraOnline ? R.color.attendance_normal : R.color.attendance_error;
                // read x.cameraOnline ? "在线" : "离线"
                androidXIpcameraCameraOnlineV = androidXIpcameraCameraOnline ? "在线" : "离线";


                // read (x.cameraIp == null) ? false : x.cameraIp.equals("")
                androidXIpcameraCameraIpEqualsV = (androidXIpcameraCameraIp1 == null) ? false : androidXIpcameraCameraIp1.equals("");
            if((dirtyFlags & 0x3L) != 0) {
                if(androidXIpcameraCameraIpEqualsV) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // The IP text is "-" only for an empty string. A null IP leaves the equals test false and
        // passes null through, and any non-empty value is shown as it is. For example, "" gives
        // "-".
        if ((dirtyFlags & 0x3L) != 0) {
                // read x.cameraIp.equals("") ? "-" : x.cameraIp
                androidXIpcameraCameraIp = androidXIpcameraCameraIpEqualsV ? "-" : androidXIpcameraCameraIp1;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // View 1 gets the gate name. View 2 gets the camera name plus a fixed suffix, and a
            // null name becomes the text "null" before that suffix. Views 2 and 3 share the colour
            // resource id chosen by cameraOnline.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidXIpcameraGateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXIpcameraCameraNameFang);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.mboundView2, renderX);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.mboundView3, renderX);
            // View 3's label is one of two fixed strings picked by the same online flag as the
            // colour, so label and colour always match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidXIpcameraCameraOnlineV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidXIpcameraCameraIp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
