/*
 * Binds one DeviceMonitor.GateCamera to a row of ten views: a container, the gate name and online
 * label, the gate IP, and a label and an IP for each of three camera directions. setX stores the
 * value, sets dirty bit 0x1 and requests a rebind, and the constructor's invalidateAll sets 0x2.
 * executeBindings snapshots and clears those bits under the lock and reads every getter once. It
 * turns each online flag into a color id and a text, and maps an empty camera IP to "-". It then
 * writes all values in a single step. No field of GateCamera is observed, so changes inside the
 * object appear only after another setX or invalidateAll.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorrovex.hzn.R;

public class ItemDeviceMonitorGateCamreaBindingImpl extends ItemDeviceMonitorGateCamreaBinding  {

    /**
     * Null lookups mean no included layouts and no extra id-only views; all ten views are found
     * through binding tags.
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
    private final android.widget.TextView tvIp;
    @NonNull
    private final android.widget.TextView tvInDirection;
    @NonNull
    private final android.widget.TextView tvInIp;
    @NonNull
    private final android.widget.TextView tvOutDirection;
    @NonNull
    private final android.widget.TextView tvOutIp;
    @NonNull
    private final android.widget.TextView tvAllDirection;
    @NonNull
    private final android.widget.TextView tvAllIp;

    /**
     * mapBindings fills ten slots: 0 container, 1 online label, 2 gate name, 3 gate IP, then
     * direction label and IP pairs for in (4, 5), out (6, 7) and all (8, 9).
     */
    public ItemDeviceMonitorGateCamreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDeviceMonitorGateCamreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is registered for change callbacks. The parent receives
        // slot 2 as tvGateName, slot 1 as tvGateOnline and slot 0 as vContainer.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.tvIp = (android.widget.TextView) bindings[3];
        this.tvIp.setTag(null);
        this.tvInDirection = (android.widget.TextView) bindings[4];
        this.tvInDirection.setTag(null);
        this.tvInIp = (android.widget.TextView) bindings[5];
        this.tvInIp.setTag(null);
        this.tvOutDirection = (android.widget.TextView) bindings[6];
        this.tvOutDirection.setTag(null);
        this.tvOutIp = (android.widget.TextView) bindings[7];
        this.tvOutIp.setTag(null);
        this.tvAllDirection = (android.widget.TextView) bindings[8];
        this.tvAllDirection.setTag(null);
        this.tvAllIp = (android.widget.TextView) bindings[9];
        this.tvAllIp.setTag(null);
        // The views inherited from the parent have their binding tags cleared as well.
        this.tvGateName.setTag(null);
        this.tvGateOnline.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        // Schedules a first full pass even if setX is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone satisfies the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. A non-null value of another type throws
        // ClassCastException at the cast, and null passes.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.DeviceMonitor.GateCamera) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.DeviceMonitor.GateCamera X) {
        // Nothing is registered here, so later edits to the same object stay invisible until setX
        // runs again.
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change callback can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setX during this pass sets its bit again
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xInCameraIp = null;
        boolean xAllCameraOnline = false;
        boolean xOutCameraOnline = false;
        boolean xInCameraOnline = false;
        boolean xOnline = false;
        java.lang.String xName = null;
        java.lang.String xIp = null;
        java.lang.String xAllCameraIp = null;
        java.lang.String xOutCameraIp = null;
        boolean xInCameraIpEmpty = false;
        boolean xAllCameraIpEmpty = false;
        boolean xOutCameraIpEmpty = false;
        int xAllCameraOnlineColor = 0;
        int xOutCameraOnlineColor = 0;
        int xInCameraOnlineColor = 0;
        int xOnlineBackground = 0;
        java.lang.String xOnlineText = null;
        java.lang.String xAllDirectionText = null;
        java.lang.String xOutDirectionText = null;
        java.lang.String xInDirectionText = null;
        java.lang.String xAllCameraIpOrDash = null;
        java.lang.String xOutCameraIpOrDash = null;
        java.lang.String xInCameraIpOrDash = null;
        // mX is read once, so one pass never mixes two GateCamera objects.
        com.lorrovex.hzn.network.bean.response.DeviceMonitor.GateCamera x = mX;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null X, all four flags stay false and every string stays null. The row
                // shows the error colors, the offline literal with bg_round_8_error, offline
                // direction labels, null IP texts and a null name.
                if (x != null) {
                    // read X.inCameraIp
                    xInCameraIp = x.getInCameraIp();
                    // read X.allCameraOnline
                    xAllCameraOnline = x.getAllCameraOnline();
                    // read X.outCameraOnline
                    xOutCameraOnline = x.getOutCameraOnline();
                    // read X.name
                    xName = x.getName();
                    // read X.inCameraOnline
                    xInCameraOnline = x.getInCameraOnline();
                    // read X.ip
                    xIp = x.getIp();
                    // read X.allCameraIp
                    xAllCameraIp = x.getAllCameraIp();
                    // read X.outCameraIp
                    xOutCameraIp = x.getOutCameraIp();
                    // read X.online
                    xOnline = x.getOnline();
                }


                // Each of these four blocks records its branch only in the local copy; the apply
                // step tests just bits 0x1 and 0x2.
                if((dirtyFlags & 0x3L) != 0) {
                    if(xAllCameraOnline) {
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(xOutCameraOnline) {
                            dirtyFlags |= 0x20080L;
                    }
                    else {
                            dirtyFlags |= 0x10040L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(xInCameraOnline) {
                            dirtyFlags |= 0x880000L;
                    }
                    else {
                            dirtyFlags |= 0x440000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(xOnline) {
                            dirtyFlags |= 0x202000L;
                    }
                    else {
                            dirtyFlags |= 0x101000L;
                    }
                }

                // Only an exact "" counts as empty. A null IP leaves the flag false, so the "-"
                // choice below yields null rather than a dash.
                if(xInCameraIp != null) {
                        // read X.inCameraIp.equals("")
                        xInCameraIpEmpty = xInCameraIp.equals("");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(xInCameraIpEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read X.allCameraOnline ? @color/attendance_normal : @color/attendance_error
                    xAllCameraOnlineColor = ((xAllCameraOnline) ? (R.color.attendance_normal) : (R.color.attendance_error));
                    // read X.outCameraOnline ? @color/attendance_normal : @color/attendance_error
                    xOutCameraOnlineColor = ((xOutCameraOnline) ? (R.color.attendance_normal) : (R.color.attendance_error));
                    // read X.inCameraOnline ? @color/attendance_normal : @color/attendance_error
                    xInCameraOnlineColor = ((xInCameraOnline) ? (R.color.attendance_normal) : (R.color.attendance_error));

                    // read X.online ? "在线" : "离线"
                    xOnlineText = ((xOnline) ? ("在线") : ("离线"));
                    // read X.online ? @drawable/bg_round_8_success : @drawable/bg_round_8_error
                    xOnlineBackground = ((xOnline) ? (R.drawable.bg_round_8_success) : (R.drawable.bg_round_8_error));

                // For example, allCameraOnline true with allCameraIp "" gives the all-direction
                // label plus the online literal and ": " in attendance_normal, with tvAllIp
                // showing "-". An IP "abc" would be shown as is.
                if(xAllCameraIp != null) {
                        // read X.allCameraIp.equals("")
                        xAllCameraIpEmpty = xAllCameraIp.equals("");
                }
                // The same empty test is used for the out IP below, so all three IP columns follow
                // one rule.
                if((dirtyFlags & 0x3L) != 0) {
                    if(xAllCameraIpEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // A null out IP stays non-empty, so tvOutIp receives null.
                if(xOutCameraIp != null) {
                        // read X.outCameraIp.equals("")
                        xOutCameraIpEmpty = xOutCameraIp.equals("");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(xOutCameraIpEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read ("全方向" + (X.allCameraOnline ? "在线" : "离线")) + ": "
                    xAllDirectionText = ("全方向" + (xAllCameraOnline ? "在线" : "离线")) + ": ";
                    // read ("出方向" + (X.outCameraOnline ? "在线" : "离线")) + ": "
                    xOutDirectionText = ("出方向" + (xOutCameraOnline ? "在线" : "离线")) + ": ";
                    // read ("进方向" + (X.inCameraOnline ? "在线" : "离线")) + ": "
                    xInDirectionText = ("进方向" + (xInCameraOnline ? "在线" : "离线")) + ": ";

                    // read X.outCameraIp.equals("") ? "-" : X.outCameraIp
                    xOutCameraIpOrDash = ((xOutCameraIpEmpty) ? ("-") : (xOutCameraIp));
                    // read X.allCameraIp.equals("") ? "-" : X.allCameraIp
                    xAllCameraIpOrDash = ((xAllCameraIpEmpty) ? ("-") : (xAllCameraIp));
                    // read X.inCameraIp.equals("") ? "-" : X.inCameraIp
                    xInCameraIpOrDash = ((xInCameraIpEmpty) ? ("-") : (xInCameraIp));
        }
        // All thirteen view updates run together whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIp, xIp);
            // Each direction's label color and text come from the same online flag, so the two
            // always agree.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.tvInDirection, xInCameraOnlineColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInDirection, xInDirectionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInIp, xInCameraIpOrDash);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.tvOutDirection, xOutCameraOnlineColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutDirection, xOutDirectionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutIp, xOutCameraIpOrDash);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.tvAllDirection, xAllCameraOnlineColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllDirection, xAllDirectionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllIp, xAllCameraIpOrDash);
            // The gate name is written unchanged, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGateName, xName);
            // The background and text of the online label both follow X.online, so the badge shape
            // and its wording always match.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setBackground(this.tvGateOnline, xOnlineBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGateOnline, xOnlineText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
