/*
 * Loads one image into the record images item from the string held in mX. The constructor maps a
 * two-slot array, clears the tags and requests a first pass. setX sets a dirty bit under a lock
 * and asks for a rebind. executeBindings snapshots and clears the bits, then hands the string to
 * the image loader helper.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSchoolSecurityRecordImagesBindingImpl extends ItemSchoolSecurityRecordImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no views with ids only, so mapBindings needs just the two tagged views: slot 0
        // is the root LinearLayout and slot 1 the ImageView.
        sViewsWithIds = null;
    }

    public ItemSchoolSecurityRecordImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSchoolSecurityRecordImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ivImage.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the loader is called even before any string is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the pending bits with 0x2 still matches the 0x3 mask, so the image is
                // loaded again.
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
        // Only id 2 is handled, and a value for it that is not a String throws ClassCastException.
        if (2 == variableId) {
            setX((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable java.lang.String X) {
        this.mX = X;
        synchronized(this) {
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
            // Clearing here means a setX during the pass leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String x = mX;

        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the string with the security_tupian mipmap. Unlike the record avatar binding,
            // the true flag here is the ninth argument rather than the tenth, so a different
            // option of the helper is turned on.
            com.lorrovex.hzn.ui.extension.GlideExtensionKt.setImageUrl(this.ivImage, x, null, com.lorrovex.hzn.R.mipmap.security_tupian, null, null, null, null, true, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
