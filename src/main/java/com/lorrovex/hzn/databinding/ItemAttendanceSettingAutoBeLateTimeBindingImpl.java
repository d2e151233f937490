/*
 * Binds one late-time row to an AutoBeLateTimeConfig: the config's time goes into tvTime, and the
 * negation of its edit flag is passed to the setInvisible helper for ivModifyTime. A call to setX
 * or invalidateAll sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes those bits, clears them and pushes the values to the views. Nothing
 * inside the config is observed, so only a new setX call refreshes the row.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAttendanceSettingAutoBeLateTimeBindingImpl extends ItemAttendanceSettingAutoBeLateTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAttendanceSettingAutoBeLateTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-slot array by binding tag; both
        // lookup tables are null, so no included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAttendanceSettingAutoBeLateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to locate each of the three views.
        this.ivModifyTime.setTag(null);
        this.tvTime.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the row gets values even if setX is never called: with X null,
        // tvTime gets null text and setInvisible receives true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind everything; assigning replaces the all-ones start value, and
                // executeBindings reaches it through the 0x3 mask.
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
        // Only variable id 2 is accepted and cast to AutoBeLateTimeConfig, so a value of another
        // type under that id throws ClassCastException; any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.AutoBeLateTimeConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.AutoBeLateTimeConfig X) {
        this.mX = X;
        synchronized(this) {
            // ORed rather than assigned, so a pending full rebind survives: invalidateAll followed
            // by setX before the next frame leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Only schedules executeBindings; the views stay unchanged until it runs or
        // executePendingBindings is called.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and the switch is empty, so this always returns false and
        // edits inside the config never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock means a setX from another thread during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.lorrovex.hzn.network.bean.response.AutoBeLateTimeConfig x = mX;
        java.lang.String xTime = null;
        boolean xEdit = false;
        boolean notXEdit = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null X leaves xTime null and xEdit false, so the true branch of !edit reaches
                // the icon helper.
                if (x != null) {
                    // read x.time
                    xTime = x.getTime();
                    // read x.edit
                    xEdit = x.getEdit();
                }
                // read !x.edit
                notXEdit = !xEdit;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setInvisible(this.ivModifyTime, notXEdit);
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, and null
            // text leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, xTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
        flag mapping end*/
}
