/*
 * Shows a model's tag and text in the two text views of a room-building row. The row's root is a
 * ShadowLayout. setX sets dirty bit 0x1, invalidateAll sets bit 0x2, and each asks for a rebind.
 * executeBindings then reads and clears the bits under the object lock and writes both texts
 * whenever either bit is set. A null model leaves both texts null, which empties them.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrovex.hzn.R;

public class ItemSelectStudentRoomBuildingBindingImpl extends ItemSelectStudentRoomBuildingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only v_container is listed, so mapBindings finds it by id and puts it in slot 3, after
        // the three views found by binding tag in slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_container, 3);
    }
    /**
     * The root and the two text views stay private, so outside code reaches them only through the
     * model.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSelectStudentRoomBuildingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root (0), the tag view (1), the text view (2) and the container
        // (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectStudentRoomBuildingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 3, the container found by id, up to the base constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // The tagged views have their tags cleared once they are held, while the container found
        // by id keeps its tag untouched.
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask below and refreshes both texts.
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
        // Variable id 2 is x. Any other id is reported back as not set.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.ui.popup.SelectStudentRoomPopup.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.ui.popup.SelectStudentRoomPopup.Model X) {
        this.mX = X;
        synchronized(this) {
            // The OR keeps a pending 0x2, and the lock is the one executeBindings uses.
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
            mDirtyFlags = 0;
        }
        // Reads mX once, so the tag and text come from the same model.
        com.lorrovex.hzn.ui.popup.SelectStudentRoomPopup.Model x = mX;
        java.lang.String xTag = null;
        java.lang.String xText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Reads both getters only when a model is present. A null model keeps both strings
                // null.
                if (x != null) {
                    // read x.tag
                    xTag = x.getTag();
                    // read x.text
                    xText = x.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a model whose tag is "A" and text is "B" puts "A" in the first text view
            // and "B" in the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: x
        0x2L: invalidate all
    flag mapping end*/
}
