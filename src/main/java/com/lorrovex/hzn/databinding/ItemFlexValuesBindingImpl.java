/*
 * Implements the item_flex_values binding: it maps the layout's four views, keeps one
 * ItemFlexValue variable, and pushes its image, title and delete flag into those views. Pending
 * work is tracked in mDirtyFlags, where bit 0x1 marks the variable as set and 0x2 marks a full
 * invalidation. setX and invalidateAll set a bit and request a rebind. executeBindings later takes
 * and clears the flags under the same lock, and applies every view update when either bit is set.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrovex.hzn.R;

public class ItemFlexValuesBindingImpl extends ItemFlexValuesBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemFlexValuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four views, used below as index 0 root, 1 avatar, 2 title
        // text and 3 delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFlexValuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.ivDel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. executeBindings tests
                // both bits together, so the update it makes is the same.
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
        // Variable id 2 is the only one accepted. Any other id returns false and leaves the
        // binding untouched.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.ui.adapter.item.ItemFlexValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.ui.adapter.item.ItemFlexValue X) {
        this.mX = X;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to take the flags, so a
            // value set during a rebind stays marked for the next pass.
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
            // Snapshot and reset happen together under the lock, so later changes mark fresh bits
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xItemFlexImage = null;
        java.lang.String xItemFlexTitle = null;
        com.lorrovex.hzn.ui.adapter.item.ItemFlexValue x = mX;
        boolean xItemFlexImageEmpty = false;
        boolean xItemFlexDelete = false;
        boolean xItemFlexImageEmptyVisibility = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With x null, every derived value keeps its default: image and title null, delete
                // flag false.
                if (x != null) {
                    // read x.itemFlexImage
                    xItemFlexImage = x.getItemFlexImage();
                    // read x.itemFlexTitle
                    xItemFlexTitle = x.getItemFlexTitle();
                    // read x.itemFlexDelete
                    xItemFlexDelete = x.getItemFlexDelete();
                }

                // read (x.itemFlexImage == "")
                if (xItemFlexImage != null) {
                    // Only an exactly empty string counts. For example, "a.png" gives a visibility
                    // flag of true and "" gives false. A null image also gives true, because this
                    // check is skipped.
                    xItemFlexImageEmpty = xItemFlexImage.equals("");
                }

                // read !((x.itemFlexImage == ""))
                xItemFlexImageEmptyVisibility = !(xItemFlexImageEmpty);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.ivAvatar, xItemFlexImageEmptyVisibility);
            // Loads the image string into ivAvatar with the default user icon resource among the
            // arguments. It runs even when the visibility flag is false.
            com.lorrovex.hzn.ui.extension.GlideExtensionKt.setImageUrl(this.ivAvatar, xItemFlexImage, null, R.mipmap.icon_default_user_circle, null, null, null, null, null, true, null, null, null);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.ivDel, xItemFlexDelete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xItemFlexTitle);
        }
    }
}
