/*
 * Fills one push-config user row from an AttendancePushConfig.User: a name text, a status text and
 * icon chosen by check, and one tint color applied to both the icon and the status text. setX and
 * invalidateAll set dirty bits under a lock on this and request a rebind. executeBindings then
 * snapshots and clears those bits, reads the item once, derives the values that depend on check
 * and writes all four views. Tinting and image setting go through DataBindingHelperKt helpers.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAttendanceSettingPushConfigUserBindingImpl extends ItemAttendanceSettingPushConfigUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView statusView;

    /**
     * Bit 0x1 tracks a new x and 0x2 a full invalidation. Starting at -1 marks everything, so the
     * first pass writes all views.
     */
    private long mDirtyFlags = -1L; 

    public ItemAttendanceSettingPushConfigUserBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root LinearLayout at 0, then the name, icon and status views at 1 to 3,
        // matched by their binding tags.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    private ItemAttendanceSettingPushConfigUserBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class takes no views here, so every view is kept as a private field of this
        // class.
        super(bindingComponent, view, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[3];
        this.statusView.setTag(null);
        setRootTag(view);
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
        // 2 is the id of the variable x
        if (2 == variableId) {
            // A non-User value for id 2 throws ClassCastException; any other id returns false.
            setX((com.lorrovex.hzn.network.bean.response.AttendancePushConfig.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.AttendancePushConfig.User X) {
        this.mX = X;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings, so a change made during a
            // pass is picked up by the next pass.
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
            // Taking and clearing the flags in one locked step keeps a setX that arrives during
            // this method from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xCheck = false;
        int xItemTintColor = 0;
        java.lang.String xCheckText = null;
        java.lang.String xText = null;
        com.lorrovex.hzn.network.bean.response.AttendancePushConfig.User x = mX;
        int xCheckIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null x, check stays false and the tint color stays 0, so the unchecked
                // text and gray close icon are chosen and 0 is handed to both tint helpers.
                if (x != null) {
                    // read x.check
                    xCheck = x.getCheck();
                    // read x.itemTintColor
                    xItemTintColor = x.getItemTintColor();
                    // read x.text
                    xText = x.getText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(xCheck) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read x.check ? push enabled : push not enabled
                xCheckText = ((xCheck) ? ("\u5df2\u5f00\u542f\u63a8\u9001") : ("\u672a\u5f00\u542f\u63a8\u9001"));
                // read x.check ? @mipmap/icon_asset_bad_success : @mipmap/icon_asset_add_close_gray
                xCheckIcon = ((xCheck) ? (com.lorrovex.hzn.R.mipmap.icon_asset_bad_success) : (com.lorrovex.hzn.R.mipmap.icon_asset_add_close_gray));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is rewritten whenever either dirty bit is set, and the single
            // xItemTintColor value drives both the icon tint and the status text color.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, xText);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTintColorId(this.iconView, xItemTintColor);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setImageSrc(this.iconView, xCheckIcon);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.statusView, xItemTintColor);
            this.statusView.setText(xCheckText);
        }
    }
}
