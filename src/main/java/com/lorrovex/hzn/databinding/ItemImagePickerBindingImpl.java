/*
 * Generated implementation of ItemImagePickerBinding that tracks its single variable with a bit
 * mask and reapplies it on rebind. The constructor maps the views, clears their tags and calls
 * invalidateAll. setX, directly or through setVariable, stores a new value and sets a dirty bit.
 * executeBindings later takes a snapshot of the mask, clears it and passes the value with ivImage
 * to ImagePickerAdapterKt.loadImagePickerUrl. Every access to the mask is guarded by a lock on
 * this.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.adapter.ImagePickerAdapterKt;

public class ItemImagePickerBindingImpl extends ItemImagePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_delete is found by its ID and stored at index 2; the other two views are located by
        // mapBindings from the layout's binding tags.
        sViewsWithIds.put(R.id.iv_delete, 2);
    }

    public ItemImagePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: index 0 holds the container, 1 the image, 2 the
        // delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImagePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these two views.
        this.ivImage.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-bind flag; after construction the mask is 0x2, so the first
                // executeBindings loads the image even if setX was never called.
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
        // 2 is the variable ID for x and is also passed to notifyPropertyChanged; any other ID
        // returns false so callers know it was ignored. A value that is not a String throws
        // ClassCastException.
        if (2 == variableId) {
            setX((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable String X) {
        this.mX = X;
        synchronized(this) {
            // OR keeps any pending 0x2 full-bind flag instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock means a setX that arrives after the snapshot sets its
            // bit again and gets bound on the next pass.
            mDirtyFlags = 0;
        }
        String x = mX;

        // The 0x3 mask covers both flags: 0x1 after setX or 0x2 after invalidateAll reloads the
        // image, and a pass with mask 0 does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            ImagePickerAdapterKt.loadImagePickerUrl(this.ivImage, x);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
