/*
 * Binds one DeviceMonitor.DeviceHealth.Healths entry to a container and four text views: level,
 * title, message and solution. setX stores the entry, sets dirty bit 0x1 and requests a rebind;
 * the constructor's invalidateAll sets 0x2. executeBindings snapshots and clears the bits under
 * the lock and copies six getter values straight to the views. The title color id and level
 * background id come from the bean itself, so this class makes no choices of its own.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemDeviceMonitorHealthBindingImpl extends ItemDeviceMonitorHealthBinding  {

    /**
     * Null lookups mean no included layouts and no extra id-only views; all five views are found
     * by binding tag.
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
    private final android.widget.TextView tvHealthSolution;

    /**
     * mapBindings fills five slots: 0 container, 1 level, 2 title, 3 message, 4 solution.
     */
    public ItemDeviceMonitorHealthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceMonitorHealthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked. The parent receives slot 1 as level, slot 3 as message,
        // slot 2 as title and slot 0 as the container.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.tvHealthSolution = (android.widget.TextView) bindings[4];
        // Clears the binding tags on the solution view and the four inherited views.
        this.tvHealthSolution.setTag(null);
        this.tvHealthLevel.setTag(null);
        this.tvHealthMessage.setTag(null);
        this.tvHealthTitle.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        // Schedules a first full pass even before setX.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the bits.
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
            // Only variable id 2 is accepted, and other ids return false. A non-null object of
            // another type throws ClassCastException.
            setX((com.lorrovex.hzn.network.bean.response.DeviceMonitor.DeviceHealth.Healths) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.DeviceMonitor.DeviceHealth.Healths X) {
        // No observer is registered, so edits inside the same entry show up only after another
        // setX or invalidateAll.
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change callback can dirty this binding.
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
        int xTitleColorId = 0;
        java.lang.String xSolution = null;
        java.lang.String xMessage = null;
        java.lang.String xLevelText = null;
        com.lorrovex.hzn.network.bean.response.DeviceMonitor.DeviceHealth.Healths x = mX;
        int xLevelBackgroundId = 0;
        java.lang.String xTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry, all four texts are null and both resource ids stay 0. The
                // helpers receive those values as given.
                if (x != null) {
                    // read X.titleColorId
                    xTitleColorId = x.getTitleColorId();
                    // read X.solution
                    xSolution = x.getSolution();
                    // read X.message
                    xMessage = x.getMessage();
                    // read X.levelText
                    xLevelText = x.getLevelText();
                    // read X.levelBackgroundId
                    xLevelBackgroundId = x.getLevelBackgroundId();
                    // read X.title
                    xTitle = x.getTitle();
                }
        }
        // Every view is rewritten on each pass where bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHealthSolution, xSolution);
            // The level view gets its background and then its text, both taken from the same
            // entry.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setBackground(this.tvHealthLevel, xLevelBackgroundId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHealthLevel, xLevelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHealthMessage, xMessage);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.tvHealthTitle, xTitleColorId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHealthTitle, xTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
